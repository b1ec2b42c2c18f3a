/*
 * Stores and reads circle rows in an SQLite table through Room, mapping each row to the Circle
 * bean column by column. The constructor prepares two reusable statements on the shared database:
 * an insert that skips conflicting rows and an update of the first-run flag. Each operation first
 * checks it is not running inside a suspending transaction. The two writes then run in their own
 * transaction, so a failure rolls back, while the read closes its cursor and returns its query
 * object to the pool in a finally block. The boolean flag is stored as the integer 1 or 0.
 */
package app.database;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.example.chatbird.http.api.GetUserCirclesApi;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CircleDaoImpl implements CircleDao {
  public final RoomDatabase __db;

  // Insert adapter reused by every insertCircle call; OR IGNORE means a row that breaks a table
  // constraint is skipped instead of raising an error.
  public final EntityInsertionAdapter __insertionAdapterOfCircle;

  public final SharedSQLiteStatement __preparedStmtOfUpdateFirstRun;

  public CircleDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCircle = new EntityInsertionAdapter<GetUserCirclesApi.Bean.Circle>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `circleInfo` (`id`,`circleName`,`videoUrl`,`isFirstRun`,`userId`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GetUserCirclesApi.Bean.Circle value) {
        // Placeholders are filled in the column order of the INSERT text; nullable strings go in
        // as SQL NULL because bindString does not accept null.
        stmt.bindLong(1, value.id);
        if (value.circleName == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.circleName);
        }
        if (value.videoUrl == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.videoUrl);
        }
        final int _tmp;
        // true is stored as 1 and false as 0; findCircle reads any non-zero value back as true.
        _tmp = value.isFirstRun ? 1 : 0;
        stmt.bindLong(4, _tmp);
        if (value.userId == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.userId);
        }
      }
    };
    this.__preparedStmtOfUpdateFirstRun = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // SQLite matches table names without regard to case, so CIRCLEINFO names the same table as
        // circleInfo; the argument order is flag, id, then userId.
        final String _query = "UPDATE CIRCLEINFO SET isFirstRun = ? WHERE id = ? AND userId = ?";
        return _query;
      }
    };
  }

  // Reports that no type converters are needed, since every column maps directly to a long, int or
  // string.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public GetUserCirclesApi.Bean.Circle findCircle(String userId, long id) {
    final String _sql = "SELECT * FROM CIRCLEINFO WHERE id = ? AND userId = ?";
    // Pooled query with two argument slots; it must go back to the pool after use, which the
    // finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    _statement.bindString(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCircleName = CursorUtil.getColumnIndexOrThrow(_cursor, "circleName");
      final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "videoUrl");
      final int _cursorIndexOfIsFirstRun = CursorUtil.getColumnIndexOrThrow(_cursor, "isFirstRun");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final GetUserCirclesApi.Bean.Circle _result;
      // Only the first matching row is mapped; when nothing matches, the method returns null.
      if(_cursor.moveToFirst()) {
        _result = new GetUserCirclesApi.Bean.Circle();
        _result.id = _cursor.getLong(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfCircleName)) {
          _result.circleName = null;
        } else {
          _result.circleName = _cursor.getString(_cursorIndexOfCircleName);
        }
        if (_cursor.isNull(_cursorIndexOfVideoUrl)) {
          _result.videoUrl = null;
        } else {
          _result.videoUrl = _cursor.getString(_cursorIndexOfVideoUrl);
        }
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsFirstRun);
        _result.isFirstRun = _tmp != 0;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _result.userId = null;
        } else {
          _result.userId = _cursor.getString(_cursorIndexOfUserId);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public long insertCircle(GetUserCirclesApi.Bean.Circle circle) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new row id, or -1 when the conflict rule skipped the insert.
      long _result = __insertionAdapterOfCircle.insertAndReturnId(circle);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateFirstRun(long id, String userId, boolean isFirstRun) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is borrowed here and handed back in the outer finally, even when the
    // update throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFirstRun.acquire();
    int _argIndex = 1;
    final int _tmp;
    _tmp = isFirstRun ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    _argIndex = 3;
    _stmt.bindString(_argIndex, userId);
    try {
      __db.beginTransaction();
      try {
        // Changes zero rows when no circle matches both id and userId; the affected-row count is
        // not used.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateFirstRun.release(_stmt);
    }
  }
}
