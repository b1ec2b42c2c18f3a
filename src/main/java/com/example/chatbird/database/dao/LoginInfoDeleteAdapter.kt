/*
 * Binds a login record's id to Room's delete statement for loginInfo. A null id binds NULL, and
 * since `id = NULL` is never true in SQL, no row is deleted.
 */
package com.example.chatbird.database.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import com.example.chatbird.http.api.LoginConfirmCodeApi.Bean.DataDTO

/**
 *  @description loginInfo删除适配器
 */
class LoginInfoDeleteAdapter : EntityDeleteOrUpdateAdapter<DataDTO>() {
    override fun createQuery(): String =
        "DELETE FROM `loginInfo` WHERE `id` = ?"

    override fun bind(statement: SQLiteStatement, entity: DataDTO) {
        val _tmpId: Int? = entity.id
        if (_tmpId == null) {
            statement.bindNull(1)
        } else {
            statement.bindLong(1, _tmpId.toLong())
        }
    }
}
