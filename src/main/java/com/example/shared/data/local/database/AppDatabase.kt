/*
 * Declares a Room database over four entity tables at schema version 8, whose instance comes from
 * AppDatabaseConstructor.
 */
package com.example.shared.data.local.database

import androidx.room.ConstructedBy
import androidx.room.Database
import androidx.room.RoomDatabase
import app.model.CircleInfo
import app.model.LoginInfo
import app.model.ReportInfo
import app.model.UserInfoModel

@Database(
    entities = [
        ReportInfo::class,
        UserInfoModel::class,
        LoginInfo::class,
        CircleInfo::class
    ],
    version = 8
)
@ConstructedBy(AppDatabaseConstructor::class)
abstract class AppDatabase : RoomDatabase()
