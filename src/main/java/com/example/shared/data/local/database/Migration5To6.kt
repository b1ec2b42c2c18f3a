package com.example.shared.data.local.database

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

/**
 * 数据库迁移：版本5到版本6
 * 修复 reportInfo 表结构，将 id 改为 TEXT 类型作为主键
 * 1. 创建新表 reportInfo_new（id 为 TEXT 类型）
 * 2. 删除旧表 reportInfo
 * 3. 重命名 reportInfo_new 为 reportInfo
 */
class Migration5To6 : Migration(5, 6) {
    /**
     * No rows are copied from the old table, so reportInfo is empty after this step. The drop must
     * run before the rename, because the rename needs the name to be free.
     */
    override fun migrate(database: SQLiteConnection) {
        // 创建新表（id 为 TEXT 类型作为主键）
        database.execSQL(
            "CREATE TABLE reportInfo_new (id TEXT PRIMARY KEY NOT NULL, basicJson TEXT, dataInfoJson TEXT, created_at INTEGER, updated_at INTEGER)"
        )
        
        // 删除旧表
        database.execSQL("DROP TABLE reportInfo")
        
        // 重命名新表为原表名
        database.execSQL("ALTER TABLE reportInfo_new RENAME TO reportInfo")
    }
}
