/*
 * Stores login records in one SQLite table through Room and maps each row to the DataDTO bean
 * field by field. The constructor builds five reusable statement holders on the shared database:
 * insert, delete by id, full update by id, reset of every isLogin flag, and delete by userId. Each
 * write runs inside its own transaction and commits only after setTransactionSuccessful; borrowed
 * statements go back in finally blocks. The three reads each return the first matching row or
 * null. upsert wraps the interface helper in one outer transaction, so its lookup and the insert
 * or update that follows commit together.
 */
package app.database;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.example.chatbird.http.api.LoginConfirmCodeApi.Bean.DataDTO;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LoginDaoImpl implements LoginDao {
  public final RoomDatabase __db;

  // Inserts a full row; OR ABORT makes a constraint conflict undo the statement and throw instead
  // of silently skipping the row.
  public final EntityInsertionAdapter __insertionAdapterOfDataDTO;

  // Deletes by id only; every other field of the DTO is ignored.
  public final EntityDeletionOrUpdateAdapter __deletionAdapterOfDataDTO;

  public final EntityDeletionOrUpdateAdapter __updateAdapterOfDataDTO;

  public final SharedSQLiteStatement __preparedStmtOfClearLogin;

  public final SharedSQLiteStatement __preparedStmtOfDeleteByUserId;

  // Each holder reuses one compiled statement while it is free and builds a fresh one when it is
  // already in use.
  public LoginDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDataDTO = new EntityInsertionAdapter<DataDTO>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `loginInfo` (`id`,`openid`,`mobile`,`userId`,`firstSignIn`,`userToken`,`initialized`,`errorCode`,`isLogin`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DataDTO value) {
        // Each nullable field is bound as SQL NULL when absent, because bindString and bindLong
        // take no null value.
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.id);
        }
        if (value.openid == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.openid);
        }
        if (value.mobile == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.mobile);
        }
        if (value.userId == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.userId);
        }
        if (value.firstSignIn == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.firstSignIn);
        }
        if (value.userToken == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.userToken);
        }
        // initialized and errorCode are bound without a NULL check, and the readers get them back
        // with getInt and getLong.
        stmt.bindLong(7, value.initialized);
        stmt.bindLong(8, value.errorCode);
        final int _tmp;
        // isLogin is stored as 1 or 0; findLoggedIn selects the rows where it equals 1.
        _tmp = value.isLogin ? 1 : 0;
        stmt.bindLong(9, _tmp);
      }
    };
    this.__deletionAdapterOfDataDTO = new EntityDeletionOrUpdateAdapter<DataDTO>(__db) {
      @Override
      public String createQuery() {
        // A DTO with a null id binds NULL here, and since NULL = NULL is not true in SQL, nothing
        // is deleted.
        return "DELETE FROM `loginInfo` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DataDTO value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.id);
        }
      }
    };
    this.__updateAdapterOfDataDTO = new EntityDeletionOrUpdateAdapter<DataDTO>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT: if the new values break a constraint, the statement is undone and throws,
        // which makes updateLogin roll back.
        return "UPDATE OR ABORT `loginInfo` SET `id` = ?,`openid` = ?,`mobile` = ?,`userId` = ?,`firstSignIn` = ?,`userToken` = ?,`initialized` = ?,`errorCode` = ?,`isLogin` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DataDTO value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.id);
        }
        if (value.openid == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.openid);
        }
        if (value.mobile == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.mobile);
        }
        if (value.userId == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.userId);
        }
        if (value.firstSignIn == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.firstSignIn);
        }
        if (value.userToken == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.userToken);
        }
        stmt.bindLong(7, value.initialized);
        stmt.bindLong(8, value.errorCode);
        final int _tmp;
        _tmp = value.isLogin ? 1 : 0;
        stmt.bindLong(9, _tmp);
        // Slot 10 is the WHERE key and repeats slot 1, so the row keeps its id; a null id matches
        // no row, so nothing is updated.
        if (value.id == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.id);
        }
      }
    };
    this.__preparedStmtOfClearLogin = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With no WHERE clause every row loses its logged-in flag, and findLoggedIn then returns
        // null until some row is stored with isLogin true again.
        final String _query = "UPDATE loginInfo SET isLogin = 0";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByUserId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // SQL equality never matches NULL, so a null userId deletes no rows.
        final String _query = "DELETE FROM loginInfo WHERE userId = ?";
        return _query;
      }
    };
  }

  // No type converters are needed; each column is a string, an integer, or a boolean kept as an
  // integer.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void deleteByUserId(String userId) {
    __db.assertNotSuspendingTransaction();
    // Borrows the shared compiled statement; the outer finally returns it even when the delete or
    // the transaction fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByUserId.acquire();
    int _argIndex = 1;
    if (userId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userId);
    }
    try {
      __db.beginTransaction();
      try {
        // Every row with this userId is removed, not only the first; the count of deleted rows is
        // dropped.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteByUserId.release(_stmt);
    }
  }

  @Override
  public DataDTO findByUserId(String userId) {
    // A null userId binds NULL, which matches no row, so the method returns null.
    final String _sql = "SELECT * FROM loginInfo WHERE userId = (?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    __db.assertNotSuspendingTransaction();
    // The cursor is closed and the query object is returned to its pool in the finally block, even
    // when mapping throws.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name, so the order of SELECT * does not matter; a missing column
      // throws IllegalArgumentException.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfOpenid = CursorUtil.getColumnIndexOrThrow(_cursor, "openid");
      final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfFirstSignIn = CursorUtil.getColumnIndexOrThrow(_cursor, "firstSignIn");
      final int _cursorIndexOfUserToken = CursorUtil.getColumnIndexOrThrow(_cursor, "userToken");
      final int _cursorIndexOfInitialized = CursorUtil.getColumnIndexOrThrow(_cursor, "initialized");
      final int _cursorIndexOfErrorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "errorCode");
      final int _cursorIndexOfIsLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "isLogin");
      final DataDTO _result;
      // If several rows share the userId, only the first one the query returns is mapped.
      if(_cursor.moveToFirst()) {
        _result = new DataDTO();
        if (_cursor.isNull(_cursorIndexOfId)) {
          _result.id = null;
        } else {
          // id is read as an int and boxed, and it stays null when the column holds NULL.
          _result.id = _cursor.getInt(_cursorIndexOfId);
        }
        if (_cursor.isNull(_cursorIndexOfOpenid)) {
          _result.openid = null;
        } else {
          _result.openid = _cursor.getString(_cursorIndexOfOpenid);
        }
        if (_cursor.isNull(_cursorIndexOfMobile)) {
          _result.mobile = null;
        } else {
          _result.mobile = _cursor.getString(_cursorIndexOfMobile);
        }
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _result.userId = null;
        } else {
          _result.userId = _cursor.getString(_cursorIndexOfUserId);
        }
        if (_cursor.isNull(_cursorIndexOfFirstSignIn)) {
          _result.firstSignIn = null;
        } else {
          _result.firstSignIn = _cursor.getString(_cursorIndexOfFirstSignIn);
        }
        if (_cursor.isNull(_cursorIndexOfUserToken)) {
          _result.userToken = null;
        } else {
          _result.userToken = _cursor.getString(_cursorIndexOfUserToken);
        }
        _result.initialized = _cursor.getInt(_cursorIndexOfInitialized);
        _result.errorCode = _cursor.getLong(_cursorIndexOfErrorCode);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsLogin);
        // Any non-zero integer counts as logged in.
        _result.isLogin = _tmp != 0;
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
  public void updateLogin(DataDTO dto) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the DTO to the UPDATE and runs it; the changed-row count it returns is
      // ignored, so a DTO whose id matches nothing passes without error.
      __updateAdapterOfDataDTO.handle(dto);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(DataDTO dto) {
    // This outer transaction makes the lookup and the insert or update one unit. The nested begin
    // and end calls inside insertLogin and updateLogin join it, and an exception from either skips
    // setTransactionSuccessful, so endTransaction rolls everything back.
    __db.beginTransaction();
    try {
      LoginDao.LoginDaoHelper.upsert(this, dto);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public DataDTO findUnbound() {
    // Picks a record with no mobile number; with no ORDER BY, SQLite decides which row comes first
    // when several match.
    final String _sql = "SELECT * FROM loginInfo WHERE mobile IS NULL";
    // Zero argument slots, since this query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfOpenid = CursorUtil.getColumnIndexOrThrow(_cursor, "openid");
      final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfFirstSignIn = CursorUtil.getColumnIndexOrThrow(_cursor, "firstSignIn");
      final int _cursorIndexOfUserToken = CursorUtil.getColumnIndexOrThrow(_cursor, "userToken");
      final int _cursorIndexOfInitialized = CursorUtil.getColumnIndexOrThrow(_cursor, "initialized");
      final int _cursorIndexOfErrorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "errorCode");
      final int _cursorIndexOfIsLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "isLogin");
      final DataDTO _result;
      if(_cursor.moveToFirst()) {
        _result = new DataDTO();
        if (_cursor.isNull(_cursorIndexOfId)) {
          _result.id = null;
        } else {
          _result.id = _cursor.getInt(_cursorIndexOfId);
        }
        if (_cursor.isNull(_cursorIndexOfOpenid)) {
          _result.openid = null;
        } else {
          _result.openid = _cursor.getString(_cursorIndexOfOpenid);
        }
        if (_cursor.isNull(_cursorIndexOfMobile)) {
          _result.mobile = null;
        } else {
          _result.mobile = _cursor.getString(_cursorIndexOfMobile);
        }
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _result.userId = null;
        } else {
          _result.userId = _cursor.getString(_cursorIndexOfUserId);
        }
        if (_cursor.isNull(_cursorIndexOfFirstSignIn)) {
          _result.firstSignIn = null;
        } else {
          _result.firstSignIn = _cursor.getString(_cursorIndexOfFirstSignIn);
        }
        if (_cursor.isNull(_cursorIndexOfUserToken)) {
          _result.userToken = null;
        } else {
          _result.userToken = _cursor.getString(_cursorIndexOfUserToken);
        }
        _result.initialized = _cursor.getInt(_cursorIndexOfInitialized);
        _result.errorCode = _cursor.getLong(_cursorIndexOfErrorCode);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsLogin);
        _result.isLogin = _tmp != 0;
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
  public DataDTO findLoggedIn() {
    // Several rows may carry the flag; without ORDER BY, only the first one SQLite returns is
    // mapped.
    final String _sql = "SELECT * FROM loginInfo WHERE isLogin = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfOpenid = CursorUtil.getColumnIndexOrThrow(_cursor, "openid");
      final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfFirstSignIn = CursorUtil.getColumnIndexOrThrow(_cursor, "firstSignIn");
      final int _cursorIndexOfUserToken = CursorUtil.getColumnIndexOrThrow(_cursor, "userToken");
      final int _cursorIndexOfInitialized = CursorUtil.getColumnIndexOrThrow(_cursor, "initialized");
      final int _cursorIndexOfErrorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "errorCode");
      final int _cursorIndexOfIsLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "isLogin");
      final DataDTO _result;
      if(_cursor.moveToFirst()) {
        _result = new DataDTO();
        if (_cursor.isNull(_cursorIndexOfId)) {
          _result.id = null;
        } else {
          _result.id = _cursor.getInt(_cursorIndexOfId);
        }
        if (_cursor.isNull(_cursorIndexOfOpenid)) {
          _result.openid = null;
        } else {
          _result.openid = _cursor.getString(_cursorIndexOfOpenid);
        }
        if (_cursor.isNull(_cursorIndexOfMobile)) {
          _result.mobile = null;
        } else {
          _result.mobile = _cursor.getString(_cursorIndexOfMobile);
        }
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _result.userId = null;
        } else {
          _result.userId = _cursor.getString(_cursorIndexOfUserId);
        }
        if (_cursor.isNull(_cursorIndexOfFirstSignIn)) {
          _result.firstSignIn = null;
        } else {
          _result.firstSignIn = _cursor.getString(_cursorIndexOfFirstSignIn);
        }
        if (_cursor.isNull(_cursorIndexOfUserToken)) {
          _result.userToken = null;
        } else {
          _result.userToken = _cursor.getString(_cursorIndexOfUserToken);
        }
        _result.initialized = _cursor.getInt(_cursorIndexOfInitialized);
        _result.errorCode = _cursor.getLong(_cursorIndexOfErrorCode);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsLogin);
        _result.isLogin = _tmp != 0;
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
  public void insertLogin(DataDTO dto) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insert throws when OR ABORT hits a conflict, and the transaction then rolls back because
      // setTransactionSuccessful is skipped.
      __insertionAdapterOfDataDTO.insert(dto);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearLogin() {
    __db.assertNotSuspendingTransaction();
    // There are no arguments to bind; the statement is borrowed and returned the same way as in
    // deleteByUserId.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearLogin.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfClearLogin.release(_stmt);
    }
  }
}
