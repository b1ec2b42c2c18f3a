/*
 * Gives Room the AppDatabase named by @ConstructedBy, as an AppDatabase_Impl.
 */
package com.example.shared.data.local.database

import androidx.room.RoomDatabaseConstructor

object AppDatabaseConstructor : RoomDatabaseConstructor<AppDatabase> {
    override fun initialize(): AppDatabase = AppDatabase_Impl()
}
