/*
 * Gives Room the insert statement and bindings that write a login record (DataDTO) into loginInfo,
 * filling nine placeholders in column order from the entity's fields. With OR ABORT, a constraint
 * conflict such as a duplicate id stops the statement with an error instead of replacing the row.
 */
package com.example.chatbird.database.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import com.example.chatbird.http.api.LoginConfirmCodeApi.Bean.DataDTO

/**
 *  @description loginInfo插入适配器
 */
class LoginInfoInsertAdapter : EntityInsertAdapter<DataDTO>() {

    override fun createQuery (): String =
        "INSERT OR ABORT INTO `loginInfo` (`id`,`openid`,`mobile`,`userId`,`firstSignIn`,`userToken`,`initialized`,`errorCode`,`isLogin`) VALUES (?,?,?,?,?,?,?,?,?)"

    /**
     * Bind indices must match the column list in createQuery, so adding a column means a new
     * placeholder there and shifting every later index here.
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
        // initialized and errorCode have no null check, so they are always written as integers.
        statement.bindLong(7, entity.initialized.toLong())
        statement.bindLong(8, entity.errorCode.toLong())
        // isLogin is stored as 1 for true and 0 for false.
        val _tmp: Int = if (entity.isLogin) 1 else 0
        statement.bindLong(9, _tmp.toLong())
    }
}
