/*
 * Implements the report DAO on a Room database. The constructor builds one insert adapter and one
 * shared delete statement, and each call reuses them. The count and list queries take a pooled
 * query object per call and give it back when done. Each write runs in a transaction that commits
 * only after setTransactionSuccessful. The two upsert methods run the interface's default logic
 * inside one outer transaction. Reads map reportInfo columns by name onto ReportModel, and NULL
 * JSON and time columns come back as null.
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

import com.example.chatbird.model.ReportModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ReportDaoImpl implements ReportInfoDao {
    public final RoomDatabase __db;

    // Compiles the insert once. Its bind fills the five placeholders in the same order as the
    // column list, so a new column needs the SQL and the bind indexes changed together. INSERT OR
    // ABORT makes a key conflict throw instead of replacing the existing row.
    public final EntityInsertionAdapter<ReportModel> __insertionAdapterOfReportModel;

    public final SharedSQLiteStatement __preparedStmtOfDeleteById;

    public ReportDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfReportModel = new EntityInsertionAdapter<ReportModel>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR ABORT INTO `reportInfo` (`id`,`basicJson`,`dataInfoJson`,`created_at`,`updated_at`) VALUES (?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ReportModel value) {
                // id is bound with bindString and no null check, so a ReportModel with a null id
                // cannot be inserted because bindString rejects null. The other four columns fall
                // back to SQL NULL.
                stmt.bindString(1, value.id);
                if (value.basicJson == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.basicJson);
                }
                if (value.dataInfoJson == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.dataInfoJson);
                }
                if (value.createdAt == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindLong(4, value.createdAt);
                }
                if (value.updatedAt == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindLong(5, value.updatedAt);
                }
            }
        };
        // Shared delete statement: each acquire hands out the compiled statement, and it must be
        // followed by a release so the next caller can reuse it.
        this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM reportInfo WHERE id = ?";
                return _query;
            }
        };
    }

    // An empty list means this DAO needs no type converters, since every column maps straight to
    // String or Long.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public void insert(final ReportModel report) {
        __db.assertNotSuspendingTransaction();
        // endTransaction in the finally block rolls back unless setTransactionSuccessful was
        // reached, so a failed insert leaves no row behind.
        __db.beginTransaction();
        try {
            __insertionAdapterOfReportModel.insert(report);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public String upsertAndGetId(final ReportModel report) {
        // Runs the interface's default upsertAndGetId inside one transaction and returns its value
        // only after that transaction ends. If the inner call throws, everything it wrote is
        // rolled back.
        __db.beginTransaction();
        final String _result;
        try {
            _result = ReportInfoDao.super.upsertAndGetId(report);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
        return _result;
    }

    @Override
    public void upsert(final ReportModel report) {
        // Transactions begun by calls inside the default upsert join this outer one, so nothing
        // commits until this endTransaction runs.
        __db.beginTransaction();
        try {
            ReportInfoDao.super.upsert(report);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteById(final String id) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
        int _argIndex = 1;
        // id must be non-null here, because bindString rejects null.
        _stmt.bindString(_argIndex, id);
        try {
            __db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            // Returns the shared statement even when the delete or its transaction throws.
            __preparedStmtOfDeleteById.release(_stmt);
        }
    }

    @Override
    public int countById(final String id) {
        // Counts the rows whose id equals the argument, for example 0 when none match. If the
        // cursor has no first row, the result is also 0.
        final String _sql = "SELECT COUNT(*) FROM reportInfo WHERE id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindString(_argIndex, id);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            if (_cursor.moveToFirst()) {
                return _cursor.getInt(0);
            } else {
                return 0;
            }
        } finally {
            // The cursor is closed before the query object goes back to Room's pool, on both the
            // return path and the exception path.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<ReportModel> getAll() {
        final String _sql = "SELECT * FROM reportInfo";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column positions are looked up by name once, before the loop, so the mapping does
            // not depend on table column order. A missing column throws before any row is read.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfBasicJson = CursorUtil.getColumnIndexOrThrow(_cursor, "basicJson");
            final int _cursorIndexOfDataInfoJson = CursorUtil.getColumnIndexOrThrow(_cursor, "dataInfoJson");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
            // Sized to the row count, so an empty table yields an empty list, never null.
            final List<ReportModel> _result = new ArrayList<ReportModel>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final ReportModel _item;
                _item = new ReportModel();
                final String _tmpId;
                // id is read without an isNull check. The other columns are checked, so a NULL
                // time stays null instead of becoming 0L.
                _tmpId = _cursor.getString(_cursorIndexOfId);
                _item.id = _tmpId;
                final String _tmpBasicJson;
                if (_cursor.isNull(_cursorIndexOfBasicJson)) {
                    _tmpBasicJson = null;
                } else {
                    _tmpBasicJson = _cursor.getString(_cursorIndexOfBasicJson);
                }
                _item.basicJson = _tmpBasicJson;
                final String _tmpDataInfoJson;
                if (_cursor.isNull(_cursorIndexOfDataInfoJson)) {
                    _tmpDataInfoJson = null;
                } else {
                    _tmpDataInfoJson = _cursor.getString(_cursorIndexOfDataInfoJson);
                }
                _item.dataInfoJson = _tmpDataInfoJson;
                final Long _tmpCreatedAt;
                if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                    _tmpCreatedAt = null;
                } else {
                    _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
                }
                _item.createdAt = _tmpCreatedAt;
                final Long _tmpUpdatedAt;
                if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                    _tmpUpdatedAt = null;
                } else {
                    _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
                }
                _item.updatedAt = _tmpUpdatedAt;
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
