/*
 * Persists LoginInfo entities in the loginInfo table through three Room adapters created once in
 * the constructor: an insert, a delete by id and a full-row update by id. Each adapter pairs a
 * fixed SQL string with a bind step. Insert and update copy the same ten fields into parameters 1
 * to 10 in the same order, so a column added to one must also be added to the other and to both
 * SQL strings. Absent strings and integers become SQL NULL, and the two Boolean fields become 1, 0
 * or NULL.
 */
package com.example.shared.data.local.database.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteStatement
import app.dao.LoginInfoDao
import app.model.LoginInfo
import kotlin.reflect.KClass

class LoginInfoDao_Impl(
    __db: RoomDatabase,
) : LoginInfoDao {
    private val __db: RoomDatabase

    private val __insertAdapterOfLoginInfo: EntityInsertAdapter<LoginInfo>

    private val __deleteAdapterOfLoginInfo: EntityDeleteOrUpdateAdapter<LoginInfo>

    private val __updateAdapterOfLoginInfo: EntityDeleteOrUpdateAdapter<LoginInfo>

    init {
        this.__db = __db
        // OR ABORT makes a constraint violation fail this statement with an error and undo its own
        // changes, instead of skipping or replacing the row.
        this.__insertAdapterOfLoginInfo = object : EntityInsertAdapter<LoginInfo>() {
            protected override fun createQuery(): String =
                "INSERT OR ABORT INTO `loginInfo` (`id`,`openid`,`mobile`,`userId`,`firstSignIn`,`userToken`,`initialized`,`message`,`errorCode`,`isLogin`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)"

            // Parameter slots must match the column list in createQuery: 1 id, 2 openid, 3 mobile,
            // 4 userId, 5 firstSignIn, 6 userToken, 7 initialized, 8 message, 9 errorCode, 10
            // isLogin.
            protected override fun bind(statement: SQLiteStatement, entity: LoginInfo) {
                // The id is always bound as a number, but the SQL wraps this slot in nullif. An id
                // of 0 therefore inserts NULL instead of 0, which in an integer primary key column
                // lets SQLite choose the id.
                statement.bindLong(1, entity.id.toLong())
                val _tmpOpenid: String? = entity.openid
                if (_tmpOpenid == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindText(2, _tmpOpenid)
                }
                val _tmpMobile: String? = entity.mobile
                if (_tmpMobile == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindText(3, _tmpMobile)
                }
                val _tmpUserId: String? = entity.userId
                if (_tmpUserId == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindText(4, _tmpUserId)
                }
                // Nullable Boolean to integer: true becomes 1, false becomes 0, and null stays
                // NULL, so an absent flag is stored differently from false.
                val _tmpFirstSignIn: Boolean? = entity.firstSignIn
                val _tmp: Int? = if (_tmpFirstSignIn != null) if (_tmpFirstSignIn) 1 else 0 else null
                if (_tmp == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindLong(5, _tmp.toLong())
                }
                val _tmpUserToken: String? = entity.userToken
                if (_tmpUserToken == null) {
                    statement.bindNull(6)
                } else {
                    statement.bindText(6, _tmpUserToken)
                }
                // initialized and errorCode are already Int?, so they are only widened to Long;
                // for example, an errorCode of 7 binds 7L at slot 9.
                val _tmpInitialized: Int? = entity.initialized
                if (_tmpInitialized == null) {
                    statement.bindNull(7)
                } else {
                    statement.bindLong(7, _tmpInitialized.toLong())
                }
                val _tmpMessage: String? = entity.message
                if (_tmpMessage == null) {
                    statement.bindNull(8)
                } else {
                    statement.bindText(8, _tmpMessage)
                }
                val _tmpErrorCode: Int? = entity.errorCode
                if (_tmpErrorCode == null) {
                    statement.bindNull(9)
                } else {
                    statement.bindLong(9, _tmpErrorCode.toLong())
                }
                // Property login maps to column isLogin at slot 10 and follows the same 1, 0 or
                // NULL rule as firstSignIn.
                val _tmpIsLogin: Boolean? = entity.login
                val _tmp_1: Int? = if (_tmpIsLogin != null) if (_tmpIsLogin) 1 else 0 else null
                if (_tmp_1 == null) {
                    statement.bindNull(10)
                } else {
                    statement.bindLong(10, _tmp_1.toLong())
                }
            }
        }
        // Delete binds only the id, so every other field of the entity passed in is ignored; an id
        // with no matching row deletes nothing.
        this.__deleteAdapterOfLoginInfo = object : EntityDeleteOrUpdateAdapter<LoginInfo>() {
            protected override fun createQuery(): String =
                "DELETE FROM `loginInfo` WHERE `id` = ?"

            protected override fun bind(statement: SQLiteStatement, entity: LoginInfo) {
                statement.bindLong(1, entity.id.toLong())
            }
        }
        // Update rewrites all ten columns of the row whose id matches, so a null field on the
        // entity overwrites the stored value with NULL rather than keeping it.
        this.__updateAdapterOfLoginInfo = object : EntityDeleteOrUpdateAdapter<LoginInfo>() {
            protected override fun createQuery(): String =
                "UPDATE OR ABORT `loginInfo` SET `id` = ?,`openid` = ?,`mobile` = ?,`userId` = ?,`firstSignIn` = ?,`userToken` = ?,`initialized` = ?,`message` = ?,`errorCode` = ?,`isLogin` = ? WHERE `id` = ?"

            // Binds eleven parameters: slots 1 to 10 follow the insert order, and slot 11 feeds
            // the WHERE clause.
            protected override fun bind(statement: SQLiteStatement, entity: LoginInfo) {
                // This SQL has no nullif, so an id of 0 is both set and matched as 0.
                statement.bindLong(1, entity.id.toLong())
                val _tmpOpenid: String? = entity.openid
                if (_tmpOpenid == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindText(2, _tmpOpenid)
                }
                val _tmpMobile: String? = entity.mobile
                if (_tmpMobile == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindText(3, _tmpMobile)
                }
                val _tmpUserId: String? = entity.userId
                if (_tmpUserId == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindText(4, _tmpUserId)
                }
                val _tmpFirstSignIn: Boolean? = entity.firstSignIn
                val _tmp: Int? = if (_tmpFirstSignIn != null) if (_tmpFirstSignIn) 1 else 0 else null
                if (_tmp == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindLong(5, _tmp.toLong())
                }
                val _tmpUserToken: String? = entity.userToken
                if (_tmpUserToken == null) {
                    statement.bindNull(6)
                } else {
                    statement.bindText(6, _tmpUserToken)
                }
                val _tmpInitialized: Int? = entity.initialized
                if (_tmpInitialized == null) {
                    statement.bindNull(7)
                } else {
                    statement.bindLong(7, _tmpInitialized.toLong())
                }
                val _tmpMessage: String? = entity.message
                if (_tmpMessage == null) {
                    statement.bindNull(8)
                } else {
                    statement.bindText(8, _tmpMessage)
                }
                val _tmpErrorCode: Int? = entity.errorCode
                if (_tmpErrorCode == null) {
                    statement.bindNull(9)
                } else {
                    statement.bindLong(9, _tmpErrorCode.toLong())
                }
                val _tmpIsLogin: Boolean? = entity.login
                val _tmp_1: Int? = if (_tmpIsLogin != null) if (_tmpIsLogin) 1 else 0 else null
                if (_tmp_1 == null) {
                    statement.bindNull(10)
                } else {
                    statement.bindLong(10, _tmp_1.toLong())
                }
                // The entity's own id is bound both to SET id and to WHERE id, so the id stays the
                // same; for example, id 3 runs SET id = 3 … WHERE id = 3.
                statement.bindLong(11, entity.id.toLong())
            }
        }
    }

    /**
     * Returns an empty list because every column binds directly as text, integer or NULL without a
     * type converter.
     */
    companion object {
        fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
