/*
 * Defines the app's Room database: four entity tables, a DAO accessor for each area, and one
 * shared instance opened from the file chatBird.db. getInstance builds that instance lazily and
 * registers seven migrations, which Room chains to lift any stored schema from version 1 up to 8.
 * Most migrations add a column to userInfo and then rebuild the table by copying into
 * userInfo_temp, dropping the old table and renaming the copy. The others create reportInfo, give
 * circleInfo a primary key whether or not the table already exists, and rebuild reportInfo with
 * text ids that are generated per row.
 */
package com.example.chatbird.database;

import app.database.CircleDao;
import app.database.LoginDao;
import reportdao.ReportDao;
import app.database.UserInfoDao;

import android.content.Context;
import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.example.chatbird.http.api.GetUserCirclesApi;
import com.example.chatbird.http.api.GetUserInfoApi;
import com.example.chatbird.http.api.LoginConfirmCodeApi;
import com.example.chatbird.model.ReportModel;
import com.example.chatbird.util.LogUtils;
import com.example.chatbird.util.UUIDHelper;

/**
 * Version 8 must equal the end version of the last registered migration; after migrating, Room
 * checks that the resulting tables match these entity classes and fails to open the database on a
 * mismatch.
 */
@Database(entities = {GetUserInfoApi.Bean.DataDTO.class,  LoginConfirmCodeApi.Bean.DataDTO.class, GetUserCirclesApi.Bean.Circle.class,ReportModel.class},
        version = 8)
public abstract  class AppDataBase extends RoomDatabase {

    // Room generates the implementations of these abstract accessors when the database is built.
    public abstract CircleDao circleDao();
    public abstract LoginDao loginConfirmCodeDao();
    public abstract ReportDao reportDao();

    public abstract UserInfoDao userInfoDao();
    // 单例数据库
    public static volatile AppDataBase instance;

    // 使用唯一数据库连接
    public static AppDataBase getInstance(Context context) {
        // Double-checked locking: the outer check skips the lock once the instance exists, and the
        // volatile field makes a fully built instance visible to other threads.
        if (instance == null) {
            synchronized (AppDataBase.class) {
                // Rechecked inside the lock so that two threads that both passed the outer check
                // do not build two databases.
                if (instance == null) {
                    // The application context keeps the long-lived singleton from holding an
                    // Activity, and the context passed on later calls is ignored. Room runs only
                    // the migrations needed, in order: a version 5 file runs 5→6, 6→7 and then
                    // 7→8. allowMainThreadQueries turns off Room's check that rejects queries on
                    // the main thread.
                    instance = Room.databaseBuilder(context.getApplicationContext(), AppDataBase.class, "chatBird.db")
                            .addMigrations(migration1To2, migration2To3, migration3To4, migration4To5, migration5To6, migration6To7, migration7To8)
                            .allowMainThreadQueries() // 如果需要在主线程执行数据库操作
                            .build();
                }
            }
        }
        // Every call after the first returns this same object.
        return instance;
    }


    // Adds six columns and then rebuilds userInfo. The ALTERs must run first because the copy
    // selects the new columns; adding a NOT NULL column needs a default, so existing rows get 0.
    // The copy also reads updateTime, global, circleId and virtualPersonId, so these must already
    // exist at version 1. Any old column not listed in userInfo_temp is lost in the rebuild, while
    // id is copied explicitly so existing ids are kept.
    public static final Migration migration1To2 = new Migration(1, 2) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // 添加 enabledPush 字段
            database.execSQL("ALTER TABLE userInfo ADD COLUMN enabledPush INTEGER NOT NULL DEFAULT 0");
            // 添加 registrationId 字段
            database.execSQL("ALTER TABLE userInfo ADD COLUMN registrationId TEXT");
            // 添加 guestId 字段
            database.execSQL("ALTER TABLE userInfo ADD COLUMN guestId TEXT");
            // 添加 teenagerMode 字段
            database.execSQL("ALTER TABLE userInfo ADD COLUMN teenagerMode INTEGER NOT NULL DEFAULT 0");
            // 添加 teenagerPassword 字段
            database.execSQL("ALTER TABLE userInfo ADD COLUMN teenagerPassword TEXT");
            // 添加 popupChallengeCount 字段
            database.execSQL("ALTER TABLE userInfo ADD COLUMN popupChallengeCount INTEGER NOT NULL DEFAULT 0");

            // 创建新的表来保存数据
            database.execSQL("CREATE TABLE IF NOT EXISTS userInfo_temp (" +
                    "id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                    "userId TEXT, " +
                    "avatar TEXT, " +
                    "nickname TEXT, " +
                    "signature TEXT, " +
                    "gender INTEGER, " +
                    "birthday INTEGER NOT NULL DEFAULT 0, " +
                    "initialized INTEGER, " +
                    "enabledPush INTEGER NOT NULL DEFAULT 0, " +
                    "registrationId TEXT, " +
                    "guestId TEXT, " +
                    "teenagerMode INTEGER NOT NULL DEFAULT 0, " +
                    "teenagerPassword TEXT, " +
                    "popupChallengeCount INTEGER NOT NULL DEFAULT 0, " +
                    "updateTime INTEGER NOT NULL DEFAULT 0, " +
                    "global INTEGER NOT NULL DEFAULT 0, " +
                    "circleId TEXT, " +
                    "virtualPersonId TEXT" +
                    ")");

            // 将原始表中的数据复制到新表中
            database.execSQL("INSERT INTO userInfo_temp (id, userId, avatar, nickname, signature, gender, birthday, initialized, enabledPush, registrationId, guestId, teenagerMode, teenagerPassword, popupChallengeCount, updateTime, global, circleId, virtualPersonId) " +
                    "SELECT id, userId, avatar, nickname, signature, gender, birthday, initialized, enabledPush, registrationId, guestId, teenagerMode, teenagerPassword, popupChallengeCount, updateTime ,global, circleId, virtualPersonId FROM userInfo");

            // 删除原始表
            database.execSQL("DROP TABLE userInfo");

            // 将新表重命名为原始表名
            database.execSQL("ALTER TABLE userInfo_temp RENAME TO userInfo");
        }
    };


    // Same add, copy, drop and rename sequence as the previous migration; teenagerModePid is null
    // for existing rows and is placed after teenagerMode in the rebuilt table, whereas the ALTER
    // appended it at the end.
    public static final Migration migration2To3 = new Migration(2, 3) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // 添加新的 teenagerModePid 字段
            database.execSQL("ALTER TABLE userInfo ADD COLUMN teenagerModePid TEXT");

            // 创建新的表来保存数据
            database.execSQL("CREATE TABLE IF NOT EXISTS userInfo_temp (" +
                    "id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                    "userId TEXT, " +
                    "avatar TEXT, " +
                    "nickname TEXT, " +
                    "signature TEXT, " +
                    "gender INTEGER, " +
                    "birthday INTEGER NOT NULL DEFAULT 0, " +
                    "initialized INTEGER, " +
                    "enabledPush INTEGER NOT NULL DEFAULT 0, " +
                    "registrationId TEXT, " +
                    "guestId TEXT, " +
                    "teenagerMode INTEGER NOT NULL DEFAULT 0, " +
                    "teenagerModePid TEXT, " +
                    "teenagerPassword TEXT, " +
                    "popupChallengeCount INTEGER NOT NULL DEFAULT 0, " +
                    "updateTime INTEGER NOT NULL DEFAULT 0, " +
                    "global INTEGER NOT NULL DEFAULT 0, " +
                    "circleId TEXT, " +
                    "virtualPersonId TEXT" +
                    ")");

            // 将原始表中的数据复制到新表中
            database.execSQL("INSERT INTO userInfo_temp (id, userId, avatar, nickname, signature, gender, birthday, initialized, enabledPush, registrationId, guestId, teenagerMode, teenagerModePid, teenagerPassword, popupChallengeCount, updateTime, global, circleId, virtualPersonId) " +
                    "SELECT id, userId, avatar, nickname, signature, gender, birthday, initialized, enabledPush, registrationId, guestId, teenagerMode, teenagerModePid, teenagerPassword, popupChallengeCount, updateTime ,global, circleId, virtualPersonId FROM userInfo");

            // 删除原始表
            database.execSQL("DROP TABLE userInfo");

            // 将新表重命名为原始表名
            database.execSQL("ALTER TABLE userInfo_temp RENAME TO userInfo");
        }
    };


    // Only creates the table; IF NOT EXISTS leaves an existing reportInfo unchanged, and rows then
    // get integer ids until the 5→6 migration replaces them.
    public static final Migration migration3To4 = new Migration(3, 4) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // 创建 reportInfo 表
            database.execSQL("CREATE TABLE IF NOT EXISTS `reportInfo` (" +
                    "`id` INTEGER PRIMARY KEY AUTOINCREMENT, " +
                    "`basicJson` TEXT, " +
                    "`dataInfoJson` TEXT, " +
                    "`created_at` INTEGER, " +
                    "`updated_at` INTEGER" +
                    ")");
        }
    };

    // circleInfo may or may not be present at version 4, so this checks first and then either
    // rebuilds the table with a primary key on id or creates it fresh with the same schema.
    public static final Migration migration4To5 = new Migration(4, 5) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            boolean tableExists = false;
            // sqlite_master lists every table, so this returns one row when circleInfo exists and
            // none when it does not.
            Cursor cursor = database.query("SELECT name FROM sqlite_master WHERE type='table' AND name='circleInfo'");
            if (cursor != null) {
                try {
                    // moveToFirst is true only when the query returned a row; the cursor is closed
                    // in finally even if reading it throws.
                    tableExists = cursor.moveToFirst();
                } finally {
                    cursor.close();
                }
            }

            // The rebuilt table makes id and isFirstRun NOT NULL with id as the key, so an old row
            // with a null in either column, or two rows sharing an id, makes the INSERT throw and
            // the migration fail.
            if (tableExists) {
                // The table exists, we want to add primary key constraint
                database.execSQL("CREATE TABLE IF NOT EXISTS `circleInfo_new` (`id` INTEGER NOT NULL, `videoUrl` TEXT, `circleName` TEXT, `isFirstRun` INTEGER NOT NULL, `userId` TEXT, PRIMARY KEY(`id`))");

                // Copy the data from the old table to the new table
                database.execSQL("INSERT INTO `circleInfo_new` (id, videoUrl, circleName, isFirstRun, userId) SELECT id, videoUrl, circleName, isFirstRun, userId FROM `circleInfo`");

                // Remove the old table
                database.execSQL("DROP TABLE `circleInfo`");

                // Rename the new table to the old table name
                database.execSQL("ALTER TABLE `circleInfo_new` RENAME TO `circleInfo`");
            } else {
                // The table does not exist, so we simply create it with the correct schema
                database.execSQL("CREATE TABLE IF NOT EXISTS `circleInfo` (`id` INTEGER NOT NULL, `videoUrl` TEXT, `circleName` TEXT, `isFirstRun` INTEGER NOT NULL, `userId` TEXT, PRIMARY KEY(`id`))");
            }
        }
    };

    // Rebuilds reportInfo with a TEXT primary key. Each copied row gets a fresh hyphen-free UUID
    // in place of its old integer id, so old ids are not kept.
    public static final Migration migration5To6 = new Migration(5, 6) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // 创建一个新的临时表
            database.execSQL("CREATE TABLE reportInfo_new (" +
                    "id TEXT PRIMARY KEY NOT NULL, " +
                    "basicJson TEXT, " +
                    "dataInfoJson TEXT, " +
                    "created_at INTEGER, " +
                    "updated_at INTEGER)");

            // 查询旧表中的数据并处理
            Cursor cursor = database.query("SELECT id, basicJson, dataInfoJson, created_at, updated_at FROM reportInfo");

            // A row that fails is logged and skipped, so the other rows are still copied. An
            // exception from the cursor itself ends the loop and is only logged; the DROP and
            // RENAME below then run with the rows copied so far.
            try {
                // moveToNext starts before the first row, so an empty table skips the loop and the
                // old table is still dropped and replaced by the empty new one.
                while (cursor.moveToNext()) {
                    try {
                        // 生成新的 ID
                        String newId = UUIDHelper.generateUUIDWithoutHyphens();

                        // 获取旧表的其他字段值
                        int basicJsonIndex = cursor.getColumnIndex("basicJson");
                        // getColumnIndex returns -1 for a missing column; the checks below then
                        // store null instead of calling a getter with an invalid index.
                        int dataInfoJsonIndex = cursor.getColumnIndex("dataInfoJson");
                        int createdAtIndex = cursor.getColumnIndex("created_at");
                        int updatedAtIndex = cursor.getColumnIndex("updated_at");

                        String basicJson = basicJsonIndex >= 0 ? cursor.getString(basicJsonIndex) : null;
                        String dataInfoJson = dataInfoJsonIndex >= 0 ? cursor.getString(dataInfoJsonIndex) : null;
                        // Boxed Integer lets a missing column become null, which binds as SQL NULL
                        // in the insert.
                        Integer createdAt = createdAtIndex >= 0 ? cursor.getInt(createdAtIndex) : null;
                        Integer updatedAt = updatedAtIndex >= 0 ? cursor.getInt(updatedAtIndex) : null;

                        // 将数据插入到新表中
                        database.execSQL("INSERT INTO reportInfo_new (id, basicJson, dataInfoJson, created_at, updated_at) " +
                                        "VALUES (?, ?, ?, ?, ?)",
                                new Object[]{newId, basicJson, dataInfoJson, createdAt, updatedAt});
                    } catch (Exception e) {
                        // Only the message is logged; the row is not copied and the loop continues
                        // with the next one.
                        LogUtils.d("AppDataBase", e.getMessage());
                    }
                }
            } catch (Exception e) {
                LogUtils.d("AppDataBase",e.getMessage());
            } finally {
                // Closed in finally, so the cursor is released before the old table is dropped,
                // whether the loop ended normally or by an exception.
                cursor.close();
            }

            // 删除旧表
            database.execSQL("DROP TABLE reportInfo");

            // 将新表重命名为旧表的名字
            database.execSQL("ALTER TABLE reportInfo_new RENAME TO reportInfo");
        }
    };



    // Adds createTime (0 for existing rows) and rebuilds userInfo with the same copy, drop and
    // rename steps.
    public static final Migration migration6To7 = new Migration(6, 7) {
        @Override
        public void migrate(SupportSQLiteDatabase db) {

            // 添加新的 createTime 字段
            db.execSQL("ALTER TABLE userInfo ADD COLUMN createTime INTEGER NOT NULL DEFAULT 0");

            // The rebuilt table places createTime before virtualPersonId, whereas the ALTER added
            // it last, so the rebuild sets the column order Room will see.
            db.execSQL("CREATE TABLE IF NOT EXISTS userInfo_temp (" +
                    "id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                    "userId TEXT, " +
                    "avatar TEXT, " +
                    "nickname TEXT, " +
                    "signature TEXT, " +
                    "gender INTEGER, " +
                    "birthday INTEGER NOT NULL DEFAULT 0, " +
                    "initialized INTEGER, " +
                    "enabledPush INTEGER NOT NULL DEFAULT 0, " +
                    "registrationId TEXT, " +
                    "guestId TEXT, " +
                    "teenagerMode INTEGER NOT NULL DEFAULT 0, " +
                    "teenagerModePid TEXT, " +
                    "teenagerPassword TEXT, " +
                    "popupChallengeCount INTEGER NOT NULL DEFAULT 0, " +
                    "updateTime INTEGER NOT NULL DEFAULT 0, " +
                    "global INTEGER NOT NULL DEFAULT 0, " +
                    "circleId TEXT, " +
                    "createTime INTEGER NOT NULL DEFAULT 0, " +
                    "virtualPersonId TEXT" +
                    ")");

            // 将原始表中的数据复制到新表中
            db.execSQL("INSERT INTO userInfo_temp (id, userId, avatar, nickname, signature, gender, birthday, initialized, enabledPush, registrationId, guestId, teenagerMode, teenagerModePid, teenagerPassword, popupChallengeCount, updateTime, global, circleId, createTime, virtualPersonId) " +
                    "SELECT id, userId, avatar, nickname, signature, gender, birthday, initialized, enabledPush, registrationId, guestId, teenagerMode, teenagerModePid, teenagerPassword, popupChallengeCount, updateTime ,global, circleId, createTime, virtualPersonId FROM userInfo");

            // 删除原始表
            db.execSQL("DROP TABLE userInfo");

            // 将新表重命名为原始表名
            db.execSQL("ALTER TABLE userInfo_temp RENAME TO userInfo");

        }
    };

    // Adds voiceSwitch with default 0 and rebuilds userInfo once more.
    public static final Migration migration7To8 = new Migration(7, 8) {
        @Override
        public void migrate(SupportSQLiteDatabase db) {

            // 添加新的 voiceSwitch 字段
            db.execSQL("ALTER TABLE userInfo ADD COLUMN voiceSwitch INTEGER NOT NULL DEFAULT 0");

            // Here voiceSwitch stays last, as the ALTER placed it, and the copy carries all 21
            // listed columns, so every column from version 7 plus voiceSwitch survives the
            // rebuild.
            db.execSQL("CREATE TABLE IF NOT EXISTS userInfo_temp (" +
                    "id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                    "userId TEXT, " +
                    "avatar TEXT, " +
                    "nickname TEXT, " +
                    "signature TEXT, " +
                    "gender INTEGER, " +
                    "birthday INTEGER NOT NULL DEFAULT 0, " +
                    "initialized INTEGER, " +
                    "enabledPush INTEGER NOT NULL DEFAULT 0, " +
                    "registrationId TEXT, " +
                    "guestId TEXT, " +
                    "teenagerMode INTEGER NOT NULL DEFAULT 0, " +
                    "teenagerModePid TEXT, " +
                    "teenagerPassword TEXT, " +
                    "popupChallengeCount INTEGER NOT NULL DEFAULT 0, " +
                    "updateTime INTEGER NOT NULL DEFAULT 0, " +
                    "global INTEGER NOT NULL DEFAULT 0, " +
                    "circleId TEXT, " +
                    "createTime INTEGER NOT NULL DEFAULT 0, " +
                    "virtualPersonId TEXT, " +
                    "voiceSwitch INTEGER NOT NULL DEFAULT 0" +
                    ")");

            // 将原始表中的数据复制到新表中
            db.execSQL("INSERT INTO userInfo_temp (id, userId, avatar, nickname, signature, gender, birthday, initialized, enabledPush, registrationId, guestId, teenagerMode, teenagerModePid, teenagerPassword, popupChallengeCount, updateTime, global, circleId, createTime, virtualPersonId, voiceSwitch) " +
                    "SELECT id, userId, avatar, nickname, signature, gender, birthday, initialized, enabledPush, registrationId, guestId, teenagerMode, teenagerModePid, teenagerPassword, popupChallengeCount, updateTime ,global, circleId, createTime, virtualPersonId, voiceSwitch FROM userInfo");

            // 删除原始表
            db.execSQL("DROP TABLE userInfo");

            // 将新表重命名为原始表名
            db.execSQL("ALTER TABLE userInfo_temp RENAME TO userInfo");

        }
    };



}
