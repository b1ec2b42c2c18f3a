package com.example.chatbird.database.dao

import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.example.chatbird.http.api.LoginConfirmCodeApi.Bean.DataDTO
import app.database.LoginDao
import kotlin.reflect.KClass

/**
 * loginInfo through the insert, update and delete adapters of this package.
 */
internal class LoginInfoDao_Impl(
  private val __db: RoomDatabase,
) : LoginDao {
  private val __insertAdapterOfDataDTO: LoginInfoInsertAdapter = LoginInfoInsertAdapter()

  private val __updateAdapterOfDataDTO: LoginInfoUpdateAdapter = LoginInfoUpdateAdapter()

  public override fun insertLogin(dto: DataDTO): Unit = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfDataDTO.insert(_connection, dto)
  }

  public override fun updateLogin(dto: DataDTO): Unit = performBlocking(__db, false, true) { _connection ->
    __updateAdapterOfDataDTO.handle(_connection, dto)
  }

  /**
   * Updates the row of dto's userId or inserts a new one (LoginDao.LoginDaoHelper).
   */
  public override fun upsert(dto: DataDTO) {
    LoginDao.LoginDaoHelper.upsert(this, dto)
  }

  public override fun deleteByUserId(userId: String): Unit = execute("DELETE FROM loginInfo WHERE userId = ?", userId)

  public override fun deleteAll(): Unit = execute("DELETE FROM loginInfo", null)

  public override fun clearLogin(): Unit = execute("UPDATE loginInfo SET isLogin = 0", null)

  public override fun findByUserId(userId: String): DataDTO? = queryOne("SELECT * FROM loginInfo WHERE userId = (?)", userId)

  public override fun findUnbound(): DataDTO? = queryOne("SELECT * FROM loginInfo WHERE mobile IS NULL", null)

  public override fun findLoggedIn(): DataDTO? = queryOne("SELECT * FROM loginInfo WHERE isLogin = 1", null)

  private fun execute(_sql: String, arg: String?): Unit = performBlocking(__db, false, true) { _connection: SQLiteConnection ->
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      if (arg != null) _stmt.bindText(1, arg)
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * The first matching row, or null.
   */
  private fun queryOne(_sql: String, arg: String?): DataDTO? = performBlocking(__db, true, false) { _connection: SQLiteConnection ->
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      if (arg != null) _stmt.bindText(1, arg)
      if (_stmt.step()) readLoginInfo(_stmt) else null
    } finally {
      _stmt.close()
    }
  }

  private fun readLoginInfo(_stmt: SQLiteStatement): DataDTO {
    val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
    val _columnIndexOfOpenid: Int = getColumnIndexOrThrow(_stmt, "openid")
    val _columnIndexOfMobile: Int = getColumnIndexOrThrow(_stmt, "mobile")
    val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
    val _columnIndexOfFirstSignIn: Int = getColumnIndexOrThrow(_stmt, "firstSignIn")
    val _columnIndexOfUserToken: Int = getColumnIndexOrThrow(_stmt, "userToken")
    val _columnIndexOfInitialized: Int = getColumnIndexOrThrow(_stmt, "initialized")
    val _columnIndexOfErrorCode: Int = getColumnIndexOrThrow(_stmt, "errorCode")
    val _columnIndexOfIsLogin: Int = getColumnIndexOrThrow(_stmt, "isLogin")
    return DataDTO().apply {
      this.id = if (_stmt.isNull(_columnIndexOfId)) null else _stmt.getLong(_columnIndexOfId).toInt()
      this.openid = if (_stmt.isNull(_columnIndexOfOpenid)) null else _stmt.getText(_columnIndexOfOpenid)
      this.mobile = if (_stmt.isNull(_columnIndexOfMobile)) null else _stmt.getText(_columnIndexOfMobile)
      this.userId = if (_stmt.isNull(_columnIndexOfUserId)) null else _stmt.getText(_columnIndexOfUserId)
      this.firstSignIn = if (_stmt.isNull(_columnIndexOfFirstSignIn)) null else _stmt.getText(_columnIndexOfFirstSignIn)
      this.userToken = if (_stmt.isNull(_columnIndexOfUserToken)) null else _stmt.getText(_columnIndexOfUserToken)
      this.initialized = _stmt.getLong(_columnIndexOfInitialized).toInt()
      this.errorCode = _stmt.getLong(_columnIndexOfErrorCode)
      this.isLogin = _stmt.getLong(_columnIndexOfIsLogin).toInt() != 0
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
