/*
 * Holds one user's profile and settings as a single record that Room stores in the userInfo table
 * and kotlinx.serialization encodes under a fixed serial name. Every property is a mutable
 * constructor parameter, and all but id default to null, so a record can be built from an id
 * alone. Because this is a plain class rather than a data class, equals, hashCode and toString are
 * written out by hand. All three walk the same 26 properties in declaration order.
 */
package app.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The serial name is written into the class descriptor in place of the Kotlin class name, so
 * encoded data keeps naming the type the same way if the class is moved or renamed. With
 * autoGenerate on the Int key, Room treats an id of 0 on insert as unset and assigns a new one.
 */
@Entity(tableName = "userInfo")
@Serializable
@SerialName("com.example.shared.data.model.UserInfoModel")
class UserInfoModel(
    @PrimaryKey(autoGenerate = true)
    var id: Int,

    // 用户ID
    var userId: String? = null,

    // 头像
    var avatar: String? = null,

    // 用户昵称
    var nickname: String? = null,

    // 个性签名
    var signature: String? = null,

    // 性别
    var gender: Int? = null,

    // 生日
    var birthday: Int? = null,

    // 是否已初始化
    var initialized: Int? = null,

    // 是否开启推送
    var enabledPush: Int? = null,

    // 是否开启通知
    var enabledNotify: Int? = null,

    // 推送ID
    var registrationId: String? = null,

    // 游客ID
    var guestId: String? = null,

    // 青少年模式
    var teenagerMode: Int? = null,

    // 青少年模式 PID
    var teenagerModePid: String? = null,

    // 青少年模式解锁密码
    var teenagerPassword: String? = null,

    // 弹窗挑战次数
    var popupChallengeCount: Int? = null,

    // 朋友圈事件
    var circleEvents: Int? = null,

    // 朋友圈ID
    var circleId: Int? = null,

    // 更新时间
    var updateTime: Int? = null,

    // 创建时间
    var createTime: Int? = null,

    // 真实姓名
    var realName: String? = null,

    // 身份证
    var idCard: String? = null,

    // 年龄
    var age: Int? = null,

    // app版本
    var appVersion: Int? = null,

    // 语音开关
    var voiceSwitch: Int? = null,

    // 虚拟人物ID
    var virtualPersonId: String? = null
){
    /**
     * Returns true at once for the same instance and false for any other type. It then checks the
     * properties one by one and stops at the first that differs. Nullable properties compare with
     * ==, so two nulls count as equal and a null never equals a value.
     */
    override fun equals(other: Any?): Boolean = when{
        this === other -> true
        other !is UserInfoModel -> false
        // id is a non-null Int, so this is a plain number comparison. Two unsaved records that
        // both still hold the same placeholder id can therefore be equal when all their other
        // fields match.
        id != other.id -> false
        userId != other.userId -> false
        avatar != other.avatar -> false
        nickname != other.nickname -> false
        signature != other.signature -> false
        gender != other.gender -> false
        birthday != other.birthday -> false
        initialized != other.initialized -> false
        enabledPush != other.enabledPush -> false
        enabledNotify != other.enabledNotify -> false
        registrationId != other.registrationId -> false
        guestId != other.guestId -> false
        teenagerMode != other.teenagerMode -> false
        teenagerModePid != other.teenagerModePid -> false
        teenagerPassword != other.teenagerPassword -> false
        popupChallengeCount != other.popupChallengeCount -> false
        circleEvents != other.circleEvents -> false
        circleId != other.circleId -> false
        updateTime != other.updateTime -> false
        createTime != other.createTime -> false
        realName != other.realName -> false
        idCard != other.idCard -> false
        age != other.age -> false
        appVersion != other.appVersion -> false
        voiceSwitch != other.voiceSwitch -> false
        // A property added to the constructor has to be checked here and folded into hashCode too.
        // Otherwise records differing only in that property are treated as the same, or equal
        // records can hash differently.
        virtualPersonId != other.virtualPersonId -> false

        else -> true
    }

    /**
     * Folds the same properties that equals checks, in the same order, so equal records always get
     * equal hashes. Each step multiplies the running value by 31 and adds the next property's
     * hash, with null adding 0. Int overflow wraps around silently.
     */
    override fun hashCode(): Int {
        // Example: id = 1 with userId and avatar both null gives 31 after userId and 961 after
        // avatar.
        var result = id
        result = 31 * result + (userId?.hashCode() ?: 0) // 安全处理 null
        result = 31 * result + (avatar?.hashCode() ?: 0) // 安全处理 null
        result = 31 * result + (nickname?.hashCode() ?: 0) // 安全处理 null
        result = 31 * result + (signature?.hashCode() ?: 0) // 安全处理 null
        result = 31 * result + (gender?.hashCode() ?: 0) // 安全处理 null
        result = 31 * result + (birthday?.hashCode() ?: 0) // 安全处理 null
        result = 31 * result + (initialized?.hashCode() ?: 0) // 安全处理 null
        result = 31 * result + (enabledPush?.hashCode() ?: 0) // 安全处理 null
        result = 31 * result + (enabledNotify?.hashCode() ?: 0) // 安全处理 null
        result = 31 * result + (registrationId?.hashCode() ?: 0) // 安全处理 null
        result = 31 * result + (guestId?.hashCode() ?: 0) // 安全处理 null
        result = 31 * result + (teenagerMode?.hashCode() ?: 0) // 安全处理 null
        result = 31 * result + (teenagerModePid?.hashCode() ?: 0) // 安全处理 null
        result = 31 * result + (teenagerPassword?.hashCode() ?: 0) // 安全处理 null
        result = 31 * result + (popupChallengeCount?.hashCode() ?: 0) // 安全处理 null
        result = 31 * result + (circleEvents?.hashCode() ?: 0) // 安全处理 null
        result = 31 * result + (circleId?.hashCode() ?: 0) // 安全处理 null
        result = 31 * result + (updateTime?.hashCode() ?: 0) // 安全处理 null
        result = 31 * result + (createTime?.hashCode() ?: 0) // 安全处理 null
        result = 31 * result + (realName?.hashCode() ?: 0) // 安全处理 null
        result = 31 * result + (idCard?.hashCode() ?: 0) // 安全处理 null
        result = 31 * result + (age?.hashCode() ?: 0) // 安全处理 null
        result = 31 * result + (appVersion?.hashCode() ?: 0) // 安全处理 null
        result = 31 * result + (voiceSwitch?.hashCode() ?: 0) // 安全处理 null
        // Every property is var and part of the hash. Changing one after the record is put in a
        // HashSet, or used as a HashMap key, leaves it stored under its old hash.
        result = 31 * result + (virtualPersonId?.hashCode() ?: 0) // 安全处理 null
        return result
    }


    /**
     * Lists every property as name=value in declaration order. Null values print as the text null.
     */
    override fun toString(): String =
        "UserInfoModel(" +
                "id=$id, " +
                "userId=$userId, " +
                "avatar=$avatar, " +
                "nickname=$nickname, " +
                "signature=$signature, " +
                "gender=$gender, " +
                "birthday=$birthday, " +
                "initialized=$initialized, " +
                "enabledPush=$enabledPush, " +
                "enabledNotify=$enabledNotify, " +
                "registrationId=$registrationId, " +
                "guestId=$guestId, " +
                "teenagerMode=$teenagerMode, " +
                "teenagerModePid=$teenagerModePid, " +
                "teenagerPassword=$teenagerPassword, " +
                "popupChallengeCount=$popupChallengeCount, " +
                "circleEvents=$circleEvents, " +
                "circleId=$circleId, " +
                "updateTime=$updateTime, " +
                "createTime=$createTime, " +
                "realName=$realName, " +
                "idCard=$idCard, " +
                "age=$age, " +
                "appVersion=$appVersion, " +
                "voiceSwitch=$voiceSwitch, " +
                "virtualPersonId=$virtualPersonId" +
                ")"
}
