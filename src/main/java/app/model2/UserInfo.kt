/*
 * Holds a user's profile and settings as a mutable record in which id is the only non-null field.
 */
package app.model2

/**
 * Every property is a constructor var, so equals and hashCode follow the current values and change
 * when a field is reassigned.
 */
data class UserInfo(
    var id: Int,
    var userId: String?,
    var avatar: String?,
    var nickname: String?,
    var signature: String?,
    var gender: Int?,
    var birthday: Int?,
    var initialized: Int?,
    var enabledPush: Int?,
    var enabledNotify: Int?,
    var registrationId: String?,
    var guestId: String?,
    var teenagerMode: Int?,
    var teenagerModePid: String?,
    var teenagerPassword: String?,
    var popupChallengeCount: Int?,
    var circleEvents: Int?,
    var circleId: Int?,
    var updateTime: Int?,
    var createTime: Int?,
    var realName: String?,
    var idCard: String?,
    var age: Int?,
    var appVersion: Int?,
    var voiceSwitch:Int?,
    var virtualPersonId: String?
)
