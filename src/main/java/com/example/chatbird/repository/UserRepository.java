/*
 * Wraps the app's account HTTP calls as lazy RxJava Observables: each request runs synchronously
 * inside fromCallable only when subscribed, and map steps turn errorCode responses into
 * exceptions. Login flows store the result in AccountManager and a single-row login table, then
 * chain a socket reset, a profile fetch and a circle fetch through concatMap. The profile fetch
 * merges local circle fields into the database row and posts the profile on EventBus. Circle and
 * sign-out failures are turned into empty streams, which ends the chain without emitting.
 */
package com.example.chatbird.repository;

import app.database.UserInfoDao;

import app.core.ReportManager;
import app.core.AccountManager;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;

import cn.jpush.android.api.JPushInterface;

import com.example.chatbird.app.AppApplication;
import com.example.chatbird.database.AppDataBase;
import com.example.chatbird.http.api.DeactivateAccountApi;
import com.example.chatbird.http.api.GetUserCirclesApi;
import com.example.chatbird.http.api.GetUserInfoApi;
import com.example.chatbird.http.api.GuestSignInApi;
import com.example.chatbird.http.api.LoginConfirmCodeApi;
import com.example.chatbird.http.api.LoginQuickApi;
import com.example.chatbird.http.api.ReportRegistrationIdApi;
import com.example.chatbird.http.api.SetPushStatusApi;
import com.example.chatbird.http.api.SignOutApi;
import com.example.chatbird.http.api.UpdateUserInfoApi;
import com.example.chatbird.http.api.VoiceApi;
import com.example.chatbird.http.socket.ServerSocketManager;
import com.example.chatbird.util.DeviceUtils;
import com.example.chatbird.util.LogUtils;
import com.example.chatbird.util.TeenModeUtils;
import com.example.chatbird.viewmodel.TeenModeState;
import com.hjq.http.EasyHttp;
import com.hjq.http.model.ResponseClass;
import com.unity3d.player.UnityGameHelp;

import event.EventBus;
import event.EventType;

import log.LocalLogManager;

import io.reactivex.Observable;

import app.database.LoginDao;

/**
 * UserRepository with Rx
 *
 */
public class UserRepository {

    private static final String TAG = "UserRepository";
    /**
     * One instance serves every circle fetch this repository chains after a login or profile
     * request.
     */
    private CircleRepository circleRepository = new CircleRepository();

    /**
     * 注销用户
     */
    public Observable<Object> deactivateAccount(LifecycleOwner owner) {
        return Observable.fromCallable(() -> EasyHttp.post(owner).api(new DeactivateAccountApi()).execute(new ResponseClass<DeactivateAccountApi.Bean>() {}))
                .map(data -> {
                    // On a server error nothing local is cleared, and the exception carries the
                    // server's message.
                    if (data.errorCode != null) {
                        throw new Exception(data.message);
                    }
                    // 清除缓存的用户信息和登录信息
                    LoginConfirmCodeApi.Bean.DataDTO loginInfo = AccountManager.getLoginInfo();
                    if (loginInfo != null) {
                        // owner is cast to Context, so it must be an Activity or other Context or
                        // map fails with ClassCastException. loginConfirmCodeDao() holds the
                        // LoginInfoDao cache, keyed by the login's userId.
                        AppDataBase.getInstance((Context) owner).loginConfirmCodeDao().deleteByUserId(loginInfo.userId);
                    }
                    GetUserInfoApi.Bean.DataDTO userInfo = AccountManager.getUserInfo();
                    if (userInfo != null) {
                        // userInfoDao() holds the UserInfoDao profile rows, keyed by the
                        // profile's userId.
                        AppDataBase.getInstance((Context) owner).userInfoDao().deleteByUserId(userInfo.getUserId());
                    }
                    // Both in-memory entries are reset to null whether or not a database row was
                    // found.
                    AccountManager.setLoginInfo(null);
                    AccountManager.setUserInfo(null);
                    return data;
                });
    }

    public Observable<GetUserInfoApi.Bean> getUserInfo(LifecycleOwner owner, Context context) {
        return Observable.fromCallable(() ->
                EasyHttp.get(owner).api(new GetUserInfoApi()).execute(new ResponseClass<GetUserInfoApi.Bean>() {})
        ).map(userInfoBean -> {
            // The null check runs before the errorCode check, so a failed response with no data
            // raises the generic message instead of the server's.
            if (userInfoBean == null || userInfoBean.data == null) {
                throw new Exception("获取用户信息失败");
            }
            if (userInfoBean.errorCode != null) {
                throw new Exception(userInfoBean.message);
            }

            UserInfoDao loginInfoDao = AppDataBase.getInstance(context).userInfoDao();
            // The stored circleId and virtualPersonId are copied onto the fresh profile before the
            // upsert, so the upsert keeps them instead of replacing them with whatever the server
            // sent; a first fetch with no local row stores the server values as they are.
            GetUserInfoApi.Bean.DataDTO localData = loginInfoDao.getByUserId(userInfoBean.data.getUserId());
            if (localData != null) {
                userInfoBean.data.circleId = localData.circleId;
                userInfoBean.data.virtualPersonId = localData.virtualPersonId;
            }
            loginInfoDao.upsert(userInfoBean.data);
            AccountManager.setUserInfo(userInfoBean.data);
            EventBus.getInstance().postEvent("user_info_event", EventType.USER_TYPE, userInfoBean.data);

            // The teen-mode flag and pid from the profile are saved through TeenModeUtils each
            // time the profile is fetched.
            TeenModeState teenModeState = new TeenModeState();
            teenModeState.setOpen(userInfoBean.data.isOpenTeenagerMode());
            teenModeState.setPid(userInfoBean.data.getTeenagerModePid());
            TeenModeUtils.saveTeenMode(teenModeState);
            return userInfoBean;
        });
    }

    public Observable<GetUserInfoApi.Bean> getUserInfoAndGetCircle(LifecycleOwner owner, Context context) {
        Observable<GetUserInfoApi.Bean> userInfoObservable = getUserInfo(owner, context);

        // Circle request failures become an empty stream; the doOnNext posts each circle result
        // before it is mapped away.
        Observable<GetUserCirclesApi.Bean> circleObservable = circleRepository.getUserCircle(owner)
                .onErrorResumeNext(throwable -> {
                    // 忽略错误，返回空Observable
                    return Observable.empty();
                })
                .doOnNext(bean -> {
                    EventBus.getInstance().postEvent("UPDATE_CIRCLE_DATA", EventType.CIRCLE_TYPE, bean);
                });

        // The circle result is discarded and the profile is re-emitted; if the circle stream is
        // empty after an error, the returned Observable completes without emitting the profile,
        // though the profile has already been saved.
        return userInfoObservable.concatMap(userInfoResult -> circleObservable.map(circleResult -> userInfoResult));
    }

    public Observable<LoginConfirmCodeApi.Bean> guestLogin(LifecycleOwner owner, Context context) {
        return Observable.fromCallable(() -> {
            // The JPush registration id is read when the callable runs, on subscription, not when
            // guestLogin is called.
            String registrationId = JPushInterface.getRegistrationID(context);
            LogUtils.d(TAG, "guest login, registration id:" + registrationId);
            GuestSignInApi api = new GuestSignInApi()
                    .setClientType("android")
                    .setDeviceId(DeviceUtils.getDeviceId(context))
                    .setRegistrationId(registrationId)
                    .setAppVersion(10500);
            return EasyHttp.post(owner).api(api).execute(new ResponseClass<GuestSignInApi.Bean>() {});
        }).map(data -> {
            // As in getUserInfo, missing data is checked before errorCode.
            if (data == null || data.data == null) {
                throw new Exception("游客登录失败");
            }
            if (data.errorCode != null) {
                throw new Exception(data.message);
            }
            // 游客上报
            if (!TextUtils.isEmpty(data.data.userId)) {
                // A user id that differs from the one currently held reports the previous user
                // offline; this runs before setLoginInfo replaces the stored login. The new user's
                // login start time is recorded either way.
                if (!data.data.userId.equals(AccountManager.getUserId())) {
                    ReportManager.getInstance().reportUserOffline(AccountManager.getUserId());
                }
                ReportManager.getInstance().putLoginStartTime(data.data.userId);
            }
            // 登录信息
            LoginConfirmCodeApi.Bean bean2 = new LoginConfirmCodeApi.Bean();
            // The guest response is copied field by field into the regular login DTO, so guest and
            // code logins return and cache the same type; isLogin is forced true.
            LoginConfirmCodeApi.Bean.DataDTO loginInfo = new LoginConfirmCodeApi.Bean.DataDTO();
            GuestSignInApi.Bean.DataDTO tmpData = data.data;
            // The stored profile is cleared so the previous user's profile is not kept for the new
            // guest.
            AccountManager.setUserInfo(null);
            loginInfo.openid = (tmpData.openid);
            loginInfo.mobile = (tmpData.mobile);
            loginInfo.userId = (tmpData.userId);
            loginInfo.firstSignIn = (tmpData.firstSignIn);
            loginInfo.userToken = (tmpData.userToken);
            loginInfo.initialized = (tmpData.initialized);
            loginInfo.errorCode = (tmpData.errorCode);
            loginInfo.isLogin = true;
            AccountManager.setLoginInfo(loginInfo);

            LoginDao loginInfoCacheDao = AppDataBase.getInstance(context).loginConfirmCodeDao();
            // deleteAll before insertLogin leaves only the new login row in the table.
            loginInfoCacheDao.deleteAll();
            loginInfoCacheDao.insertLogin(loginInfo);

            // The wrapper takes its status fields from the outer guest response, while
            // tmpData.errorCode went to the inner DTO.
            bean2.errorCode = data.errorCode;
            bean2.message = data.message;
            bean2.statusCode = data.statusCode;
            bean2.data = loginInfo;
            return bean2;
        });
    }

    public Observable<GetUserInfoApi.Bean> guestLoginAndGetUserInfo(LifecycleOwner owner, Context context) {
        return loginAndGetCircleAndGetUserInfo(owner, guestLogin(owner, context), getUserInfo(owner, context));
    }

    public Observable<LoginConfirmCodeApi.Bean> quickLogin(LifecycleOwner owner, String loginToken, String guestToken) {
        // The request is built inside the callable, so Build values and the registration id are
        // read on subscription; saveUserLoginInfo applies the error checks and storage.
        return saveUserLoginInfo(owner, Observable.fromCallable(() -> {
            final String registrationId = JPushInterface.getRegistrationID(AppApplication.requireInstance());
            LogUtils.d(TAG, "quick login, registration id:" + registrationId);
            LoginQuickApi api = new LoginQuickApi();
            api.clientType = "android";
            api.loginToken = loginToken;
            api.guestToken = guestToken;
            api.deviceBrand = (Build.BRAND);
            api.deviceModel = (Build.MODEL);
            api.registrationId = registrationId;
            api.appVersion = 10500;
            return EasyHttp.post(owner).api(api).execute(new ResponseClass<LoginConfirmCodeApi.Bean>() {});
        }));
    }

    public Observable<GetUserInfoApi.Bean> quickLoginAndGetUserInfo(LifecycleOwner owner, Context context, String loginToken, String guestToken) {
        return loginAndGetCircleAndGetUserInfo(owner, quickLogin(owner, loginToken, guestToken), getUserInfo(owner, context));
    }

    /**
     * 上报推送id到服务端
     */
    public Observable<ReportRegistrationIdApi.Bean> reportRegistrationId(LifecycleOwner owner, String registrationId) {
        // userId is read when the method is called, not on subscription, so a login that completes
        // between the two is not reflected.
        String userId = AccountManager.getUserId();
        return Observable.fromCallable(() -> EasyHttp.post(owner).api(new ReportRegistrationIdApi().setUserId(userId).setRegistrationId(registrationId)).execute(new ResponseClass<ReportRegistrationIdApi.Bean>() {}));
    }

    public Observable<LoginConfirmCodeApi.Bean> saveUserLoginInfo(LifecycleOwner owner, Observable<LoginConfirmCodeApi.Bean> beanObservable) {
        return beanObservable.map(data -> {
            // Unlike guestLogin, errorCode is checked first, and a null data also throws with the
            // server's message.
            if (data.errorCode != null) {
                throw new Exception(data.message);
            }
            if (data.data == null) {
                throw new Exception(data.message);
            }
            // isLogin is set on the server DTO itself before it is stored and cached.
            data.data.isLogin = true;
            if (!TextUtils.isEmpty(data.data.userId)) {
                if (!data.data.userId.equals(AccountManager.getUserId())) {
                    ReportManager.getInstance().reportUserOffline(AccountManager.getUserId());
                }
                ReportManager.getInstance().putLoginStartTime(data.data.userId);
            }
            LogUtils.d(TAG, "用户登录返回数据 " + data.data.toString());
            LocalLogManager.INSTANCE.writeLog(TAG, "user login: " + data.data.userId);

            // A non-empty message inside the login data is posted as a global_toast_long message.
            if (!TextUtils.isEmpty(data.data.message)) {
                EventBus.getInstance().postMessage("global_toast_long", data.data.message);
            }
            AccountManager.setLoginInfo(data.data);
            AccountManager.setUserInfo(null);

            LoginDao loginInfoDao = AppDataBase.getInstance(AppApplication.requireInstance()).loginConfirmCodeDao();
            // As in guestLogin, the login table is emptied first so it holds only this login.
            loginInfoDao.deleteAll();
            loginInfoDao.insertLogin(data.data);

            // UnityGame切换游客
            UnityGameHelp.getInstance().guestSwitch(owner);

            // 首次登录单独上报
            if (AccountManager.isFirstLogin()) {
                ReportManager.getInstance().reportUserLogin("first_user_login");
            } else {
                ReportManager.getInstance().reportUserLogin("user_login");
            }

            // The response is returned unchanged apart from isLogin, so callers get the server's
            // message and status.
            return data;
        });
    }

    public Observable<SetPushStatusApi.Bean> setPushStatus(LifecycleOwner owner, Boolean pushOpen, Boolean obstructionOpen) {
        GetUserInfoApi.Bean.DataDTO userInfo = AccountManager.getUserInfo();
        // With no profile loaded the user id is sent as an empty string; the id is captured at
        // call time, not on subscription.
        String userId = userInfo == null ? "" : userInfo.getUserId();
        SetPushStatusApi api = new SetPushStatusApi().setUserId(userId);
        // Each Boolean maps to 1 or 0 and null passes through as null; for example pushOpen true
        // and obstructionOpen null send enabled 1 and enabledNotify null.
        if (pushOpen != null) {
            api.setEnabled(pushOpen ? 1 : 0);
        } else {
            api.setEnabled(null);
        }
        if (obstructionOpen != null) {
            api.setEnabledNotify(obstructionOpen ? 1 : 0);
        } else {
            api.setEnabledNotify(null);
        }
        return Observable.fromCallable(() -> EasyHttp.post(owner).api(api).execute(new ResponseClass<SetPushStatusApi.Bean>() {}));
    }

    public Observable<VoiceApi.VoiceModel> setVoiceSwitch(LifecycleOwner owner, int value) {
        VoiceApi setVoiceSwitch = new VoiceApi();
        // The value is passed to the API as given, with no range check.
        setVoiceSwitch.setVoiceSwitch(value);
        return Observable.fromCallable(() -> EasyHttp.post(owner).api(setVoiceSwitch).execute(new ResponseClass<VoiceApi.VoiceModel>() {}));
    }

    public Observable<Object> signOut(LifecycleOwner owner) {
        return Observable.fromCallable(() -> EasyHttp.post(owner).api(new SignOutApi()).execute(new ResponseClass<SignOutApi.Bean>() {}));
    }

    public Observable<GetUserInfoApi.Bean> signOutAndGuestLogin(LifecycleOwner owner, Context context) {

        // A failed sign-out becomes an empty stream, and concatMap over an empty stream runs
        // nothing, so in that case the guest login never starts and the result completes empty.
        Observable<Object> signOutObservable = signOut(owner)
                .onErrorResumeNext(throwable -> {
                    // 忽略错误，返回空Observable
                    return Observable.empty();
                });

        Observable<GetUserInfoApi.Bean> guestLoginWithUserInfoObservable = guestLoginAndGetUserInfo(owner, context);

        // A successful sign-out emits one response, which starts the guest login and profile
        // fetch; the response itself is ignored.
        return signOutObservable.concatMap(circleResult -> guestLoginWithUserInfoObservable);
    }

    /**
     * 用户信息设置
     */
    public Observable<UpdateUserInfoApi.Bean> updateUserInfo(LifecycleOwner owner, UpdateUserInfoApi updateUserInfoApi) {
        // The request map from the API object is sent as the JSON body along with the API
        // definition.
        return Observable.fromCallable(() -> EasyHttp.post(owner).json(updateUserInfoApi.getRequestMap()).api(updateUserInfoApi).execute(new ResponseClass<UpdateUserInfoApi.Bean>() {}));
    }

    public Observable<LoginConfirmCodeApi.Bean> userLogin(LifecycleOwner owner, String mobile, String verifyCode, String guestToken) {
        // Same shape as quickLogin: mobile and verification code are sent with device,
        // registration id and guest token, and saveUserLoginInfo handles errors and storage.
        return saveUserLoginInfo(owner, Observable.fromCallable(() -> {
            String registrationId = JPushInterface.getRegistrationID(AppApplication.requireInstance());
            LogUtils.d(TAG, "code login, registration id:" + registrationId);
            LoginConfirmCodeApi api = new LoginConfirmCodeApi()
                    .setMobile(mobile)
                    .setVerifyCode(verifyCode)
                    .setClientType("android")
                    .setGuestToken(guestToken)
                    .setDeviceBrand(Build.BRAND)
                    .seDeviceModel(Build.MODEL)
                    .setRegistrationId(registrationId)
                    .setAppVersion(10500);
            return EasyHttp.post(owner).api(api).execute(new ResponseClass<LoginConfirmCodeApi.Bean>() {});
        }));
    }

    public Observable<GetUserInfoApi.Bean> userLoginAndGetUserInfo(LifecycleOwner owner, Context context, String mobile, String verifyCode, String guestToken) {
        return loginAndGetCircleAndGetUserInfo(owner, userLogin(owner, mobile, verifyCode, guestToken), getUserInfo(owner, context));
    }

    /**
     * 用户登录
     */
    private Observable<GetUserInfoApi.Bean> loginAndGetCircleAndGetUserInfo(
            LifecycleOwner owner,
            Observable<LoginConfirmCodeApi.Bean> loginBeanObservable,
            Observable<GetUserInfoApi.Bean> userInfoObservable) {
        // Circle errors become an empty stream, so a failed circle fetch ends the chain without
        // emitting the profile even though login and profile were saved.
        Observable<GetUserCirclesApi.Bean> circleObservable = circleRepository.getUserCircle(owner)
                .onErrorResumeNext(throwable -> {
                    // 忽略错误，返回空Observable
                    return Observable.empty();
                })
                .doOnNext(bean -> {
                    EventBus.getInstance().postEvent("UPDATE_CIRCLE_DATA", EventType.CIRCLE_TYPE, bean);
                });
        // Steps run in strict order: the login emits, the socket client is reset, then the lazily
        // built profile request runs, after the login has been stored, then the circle request; a
        // login or profile error stops the chain before later steps.
        return loginBeanObservable
                .doOnNext(bean -> ServerSocketManager.getInstance().resetSocketClient())
                .concatMap(bean -> userInfoObservable)
                .concatMap(
                        userInfoResult -> circleObservable.map(circleResult -> userInfoResult)
                );
    }
}
