package com.example.shared.data.repository

import app.model.UserInfoModel
import app.model2.UserInfo
import datasource.RemoteSourceI
import repository.UserRepository

/**
 * The signed-in user's profile for the Compose home, read through the user-info data source.
 */
class UserRepositoryImpl(
    private val remoteSource: RemoteSourceI,
) : UserRepository {

    override suspend fun fetchUserInfo(): Result<UserInfo?> =
        remoteSource.getUserInfo().map { it?.let(::toDomainUser) }

    private fun toDomainUser(model: UserInfoModel) = UserInfo(
        id = model.id,
        userId = model.userId,
        avatar = model.avatar,
        nickname = model.nickname,
        signature = model.signature,
        gender = model.gender,
        birthday = model.birthday,
        initialized = model.initialized,
        enabledPush = model.enabledPush,
        enabledNotify = model.enabledNotify,
        registrationId = model.registrationId,
        guestId = model.guestId,
        teenagerMode = model.teenagerMode,
        teenagerModePid = model.teenagerModePid,
        teenagerPassword = model.teenagerPassword,
        popupChallengeCount = model.popupChallengeCount,
        circleEvents = model.circleEvents,
        circleId = model.circleId,
        updateTime = model.updateTime,
        createTime = model.createTime,
        realName = model.realName,
        idCard = model.idCard,
        age = model.age,
        appVersion = model.appVersion,
        voiceSwitch = model.voiceSwitch,
        virtualPersonId = model.virtualPersonId,
    )
}
