/*
 * Writes CircleInfo entities into the circleInfo table through one Room insert adapter built in
 * the constructor. The adapter pairs a fixed INSERT OR IGNORE statement with a bind step. That
 * step copies the five entity fields into parameters 1 to 5 in the same order as the column list,
 * binds each null field as SQL NULL, and turns the Boolean firstRun into 1 or 0.
 */
package com.example.shared.data.local.database.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteStatement
import app.dao.CircleInfoDao
import app.model.CircleInfo
import kotlin.reflect.KClass

class CircleInfoDao_Impl(
    __db: RoomDatabase,
) : CircleInfoDao {
    private val __db: RoomDatabase

    private val __insertAdapterOfCircleInfo: EntityInsertAdapter<CircleInfo>

    init {
        this.__db = __db
        // OR IGNORE means a row that breaks a uniqueness or key constraint is skipped without an
        // error, so inserting an id that already exists leaves the stored row as it was.
        this.__insertAdapterOfCircleInfo = object : EntityInsertAdapter<CircleInfo>() {
            protected override fun createQuery(): String =
                "INSERT OR IGNORE INTO `circleInfo` (`id`,`circleName`,`videoUrl`,`isFirstRun`,`userId`) VALUES (?,?,?,?,?)"

            protected override fun bind(statement: SQLiteStatement, entity: CircleInfo) {
                statement.bindLong(1, entity.id.toLong())
                val _tmpCircleName: String? = entity.circleName
                if (_tmpCircleName == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindText(2, _tmpCircleName)
                }
                val _tmpVideoUrl: String? = entity.videoUrl
                if (_tmpVideoUrl == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindText(3, _tmpVideoUrl)
                }
                // Property firstRun feeds column isFirstRun at slot 4: true binds 1, false binds 0
                // and null binds NULL rather than defaulting to 0.
                val _tmpFirstRun: Boolean? = entity.firstRun
                val _tmp: Int? = if (_tmpFirstRun != null) if (_tmpFirstRun) 1 else 0 else null
                if (_tmp == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindLong(4, _tmp.toLong())
                }
                val _tmpUserId: String? = entity.userId
                if (_tmpUserId == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindText(5, _tmpUserId)
                }
            }
        }
    }

    companion object {
        fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
