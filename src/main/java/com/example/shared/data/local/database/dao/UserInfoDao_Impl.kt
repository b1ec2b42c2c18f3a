/*
 * Persists UserInfoModel entities in the userInfo table through three Room adapters built in the
 * constructor: an insert, a delete keyed on id, and an update that rewrites every column of the
 * row with a matching id. Insert and update share one 26-column mapping, bound in the same order
 * to the same parameter slots. Nullable strings are bound as text or NULL, and nullable Int fields
 * are widened to Long or bound as NULL. The update adds a 27th parameter for its WHERE clause.
 * Changing a column means editing the SQL text and both bind methods together, or the parameter
 * positions fall out of step with the column list.
 */
package com.example.shared.data.local.database.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteStatement
import app.dao.UserInfoDao
import app.model.UserInfoModel
import kotlin.reflect.KClass

class UserInfoDao_Impl(
    __db: RoomDatabase,
) : UserInfoDao {
    private val __db: RoomDatabase

    /**
     * Insert adapter: INSERT OR ABORT with nullif on the id slot, filled by a 26-slot bind.
     */
    private val __insertAdapterOfUserInfoModel: EntityInsertAdapter<UserInfoModel>

    /**
     * Delete adapter, which binds one parameter, the entity id.
     */
    private val __deleteAdapterOfUserInfoModel: EntityDeleteOrUpdateAdapter<UserInfoModel>

    /**
     * Update adapter, which binds 27 parameters: 26 column values plus the id for the WHERE
     * clause.
     */
    private val __updateAdapterOfUserInfoModel: EntityDeleteOrUpdateAdapter<UserInfoModel>

    /**
     * The adapters are created once for each DAO instance, so their SQL strings stay fixed for as
     * long as the instance lives.
     */
    init {
        this.__db = __db
        // OR ABORT rejects a row that violates a constraint with an error and rolls back only that
        // statement; nothing is ignored or replaced.
        this.__insertAdapterOfUserInfoModel = object : EntityInsertAdapter<UserInfoModel>() {
            protected override fun createQuery(): String =
                "INSERT OR ABORT INTO `userInfo` (`id`,`userId`,`avatar`,`nickname`,`signature`,`gender`,`birthday`,`initialized`,`enabledPush`,`enabledNotify`,`registrationId`,`guestId`,`teenagerMode`,`teenagerModePid`,`teenagerPassword`,`popupChallengeCount`,`circleEvents`,`circleId`,`updateTime`,`createTime`,`realName`,`idCard`,`age`,`appVersion`,`voiceSwitch`,`virtualPersonId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

            // Slots are 1-based and follow the column list exactly: 1 id, 2 userId, 3 avatar, 4
            // nickname, 5 signature, 6 gender, 7 birthday, 8 initialized, 9 enabledPush, 10
            // enabledNotify, 11 registrationId, 12 guestId, 13 teenagerMode, 14 teenagerModePid,
            // 15 teenagerPassword, 16 popupChallengeCount, 17 circleEvents, 18 circleId, 19
            // updateTime, 20 createTime, 21 realName, 22 idCard, 23 age, 24 appVersion, 25
            // voiceSwitch, 26 virtualPersonId.
            protected override fun bind(statement: SQLiteStatement, entity: UserInfoModel) {
                // The id is non-null and bound as a number. Because the SQL wraps this slot in
                // nullif, 0 reaches the table as NULL, and in an integer primary key column SQLite
                // then assigns a fresh id; any other value, such as 42, is stored as 42.
                statement.bindLong(1, entity.id.toLong())
                // Every nullable String in this method follows the same rule: null binds NULL, and
                // any other value binds as text unchanged.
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
                // Int fields such as gender are widened to Long without loss: gender 2 binds 2L at
                // slot 6, and a null gender binds NULL, not 0.
                val _tmpGender: Int? = entity.gender
                if (_tmpGender == null) {
                    statement.bindNull(6)
                } else {
                    statement.bindLong(6, _tmpGender.toLong())
                }
                // birthday is a plain Int, so whatever encoding the entity uses is stored as an
                // integer with no date conversion in this method.
                val _tmpBirthday: Int? = entity.birthday
                if (_tmpBirthday == null) {
                    statement.bindNull(7)
                } else {
                    statement.bindLong(7, _tmpBirthday.toLong())
                }
                val _tmpInitialized: Int? = entity.initialized
                if (_tmpInitialized == null) {
                    statement.bindNull(8)
                } else {
                    statement.bindLong(8, _tmpInitialized.toLong())
                }
                // enabledPush and enabledNotify are Int rather than Boolean, so any integer passes
                // through unchanged; this file maps no value to 1 or 0.
                val _tmpEnabledPush: Int? = entity.enabledPush
                if (_tmpEnabledPush == null) {
                    statement.bindNull(9)
                } else {
                    statement.bindLong(9, _tmpEnabledPush.toLong())
                }
                val _tmpEnabledNotify: Int? = entity.enabledNotify
                if (_tmpEnabledNotify == null) {
                    statement.bindNull(10)
                } else {
                    statement.bindLong(10, _tmpEnabledNotify.toLong())
                }
                val _tmpRegistrationId: String? = entity.registrationId
                if (_tmpRegistrationId == null) {
                    statement.bindNull(11)
                } else {
                    statement.bindText(11, _tmpRegistrationId)
                }
                val _tmpGuestId: String? = entity.guestId
                if (_tmpGuestId == null) {
                    statement.bindNull(12)
                } else {
                    statement.bindText(12, _tmpGuestId)
                }
                // teenagerMode at slot 13 and teenagerModePid at slot 14 are bound independently;
                // nothing here keeps them consistent with each other.
                val _tmpTeenagerMode: Int? = entity.teenagerMode
                if (_tmpTeenagerMode == null) {
                    statement.bindNull(13)
                } else {
                    statement.bindLong(13, _tmpTeenagerMode.toLong())
                }
                val _tmpTeenagerModePid: String? = entity.teenagerModePid
                if (_tmpTeenagerModePid == null) {
                    statement.bindNull(14)
                } else {
                    statement.bindText(14, _tmpTeenagerModePid)
                }
                val _tmpTeenagerPassword: String? = entity.teenagerPassword
                if (_tmpTeenagerPassword == null) {
                    statement.bindNull(15)
                } else {
                    statement.bindText(15, _tmpTeenagerPassword)
                }
                // popupChallengeCount is stored as given; the bind applies no range check, so
                // negative or very large Int values pass through after widening.
                val _tmpPopupChallengeCount: Int? = entity.popupChallengeCount
                if (_tmpPopupChallengeCount == null) {
                    statement.bindNull(16)
                } else {
                    statement.bindLong(16, _tmpPopupChallengeCount.toLong())
                }
                val _tmpCircleEvents: Int? = entity.circleEvents
                if (_tmpCircleEvents == null) {
                    statement.bindNull(17)
                } else {
                    statement.bindLong(17, _tmpCircleEvents.toLong())
                }
                // circleId is bound as given; nothing in this method checks that it matches any
                // row of another table.
                val _tmpCircleId: Int? = entity.circleId
                if (_tmpCircleId == null) {
                    statement.bindNull(18)
                } else {
                    statement.bindLong(18, _tmpCircleId.toLong())
                }
                // updateTime and createTime are Int, so their values are already limited to the
                // Int range before widening; slot 19 carries updateTime and slot 20 createTime,
                // matching the column list.
                val _tmpUpdateTime: Int? = entity.updateTime
                if (_tmpUpdateTime == null) {
                    statement.bindNull(19)
                } else {
                    statement.bindLong(19, _tmpUpdateTime.toLong())
                }
                val _tmpCreateTime: Int? = entity.createTime
                if (_tmpCreateTime == null) {
                    statement.bindNull(20)
                } else {
                    statement.bindLong(20, _tmpCreateTime.toLong())
                }
                val _tmpRealName: String? = entity.realName
                if (_tmpRealName == null) {
                    statement.bindNull(21)
                } else {
                    statement.bindText(21, _tmpRealName)
                }
                val _tmpIdCard: String? = entity.idCard
                if (_tmpIdCard == null) {
                    statement.bindNull(22)
                } else {
                    statement.bindText(22, _tmpIdCard)
                }
                // age at slot 23 is bound independently of birthday at slot 7; neither value is
                // derived from the other here.
                val _tmpAge: Int? = entity.age
                if (_tmpAge == null) {
                    statement.bindNull(23)
                } else {
                    statement.bindLong(23, _tmpAge.toLong())
                }
                val _tmpAppVersion: Int? = entity.appVersion
                if (_tmpAppVersion == null) {
                    statement.bindNull(24)
                } else {
                    statement.bindLong(24, _tmpAppVersion.toLong())
                }
                val _tmpVoiceSwitch: Int? = entity.voiceSwitch
                if (_tmpVoiceSwitch == null) {
                    statement.bindNull(25)
                } else {
                    statement.bindLong(25, _tmpVoiceSwitch.toLong())
                }
                // This is the last slot, 26, and the insert SQL has exactly 26 placeholders, so a
                // new column needs a new placeholder as well as a new bind.
                val _tmpVirtualPersonId: String? = entity.virtualPersonId
                if (_tmpVirtualPersonId == null) {
                    statement.bindNull(26)
                } else {
                    statement.bindText(26, _tmpVirtualPersonId)
                }
            }
        }
        // Delete uses only entity.id, so the other 25 fields are ignored, and an id with no
        // matching row removes nothing.
        this.__deleteAdapterOfUserInfoModel = object : EntityDeleteOrUpdateAdapter<UserInfoModel>() {
            protected override fun createQuery(): String =
                "DELETE FROM `userInfo` WHERE `id` = ?"

            protected override fun bind(statement: SQLiteStatement, entity: UserInfoModel) {
                statement.bindLong(1, entity.id.toLong())
            }
        }
        // Update writes all 26 columns from the entity, so a null field clears the stored value
        // instead of keeping it; rows with a different id are untouched.
        this.__updateAdapterOfUserInfoModel = object : EntityDeleteOrUpdateAdapter<UserInfoModel>() {
            protected override fun createQuery(): String =
                "UPDATE OR ABORT `userInfo` SET `id` = ?,`userId` = ?,`avatar` = ?,`nickname` = ?,`signature` = ?,`gender` = ?,`birthday` = ?,`initialized` = ?,`enabledPush` = ?,`enabledNotify` = ?,`registrationId` = ?,`guestId` = ?,`teenagerMode` = ?,`teenagerModePid` = ?,`teenagerPassword` = ?,`popupChallengeCount` = ?,`circleEvents` = ?,`circleId` = ?,`updateTime` = ?,`createTime` = ?,`realName` = ?,`idCard` = ?,`age` = ?,`appVersion` = ?,`voiceSwitch` = ?,`virtualPersonId` = ? WHERE `id` = ?"

            // Binds the same 26 values to the same slots as the insert, plus slot 27 for WHERE id;
            // keep both methods in step when a column changes.
            protected override fun bind(statement: SQLiteStatement, entity: UserInfoModel) {
                // This SQL has no nullif, so an id of 0 is both set and matched as 0, and updates
                // nothing unless a row with id 0 exists.
                statement.bindLong(1, entity.id.toLong())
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
                val _tmpBirthday: Int? = entity.birthday
                if (_tmpBirthday == null) {
                    statement.bindNull(7)
                } else {
                    statement.bindLong(7, _tmpBirthday.toLong())
                }
                val _tmpInitialized: Int? = entity.initialized
                if (_tmpInitialized == null) {
                    statement.bindNull(8)
                } else {
                    statement.bindLong(8, _tmpInitialized.toLong())
                }
                val _tmpEnabledPush: Int? = entity.enabledPush
                if (_tmpEnabledPush == null) {
                    statement.bindNull(9)
                } else {
                    statement.bindLong(9, _tmpEnabledPush.toLong())
                }
                val _tmpEnabledNotify: Int? = entity.enabledNotify
                if (_tmpEnabledNotify == null) {
                    statement.bindNull(10)
                } else {
                    statement.bindLong(10, _tmpEnabledNotify.toLong())
                }
                val _tmpRegistrationId: String? = entity.registrationId
                if (_tmpRegistrationId == null) {
                    statement.bindNull(11)
                } else {
                    statement.bindText(11, _tmpRegistrationId)
                }
                val _tmpGuestId: String? = entity.guestId
                if (_tmpGuestId == null) {
                    statement.bindNull(12)
                } else {
                    statement.bindText(12, _tmpGuestId)
                }
                val _tmpTeenagerMode: Int? = entity.teenagerMode
                if (_tmpTeenagerMode == null) {
                    statement.bindNull(13)
                } else {
                    statement.bindLong(13, _tmpTeenagerMode.toLong())
                }
                val _tmpTeenagerModePid: String? = entity.teenagerModePid
                if (_tmpTeenagerModePid == null) {
                    statement.bindNull(14)
                } else {
                    statement.bindText(14, _tmpTeenagerModePid)
                }
                val _tmpTeenagerPassword: String? = entity.teenagerPassword
                if (_tmpTeenagerPassword == null) {
                    statement.bindNull(15)
                } else {
                    statement.bindText(15, _tmpTeenagerPassword)
                }
                val _tmpPopupChallengeCount: Int? = entity.popupChallengeCount
                if (_tmpPopupChallengeCount == null) {
                    statement.bindNull(16)
                } else {
                    statement.bindLong(16, _tmpPopupChallengeCount.toLong())
                }
                val _tmpCircleEvents: Int? = entity.circleEvents
                if (_tmpCircleEvents == null) {
                    statement.bindNull(17)
                } else {
                    statement.bindLong(17, _tmpCircleEvents.toLong())
                }
                val _tmpCircleId: Int? = entity.circleId
                if (_tmpCircleId == null) {
                    statement.bindNull(18)
                } else {
                    statement.bindLong(18, _tmpCircleId.toLong())
                }
                val _tmpUpdateTime: Int? = entity.updateTime
                if (_tmpUpdateTime == null) {
                    statement.bindNull(19)
                } else {
                    statement.bindLong(19, _tmpUpdateTime.toLong())
                }
                val _tmpCreateTime: Int? = entity.createTime
                if (_tmpCreateTime == null) {
                    statement.bindNull(20)
                } else {
                    statement.bindLong(20, _tmpCreateTime.toLong())
                }
                val _tmpRealName: String? = entity.realName
                if (_tmpRealName == null) {
                    statement.bindNull(21)
                } else {
                    statement.bindText(21, _tmpRealName)
                }
                val _tmpIdCard: String? = entity.idCard
                if (_tmpIdCard == null) {
                    statement.bindNull(22)
                } else {
                    statement.bindText(22, _tmpIdCard)
                }
                val _tmpAge: Int? = entity.age
                if (_tmpAge == null) {
                    statement.bindNull(23)
                } else {
                    statement.bindLong(23, _tmpAge.toLong())
                }
                val _tmpAppVersion: Int? = entity.appVersion
                if (_tmpAppVersion == null) {
                    statement.bindNull(24)
                } else {
                    statement.bindLong(24, _tmpAppVersion.toLong())
                }
                val _tmpVoiceSwitch: Int? = entity.voiceSwitch
                if (_tmpVoiceSwitch == null) {
                    statement.bindNull(25)
                } else {
                    statement.bindLong(25, _tmpVoiceSwitch.toLong())
                }
                val _tmpVirtualPersonId: String? = entity.virtualPersonId
                if (_tmpVirtualPersonId == null) {
                    statement.bindNull(26)
                } else {
                    statement.bindText(26, _tmpVirtualPersonId)
                }
                // Slot 27 feeds WHERE `id` = ?, and slot 1 sets id to the same value, so the row
                // keeps its id; for example, entity id 7 runs SET id = 7 … WHERE id = 7.
                statement.bindLong(27, entity.id.toLong())
            }
        }
    }

    /**
     * Returns an empty list because every field here is a String or an Int, each bound directly
     * without a type converter.
     */
    companion object {
        fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
