/*
 * Adds circleInfo at version 5 with an INTEGER primary key that has no AUTOINCREMENT and a NOT
 * NULL isFirstRun; IF NOT EXISTS skips a table that already exists.
 */
package com.example.shared.data.local.database

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

/**
 * 数据库迁移：版本4到版本5
 * 添加 circleInfo 圈子信息表
 */
class Migration4To5 : Migration(4, 5) {
    override fun migrate(database: SQLiteConnection) {
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS `circleInfo` (`id` INTEGER NOT NULL, `videoUrl` TEXT, `circleName` TEXT, `isFirstRun` INTEGER NOT NULL, `userId` TEXT, PRIMARY KEY(`id`))"
        )
    }
}
