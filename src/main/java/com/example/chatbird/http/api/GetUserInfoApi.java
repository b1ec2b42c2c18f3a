/*
 * Models the request for the current user's profile and its reply; the reply's data object doubles
 * as the Room entity for the userInfo table. No field of DataDTO is marked @Ignore, so every field
 * is a column. The private fields reach Room through their getter and setter pairs, while
 * virtualPersonId, circleId and voiceSwitch are public and read directly. Two boolean helpers turn
 * integer flags into on or off, so callers need not compare the raw numbers themselves.
 */
package com.example.chatbird.http.api;

import androidx.annotation.Nullable;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.example.chatbird.http.model.BaseResponse;
import com.hjq.http.config.IRequestApi;

import java.io.Serializable;

public  class GetUserInfoApi implements IRequestApi {
    @Override
    public String getApi() {
        return "/virtual-person-api/user/getUserInfo";
    }
    public static class Bean extends BaseResponse {

        /**
         * Stays null until assigned. getData returns this same reference, so changes made through
         * the returned object show up in the bean.
         */
        public DataDTO data;

        public DataDTO getData() {
            return data;
        }

        public void setData(DataDTO data) {
            this.data = data;
        }

        @Entity(tableName = "userInfo") // 指定表名
        public static class DataDTO  implements Serializable {
            @Nullable
            private String avatar;
            private long birthday;
            private long createTime;
            private int enabledPush;
            /**
             * gender and initialized are boxed Integers, so a missing value stays null and can be
             * told apart from 0; unboxing a null one into an int throws NullPointerException.
             */
            @Nullable
            private Integer gender;
            private boolean global;
            @Nullable
            private String guestId;
            /**
             * With autoGenerate on a boxed Integer, a null id is treated as unset on insert and
             * Room assigns a new row id. An id that is already set is inserted as given.
             */
            @PrimaryKey(autoGenerate = true)
            private  Integer id;
            @Nullable
            private Integer initialized;
            @Nullable
            private String nickname;
            private int popupChallengeCount;
            @Nullable
            private String registrationId;
            @Nullable
            private String signature;
            private int teenagerMode;
            @Nullable
            private String teenagerModePid;
            @Nullable
            private String teenagerPassword;
            private long updateTime;
            @Nullable
            private String userId;
            /**
             * virtualPersonId and circleId are Strings here, although the circle models use
             * numeric ids. They have no accessors, so Room and callers read and write the fields
             * directly.
             */
            @Nullable
            public String virtualPersonId;
            @Nullable
            public String circleId;
            /**
             * A plain int with no boolean helper, unlike enabledPush and teenagerMode, so callers
             * interpret its values themselves.
             */
            public int voiceSwitch;

            public String getAvatar() {
                return avatar;
            }

            public long getBirthday() {
                return birthday;
            }

            public long getCreateTime() {
                return createTime;
            }

          /**
           * Returns the raw stored number; isEnabledPush is the on or off view of the same field.
           */
          public   int getEnabledPush() {
                return enabledPush;
            }

         public  Integer getGender() {
                return gender;
            }

            public  String getGuestId() {
                return guestId;
            }

        /**
         * May return null before the entity has been inserted and given a generated key.
         */
        public  Integer getId() {
                return id;
            }

        public   Integer getInitialized() {
                return initialized;
            }

        public   String getNickname() {
                return nickname;
            }

        public    int getPopupChallengeCount() {
                return popupChallengeCount;
            }

        public    String getRegistrationId() {
                return registrationId;
            }

        public    String getSignature() {
                return signature;
            }

        public    int getTeenagerMode() {
                return teenagerMode;
            }

        public    String getTeenagerModePid() {
                return teenagerModePid;
            }

        public    String getTeenagerPassword() {
                return teenagerPassword;
            }

        public    long getUpdateTime() {
                return updateTime;
            }
            public    String getUserId() {
                return userId;
            }

            /**
             * Only exactly 1 counts as enabled. 0, 2 or any other value returns false, so a server
             * that sends other codes reads as disabled.
             */
            public    boolean isEnabledPush() {
                return enabledPush == 1;
            }

            public boolean isGlobal() {
                return global;
            }

          /**
           * Same rule as isEnabledPush: teenagerMode equal to 1 means on, and any other value,
           * including 0 and 2, means off.
           */
          public   boolean isOpenTeenagerMode() {
                return teenagerMode == 1;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public void setBirthday(long birthday) {
                this.birthday = birthday;
            }

           public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

          /**
           * Takes the raw number. Pass 1 for isEnabledPush to report true; any other value makes
           * it report false.
           */
          public   void setEnabledPush(int enabledPush) {
                this.enabledPush = enabledPush;
            }

          public void setGender(Integer gender) {
                this.gender = gender;
            }

            public void setGlobal(boolean global) {
                this.global = global;
            }

           public void setGuestId(String guestId) {
                this.guestId = guestId;
            }

            /**
             * Setting null before an insert lets autoGenerate choose the key. Setting an existing
             * id makes the insert collide with that row, and the insert call's conflict strategy
             * decides the outcome.
             */
            public  void setId(Integer id) {
                this.id = id;
            }

        public    void setInitialized(Integer initialized) {
                this.initialized = initialized;
            }

        public   void setNickname(String nickname) {
                this.nickname = nickname;
            }

        public    void setPopupChallengeCount(int popupChallengeCount) {
                this.popupChallengeCount = popupChallengeCount;
            }

        public void setRegistrationId(String registrationId) {
                this.registrationId = registrationId;
            }

        public   void setSignature(String signature) {
                this.signature = signature;
            }

        /**
         * As with setEnabledPush, only 1 makes isOpenTeenagerMode true.
         */
        public void setTeenagerMode(int teenagerMode) {
                this.teenagerMode = teenagerMode;
            }

       public void setTeenagerModePid(String teenagerModePid) {
                this.teenagerModePid = teenagerModePid;
            }

        public void setTeenagerPassword(String teenagerPassword) {
                this.teenagerPassword = teenagerPassword;
            }

        public void setUpdateTime(long updateTime) {
                this.updateTime = updateTime;
            }

       public void setUserId(String userId) {
                this.userId = userId;
            }
        }
    }

}
