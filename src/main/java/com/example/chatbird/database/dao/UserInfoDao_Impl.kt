package com.example.chatbird.database.dao

import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.example.chatbird.http.api.GetUserInfoApi.Bean.DataDTO
import app.database.UserInfoDao
import kotlin.reflect.KClass

/**
 * userInfo through the insert, update and delete adapters of this package.
 */
internal class UserInfoDao_Impl(
  private val __db: RoomDatabase,
) : UserInfoDao {
  private val __insertAdapterOfDataDTO: UserInfoInsertAdapter = UserInfoInsertAdapter()

  private val __updateAdapterOfDataDTO: UserInfoUpdateAdapter = UserInfoUpdateAdapter()

  public override fun insert(userInfo: DataDTO): Unit = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfDataDTO.insert(_connection, userInfo)
  }

  public override fun update(userInfo: DataDTO): Unit = performBlocking(__db, false, true) { _connection ->
    __updateAdapterOfDataDTO.handle(_connection, userInfo)
  }

  public override fun deleteByUserId(userId: String): Unit = performBlocking(__db, false, true) { _connection: SQLiteConnection ->
    val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM userInfo WHERE userId = ?")
    try {
      _stmt.bindText(1, userId)
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  public override fun getByUserId(userId: String): DataDTO? = performBlocking(__db, true, false) { _connection: SQLiteConnection ->
    val _stmt: SQLiteStatement = _connection.prepare("SELECT * FROM userInfo WHERE userId = (?)")
    try {
      _stmt.bindText(1, userId)
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
      val _columnIndexOfAvatar: Int = getColumnIndexOrThrow(_stmt, "avatar")
      val _columnIndexOfNickname: Int = getColumnIndexOrThrow(_stmt, "nickname")
      val _columnIndexOfSignature: Int = getColumnIndexOrThrow(_stmt, "signature")
      val _columnIndexOfGender: Int = getColumnIndexOrThrow(_stmt, "gender")
      val _columnIndexOfBirthday: Int = getColumnIndexOrThrow(_stmt, "birthday")
      val _columnIndexOfInitialized: Int = getColumnIndexOrThrow(_stmt, "initialized")
      val _columnIndexOfEnabledPush: Int = getColumnIndexOrThrow(_stmt, "enabledPush")
      val _columnIndexOfRegistrationId: Int = getColumnIndexOrThrow(_stmt, "registrationId")
      val _columnIndexOfGuestId: Int = getColumnIndexOrThrow(_stmt, "guestId")
      val _columnIndexOfTeenagerMode: Int = getColumnIndexOrThrow(_stmt, "teenagerMode")
      val _columnIndexOfTeenagerModePid: Int = getColumnIndexOrThrow(_stmt, "teenagerModePid")
      val _columnIndexOfTeenagerPassword: Int = getColumnIndexOrThrow(_stmt, "teenagerPassword")
      val _columnIndexOfPopupChallengeCount: Int = getColumnIndexOrThrow(_stmt, "popupChallengeCount")
      val _columnIndexOfUpdateTime: Int = getColumnIndexOrThrow(_stmt, "updateTime")
      val _columnIndexOfCreateTime: Int = getColumnIndexOrThrow(_stmt, "createTime")
      val _columnIndexOfGlobal: Int = getColumnIndexOrThrow(_stmt, "global")
      val _columnIndexOfCircleId: Int = getColumnIndexOrThrow(_stmt, "circleId")
      val _columnIndexOfVirtualPersonId: Int = getColumnIndexOrThrow(_stmt, "virtualPersonId")
      val _columnIndexOfVoiceSwitch: Int = getColumnIndexOrThrow(_stmt, "voiceSwitch")
      if (_stmt.step()) {
        DataDTO().apply {
          this.id = if (_stmt.isNull(_columnIndexOfId)) null else _stmt.getLong(_columnIndexOfId).toInt()
          this.userId = if (_stmt.isNull(_columnIndexOfUserId)) null else _stmt.getText(_columnIndexOfUserId)
          this.avatar = if (_stmt.isNull(_columnIndexOfAvatar)) null else _stmt.getText(_columnIndexOfAvatar)
          this.nickname = if (_stmt.isNull(_columnIndexOfNickname)) null else _stmt.getText(_columnIndexOfNickname)
          this.signature = if (_stmt.isNull(_columnIndexOfSignature)) null else _stmt.getText(_columnIndexOfSignature)
          this.gender = if (_stmt.isNull(_columnIndexOfGender)) null else _stmt.getLong(_columnIndexOfGender).toInt()
          this.birthday = _stmt.getLong(_columnIndexOfBirthday)
          this.initialized = if (_stmt.isNull(_columnIndexOfInitialized)) null else _stmt.getLong(_columnIndexOfInitialized).toInt()
          this.enabledPush = _stmt.getLong(_columnIndexOfEnabledPush).toInt()
          this.registrationId = if (_stmt.isNull(_columnIndexOfRegistrationId)) null else _stmt.getText(_columnIndexOfRegistrationId)
          this.guestId = if (_stmt.isNull(_columnIndexOfGuestId)) null else _stmt.getText(_columnIndexOfGuestId)
          this.teenagerMode = _stmt.getLong(_columnIndexOfTeenagerMode).toInt()
          this.teenagerModePid = if (_stmt.isNull(_columnIndexOfTeenagerModePid)) null else _stmt.getText(_columnIndexOfTeenagerModePid)
          this.teenagerPassword = if (_stmt.isNull(_columnIndexOfTeenagerPassword)) null else _stmt.getText(_columnIndexOfTeenagerPassword)
          this.popupChallengeCount = _stmt.getLong(_columnIndexOfPopupChallengeCount).toInt()
          this.updateTime = _stmt.getLong(_columnIndexOfUpdateTime)
          this.createTime = _stmt.getLong(_columnIndexOfCreateTime)
          this.isGlobal = _stmt.getLong(_columnIndexOfGlobal).toInt() != 0
          this.circleId = if (_stmt.isNull(_columnIndexOfCircleId)) null else _stmt.getText(_columnIndexOfCircleId)
          this.virtualPersonId = if (_stmt.isNull(_columnIndexOfVirtualPersonId)) null else _stmt.getText(_columnIndexOfVirtualPersonId)
          this.voiceSwitch = _stmt.getLong(_columnIndexOfVoiceSwitch).toInt()
        }
      } else {
        null
      }
    } finally {
      _stmt.close()
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
