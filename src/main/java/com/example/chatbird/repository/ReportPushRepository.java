/*
 * Sends device identifiers such as oaid, imei and androidId to a set of per-vendor endpoints, and
 * every method builds its EasyHttp request the same way. The Sync methods run the request on the
 * calling thread and either return the bean or throw. The report methods and getNeedReportChanel
 * wrap the same blocking call in an RxJava Observable, so nothing is sent until someone
 * subscribes. Only getNeedReportChanel looks inside a response, and it is the only method that
 * keeps state, saving the chosen channel name in MMKV.
 */
package com.example.chatbird.repository;

import androidx.lifecycle.LifecycleOwner;

import com.example.chatbird.http.api.GetBiliAdvApi;
import com.example.chatbird.http.api.GetByteDanceUserInfoApi;
import com.example.chatbird.http.api.GetHonorAdvByOaidApi;
import com.example.chatbird.http.api.GetHuaweiUserInfoApi;
import com.example.chatbird.http.api.GetKsUserInfoApi;
import com.example.chatbird.http.api.GetNeedReportChanelApi;
import com.example.chatbird.http.api.GetOppoUserInfoApi;
import com.example.chatbird.http.api.GetVivoUserInfoApi;
import com.example.chatbird.http.api.GetXiaomiAdvByOaidApi;
import com.example.chatbird.http.api.ReportBiliApi;
import com.example.chatbird.http.api.ReportByteDanceApi;
import com.example.chatbird.http.api.ReportHonorApi;
import com.example.chatbird.http.api.ReportHuaweiApi;
import com.example.chatbird.http.api.ReportKsApi;
import com.example.chatbird.http.api.ReportOppoApi;
import com.example.chatbird.http.api.ReportVivoApi;
import com.example.chatbird.http.api.ReportXiaomiApi;
import com.example.chatbird.util.ListHelper;
import com.example.chatbird.util.MMKVUtils;
import com.hjq.http.EasyHttp;
import com.hjq.http.model.ResponseClass;

import io.reactivex.Observable;

public class ReportPushRepository {

    /**
     * Blocks the calling thread for the whole request and returns the bean without checking its
     * contents. Failures from execute propagate as the declared Exception.
     */
    public GetBiliAdvApi.Bean getBiliAdvByOaidSync(LifecycleOwner lifecycleOwner, String oaid, String imei) throws Exception {
        GetBiliAdvApi api = new GetBiliAdvApi();
        api.oaid = oaid;
        api.imei = imei;
        GetBiliAdvApi.Bean bean = EasyHttp.get(lifecycleOwner)
                .api(api)
                .execute(new ResponseClass<GetBiliAdvApi.Bean>() {
                });
        return bean;
    }

    /**
     * Uses the same blocking pattern as the other Sync getters, but this request also carries
     * androidId alongside oaid and imei.
     */
    public GetByteDanceUserInfoApi.Bean getByteDanceUserInfoSync(LifecycleOwner lifecycleOwner, String oaid, String imei, String androidId) throws Exception {
        GetByteDanceUserInfoApi api = new GetByteDanceUserInfoApi();
        api.oaid = oaid;
        api.imei = imei;
        api.androidId = androidId;
        GetByteDanceUserInfoApi.Bean bean = EasyHttp.get(lifecycleOwner)
                .api(api)
                .execute(new ResponseClass<GetByteDanceUserInfoApi.Bean>() {
                });
        return bean;
    }

    /**
     * The Honor, Huawei, Ks, Oppo, Vivo and Xiaomi getters repeat this shape with only oaid and
     * imei, differing just in api class and bean type. A change to the request pattern has to be
     * made in each of them.
     */
    public GetHonorAdvByOaidApi.Bean getHonorAdvByOaidSync(LifecycleOwner lifecycleOwner, String oaid, String imei) throws Exception {
        GetHonorAdvByOaidApi api = new GetHonorAdvByOaidApi();
        api.oaid = oaid;
        api.imei = imei;
        GetHonorAdvByOaidApi.Bean bean = EasyHttp.get(lifecycleOwner)
                .api(api)
                .execute(new ResponseClass<GetHonorAdvByOaidApi.Bean>() {
                });
        return bean;
    }

    public GetHuaweiUserInfoApi.Bean getHuaweiInfoSync(LifecycleOwner lifecycleOwner, String oaid, String imei) throws Exception {
        GetHuaweiUserInfoApi api = new GetHuaweiUserInfoApi();
        api.oaid = oaid;
        api.imei = imei;
        GetHuaweiUserInfoApi.Bean bean = EasyHttp.get(lifecycleOwner)
                .api(api)
                .execute(new ResponseClass<GetHuaweiUserInfoApi.Bean>() {
                });
        return bean;
    }

    public GetKsUserInfoApi.Bean getKsUserInfoSync(LifecycleOwner lifecycleOwner, String oaid, String imei) throws Exception {
        GetKsUserInfoApi api = new GetKsUserInfoApi();
        api.oaid = oaid;
        api.imei = imei;
        GetKsUserInfoApi.Bean bean = EasyHttp.get(lifecycleOwner)
                .api(api)
                .execute(new ResponseClass<GetKsUserInfoApi.Bean>() {
                });
        return bean;
    }

    /**
     * Looks up which channel should receive reports and emits its name, or an empty string when
     * none came back.
     */
    public Observable<String> getNeedReportChanel(LifecycleOwner lifecycleOwner, String oaid, String androidId) {
        GetNeedReportChanelApi api = new GetNeedReportChanelApi();
        api.oaid = oaid;
        api.androidId = androidId;
        return Observable.fromCallable(
                () -> EasyHttp.get(lifecycleOwner).api(api)
                        .execute(new ResponseClass<GetNeedReportChanelApi.Bean>() {
                        }))
                .map(bean -> {
                    // result stays empty when data is null or ListHelper.isNotNull rejects it. In
                    // that case MMKV is not written, so a channel saved by an earlier call stays
                    // in place.
                    String result = "";
                    if (bean.data != null && ListHelper.isNotNull(bean.data)) {
                        // Only the last entry counts: for data ["a", "b", "c"] the emitted and
                        // stored value is "c".
                        String lastValue = bean.data.get(bean.data.size() - 1);
                        result = lastValue;
                        // Stored under report_chanel so other code can read the channel without
                        // repeating the request. This write happens on every subscription that
                        // gets data back.
                        MMKVUtils.getMMKV().putString("report_chanel", result);
                    }
                    return result;
                });
    }

    public GetOppoUserInfoApi.Bean getOppoUserInfoSync(LifecycleOwner lifecycleOwner, String oaid, String imei) throws Exception {
        GetOppoUserInfoApi api = new GetOppoUserInfoApi();
        api.oaid = oaid;
        api.imei = imei;
        GetOppoUserInfoApi.Bean bean = EasyHttp.get(lifecycleOwner)
                .api(api)
                .execute(new ResponseClass<GetOppoUserInfoApi.Bean>() {
                });
        return bean;
    }

    public GetVivoUserInfoApi.Bean getVivoUserInfoSync(LifecycleOwner lifecycleOwner, String oaid, String imei) throws Exception {
        GetVivoUserInfoApi api = new GetVivoUserInfoApi();
        api.oaid = oaid;
        api.imei = imei;
        GetVivoUserInfoApi.Bean bean = EasyHttp.get(lifecycleOwner)
                .api(api)
                .execute(new ResponseClass<GetVivoUserInfoApi.Bean>() {
                });
        return bean;
    }

    public GetXiaomiAdvByOaidApi.Bean getXiaomiAdvByOaidSync(LifecycleOwner lifecycleOwner, String oaid, String imei) throws Exception {
        GetXiaomiAdvByOaidApi api = new GetXiaomiAdvByOaidApi();
        api.oaid = oaid;
        api.imei = imei;
        GetXiaomiAdvByOaidApi.Bean bean = EasyHttp.get(lifecycleOwner)
                .api(api)
                .execute(new ResponseClass<GetXiaomiAdvByOaidApi.Bean>() {
                });
        return bean;
    }

    /**
     * The api object is created and filled when the method is called and is captured by the
     * callable. Every subscription to the same Observable therefore resends that one instance, and
     * the map step passes the bean through unchanged.
     */
    public Observable<ReportBiliApi.Bean> reportBiliPushApi(LifecycleOwner lifecycleOwner, String oaid, String convType) {
        ReportBiliApi api = new ReportBiliApi();
        api.convType = convType;
        api.oaid = oaid;
        return Observable.fromCallable(
                () -> EasyHttp.get(lifecycleOwner).api(api)
                        .execute(new ResponseClass<ReportBiliApi.Bean>() {
                        }))
                .map(bean -> {
                    return bean;
                });
    }

    /**
     * ByteDance reports take an event string and androidId in place of a conversion type.
     */
    public Observable<ReportByteDanceApi.Bean> reportByteDancePushApi(LifecycleOwner lifecycleOwner, String oaid, String androidId, String event) {
        ReportByteDanceApi api = new ReportByteDanceApi();
        api.event = event;
        api.oaid = oaid;
        api.androidId = androidId;
        return Observable.fromCallable(
                () -> EasyHttp.get(lifecycleOwner).api(api)
                        .execute(new ResponseClass<ReportByteDanceApi.Bean>() {
                        }))
                .map(bean -> {
                    return bean;
                });
    }

    /**
     * Here and in reportXiaomiPushApi the api is built inside the callable through setters, so
     * each subscription gets a fresh instance. conversionId is an int rather than a String.
     */
    public Observable<ReportHonorApi.Bean> reportHonorPushApi(LifecycleOwner lifecycleOwner, String oaid, int conversionId) {
        return Observable.fromCallable(
                () -> EasyHttp.get(lifecycleOwner).api(new ReportHonorApi().setOaid(oaid).setConversionId(conversionId))
                        .execute(new ResponseClass<ReportHonorApi.Bean>() {
                        }))
                .map(bean -> {
                    return bean;
                });
    }

    /**
     * Huawei reports send imei and an actionType string besides oaid.
     */
    public Observable<ReportHuaweiApi.Bean> reportHuaweiPushApi(LifecycleOwner lifecycleOwner, String oaid, String imei, String actionType) {
        ReportHuaweiApi api = new ReportHuaweiApi();
        api.oaid = oaid;
        api.imei = imei;
        api.actionType = actionType;
        return Observable.fromCallable(
                () -> EasyHttp.get(lifecycleOwner).api(api)
                        .execute(new ResponseClass<ReportHuaweiApi.Bean>() {
                        }))
                .map(bean -> {
                    return bean;
                });
    }

    /**
     * convType is an int here, while the Bili, Vivo and Xiaomi reports take it as a String.
     */
    public Observable<ReportKsApi.Bean> reportKsPushApi(LifecycleOwner lifecycleOwner, String oaid, int convType) {
        ReportKsApi api = new ReportKsApi();
        api.convType = convType;
        api.oaid = oaid;
        return Observable.fromCallable(
                () -> EasyHttp.get(lifecycleOwner).api(api)
                        .execute(new ResponseClass<ReportKsApi.Bean>() {
                        }))
                .map(bean -> {
                    return bean;
                });
    }

    /**
     * Oppo is the only report with two int parameters, dataType and channel, and it also sends
     * imei.
     */
    public Observable<ReportOppoApi.Bean> reportOppoPushApi(LifecycleOwner lifecycleOwner, String oaid, String imei, int dataType, int channel) {
        ReportOppoApi api = new ReportOppoApi();
        api.oaid = oaid;
        api.imei = imei;
        api.dataType = dataType;
        api.channel = channel;
        return Observable.fromCallable(
                () -> EasyHttp.get(lifecycleOwner).api(api)
                        .execute(new ResponseClass<ReportOppoApi.Bean>() {
                        }))
                .map(bean -> {
                    return bean;
                });
    }

    /**
     * Vivo takes the same oaid and String convType pair as Bili, sent through a pre-built api
     * object.
     */
    public Observable<ReportVivoApi.Bean> reportVivoPushApi(LifecycleOwner lifecycleOwner, String oaid, String convType) {
        ReportVivoApi api = new ReportVivoApi();
        api.convType = convType;
        api.oaid = oaid;
        return Observable.fromCallable(
                () -> EasyHttp.get(lifecycleOwner).api(api)
                        .execute(new ResponseClass<ReportVivoApi.Bean>() {
                        }))
                .map(bean -> {
                    return bean;
                });
    }

    public Observable<ReportXiaomiApi.Bean> reportXiaomiPushApi(LifecycleOwner lifecycleOwner, String oaid, String convType) {
        return Observable.fromCallable(
                () -> EasyHttp.get(lifecycleOwner).api(new ReportXiaomiApi().setOaid(oaid).setConvType(convType))
                        .execute(new ResponseClass<ReportXiaomiApi.Bean>() {
                        }))
                .map(bean -> {
                    return bean;
                });
    }
}
