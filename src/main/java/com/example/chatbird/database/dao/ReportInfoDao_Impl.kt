package com.example.chatbird.database.dao

import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.example.chatbird.model.ReportModel
import reportdao.ReportDao
import kotlin.reflect.KClass

/**
 * reportInfo: reports that could not be sent yet, kept until a later send succeeds.
 */
internal class ReportInfoDao_Impl(
  private val __db: RoomDatabase,
) : ReportDao {
  private val __insertAdapterOfReportModel: ReportInfoInsertAdapter = ReportInfoInsertAdapter()

  public override fun insertReport(reportInfo: ReportModel): Unit = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfReportModel.insert(_connection, reportInfo)
  }

  public override fun getAllReports(): List<ReportModel> = performBlocking(__db, true, false) { _connection: SQLiteConnection ->
    val _stmt: SQLiteStatement = _connection.prepare("SELECT * FROM reportInfo")
    try {
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfBasicJson: Int = getColumnIndexOrThrow(_stmt, "basicJson")
      val _columnIndexOfDataInfoJson: Int = getColumnIndexOrThrow(_stmt, "dataInfoJson")
      val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
      val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updated_at")
      val _result: MutableList<ReportModel> = mutableListOf()
      while (_stmt.step()) {
        _result.add(ReportModel().apply {
          this.id = _stmt.getText(_columnIndexOfId)
          this.basicJson = if (_stmt.isNull(_columnIndexOfBasicJson)) null else _stmt.getText(_columnIndexOfBasicJson)
          this.dataInfoJson = if (_stmt.isNull(_columnIndexOfDataInfoJson)) null else _stmt.getText(_columnIndexOfDataInfoJson)
          this.createdAt = if (_stmt.isNull(_columnIndexOfCreatedAt)) null else _stmt.getLong(_columnIndexOfCreatedAt)
          this.updatedAt = if (_stmt.isNull(_columnIndexOfUpdatedAt)) null else _stmt.getLong(_columnIndexOfUpdatedAt)
        })
      }
      _result
    } finally {
      _stmt.close()
    }
  }

  public override fun countById(id: String): Int = performBlocking(__db, true, false) { _connection: SQLiteConnection ->
    val _stmt: SQLiteStatement = _connection.prepare("SELECT COUNT(*) FROM reportInfo WHERE id = ?")
    try {
      _stmt.bindText(1, id)
      if (_stmt.step()) _stmt.getLong(0).toInt() else 0
    } finally {
      _stmt.close()
    }
  }

  public override fun deleteReportById(id: String): Unit = performBlocking(__db, false, true) { _connection: SQLiteConnection ->
    val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM reportInfo WHERE id = ?")
    try {
      _stmt.bindText(1, id)
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
