/*
 * Gives Room the update statement and bindings that overwrite every column of one loginInfo row
 * from a DataDTO, picking the row by id. Placeholders 1 to 9 fill the SET list in column order,
 * and placeholder 10 fills the WHERE clause. Both take entity.id, so the row keeps its id. OR
 * ABORT stops the statement with an error on a constraint conflict.
 */
package com.example.chatbird.database.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import com.example.chatbird.http.api.LoginConfirmCodeApi.Bean.DataDTO

/**
 *  @description loginInfo更新适配器
 */
class LoginInfoUpdateAdapter : EntityDeleteOrUpdateAdapter<DataDTO>() {
    override fun createQuery(): String = "UPDATE OR ABORT `loginInfo` SET `id` = ?,`openid` = ?,`mobile` = ?,`userId` = ?,`firstSignIn` = ?,`userToken` = ?,`initialized` = ?,`errorCode` = ?,`isLogin` = ? WHERE `id` = ?"

    /**
     * Indices must track the SET column order exactly, so a column added to the query shifts every
     * later index, including the WHERE id at 10.
     */
    override fun bind(statement: SQLiteStatement, entity: DataDTO) {
        val _tmpId: Int? = entity.id
        if (_tmpId == null) {
            statement.bindNull(1)
        } else {
            statement.bindLong(1, _tmpId.toLong())
        }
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
        val _tmpFirstSignIn: String? = entity.firstSignIn
        if (_tmpFirstSignIn == null) {
            statement.bindNull(5)
        } else {
            statement.bindText(5, _tmpFirstSignIn)
        }
        val _tmpUserToken: String? = entity.userToken
        if (_tmpUserToken == null) {
            statement.bindNull(6)
        } else {
            statement.bindText(6, _tmpUserToken)
        }
        statement.bindLong(7, entity.initialized.toLong())
        statement.bindLong(8, entity.errorCode.toLong())
        val _tmp: Int = if (entity.isLogin) 1 else 0
        statement.bindLong(9, _tmp.toLong())
        // A null id binds NULL here, and `id = NULL` matches no row, so nothing is updated.
        val _tmpId_1: Int? = entity.id
        if (_tmpId_1 == null) {
            statement.bindNull(10)
        } else {
            statement.bindLong(10, _tmpId_1.toLong())
        }
    }
}
