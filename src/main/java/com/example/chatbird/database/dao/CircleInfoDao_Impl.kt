/*
 * Implements CircleDao over the circleInfo table, running each call through Room's performBlocking
 * on a connection from __db. insertCircle passes a Circle to the insert adapter. findCircle binds
 * id and userId and rebuilds a Circle from the first matching row. updateFirstRun rewrites one
 * flag for an id and userId pair. All three store booleans as integer 1 or 0, and any non-zero
 * value is read back as true.
 */
package com.example.chatbird.database.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.example.chatbird.http.api.GetUserCirclesApi.Bean.Circle
import app.database.CircleDao
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST")
internal class CircleInfoDao_Impl(
  private val __db: RoomDatabase,
) : CircleDao {
  /**
   * With OR IGNORE, a row that would break a uniqueness constraint is skipped without an error, so
   * an existing circle is left unchanged.
   */
  private val __insertAdapterOfCircle: EntityInsertAdapter<Circle> = object : EntityInsertAdapter<Circle>() {
    protected override fun createQuery(): String =
        "INSERT OR IGNORE INTO `circleInfo` (`id`,`circleName`,`videoUrl`,`isFirstRun`,`userId`) VALUES (?,?,?,?,?)"

    // Placeholders 1 to 5 follow the column order in createQuery, and absent text fields are bound
    // as SQL NULL.
    protected override fun bind(statement: SQLiteStatement, entity: Circle) {
      statement.bindLong(1, entity.id)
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
      val _tmp: Int = if (entity.isFirstRun) 1 else 0
      statement.bindLong(4, _tmp.toLong())
      val _tmpUserId: String? = entity.userId
      if (_tmpUserId == null) {
        statement.bindNull(5)
      } else {
        statement.bindText(5, _tmpUserId)
      }
    }
  }

  /**
   * Runs as a writable call inside a transaction (read-only false, in-transaction true) and
   * returns the id the adapter reports for the insert.
   */
  public override fun insertCircle(circle: Circle): Long = performBlocking(__db, false, true) { _connection: SQLiteConnection ->
    return@performBlocking __insertAdapterOfCircle.insertAndReturnId(_connection, circle)
  }

  public override fun findCircle(userId: String, id: Long): Circle? {
    // CIRCLEINFO and circleInfo name the same table because SQLite table names are
    // case-insensitive.
    val _sql: String = "SELECT * FROM CIRCLEINFO WHERE id = ? AND userId = ?"
    return performBlocking(__db, true, false) { _connection: SQLiteConnection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Bind order follows the SQL: placeholder 1 is id and 2 is userId, so swapping them would
        // compare id with the userId argument.
        _stmt.bindLong(_argIndex, id)
        _argIndex = 2
        _stmt.bindText(_argIndex, userId)
        // Columns are found by name, so SELECT * still works if the table's column order changes,
        // and a missing column throws.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfCircleName: Int = getColumnIndexOrThrow(_stmt, "circleName")
        val _columnIndexOfVideoUrl: Int = getColumnIndexOrThrow(_stmt, "videoUrl")
        val _columnIndexOfIsFirstRun: Int = getColumnIndexOrThrow(_stmt, "isFirstRun")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _result: Circle?
        if (_stmt.step()) {
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpCircleName: String?
          if (_stmt.isNull(_columnIndexOfCircleName)) {
            _tmpCircleName = null
          } else {
            _tmpCircleName = _stmt.getText(_columnIndexOfCircleName)
          }
          val _tmpVideoUrl: String?
          if (_stmt.isNull(_columnIndexOfVideoUrl)) {
            _tmpVideoUrl = null
          } else {
            _tmpVideoUrl = _stmt.getText(_columnIndexOfVideoUrl)
          }
          val _tmpIsFirstRun: Boolean
          val _tmp: Int
          // Any non-zero stored value gives true: 1 or 2 yield true, and 0 yields false.
          _tmp = _stmt.getLong(_columnIndexOfIsFirstRun).toInt()
          _tmpIsFirstRun = _tmp != 0
          val _tmpUserId: String?
          if (_stmt.isNull(_columnIndexOfUserId)) {
            _tmpUserId = null
          } else {
            _tmpUserId = _stmt.getText(_columnIndexOfUserId)
          }
          _result = Circle().apply {
            this.id = _tmpId
            this.circleName = _tmpCircleName
            this.videoUrl = _tmpVideoUrl
            this.isFirstRun = _tmpIsFirstRun
            this.userId = _tmpUserId
          }
        } else {
          _result = null
        }
        return@performBlocking _result
      } finally {
        // Closing in finally releases the statement even when binding or reading throws.
        _stmt.close()
      }
    }
  }

  /**
   * Writes inside a transaction and steps the statement once. The changed-row count is not
   * returned, so an id and userId pair with no row passes silently.
   */
  public override fun updateFirstRun(
    id: Long,
    userId: String,
    isFirstRun: Boolean,
  ): Unit = performBlocking(__db, false, true) { _connection: SQLiteConnection ->
    val _sql: String = "UPDATE CIRCLEINFO SET isFirstRun = ? WHERE id = ? AND userId = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      val _tmp: Int = if (isFirstRun) 1 else 0
      _stmt.bindLong(_argIndex, _tmp.toLong())
      _argIndex = 2
      _stmt.bindLong(_argIndex, id)
      _argIndex = 3
      _stmt.bindText(_argIndex, userId)
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  public companion object {
    /**
     * Empty because every column maps to a Long, text or a 1/0 integer with no type converter.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
