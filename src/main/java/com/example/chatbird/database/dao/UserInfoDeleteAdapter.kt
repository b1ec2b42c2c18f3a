/*
 * Binds a user record's id to Room's delete statement for userInfo. A null id binds NULL, which
 * matches no row because `id = NULL` is never true in SQL.
 */
package com.example.chatbird.database.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import com.example.chatbird.http.api.GetUserInfoApi

class UserInfoDeleteAdapter : EntityDeleteOrUpdateAdapter<GetUserInfoApi.Bean.DataDTO>() {
    override fun createQuery(): String = "DELETE FROM `userInfo` WHERE `id` = ?"

    override fun bind(statement: SQLiteStatement, entity: GetUserInfoApi.Bean.DataDTO) {
        val _tmpId: Int? = entity.id
        if (_tmpId == null) {
            statement.bindNull(1)
        } else {
            statement.bindLong(1, _tmpId.toLong())
        }
    }
}
