/*
 * Gives Room the update statement and bindings that overwrite all 21 columns of one userInfo row
 * from a user record, chosen by id. Placeholders 1 to 21 fill the SET list in the same column
 * order as the insert, and placeholder 22 fills the WHERE clause. Both take entity.id, so the id
 * column is rewritten with its current value. OR ABORT makes a constraint conflict fail the
 * statement with an error.
 */
package com.example.chatbird.database.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import com.example.chatbird.http.api.GetUserInfoApi

/**
 *  @description userInfo更新适配器
 */
class UserInfoUpdateAdapter : EntityDeleteOrUpdateAdapter<GetUserInfoApi.Bean.DataDTO>() {
    /**
     * In SQL, an UPDATE whose WHERE matches no row is not an error; it simply changes nothing.
     */
    override fun createQuery(): String = "UPDATE OR ABORT `userInfo` SET `id` = ?,`userId` = ?,`avatar` = ?,`nickname` = ?,`signature` = ?,`gender` = ?,`birthday` = ?,`initialized` = ?,`enabledPush` = ?,`registrationId` = ?,`guestId` = ?,`teenagerMode` = ?,`teenagerModePid` = ?,`teenagerPassword` = ?,`popupChallengeCount` = ?,`updateTime` = ?,`createTime` = ?,`global` = ?,`circleId` = ?,`virtualPersonId` = ?,`voiceSwitch` = ? WHERE `id` = ?"

    /**
     * Indices must match the SET list, so a column added to the query shifts every later index,
     * including the WHERE id at 22.
     */
    override fun bind(statement: SQLiteStatement, entity: GetUserInfoApi.Bean.DataDTO) {
        val _tmpId: Int? = entity.id
        if (_tmpId == null) {
            statement.bindNull(1)
        } else {
            statement.bindLong(1, _tmpId.toLong())
        }
        val _tmpUserId: String? = entity.userId
        if (_tmpUserId == null) {
            statement.bindNull(2)
        } else {
            statement.bindText(2, _tmpUserId)
        }
        val _tmpAvatar: String? = entity.avatar
        if (_tmpAvatar == null) {
            statement.bindNull(3)
        } else {
            statement.bindText(3, _tmpAvatar)
        }
        val _tmpNickname: String? = entity.nickname
        if (_tmpNickname == null) {
            statement.bindNull(4)
        } else {
            statement.bindText(4, _tmpNickname)
        }
        val _tmpSignature: String? = entity.signature
        if (_tmpSignature == null) {
            statement.bindNull(5)
        } else {
            statement.bindText(5, _tmpSignature)
        }
        val _tmpGender: Int? = entity.gender
        if (_tmpGender == null) {
            statement.bindNull(6)
        } else {
            statement.bindLong(6, _tmpGender.toLong())
        }
        // The fields bound without a null check (birthday, enabledPush, teenagerMode,
        // popupChallengeCount and voiceSwitch) are non-null integers widened to Long.
        statement.bindLong(7, entity.birthday.toLong())
        val _tmpInitialized: Int? = entity.initialized
        if (_tmpInitialized == null) {
            statement.bindNull(8)
        } else {
            statement.bindLong(8, _tmpInitialized.toLong())
        }
        statement.bindLong(9, entity.enabledPush.toLong())
        val _tmpRegistrationId: String? = entity.registrationId
        if (_tmpRegistrationId == null) {
            statement.bindNull(10)
        } else {
            statement.bindText(10, _tmpRegistrationId)
        }
        val _tmpGuestId: String? = entity.guestId
        if (_tmpGuestId == null) {
            statement.bindNull(11)
        } else {
            statement.bindText(11, _tmpGuestId)
        }
        statement.bindLong(12, entity.teenagerMode.toLong())
        val _tmpTeenagerModePid: String? = entity.teenagerModePid
        if (_tmpTeenagerModePid == null) {
            statement.bindNull(13)
        } else {
            statement.bindText(13, _tmpTeenagerModePid)
        }
        val _tmpTeenagerPassword: String? = entity.teenagerPassword
        if (_tmpTeenagerPassword == null) {
            statement.bindNull(14)
        } else {
            statement.bindText(14, _tmpTeenagerPassword)
        }
        statement.bindLong(15, entity.popupChallengeCount.toLong())

        // updateTime and createTime are already Long and are written as given, so an update stores
        // whatever createTime the entity carries.
        statement.bindLong(16, entity.updateTime)
        statement.bindLong(17, entity.createTime)

        // isGlobal becomes 1 or 0 in the `global` column.
        val _tmp: Int = if (entity.isGlobal) 1 else 0
        statement.bindLong(18, _tmp.toLong())
        val _tmpCircleId: String? = entity.circleId
        if (_tmpCircleId == null) {
            statement.bindNull(19)
        } else {
            statement.bindText(19, _tmpCircleId)
        }
        val _tmpVirtualPersonId: String? = entity.virtualPersonId
        if (_tmpVirtualPersonId == null) {
            statement.bindNull(20)
        } else {
            statement.bindText(20, _tmpVirtualPersonId)
        }
        statement.bindLong(21, entity.voiceSwitch.toLong())
        // The id is read again for the WHERE clause. A null id binds NULL, and since `id = NULL`
        // is never true, no row is updated.
        val _tmpId_1: Int? = entity.id
        if (_tmpId_1 == null) {
            statement.bindNull(22)
        } else {
            statement.bindLong(22, _tmpId_1.toLong())
        }
    }
}
