/*
 * Adds the reportInfo table at version 4 with an AUTOINCREMENT integer id, two TEXT columns and
 * two INTEGER timestamps; IF NOT EXISTS leaves an existing table untouched.
 */
package com.example.shared.data.local.database

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

/**
 * 数据库迁移：版本3到版本4
 * 添加 reportInfo 报告数据表
 */
class Migration3To4 : Migration(3, 4) {
    override fun migrate(database: SQLiteConnection) {
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS `reportInfo` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `basicJson` TEXT, `dataInfoJson` TEXT, `created_at` INTEGER, `updated_at` INTEGER)"
        )
    }
}
