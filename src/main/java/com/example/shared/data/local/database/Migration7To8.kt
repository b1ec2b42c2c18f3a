package com.example.shared.data.local.database

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

/**
 * 数据库迁移：版本7到版本8
 * 为 UserInfoModel 添加 voiceSwitch 字段
 */
class Migration7To8 : Migration(7, 8) {
    /**
     * Existing rows get voiceSwitch 0. This step reaches version 8, the version declared by the
     * delegate.
     */
    override fun migrate(database: SQLiteConnection) {
        // 添加 voiceSwitch 字段，默认值 0
        database.execSQL(
            "ALTER TABLE userInfo ADD COLUMN voiceSwitch INTEGER NOT NULL DEFAULT 0"
        )
    }
}
