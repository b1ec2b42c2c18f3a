/*
 * Upgrades userInfo from version 1 to 2 by appending six columns, one ALTER at a time. The three
 * INTEGER columns are NOT NULL DEFAULT 0, so existing rows read 0, while the three TEXT columns
 * are nullable and start as null.
 */
package com.example.shared.data.local.database

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

/**
 * 版本 1 → 版本 2: userInfo 增加推送、未成年守护、游客标识等字段
 */
class Migration1To2 : Migration(1, 2) {
    
    /**
     * SQLite only allows NOT NULL in ADD COLUMN when a non-null default is given.
     */
    override fun migrate(connection: SQLiteConnection) {
        // 推送开关
        connection.execSQL("ALTER TABLE userInfo ADD COLUMN enabledPush INTEGER NOT NULL DEFAULT 0")
        // 推送 Registration ID
        connection.execSQL("ALTER TABLE userInfo ADD COLUMN registrationId TEXT")
        // 游客标识
        connection.execSQL("ALTER TABLE userInfo ADD COLUMN guestId TEXT")
        // 未成年守护模式
        connection.execSQL("ALTER TABLE userInfo ADD COLUMN teenagerMode INTEGER NOT NULL DEFAULT 0")
        // 未成年守护密码
        connection.execSQL("ALTER TABLE userInfo ADD COLUMN teenagerPassword TEXT")
        // 弹题次数
        connection.execSQL("ALTER TABLE userInfo ADD COLUMN popupChallengeCount INTEGER NOT NULL DEFAULT 0")
    }
}
