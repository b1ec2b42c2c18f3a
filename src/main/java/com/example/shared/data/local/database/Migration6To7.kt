package com.example.shared.data.local.database

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

/**
 * 数据库迁移：版本6到版本7
 * 为 UserInfoModel 添加 createTime 字段
 */
class Migration6To7 : Migration(6, 7) {
    /**
     * NOT NULL requires a DEFAULT here, so every existing row gets createTime 0.
     */
    override fun migrate(database: SQLiteConnection) {
        // 添加 createTime 字段
        database.execSQL(
            "ALTER TABLE userInfo ADD COLUMN createTime INTEGER NOT NULL DEFAULT 0"
        )
    }
}
