/*
 * Implements the userInfo DAO on a Room database, mapping GetUserInfoApi.Bean.DataDTO to
 * twenty-one userInfo columns. The constructor builds reusable insert, delete and update adapters
 * plus a shared delete-by-userId statement. insert, update and deleteByUserId each open their own
 * transaction. upsert wraps the interface's lookup-then-write logic in an outer transaction, so
 * getByUserId and the following insert or update commit as one unit. getByUserId reads the first
 * matching row back field by field.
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

import com.example.chatbird.http.api.GetUserInfoApi;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UserInfoDaoImpl implements UserInfoDao {
    public final RoomDatabase __db;

    // Compiles the INSERT once. bind fills the 21 placeholders in the same order as the column
    // list, so adding a column means changing the SQL and every bind index after it together.
    public final EntityInsertionAdapter<GetUserInfoApi.Bean.DataDTO> __insertionAdapterOfGetUserInfoBeanDataDTO;

    public final EntityDeletionOrUpdateAdapter<GetUserInfoApi.Bean.DataDTO> __deletionAdapterOfGetUserInfoBeanDataDTO;

    // Update adapter: writes every column of the row whose id equals the object's id. The object
    // must carry the stored row's id before handle is called, which upsert arranges.
    public final EntityDeletionOrUpdateAdapter<GetUserInfoApi.Bean.DataDTO> __updateAdapterOfGetUserInfoBeanDataDTO;

    public final SharedSQLiteStatement __preparedStmtOfDeleteByUserId;

    // All adapters and the shared statement are bound to this one database instance and are only
    // valid against it.
    public UserInfoDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfGetUserInfoBeanDataDTO = new EntityInsertionAdapter<GetUserInfoApi.Bean.DataDTO>(__db) {
            @Override
            public String createQuery() {
                // INSERT OR ABORT: a constraint conflict, such as a duplicate key, aborts the
                // statement with an exception rather than replacing the row.
                return "INSERT OR ABORT INTO `userInfo` (`id`,`userId`,`avatar`,`nickname`,`signature`,`gender`,`birthday`,`initialized`,`enabledPush`,`registrationId`,`guestId`,`teenagerMode`,`teenagerModePid`,`teenagerPassword`,`popupChallengeCount`,`updateTime`,`createTime`,`global`,`circleId`,`virtualPersonId`,`voiceSwitch`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, GetUserInfoApi.Bean.DataDTO value) {
                // Boxed getters are null-checked and bound as SQL NULL when empty. Primitive
                // getters such as birthday, enabledPush and teenagerMode are bound directly with
                // no NULL case.
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getId());
                }
                if (value.getUserId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getUserId());
                }
                if (value.getAvatar() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getAvatar());
                }
                if (value.getNickname() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getNickname());
                }
                if (value.getSignature() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getSignature());
                }
                if (value.getGender() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindLong(6, value.getGender());
                }
                stmt.bindLong(7, value.getBirthday());
                if (value.getInitialized() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindLong(8, value.getInitialized());
                }
                stmt.bindLong(9, value.getEnabledPush());
                if (value.getRegistrationId() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getRegistrationId());
                }
                if (value.getGuestId() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getGuestId());
                }
                stmt.bindLong(12, value.getTeenagerMode());
                if (value.getTeenagerModePid() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getTeenagerModePid());
                }
                if (value.getTeenagerPassword() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getTeenagerPassword());
                }
                stmt.bindLong(15, value.getPopupChallengeCount());
                stmt.bindLong(16, value.getUpdateTime());
                stmt.bindLong(17, value.getCreateTime());
                final int _tmp;
                // global is stored as an integer flag: true binds 1 and false binds 0. getByUserId
                // reverses this.
                _tmp = value.isGlobal() ? 1 : 0;
                stmt.bindLong(18, _tmp);
                // circleId, virtualPersonId and voiceSwitch are read as fields, not through
                // getters. A change to these fields must be mirrored here, in the update binding
                // and in getByUserId.
                if (value.circleId == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, value.circleId);
                }
                if (value.virtualPersonId == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, value.virtualPersonId);
                }
                stmt.bindLong(21, value.voiceSwitch);
            }
        };
        // Delete-by-primary-key adapter: it binds only id, so an object whose id is null matches
        // no row.
        this.__deletionAdapterOfGetUserInfoBeanDataDTO = new EntityDeletionOrUpdateAdapter<GetUserInfoApi.Bean.DataDTO>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `userInfo` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, GetUserInfoApi.Bean.DataDTO value) {
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getId());
                }
            }
        };
        this.__updateAdapterOfGetUserInfoBeanDataDTO = new EntityDeletionOrUpdateAdapter<GetUserInfoApi.Bean.DataDTO>(__db) {
            @Override
            public String createQuery() {
                // UPDATE OR ABORT sets every column, including id itself, and finds the target row
                // through a 22nd placeholder bound to the same id.
                return "UPDATE OR ABORT `userInfo` SET `id` = ?,`userId` = ?,`avatar` = ?,`nickname` = ?,`signature` = ?,`gender` = ?,`birthday` = ?,`initialized` = ?,`enabledPush` = ?,`registrationId` = ?,`guestId` = ?,`teenagerMode` = ?,`teenagerModePid` = ?,`teenagerPassword` = ?,`popupChallengeCount` = ?,`updateTime` = ?,`createTime` = ?,`global` = ?,`circleId` = ?,`virtualPersonId` = ?,`voiceSwitch` = ? WHERE `id` = ?";
            }

            // Placeholders 1 to 21 are bound exactly as in the insert adapter; only the trailing
            // WHERE id differs.
            @Override
            public void bind(SupportSQLiteStatement stmt, GetUserInfoApi.Bean.DataDTO value) {
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getId());
                }
                if (value.getUserId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getUserId());
                }
                if (value.getAvatar() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getAvatar());
                }
                if (value.getNickname() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getNickname());
                }
                if (value.getSignature() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getSignature());
                }
                if (value.getGender() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindLong(6, value.getGender());
                }
                stmt.bindLong(7, value.getBirthday());
                if (value.getInitialized() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindLong(8, value.getInitialized());
                }
                stmt.bindLong(9, value.getEnabledPush());
                if (value.getRegistrationId() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getRegistrationId());
                }
                if (value.getGuestId() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getGuestId());
                }
                stmt.bindLong(12, value.getTeenagerMode());
                if (value.getTeenagerModePid() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getTeenagerModePid());
                }
                if (value.getTeenagerPassword() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getTeenagerPassword());
                }
                stmt.bindLong(15, value.getPopupChallengeCount());
                stmt.bindLong(16, value.getUpdateTime());
                stmt.bindLong(17, value.getCreateTime());
                final int _tmp;
                _tmp = value.isGlobal() ? 1 : 0;
                stmt.bindLong(18, _tmp);
                if (value.circleId == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, value.circleId);
                }
                if (value.virtualPersonId == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, value.virtualPersonId);
                }
                stmt.bindLong(21, value.voiceSwitch);
                // The WHERE id is bound last. A null id binds NULL, and since id = NULL is never
                // true in SQL, the update then changes no row and raises no error.
                if (value.getId() == null) {
                    stmt.bindNull(22);
                } else {
                    stmt.bindLong(22, value.getId());
                }
            }
        };
        // Shared statement reused across deleteByUserId calls. Each acquire must be paired with a
        // release.
        this.__preparedStmtOfDeleteByUserId = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM userInfo WHERE userId = ?";
                return _query;
            }
        };
    }

    // No type converters are needed, because every column is bound directly as text or an integer.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public void insert(final GetUserInfoApi.Bean.DataDTO userInfo) {
        // Room's guard against running this blocking write from inside a suspending transaction,
        // checked before a new transaction opens.
        __db.assertNotSuspendingTransaction();
        // If the insert throws, the finally block rolls back because setTransactionSuccessful was
        // skipped.
        __db.beginTransaction();
        try {
            __insertionAdapterOfGetUserInfoBeanDataDTO.insert(userInfo);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void update(final GetUserInfoApi.Bean.DataDTO userInfo) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle binds the object and runs the update, but its row count is dropped. An update
            // that matched nothing returns normally, with no sign that no row changed.
            __updateAdapterOfGetUserInfoBeanDataDTO.handle(userInfo);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void upsert(final GetUserInfoApi.Bean.DataDTO userInfo) {
        // The outer transaction makes the lookup and the insert or update inside the default
        // upsert one unit. Transactions opened by insert or update join it, so nothing commits
        // until this endTransaction.
        __db.beginTransaction();
        try {
            // Example: if row id 7 holds userId "u1", an incoming object for "u1" with a null id
            // gets id 7 and becomes an update of row 7. An unknown userId becomes an insert.
            UserInfoDao.super.upsert(userInfo);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteByUserId(final String userId) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByUserId.acquire();
        int _argIndex = 1;
        // A null userId is bound as NULL. Since userId = NULL matches nothing in SQL, the delete
        // then removes no rows.
        if (userId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, userId);
        }
        // The finally block below returns the shared statement even when the delete or its
        // transaction fails.
        try {
            __db.beginTransaction();
            try {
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
    public GetUserInfoApi.Bean.DataDTO getByUserId(final String userId) {
        final String _sql = "SELECT * FROM userInfo WHERE userId = (?)";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null userId binds NULL and finds no row, so the method returns null.
        if (userId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, userId);
        }
        __db.assertNotSuspendingTransaction();
        // The cursor is not copied and no cancellation signal is passed. The finally block closes
        // the cursor and returns the query object to Room's pool.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Indexes are resolved by column name once. A column missing from the result throws
            // before any row is read.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
            final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
            final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "signature");
            final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
            final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
            final int _cursorIndexOfInitialized = CursorUtil.getColumnIndexOrThrow(_cursor, "initialized");
            final int _cursorIndexOfEnabledPush = CursorUtil.getColumnIndexOrThrow(_cursor, "enabledPush");
            final int _cursorIndexOfRegistrationId = CursorUtil.getColumnIndexOrThrow(_cursor, "registrationId");
            final int _cursorIndexOfGuestId = CursorUtil.getColumnIndexOrThrow(_cursor, "guestId");
            final int _cursorIndexOfTeenagerMode = CursorUtil.getColumnIndexOrThrow(_cursor, "teenagerMode");
            final int _cursorIndexOfTeenagerModePid = CursorUtil.getColumnIndexOrThrow(_cursor, "teenagerModePid");
            final int _cursorIndexOfTeenagerPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "teenagerPassword");
            final int _cursorIndexOfPopupChallengeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "popupChallengeCount");
            final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
            final int _cursorIndexOfGlobal = CursorUtil.getColumnIndexOrThrow(_cursor, "global");
            final int _cursorIndexOfCircleId = CursorUtil.getColumnIndexOrThrow(_cursor, "circleId");
            final int _cursorIndexOfVirtualPersonId = CursorUtil.getColumnIndexOrThrow(_cursor, "virtualPersonId");
            final int _cursorIndexOfVoiceSwitch = CursorUtil.getColumnIndexOrThrow(_cursor, "voiceSwitch");
            final GetUserInfoApi.Bean.DataDTO _result;
            // Only the first row is mapped. If several rows share a userId, the rest are ignored.
            if(_cursor.moveToFirst()) {
                _result = new GetUserInfoApi.Bean.DataDTO();
                // id is read as an Integer, so a NULL id stays null instead of turning into 0.
                // upsert copies this value onto the incoming object.
                final Integer _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getInt(_cursorIndexOfId);
                }
                _result.setId(_tmpId);
                final String _tmpUserId;
                if (_cursor.isNull(_cursorIndexOfUserId)) {
                    _tmpUserId = null;
                } else {
                    _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                }
                _result.setUserId(_tmpUserId);
                final String _tmpAvatar;
                if (_cursor.isNull(_cursorIndexOfAvatar)) {
                    _tmpAvatar = null;
                } else {
                    _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
                }
                _result.setAvatar(_tmpAvatar);
                final String _tmpNickname;
                if (_cursor.isNull(_cursorIndexOfNickname)) {
                    _tmpNickname = null;
                } else {
                    _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
                }
                _result.setNickname(_tmpNickname);
                final String _tmpSignature;
                if (_cursor.isNull(_cursorIndexOfSignature)) {
                    _tmpSignature = null;
                } else {
                    _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
                }
                _result.setSignature(_tmpSignature);
                final Integer _tmpGender;
                if (_cursor.isNull(_cursorIndexOfGender)) {
                    _tmpGender = null;
                } else {
                    _tmpGender = _cursor.getInt(_cursorIndexOfGender);
                }
                _result.setGender(_tmpGender);
                // birthday, enabledPush, teenagerMode, popupChallengeCount, updateTime and
                // createTime are primitives read without an isNull check, so a NULL stored there
                // comes back as 0.
                final long _tmpBirthday;
                _tmpBirthday = _cursor.getLong(_cursorIndexOfBirthday);
                _result.setBirthday(_tmpBirthday);
                final Integer _tmpInitialized;
                if (_cursor.isNull(_cursorIndexOfInitialized)) {
                    _tmpInitialized = null;
                } else {
                    _tmpInitialized = _cursor.getInt(_cursorIndexOfInitialized);
                }
                _result.setInitialized(_tmpInitialized);
                final int _tmpEnabledPush;
                _tmpEnabledPush = _cursor.getInt(_cursorIndexOfEnabledPush);
                _result.setEnabledPush(_tmpEnabledPush);
                final String _tmpRegistrationId;
                if (_cursor.isNull(_cursorIndexOfRegistrationId)) {
                    _tmpRegistrationId = null;
                } else {
                    _tmpRegistrationId = _cursor.getString(_cursorIndexOfRegistrationId);
                }
                _result.setRegistrationId(_tmpRegistrationId);
                final String _tmpGuestId;
                if (_cursor.isNull(_cursorIndexOfGuestId)) {
                    _tmpGuestId = null;
                } else {
                    _tmpGuestId = _cursor.getString(_cursorIndexOfGuestId);
                }
                _result.setGuestId(_tmpGuestId);
                final int _tmpTeenagerMode;
                _tmpTeenagerMode = _cursor.getInt(_cursorIndexOfTeenagerMode);
                _result.setTeenagerMode(_tmpTeenagerMode);
                final String _tmpTeenagerModePid;
                if (_cursor.isNull(_cursorIndexOfTeenagerModePid)) {
                    _tmpTeenagerModePid = null;
                } else {
                    _tmpTeenagerModePid = _cursor.getString(_cursorIndexOfTeenagerModePid);
                }
                _result.setTeenagerModePid(_tmpTeenagerModePid);
                final String _tmpTeenagerPassword;
                if (_cursor.isNull(_cursorIndexOfTeenagerPassword)) {
                    _tmpTeenagerPassword = null;
                } else {
                    _tmpTeenagerPassword = _cursor.getString(_cursorIndexOfTeenagerPassword);
                }
                _result.setTeenagerPassword(_tmpTeenagerPassword);
                final int _tmpPopupChallengeCount;
                _tmpPopupChallengeCount = _cursor.getInt(_cursorIndexOfPopupChallengeCount);
                _result.setPopupChallengeCount(_tmpPopupChallengeCount);
                final long _tmpUpdateTime;
                _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
                _result.setUpdateTime(_tmpUpdateTime);
                final long _tmpCreateTime;
                _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
                _result.setCreateTime(_tmpCreateTime);
                final boolean _tmpGlobal;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfGlobal);
                // Reverses the insert encoding: any non-zero value, for example 1, becomes true,
                // and 0 becomes false.
                _tmpGlobal = _tmp != 0;
                _result.setGlobal(_tmpGlobal);
                // These three fields are assigned directly, matching how the bind methods read
                // them.
                if (_cursor.isNull(_cursorIndexOfCircleId)) {
                    _result.circleId = null;
                } else {
                    _result.circleId = _cursor.getString(_cursorIndexOfCircleId);
                }
                if (_cursor.isNull(_cursorIndexOfVirtualPersonId)) {
                    _result.virtualPersonId = null;
                } else {
                    _result.virtualPersonId = _cursor.getString(_cursorIndexOfVirtualPersonId);
                }
                _result.voiceSwitch = _cursor.getInt(_cursorIndexOfVoiceSwitch);
            } else {
                // No matching row: upsert treats this null as the signal to insert rather than
                // update.
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
