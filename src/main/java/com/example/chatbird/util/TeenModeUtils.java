/*
 * Stores and reads a per-user teen-mode state and the date a teen-mode prompt was last shown, in
 * MMKV under keys suffixed with AccountManager.getUserId2(). The stored state drives isTeenMode,
 * which gates the night-time check. That state, the login status and the saved date together
 * decide whether the prompt should appear today.
 */
package com.example.chatbird.util;

import app.core.AccountManager;

import android.content.Context;

import com.example.chatbird.ui.activity.settings.TeenageModePasswordActivity;
import com.example.chatbird.viewmodel.TeenModeState;

public class TeenModeUtils {
    public static final String TAG = "TeenModeUtils";

    public static TeenModeState getTeenMode(){
        return MMKVUtils.getObject(getTeenModeKey(),TeenModeState.class);
    }

    public static String getTeenModeEnableDialogDate(){
        return MMKVUtils.getMMKV().getString(getTeenModeEnableDialogKey(),"");
    }


    public static String getTeenModeEnableDialogKey(){
        LogUtils.d(TAG,"teen mode uid: "+AccountManager.getUserId2());
        // Keys are rebuilt on every call, so once the user id changes, reads and writes go to that
        // user's entries.
        return "teen_mode_dialog_date_"+ AccountManager.getUserId2();
    }

    public static String getTeenModeKey(){
        return "teen_mode_data_"+AccountManager.getUserId2();
    }

    public static boolean isNeedCloseTeenMode(Context context){
        TeenModeState teenMode = MMKVUtils.getObject(getTeenModeKey(), TeenModeState.class);
        // Only an existing, open state triggers disableTeenageMode and a true result; a missing
        // state counts as closed.
        if (teenMode !=null && teenMode.isOpen()){
            TeenageModePasswordActivity.disableTeenageMode(context);
            return true;
        }
        return false;
    }


    public static boolean isTeenMode(){
        TeenModeState teenModeState = MMKVUtils.getObject(getTeenModeKey(), TeenModeState.class);
        if (teenModeState !=null){
            return teenModeState.isOpen();
        }
        return false;
    }

    public static boolean isTeenModeProtectTimeRange(){
        if (isTeenMode()){
            // The nightly window is checked only while teen mode is open; otherwise this is false
            // at any hour.
            return TimeUtils.isTeenModeProtectTimeRange();
        }
        return false;
    }


    /**
     * 是否需要弹出青少年模式弹窗
     */
    public static boolean needShowTeenModePopup(){
        //当前日期
        String today = TimeUtils.getToday();
        String teenModeDialogDate = getTeenModeEnableDialogDate();
        // The saved date is compared as a string against getToday's yyyy-MM-dd form, so
        // saveTeenModeEnableDialogDate must be given that same format. An unsaved date reads as
        // "", which never equals today.
        boolean isShowToday = teenModeDialogDate.equals(today);

        //逻辑条件 1、登录了 2、当前未开启青少年模式 3、今天未弹过
        if (AccountManager.isLoggedIn() && (getTeenMode() ==null || !getTeenMode().isOpen()) && !isShowToday){
            return true;
        }else {
            return false;
        }
    }


    public static void saveTeenModeEnableDialogDate(String date){
        LogUtils.d(TAG,"saveTeenModeEnableDialogDate: "+date);

        MMKVUtils.getMMKV().putString(getTeenModeEnableDialogKey(),date);
    }

    public static void saveTeenMode(TeenModeState teenModeState){
        MMKVUtils.putObject(getTeenModeKey(),teenModeState);
    }
}
