/*
 * Converts model2 Circle and Role objects into the GetUserCirclesApi bean types, field by field.
 * The list conversion maps each circle through toNativeCircle, which converts its roles with
 * toNativeRole. It then stamps every role with its parent circle's name, a field that toNativeRole
 * leaves unset. Nullable source flags and numbers fall back to fixed defaults.
 */
package com.example.chatbird.http.expand

import app.model2.Circle
import app.model2.Role
import com.example.chatbird.http.api.GetUserCirclesApi

fun List<Circle>.toNativeAndSave(): List<GetUserCirclesApi.Bean.Circle> {
    val nativeCircles = map {
        it.toNativeCircle()
    }
    // The name copy runs only after every circle is converted, so an empty list or a circle
    // without roles comes back unchanged.
    if (nativeCircles.isNotEmpty()) {
        nativeCircles.forEach {
            if (it.roleList.isNotEmpty()) {
                it.roleList.forEach { role ->
                    role.circleName = it.circleName
                }
            }
        }
    }
    return nativeCircles
}

fun Circle.toNativeCircle(): GetUserCirclesApi.Bean.Circle {
    val circle = GetUserCirclesApi.Bean.Circle()
    circle.id = id.toLong()
    circle.circleName = circleName
    circle.videoUrl = videoUrl
    // A missing flag defaults to first run true, while unlocked and selected default to false. A
    // missing progress becomes 0.0.
    circle.isFirstRun = isFirstRun ?: true
    circle.userId = userId
    circle.circlePriority = circlePriority
    circle.circleImage = circleImage
    // Each tag here and each role below is cast, so an element of another type throws
    // ClassCastException.
    circle.circleTags = ArrayList(circleTags.map { it as String })
    circle.circleDesc = circleDesc
    circle.createTime = createTime
    circle.updateTime = updateTime
    circle.bannerUrl = bannerUrl
    circle.loginVideoUrl = loginVideoUrl
    circle.jumpImage = jumpImage
    circle.circleProgress = circleProgress ?: 0.0
    circle.roleList = ArrayList(roleList.map { (it as Role).toNativeRole() })
    circle.unlocked = unlocked ?: false
    circle.currentSelected = currentSelected ?: false
    return circle
}

fun Role.toNativeRole(): GetUserCirclesApi.Bean.Circle.Role {
    val role = GetUserCirclesApi.Bean.Circle.Role()
    role.id = id ?: 0
    role.roleName = roleName
    role.rolePid = rolePid
    role.rolePrompt = rolePrompt
    role.circleId = circleId ?: 0
    role.rolePriority = rolePriority ?: 0
    role.roleAvatar = roleAvatar
    role.roleImage = roleImage
    role.intimacyLevel = intimacyLevel
    role.intimacy = intimacy ?: 0.0
    role.createTime = createTime?.toString()
    role.updateTime = updateTime?.toString()
    return role
}
