/*
 * Inserts ReportInfo entities into the reportInfo table through a single Room insert adapter
 * created in the constructor. Its bind step fills the five parameters in column order: a text id,
 * the two nullable JSON text fields basicJson and dataInfoJson, and two nullable Long columns,
 * created_at and updated_at.
 */
package com.example.shared.data.local.database.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteStatement
import app.dao.ReportInfoDao
import app.model.ReportInfo
import kotlin.reflect.KClass

class ReportInfoDao_Impl(
    __db: RoomDatabase,
) : ReportInfoDao {
    private val __db: RoomDatabase

    private val __insertAdapterOfReportInfo: EntityInsertAdapter<ReportInfo>

    init {
        this.__db = __db
        // OR ABORT makes a constraint violation fail the statement with an error instead of
        // skipping or replacing the row.
        this.__insertAdapterOfReportInfo = object : EntityInsertAdapter<ReportInfo>() {
            protected override fun createQuery(): String =
                "INSERT OR ABORT INTO `reportInfo` (`id`,`basicJson`,`dataInfoJson`,`created_at`,`updated_at`) VALUES (?,?,?,?,?)"

            protected override fun bind(statement: SQLiteStatement, entity: ReportInfo) {
                // The id is text, bound with no null check and no nullif wrapper, so the value the
                // caller supplies is stored exactly as given.
                statement.bindText(1, entity.id)
                val _tmpBasicJson: String? = entity.basicJson
                if (_tmpBasicJson == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindText(2, _tmpBasicJson)
                }
                val _tmpDataInfoJson: String? = entity.dataInfoJson
                if (_tmpDataInfoJson == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindText(3, _tmpDataInfoJson)
                }
                // The Long fields need no widening and go straight to bindLong; the properties
                // createdAt and updatedAt map to the snake_case columns created_at and updated_at.
                val _tmpCreatedAt: Long? = entity.createdAt
                if (_tmpCreatedAt == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindLong(4, _tmpCreatedAt)
                }
                val _tmpUpdatedAt: Long? = entity.updatedAt
                if (_tmpUpdatedAt == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindLong(5, _tmpUpdatedAt)
                }
            }
        }
    }

    companion object {
        fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
