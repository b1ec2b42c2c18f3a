package com.example.shared.data.repository

import app.model.AttributeModel
import app.model.BottomIconModel
import app.model.CircleInfo
import app.model.RoleModel
import app.model.SelectCircleModel
import app.model2.Attribute
import app.model2.BottomIcon
import app.model2.Circle
import app.model2.Role
import app.model2.SelectCircle
import datasource.CircleDataSource
import repository.CircleRepository

/**
 * 圈子仓库实现
 */
class CircleRepositoryImpl(
    private val circleDataSource: CircleDataSource,
) : CircleRepository {

    // 数据源失败、映射或调用抛出异常时返回失败
    override suspend fun getCircles(): Result<List<Circle>?> = runCatching {
        // A null list from the source stays a successful null. An empty list maps to an empty
        // list.
        circleDataSource.getUserCircles().getOrThrow()?.map(::toDomainCircle)
    }

    override suspend fun getCircleDetail(circle: Circle): Result<SelectCircle?> = runCatching {
        // Only the circle's id is sent. The caller's Circle object is attached to the result as
        // given, not refreshed from the source.
        val model = circleDataSource.selectCircle(circle.id).getOrThrow()
        // A null model yields a successful null with no circle attached.
        model?.let { toDomainRecord(it, circle) }
    }

    /**
     * Fields are copied one to one with no conversion.
     */
    fun toDomainAttachment(model: AttributeModel) = Attribute(
        labelId = model.labelId,
        name = model.name,
        value = model.value
    )

    /**
     * The icon takes its active font color from the colorString argument rather than from its own
     * model.
     */
    fun toDomainLink(model: BottomIconModel, colorString: String) = BottomIcon(
        index = model.index,
        iconName = model.iconName,
        iconImage = model.iconImage,
        activeImage = model.activeImage,
        fontActiveColor = colorString
    )

    fun toDomainMedia(model: RoleModel) = Role(
        id = model.id,
        roleName = model.roleName,
        rolePid = model.rolePid,
        rolePrompt = model.rolePrompt,
        circleId = model.circleId,
        rolePriority = model.rolePriority,
        roleAvatar = model.roleAvatar,
        roleImage = model.roleImage,
        selectIcon = model.selectIcon,
        selectBackground = model.selectBackground,
        popupImage = model.popupImage,
        intimacyLevel = model.intimacyLevel,
        intimacy = model.intimacy,
        attributes = model.attributes.map(::toDomainAttachment),
        unlocked = model.unlocked,
        createTime = model.createTime,
        updateTime = model.updateTime
    )

    /**
     * Every bottom icon receives this circle's fontActiveColor, so all icons in one circle share
     * one active color. firstRun is stored as isFirstRun.
     */
    fun toDomainCircle(info: CircleInfo) = Circle(
        id = info.id,
        circleName = info.circleName,
        videoUrl = info.videoUrl,
        isFirstRun = info.firstRun,
        userId = info.userId,
        circlePriority = info.circlePriority,
        circleImage = info.circleImage,
        circleTags = info.circleTags,
        circleDesc = info.circleDesc,
        createTime = info.createTime,
        updateTime = info.updateTime,
        bannerUrl = info.bannerUrl,
        loginVideoUrl = info.loginVideoUrl,
        jumpImage = info.jumpImage,
        circleProgress = info.circleProgress,
        roleList = info.roleList.map(::toDomainMedia),
        unlocked = info.unlocked,
        currentSelected = info.currentSelected,
        unlockedRoles = info.unlockedRoles,
        singleImage = info.singleImage,
        doubleImage = info.doubleImage,
        bottomIcons = info.bottomIcons.map { toDomainLink(it, info.fontActiveColor) },
        backgroundColor = info.backgroundColor,
        fontActiveColor = info.fontActiveColor
    )

    /**
     * circle is set after construction, so the returned SelectCircle already has it set. For
     * example, selecting a circle gives back a record whose circle is that same Circle object.
     */
    fun toDomainRecord(model: SelectCircleModel, circle: Circle) = SelectCircle(
        success = model.success,
        message = model.message,
        firstSelect = model.firstSelect,
        hasTimeEvent = model.hasTimeEvent,
        hasBackpackEvent = model.hasBackpackEvent,
        newEquipmentIds = model.newEquipmentIds,
    ).apply { this.circle = circle }
}
