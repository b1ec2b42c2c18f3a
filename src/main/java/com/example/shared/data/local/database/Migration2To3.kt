package com.example.shared.data.local.database

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

/**
 * 数据库迁移：版本2到版本3
 * 为 UserInfoModel 添加 teenagerModePid 字段
 */
class Migration2To3 : Migration(2, 3) {
    /**
     * The column is nullable and has no default, so existing rows read teenagerModePid as null.
     */
    override fun migrate(database: SQLiteConnection) {
        // 添加 teenagerModePid 字段
        database.execSQL(
            "ALTER TABLE userInfo ADD COLUMN teenagerModePid TEXT"
        )
    }
}
