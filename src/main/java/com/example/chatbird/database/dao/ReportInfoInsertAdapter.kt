/*
 * Gives Room the insert statement and bindings that write a ReportModel into reportInfo, one
 * placeholder per column. The entity's createdAt and updatedAt properties fill the created_at and
 * updated_at columns. A conflicting row aborts the statement with an error.
 */
package com.example.chatbird.database.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import com.example.chatbird.model.ReportModel

/**
 *  @description 报告信息插入适配器
 */
class ReportInfoInsertAdapter : EntityInsertAdapter<ReportModel>() {
    override fun createQuery(): String =
        "INSERT OR ABORT INTO `reportInfo` (`id`,`basicJson`,`dataInfoJson`,`created_at`,`updated_at`) VALUES (?,?,?,?,?)"

    override fun bind(statement: SQLiteStatement, entity: ReportModel) {

        // id is bound as text with no null check, unlike the other four fields, which become SQL
        // NULL when absent.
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
