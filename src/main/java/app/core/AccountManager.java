package app.core;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import app.database.LoginDao;
import app.database.UserInfoDao;

import com.example.chatbird.database.AppDataBase;
import com.example.chatbird.http.api.GetUserInfoApi;
import com.example.chatbird.http.api.LoginConfirmCodeApi;

/**
 * The signed-in account: the login (loginInfo table) and the user's profile (userInfo table).
 * Both are kept in memory and written through the DAOs of AppDataBase; on the first read after a
 * start they are read back from the database. A login without a mobile number is a tourist (guest) login.
 */
public final class AccountManager {
    public static final int STATE_NONE = 0;
    public static final int STATE_TOURIST = 1;
    public static final int STATE_ACCOUNT = 2;

    private static final AccountManager INSTANCE = new AccountManager();

    private static Context context;
    private static volatile LoginConfirmCodeApi.Bean.DataDTO loginInfo;
    private static volatile boolean loginRead;
    private static volatile GetUserInfoApi.Bean.DataDTO userInfo;
    private static volatile boolean userRead;

    private AccountManager() {
    }

    public static AccountManager getInstance() {
        return INSTANCE;
    }

    public void init(Application application) {
        context = application.getApplicationContext();
    }

    private static LoginDao loginDao() {
        return context == null ? null : AppDataBase.getInstance(context).loginConfirmCodeDao();
    }

    private static UserInfoDao userInfoDao() {
        return context == null ? null : AppDataBase.getInstance(context).userInfoDao();
    }

    public static synchronized LoginConfirmCodeApi.Bean.DataDTO getLoginInfo() {
        if (!loginRead) {
            LoginDao dao = loginDao();
            if (dao != null) {
                loginInfo = dao.findLoggedIn();
                loginRead = true;
            }
        }
        return loginInfo;
    }

    /** Stores the login (null signs out: every stored login is marked logged out). */
    public static synchronized void setLoginInfo(LoginConfirmCodeApi.Bean.DataDTO info) {
        LoginDao dao = loginDao();
        if (dao != null) {
            if (info == null) {
                dao.clearLogin();
            } else {
                dao.upsert(info);
            }
        }
        loginInfo = info;
        loginRead = true;
        userInfo = null;
        userRead = false;
    }

    public static synchronized GetUserInfoApi.Bean.DataDTO getUserInfo() {
        if (!userRead) {
            String userId = getUserId();
            UserInfoDao dao = userInfoDao();
            if (userId != null && dao != null) {
                userInfo = dao.getByUserId(userId);
                userRead = true;
            }
        }
        return userInfo;
    }

    /** Stores the profile (null forgets the one in memory). */
    public static synchronized void setUserInfo(GetUserInfoApi.Bean.DataDTO info) {
        UserInfoDao dao = userInfoDao();
        if (info != null && dao != null) {
            dao.upsert(info);
        }
        userInfo = info;
        userRead = info != null;
    }

    public static String getUserId() {
        LoginConfirmCodeApi.Bean.DataDTO info = getLoginInfo();
        return info == null ? null : info.userId;
    }

    public static String getUserId2() {
        return getUserId();
    }

    public static String getUserToken() {
        LoginConfirmCodeApi.Bean.DataDTO info = getLoginInfo();
        return info == null ? null : info.userToken;
    }

    public static boolean isTourist() {
        LoginConfirmCodeApi.Bean.DataDTO info = getLoginInfo();
        return info == null || TextUtils.isEmpty(info.mobile);
    }

    /** Signed in with an account of one's own (not as a tourist). */
    public static boolean isLoggedIn() {
        return !isTourist();
    }

    public static boolean isLogin() {
        LoginConfirmCodeApi.Bean.DataDTO info = getLoginInfo();
        return info != null && info.isLogin;
    }

    /** STATE_NONE, STATE_TOURIST or STATE_ACCOUNT. */
    public static int getLoginState() {
        if (getLoginInfo() == null) return STATE_NONE;
        return isTourist() ? STATE_TOURIST : STATE_ACCOUNT;
    }

    public static boolean isFirstSignIn() {
        LoginConfirmCodeApi.Bean.DataDTO info = getLoginInfo();
        return info != null && ("1".equals(info.firstSignIn) || "true".equalsIgnoreCase(info.firstSignIn));
    }

    public static boolean isFirstLogin() {
        return isFirstSignIn();
    }

    public static boolean hasGlobalChallengePopup() {
        GetUserInfoApi.Bean.DataDTO info = getUserInfo();
        return info != null && info.isGlobal();
    }

    public static void setGlobalChallengePopup(Context context, boolean global) {
        GetUserInfoApi.Bean.DataDTO info = getUserInfo();
        if (info == null) return;
        info.setGlobal(global);
        setUserInfo(info);
    }

    public static void updateVoiceSwitch(Context context, boolean enable) {
        GetUserInfoApi.Bean.DataDTO info = getUserInfo();
        if (info == null) return;
        info.voiceSwitch = enable ? 1 : 0;
        setUserInfo(info);
    }

    public static void updateCircleInfo(Context context, String circleId, String virtualPersonId) {
        GetUserInfoApi.Bean.DataDTO info = getUserInfo();
        if (info == null) return;
        info.circleId = circleId;
        info.virtualPersonId = virtualPersonId;
        setUserInfo(info);
    }
}
