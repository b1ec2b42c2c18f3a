/*
 * Implements the Room database at schema version 8 over four tables: reportInfo, userInfo,
 * loginInfo and circleInfo. Room drives the open delegate. On a fresh file it creates the tables
 * and records the schema hash, and on every open it starts invalidation tracking. Validation
 * compares each live table against a hand-built expected shape and stops at the first mismatch.
 * The same four table names feed the invalidation tracker and clearAllTables, so a table that is
 * added or renamed must be changed in all of those places. Each DAO is built lazily from this
 * instance through a private factory and then reused.
 */
package com.example.shared.data.local.database

import app.dao.CircleInfoDao
import app.dao.LoginInfoDao
import app.dao.ReportInfoDao
import app.dao.UserInfoDao

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

import com.example.shared.data.local.database.dao.CircleInfoDao_Impl
import com.example.shared.data.local.database.dao.LoginInfoDao_Impl
import com.example.shared.data.local.database.dao.ReportInfoDao_Impl
import com.example.shared.data.local.database.dao.UserInfoDao_Impl

import kotlin.reflect.KClass

@Suppress(names = ["CLASS_NAME_INCORRECT", "LocalVariableName", "MemberVisibilityCanBePrivate"])
internal class AppDatabase_Impl : AppDatabase() {
  /**
   * Kotlin's default lazy is synchronized, so the DAO is constructed once, on the first
   * userInfoDao() call, even if several threads make that first call at the same time. The same
   * instance is returned afterwards, and the three fields below follow the same pattern.
   */
  private val _userInfoDao: Lazy<UserInfoDao> = lazy {
    createUserInfoDao(this)
  }

  private val _loginInfoDao: Lazy<LoginInfoDao> = lazy {
    createLoginInfoDao(this)
  }

  private val _circleInfoDao: Lazy<CircleInfoDao> = lazy {
    createCircleInfoDao(this)
  }

  private val _reportInfoDao: Lazy<ReportInfoDao> = lazy {
    createReportInfoDao(this)
  }

  /**
   * Room asks for this delegate to create, open, migrate and validate the file. When the schema
   * changes, the version 8 passed below must change together with the table SQL, the hash strings
   * and the expected shapes in onValidateSchema.
   */
  protected override fun createOpenDelegate(): RoomOpenDelegate {
    // The first hash string is the same literal that createAllTables writes into
    // room_master_table, so the two must be kept identical.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(8,
        "d04ac4416fc88ee6efb5ed7084b38f47", "d0fafecc6922be1b4cf45977928a5d3d") {
      // Runs when the database is being created, and IF NOT EXISTS makes each statement do nothing
      // for a table that already exists. Key choices: reportInfo uses a TEXT id, userInfo and
      // loginInfo get AUTOINCREMENT integer ids, and circleInfo has an INTEGER primary key without
      // AUTOINCREMENT.
      protected override fun createAllTables(connection: SQLiteConnection) {
        connection.execSQL("CREATE TABLE IF NOT EXISTS `reportInfo` (`id` TEXT NOT NULL, `basicJson` TEXT, `dataInfoJson` TEXT, `created_at` INTEGER, `updated_at` INTEGER, PRIMARY KEY(`id`))")
        // Of these 26 columns only id is NOT NULL; every other column accepts null, matching the
        // notNull false entries checked in onValidateSchema.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `userInfo` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` TEXT, `avatar` TEXT, `nickname` TEXT, `signature` TEXT, `gender` INTEGER, `birthday` INTEGER, `initialized` INTEGER, `enabledPush` INTEGER, `enabledNotify` INTEGER, `registrationId` TEXT, `guestId` TEXT, `teenagerMode` INTEGER, `teenagerModePid` TEXT, `teenagerPassword` TEXT, `popupChallengeCount` INTEGER, `circleEvents` INTEGER, `circleId` INTEGER, `updateTime` INTEGER, `createTime` INTEGER, `realName` TEXT, `idCard` TEXT, `age` INTEGER, `appVersion` INTEGER, `voiceSwitch` INTEGER, `virtualPersonId` TEXT)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `loginInfo` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `openid` TEXT, `mobile` TEXT, `userId` TEXT, `firstSignIn` INTEGER, `userToken` TEXT, `initialized` INTEGER, `message` TEXT, `errorCode` INTEGER, `isLogin` INTEGER)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `circleInfo` (`id` INTEGER NOT NULL, `circleName` TEXT, `videoUrl` TEXT, `isFirstRun` INTEGER, `userId` TEXT, PRIMARY KEY(`id`))")
        // room_master_table stores the schema hash, and INSERT OR REPLACE on a fixed id keeps it
        // to a single row that is overwritten whenever the tables are recreated.
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd04ac4416fc88ee6efb5ed7084b38f47')")
      }

      // Drops the four entity tables but not room_master_table. This list must stay in step with
      // createAllTables, or a table would survive a drop-and-recreate.
      protected override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `reportInfo`")
        connection.execSQL("DROP TABLE IF EXISTS `userInfo`")
        connection.execSQL("DROP TABLE IF EXISTS `loginInfo`")
        connection.execSQL("DROP TABLE IF EXISTS `circleInfo`")
      }

      // Nothing is seeded after creation, so every table starts empty.
      protected override fun onCreate(connection: SQLiteConnection) {
      }

      // Starts invalidation tracking on this connection so that observers of the tables listed in
      // createInvalidationTracker are told about writes.
      protected override fun onOpen(connection: SQLiteConnection) {
        internalInitInvalidationTracker(connection)
      }

      // Removes Room's FTS sync triggers before migrations change tables; none of the tables
      // created here is an FTS table.
      protected override fun onPreMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
      }

      protected override fun onPostMigrate(connection: SQLiteConnection) {
      }

      // Checks the four tables in the order reportInfo, userInfo, loginInfo, circleInfo. It
      // returns a failed result for the first table whose live shape differs, so later tables are
      // not examined. Each Column takes the name, SQL type, notNull flag, primary-key position and
      // default value, then its origin.
      protected override fun onValidateSchema(connection: SQLiteConnection):
          RoomOpenDelegate.ValidationResult {
        val _columnsReportInfo: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // Example: TEXT with notNull true and position 1 means a NOT NULL first primary-key
        // column. The other columns use false and 0, which means nullable and outside the key, and
        // they have no default.
        _columnsReportInfo.put("id", TableInfo.Column("id", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsReportInfo.put("basicJson", TableInfo.Column("basicJson", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsReportInfo.put("dataInfoJson", TableInfo.Column("dataInfoJson", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsReportInfo.put("created_at", TableInfo.Column("created_at", "INTEGER", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsReportInfo.put("updated_at", TableInfo.Column("updated_at", "INTEGER", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        // The empty foreign-key and index sets are part of the expected shape, so the table is
        // expected to have neither.
        val _foreignKeysReportInfo: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesReportInfo: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoReportInfo: TableInfo = TableInfo("reportInfo", _columnsReportInfo,
            _foreignKeysReportInfo, _indicesReportInfo)
        // read inspects the live table's columns, keys and indices on this connection, producing
        // the Found side of the comparison.
        val _existingReportInfo: TableInfo = read(connection, "reportInfo")
        // On a mismatch the message names the table and its entity class and prints both shapes,
        // with Expected first and Found second.
        if (!_infoReportInfo.equals(_existingReportInfo)) {
          return RoomOpenDelegate.ValidationResult(false,
              """
              |reportInfo(com.example.shared.data.model.ReportInfo).
              | Expected:
              |""".trimMargin() + _infoReportInfo + """
              |
              | Found:
              |""".trimMargin() + _existingReportInfo)
        }
        // Must list the same 26 columns as the userInfo CREATE statement; a column added to only
        // one of the two makes this comparison report a mismatch.
        val _columnsUserInfo: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsUserInfo.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUserInfo.put("userId", TableInfo.Column("userId", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUserInfo.put("avatar", TableInfo.Column("avatar", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUserInfo.put("nickname", TableInfo.Column("nickname", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUserInfo.put("signature", TableInfo.Column("signature", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUserInfo.put("gender", TableInfo.Column("gender", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUserInfo.put("birthday", TableInfo.Column("birthday", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUserInfo.put("initialized", TableInfo.Column("initialized", "INTEGER", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserInfo.put("enabledPush", TableInfo.Column("enabledPush", "INTEGER", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserInfo.put("enabledNotify", TableInfo.Column("enabledNotify", "INTEGER", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserInfo.put("registrationId", TableInfo.Column("registrationId", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserInfo.put("guestId", TableInfo.Column("guestId", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUserInfo.put("teenagerMode", TableInfo.Column("teenagerMode", "INTEGER", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserInfo.put("teenagerModePid", TableInfo.Column("teenagerModePid", "TEXT", false,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserInfo.put("teenagerPassword", TableInfo.Column("teenagerPassword", "TEXT", false,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserInfo.put("popupChallengeCount",
            TableInfo.Column("popupChallengeCount", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUserInfo.put("circleEvents", TableInfo.Column("circleEvents", "INTEGER", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserInfo.put("circleId", TableInfo.Column("circleId", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUserInfo.put("updateTime", TableInfo.Column("updateTime", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUserInfo.put("createTime", TableInfo.Column("createTime", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUserInfo.put("realName", TableInfo.Column("realName", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUserInfo.put("idCard", TableInfo.Column("idCard", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUserInfo.put("age", TableInfo.Column("age", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUserInfo.put("appVersion", TableInfo.Column("appVersion", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUserInfo.put("voiceSwitch", TableInfo.Column("voiceSwitch", "INTEGER", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserInfo.put("virtualPersonId", TableInfo.Column("virtualPersonId", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysUserInfo: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesUserInfo: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoUserInfo: TableInfo = TableInfo("userInfo", _columnsUserInfo, _foreignKeysUserInfo,
            _indicesUserInfo)
        val _existingUserInfo: TableInfo = read(connection, "userInfo")
        if (!_infoUserInfo.equals(_existingUserInfo)) {
          return RoomOpenDelegate.ValidationResult(false,
              """
              |userInfo(com.example.shared.data.model.UserInfoModel).
              | Expected:
              |""".trimMargin() + _infoUserInfo + """
              |
              | Found:
              |""".trimMargin() + _existingUserInfo)
        }
        // Ten loginInfo columns; as with the other tables, only the integer id is NOT NULL, and it
        // is the sole primary-key column.
        val _columnsLoginInfo: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsLoginInfo.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsLoginInfo.put("openid", TableInfo.Column("openid", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsLoginInfo.put("mobile", TableInfo.Column("mobile", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsLoginInfo.put("userId", TableInfo.Column("userId", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsLoginInfo.put("firstSignIn", TableInfo.Column("firstSignIn", "INTEGER", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLoginInfo.put("userToken", TableInfo.Column("userToken", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsLoginInfo.put("initialized", TableInfo.Column("initialized", "INTEGER", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLoginInfo.put("message", TableInfo.Column("message", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsLoginInfo.put("errorCode", TableInfo.Column("errorCode", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsLoginInfo.put("isLogin", TableInfo.Column("isLogin", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysLoginInfo: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesLoginInfo: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoLoginInfo: TableInfo = TableInfo("loginInfo", _columnsLoginInfo,
            _foreignKeysLoginInfo, _indicesLoginInfo)
        val _existingLoginInfo: TableInfo = read(connection, "loginInfo")
        if (!_infoLoginInfo.equals(_existingLoginInfo)) {
          return RoomOpenDelegate.ValidationResult(false,
              """
              |loginInfo(com.example.shared.data.model.LoginInfo).
              | Expected:
              |""".trimMargin() + _infoLoginInfo + """
              |
              | Found:
              |""".trimMargin() + _existingLoginInfo)
        }
        // circleInfo's id is INTEGER, NOT NULL and at key position 1, matching its CREATE
        // statement, which declares the key without AUTOINCREMENT.
        val _columnsCircleInfo: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsCircleInfo.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCircleInfo.put("circleName", TableInfo.Column("circleName", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCircleInfo.put("videoUrl", TableInfo.Column("videoUrl", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCircleInfo.put("isFirstRun", TableInfo.Column("isFirstRun", "INTEGER", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCircleInfo.put("userId", TableInfo.Column("userId", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysCircleInfo: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesCircleInfo: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoCircleInfo: TableInfo = TableInfo("circleInfo", _columnsCircleInfo,
            _foreignKeysCircleInfo, _indicesCircleInfo)
        val _existingCircleInfo: TableInfo = read(connection, "circleInfo")
        if (!_infoCircleInfo.equals(_existingCircleInfo)) {
          return RoomOpenDelegate.ValidationResult(false,
              """
              |circleInfo(com.example.shared.data.model.CircleInfo).
              | Expected:
              |""".trimMargin() + _infoCircleInfo + """
              |
              | Found:
              |""".trimMargin() + _existingCircleInfo)
        }
        // Reached only when all four live tables matched their expected shapes; a valid result
        // carries no message.
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  /**
   * There are no FTS shadow tables and no views, so both maps stay empty and only the four base
   * table names are tracked. These names must match the tables in createAllTables.
   */
  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "reportInfo", "userInfo",
        "loginInfo", "circleInfo")
  }

  /**
   * Deletes the rows of the four listed tables but keeps the tables themselves and
   * room_master_table. The false argument tells Room there are no foreign keys to handle, which
   * matches the empty foreign-key sets in validation.
   */
  public override fun clearAllTables() {
    super.performClear(false, "reportInfo", "userInfo", "loginInfo", "circleInfo")
  }

  /**
   * Maps each DAO interface to the converter classes its implementation says it needs, so Room can
   * check that those converters were supplied when the database was built.
   */
  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    _typeConvertersMap.put(UserInfoDao::class, UserInfoDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(LoginInfoDao::class, LoginInfoDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(CircleInfoDao::class, CircleInfoDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ReportInfoDao::class, ReportInfoDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  /**
   * No auto-migration specs are declared, so this set and the list below stay empty; upgrades have
   * to come from Migration objects registered on the builder.
   */
  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  public override
      fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>,
      AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  /**
   * Each accessor returns the DAO held by its lazy field, so repeated calls give the same object
   * for this database instance.
   */
  public override fun userInfoDao(): UserInfoDao = _userInfoDao.value

  public override fun loginInfoDao(): LoginInfoDao = _loginInfoDao.value

  public override fun circleInfoDao(): CircleInfoDao = _circleInfoDao.value

  public override fun reportInfoDao(): ReportInfoDao = _reportInfoDao.value
}

/**
 * Each factory takes the database so that its DAO runs queries through this instance. The
 * factories are private to this file and are called only from the lazy fields.
 */
private fun createUserInfoDao(impl: AppDatabase_Impl): UserInfoDao_Impl = UserInfoDao_Impl(impl)

private fun createLoginInfoDao(impl: AppDatabase_Impl): LoginInfoDao_Impl = LoginInfoDao_Impl(impl)

private fun createCircleInfoDao(impl: AppDatabase_Impl): CircleInfoDao_Impl = CircleInfoDao_Impl(impl)

private fun createReportInfoDao(impl: AppDatabase_Impl): ReportInfoDao_Impl = ReportInfoDao_Impl(impl)
