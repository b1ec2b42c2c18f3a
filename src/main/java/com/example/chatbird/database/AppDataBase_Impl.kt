/*
 * Builds the Room database behind AppDataBase from four tables, userInfo, loginInfo, circleInfo
 * and reportInfo, at schema version 8. Room opens it through the delegate from createOpenDelegate,
 * which creates all tables on a new file or checks the stored schema with onValidateSchema, then
 * starts change tracking in onOpen. The invalidation tracker watches the same four tables, and
 * each DAO gets this instance, so all of them share its connections and tracker. The four table
 * names appear in clearAllTables, the delegate, the tracker and the DAO converter map, and a table
 * added or renamed must change in every one of these places.
 */
package com.example.chatbird.database

import androidx.room.migration.AutoMigrationSpec
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.Migration
import androidx.room.util.dropFtsSyncTriggers
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Column
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import com.example.chatbird.database.dao.CircleInfoDao_Impl
import com.example.chatbird.database.dao.LoginInfoDao_Impl
import com.example.chatbird.database.dao.ReportInfoDao_Impl
import com.example.chatbird.database.dao.UserInfoDao_Impl
import app.database.CircleDao
import app.database.LoginDao as LoginInfoDao
import reportdao.ReportDao
import app.database.UserInfoDao
import kotlin.reflect.KClass

/**
 * Concrete database class whose members Room calls while opening, clearing and migrating; the DAO
 * accessors at the end are what callers use.
 */
class AppDataBase_Impl : AppDataBase() {
    /**
     * Each DAO is built on first access and then reused. Kotlin's lazy is synchronized by default,
     * so two threads asking at once still get one instance per database object.
     */
    private val userInfoDao: Lazy<UserInfoDao> = lazy { UserInfoDao_Impl(this) }
    private val loginInfoDao: Lazy<LoginInfoDao> = lazy { LoginInfoDao_Impl(this) }
    private val circleInfoDao: Lazy<CircleDao> = lazy { CircleInfoDao_Impl(this) }
    private val reportInfoDao: Lazy<ReportDao> = lazy { ReportInfoDao_Impl(this) }

    override fun clearAllTables() {
        // Empties rows in the four tables but keeps them in place. The false says there are no
        // foreign keys to switch off, which holds because no table declares any in
        // onValidateSchema.
        super.performClear(false, "userInfo", "loginInfo", "circleInfo", "reportInfo")
    }

    override fun createOpenDelegate(): RoomOpenDelegate {
        // The arguments are the schema version, the identity hash and a legacy hash. The first
        // hash must equal the value stored in room_master_table below, or Room treats the file as
        // a different schema.
        return object : RoomOpenDelegate(8, "d656849c732840c65cc02e661f0d40e7", "a9d2cd0c37e36dc06019d9a46607b822") {
            override fun createAllTables(connection: SQLiteConnection) {
                val db: SQLiteConnection = connection
                // Only id is nullable among the integer columns that need a value. The NOT NULL
                // flags here must match the true/false third argument of each Column in
                // onValidateSchema, since validation compares the two exactly.
                db.execSQL("CREATE TABLE IF NOT EXISTS `userInfo` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `userId` TEXT, `avatar` TEXT, `nickname` TEXT, `signature` TEXT, `gender` INTEGER, `birthday` INTEGER NOT NULL, `initialized` INTEGER, `enabledPush` INTEGER NOT NULL, `registrationId` TEXT, `guestId` TEXT, `teenagerMode` INTEGER NOT NULL, `teenagerModePid` TEXT, `teenagerPassword` TEXT, `popupChallengeCount` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, `createTime` INTEGER NOT NULL, `global` INTEGER NOT NULL, `circleId` TEXT, `virtualPersonId` TEXT, `voiceSwitch` INTEGER NOT NULL)")
                db.execSQL("CREATE TABLE IF NOT EXISTS `loginInfo` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `openid` TEXT, `mobile` TEXT, `userId` TEXT, `firstSignIn` TEXT, `userToken` TEXT, `initialized` INTEGER NOT NULL, `errorCode` INTEGER NOT NULL, `isLogin` INTEGER NOT NULL)")
                // Unlike userInfo and loginInfo, the key has no AUTOINCREMENT and is NOT NULL, so
                // callers must supply the id themselves.
                db.execSQL("CREATE TABLE IF NOT EXISTS `circleInfo` (`id` INTEGER NOT NULL, `circleName` TEXT, `videoUrl` TEXT, `isFirstRun` INTEGER NOT NULL, `userId` TEXT, PRIMARY KEY(`id`))")
                // The key is text, so rows are looked up by a string id. The two timestamp columns
                // are nullable integers.
                db.execSQL("CREATE TABLE IF NOT EXISTS `reportInfo` (`id` TEXT NOT NULL, `basicJson` TEXT, `dataInfoJson` TEXT, `created_at` INTEGER, `updated_at` INTEGER, PRIMARY KEY(`id`))")
                // Room keeps its bookkeeping row in this table. The fixed id 42 together with
                // INSERT OR REPLACE means reopening never adds a second row; it only overwrites
                // the stored hash.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd656849c732840c65cc02e661f0d40e7')")
            }

            override fun dropAllTables(connection: SQLiteConnection) {
                val db: SQLiteConnection = connection
                // Drops only the data tables. room_master_table is left, and createAllTables
                // rewrites its row afterwards.
                db.execSQL("DROP TABLE IF EXISTS `userInfo`")
                db.execSQL("DROP TABLE IF EXISTS `loginInfo`")
                db.execSQL("DROP TABLE IF EXISTS `circleInfo`")
                db.execSQL("DROP TABLE IF EXISTS `reportInfo`")
            }

            /**
             * Nothing extra is run after the tables are first created.
             */
            override fun onCreate(connection: SQLiteConnection) {
            }

            override fun onOpen(connection: SQLiteConnection) {
                // Must run on every open so the tracker can record writes to the four tables and
                // notify observers of DAO queries.
                internalInitInvalidationTracker(connection)
            }

            override fun onPreMigrate(connection: SQLiteConnection) {
                // Removes full-text sync triggers before a migration runs. No FTS tables appear in
                // this schema, so there is normally nothing to drop.
                dropFtsSyncTriggers(connection)
            }

            override fun onPostMigrate(connection: SQLiteConnection) {
            }

            /**
             * Builds the expected shape of each table, reads the real shape from the file and
             * compares them in the order userInfo, loginInfo, circleInfo, reportInfo. The first
             * mismatch returns at once, so later tables are not checked in that pass.
             */
            override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
                val db: SQLiteConnection = connection
                val _columnsUserInfo: MutableMap<String, TableInfo.Column> = LinkedHashMap<String, TableInfo.Column>()
                // Column takes name, type, not-null flag, primary key position, default value and
                // a created-from marker. Here id is nullable with key position 1, while every
                // other column has position 0, meaning it is not part of the key.
                _columnsUserInfo.put("id", Column("id", "INTEGER", false, 1, null, 1))
                _columnsUserInfo.put("userId", Column("userId", "TEXT", false, 0, null, 1))
                _columnsUserInfo.put("avatar", Column("avatar", "TEXT", false, 0, null, 1))
                _columnsUserInfo.put("nickname", Column("nickname", "TEXT", false, 0, null, 1))
                _columnsUserInfo.put("signature", Column("signature", "TEXT", false, 0, null, 1))
                _columnsUserInfo.put("gender", Column("gender", "INTEGER", false, 0, null, 1))
                _columnsUserInfo.put("birthday", Column("birthday", "INTEGER", true, 0, null, 1))
                _columnsUserInfo.put("initialized", Column("initialized", "INTEGER", false, 0, null, 1))
                _columnsUserInfo.put("enabledPush", Column("enabledPush", "INTEGER", true, 0, null, 1))
                _columnsUserInfo.put("registrationId", Column("registrationId", "TEXT", false, 0, null, 1))
                _columnsUserInfo.put("guestId", Column("guestId", "TEXT", false, 0, null, 1))
                _columnsUserInfo.put("teenagerMode", Column("teenagerMode", "INTEGER", true, 0, null, 1))
                _columnsUserInfo.put("teenagerModePid", Column("teenagerModePid", "TEXT", false, 0, null, 1))
                _columnsUserInfo.put("teenagerPassword", Column("teenagerPassword", "TEXT", false, 0, null, 1))
                _columnsUserInfo.put("popupChallengeCount", Column("popupChallengeCount", "INTEGER", true, 0, null, 1))
                _columnsUserInfo.put("updateTime", Column("updateTime", "INTEGER", true, 0, null, 1))
                _columnsUserInfo.put("createTime", Column("createTime", "INTEGER", true, 0, null, 1))
                _columnsUserInfo.put("global", Column("global", "INTEGER", true, 0, null, 1))
                _columnsUserInfo.put("circleId", Column("circleId", "TEXT", false, 0, null, 1))
                _columnsUserInfo.put("virtualPersonId", Column("virtualPersonId", "TEXT", false, 0, null, 1))
                _columnsUserInfo.put("voiceSwitch", Column("voiceSwitch", "INTEGER", true, 0, null, 1))
                val _foreignKeysUserInfo: MutableSet<TableInfo.ForeignKey> = LinkedHashSet<TableInfo.ForeignKey>()
                val _indicesUserInfo: MutableSet<TableInfo.Index> = LinkedHashSet<TableInfo.Index>()
                // Both sets stay empty, so an existing table that has any index or foreign key
                // fails the comparison.
                val _infoUserInfo: TableInfo = TableInfo("userInfo", _columnsUserInfo, _foreignKeysUserInfo, _indicesUserInfo)
                // Reads the columns, keys and indices the file really has. A missing table comes
                // back with no columns and so also fails the equals check.
                val _existingUserInfo: TableInfo = TableInfo.Companion.read(db, "userInfo")
                if (!_infoUserInfo.equals(_existingUserInfo)) {
                    // The message names the table and the model class it maps to, then prints
                    // expected against found, which is what a failed open reports.
                    return RoomOpenDelegate.ValidationResult(false, "userInfo(com.example.chatbird.http.api.GetUserInfoApi.Bean.DataDTO).\n Expected:\n" + _infoUserInfo + "\n Found:\n" + _existingUserInfo)
                }
                val _columnsLoginInfo: MutableMap<String, TableInfo.Column> = LinkedHashMap<String, TableInfo.Column>()
                _columnsLoginInfo.put("id", Column("id", "INTEGER", false, 1, null, 1))
                _columnsLoginInfo.put("openid", Column("openid", "TEXT", false, 0, null, 1))
                _columnsLoginInfo.put("mobile", Column("mobile", "TEXT", false, 0, null, 1))
                _columnsLoginInfo.put("userId", Column("userId", "TEXT", false, 0, null, 1))
                _columnsLoginInfo.put("firstSignIn", Column("firstSignIn", "TEXT", false, 0, null, 1))
                _columnsLoginInfo.put("userToken", Column("userToken", "TEXT", false, 0, null, 1))
                _columnsLoginInfo.put("initialized", Column("initialized", "INTEGER", true, 0, null, 1))
                _columnsLoginInfo.put("errorCode", Column("errorCode", "INTEGER", true, 0, null, 1))
                _columnsLoginInfo.put("isLogin", Column("isLogin", "INTEGER", true, 0, null, 1))
                val _foreignKeysLoginInfo: MutableSet<TableInfo.ForeignKey> = LinkedHashSet<TableInfo.ForeignKey>()
                val _indicesLoginInfo: MutableSet<TableInfo.Index> = LinkedHashSet<TableInfo.Index>()
                val _infoLoginInfo: TableInfo = TableInfo("loginInfo", _columnsLoginInfo, _foreignKeysLoginInfo, _indicesLoginInfo)
                val _existingLoginInfo: TableInfo = TableInfo.Companion.read(db, "loginInfo")
                // The same check as userInfo; initialized, errorCode and isLogin must be NOT NULL
                // in the file.
                if (!_infoLoginInfo.equals(_existingLoginInfo)) {
                    return RoomOpenDelegate.ValidationResult(false, "loginInfo(com.example.chatbird.http.api.LoginConfirmCodeApi.Bean.DataDTO).\n Expected:\n" + _infoLoginInfo + "\n Found:\n" + _existingLoginInfo)
                }
                val _columnsCircleInfo: MutableMap<String, TableInfo.Column> = LinkedHashMap<String, TableInfo.Column>()
                // The not-null flag is true here, matching the NOT NULL id in createAllTables,
                // whereas the userInfo and loginInfo ids use false.
                _columnsCircleInfo.put("id", Column("id", "INTEGER", true, 1, null, 1))
                _columnsCircleInfo.put("circleName", Column("circleName", "TEXT", false, 0, null, 1))
                _columnsCircleInfo.put("videoUrl", Column("videoUrl", "TEXT", false, 0, null, 1))
                _columnsCircleInfo.put("isFirstRun", Column("isFirstRun", "INTEGER", true, 0, null, 1))
                _columnsCircleInfo.put("userId", Column("userId", "TEXT", false, 0, null, 1))
                val _foreignKeysCircleInfo: MutableSet<TableInfo.ForeignKey> = LinkedHashSet<TableInfo.ForeignKey>()
                val _indicesCircleInfo: MutableSet<TableInfo.Index> = LinkedHashSet<TableInfo.Index>()
                val _infoCircleInfo: TableInfo = TableInfo("circleInfo", _columnsCircleInfo, _foreignKeysCircleInfo, _indicesCircleInfo)
                val _existingCircleInfo: TableInfo = TableInfo.Companion.read(db, "circleInfo")
                if (!_infoCircleInfo.equals(_existingCircleInfo)) {
                    return RoomOpenDelegate.ValidationResult(false, "circleInfo(com.example.chatbird.http.api.GetUserCirclesApi.Bean.Circle).\n Expected:\n" + _infoCircleInfo + "\n Found:\n" + _existingCircleInfo)
                }
                val _columnsReportInfo: MutableMap<String, TableInfo.Column> = LinkedHashMap<String, TableInfo.Column>()
                // A text primary key at position 1; a stored table whose id is INTEGER or nullable
                // fails validation.
                _columnsReportInfo.put("id", Column("id", "TEXT", true, 1, null, 1))
                _columnsReportInfo.put("basicJson", Column("basicJson", "TEXT", false, 0, null, 1))
                _columnsReportInfo.put("dataInfoJson", Column("dataInfoJson", "TEXT", false, 0, null, 1))
                _columnsReportInfo.put("created_at", Column("created_at", "INTEGER", false, 0, null, 1))
                _columnsReportInfo.put("updated_at", Column("updated_at", "INTEGER", false, 0, null, 1))
                val _foreignKeysReportInfo: MutableSet<TableInfo.ForeignKey> = LinkedHashSet<TableInfo.ForeignKey>()
                val _indicesReportInfo: MutableSet<TableInfo.Index> = LinkedHashSet<TableInfo.Index>()
                val _infoReportInfo: TableInfo = TableInfo("reportInfo", _columnsReportInfo, _foreignKeysReportInfo, _indicesReportInfo)
                val _existingReportInfo: TableInfo = TableInfo.Companion.read(db, "reportInfo")
                if (!_infoReportInfo.equals(_existingReportInfo)) {
                    return RoomOpenDelegate.ValidationResult(false, "reportInfo(com.example.chatbird.model.ReportModel).\n Expected:\n" + _infoReportInfo + "\n Found:\n" + _existingReportInfo)
                }
                // Reached only when all four tables match their expected shapes exactly.
                return RoomOpenDelegate.ValidationResult(true, null)
            }
        }
    }

    override fun createInvalidationTracker(): InvalidationTracker {
        // Both maps are empty because the schema has no FTS shadow tables and no views.
        val _shadowTablesMap: MutableMap<String, String> = LinkedHashMap<String, String>()
        val _viewTables: MutableMap<String, MutableSet<String>> = LinkedHashMap<String, MutableSet<String>>()
        // The tracker only reports changes for the table names given here; a table left out would
        // not refresh observers after writes.
        return InvalidationTracker(this, _shadowTablesMap, _viewTables, "userInfo", "loginInfo", "circleInfo", "reportInfo")
    }

    override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
        // No automatic migrations are declared, so any version change must come from migrations
        // supplied elsewhere or from a destructive rebuild.
        val migrations: MutableList<Migration> = ArrayList()
        return migrations
    }

    override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
        // Returns an empty set, so no AutoMigrationSpec instances are needed when the database is
        // built.
        val set: MutableSet<KClass<out AutoMigrationSpec>> = LinkedHashSet<KClass<out AutoMigrationSpec>>()
        return set
    }

    override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
        val map: MutableMap<KClass<*>, List<KClass<*>>> = LinkedHashMap<KClass<*>, List<KClass<*>>>()
        // Each DAO interface maps to the converter classes its implementation reports. Room uses
        // this map to check that the converters are available before handing out that DAO.
        map.put(UserInfoDao::class, UserInfoDao_Impl.getRequiredConverters())
        // LoginInfoDao here is the imported name for app.database.LoginDao, so that interface is
        // the key.
        map.put(LoginInfoDao::class, LoginInfoDao_Impl.getRequiredConverters())
        map.put(CircleDao::class, CircleInfoDao_Impl.getRequiredConverters())
        map.put(ReportDao::class, ReportInfoDao_Impl.getRequiredConverters())
        return map
    }

    override fun userInfoDao(): UserInfoDao {
        // Returns the one cached UserInfoDao_Impl, creating it on the first call.
        return userInfoDao.value
    }

    override fun circleDao(): CircleDao {
        return circleInfoDao.value
    }

    /**
     * Despite its name, this accessor returns the DAO for the loginInfo table.
     */
    override fun loginConfirmCodeDao(): LoginInfoDao {
        return loginInfoDao.value
    }

    override fun reportDao(): ReportDao {
        // Returns the cached ReportInfoDao_Impl that serves the reportInfo table.
        return reportInfoDao.value
    }
}
