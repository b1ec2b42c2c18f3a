/*
 * Sends one channel's activation, retention and registration events through ReportPushRepository,
 * with the device OAID, the device IMEI and a string event code. The outcome is kept as a single
 * long in MMKV under getTimeKey(), which ReportStrategyRunner.reportIfDue reads. The value is 0
 * when nothing is stored, the activation time after activation succeeds, and -1 after retention
 * succeeds. Registration success and all errors leave the value untouched, so a failed activation
 * or retention is attempted again on the next due check.
 */
package app.push.report;

import com.example.chatbird.app.AppApplication;
import com.example.chatbird.http.api.ReportHuaweiApi;
import com.example.chatbird.repository.ReportPushRepository;
import com.example.chatbird.rxjava.RxThreadCompose;
import com.example.chatbird.util.DeviceUtils;
import com.example.chatbird.util.MMKVUtils;

public class HuaweiPushReporter implements ReportStrategy {
    public final ReportPushRepository repository = new ReportPushRepository();

    @Override
    public void activate() {
        // The event codes passed here are strings, not ints: "1" for activation, "3" for retention
        // and "7" for registration.
        repository.reportHuaweiPushApi(
            AppApplication.getApplication(),
            DeviceUtils.getDeviceOAId(AppApplication.getApplication()),
            DeviceUtils.getDeviceIMEI(AppApplication.getApplication()),
            "1")
            .compose(RxThreadCompose.observableToMain()) // 切换到主线程
            .subscribe(
                this::recordReportTime,
                HuaweiPushReporter::logActivateError
            );
    }

    @Override
    public void retention() {
        repository.reportHuaweiPushApi(
            AppApplication.getApplication(),
            DeviceUtils.getDeviceOAId(AppApplication.getApplication()),
            DeviceUtils.getDeviceIMEI(AppApplication.getApplication()),
            "3")
            .compose(RxThreadCompose.observableToMain()) // 切换到主线程
            .subscribe(
                this::markReportDone,
                HuaweiPushReporter::logRetentionError
            );
    }

    @Override
    public void register() {
        repository.reportHuaweiPushApi(
            AppApplication.getApplication(),
            DeviceUtils.getDeviceOAId(AppApplication.getApplication()),
            DeviceUtils.getDeviceIMEI(AppApplication.getApplication()),
            "7")
            .compose(RxThreadCompose.observableToMain()) // 切换到主线程
            .subscribe(
                HuaweiPushReporter::onRegisterSuccess,
                HuaweiPushReporter::logRegisterError
            );
    }

    @Override
    public String getTimeKey() {
        // Evaluates to "OAID_KEY_TIME_huawei". Each channel has its own key, so switching the
        // channel starts a separate cycle from 0.
        return "OAID_KEY_TIME" + "_huawei";
    }

    /**
     * Only success matters, so the bean is ignored. The stored millisecond time is later passed to
     * TimeUtils.isNextDay to decide when retention is due.
     */
    public final void recordReportTime(ReportHuaweiApi.Bean bean) {
        long lastReportTime = System.currentTimeMillis();
        MMKVUtils.getMMKV().putLong(getTimeKey(), lastReportTime);
    }

    private static void logActivateError(Throwable throwable) {
    }

    public final void markReportDone(ReportHuaweiApi.Bean bean) {
        // After -1 is stored, reportIfDue returns straight away, which makes retention a one-time
        // report.
        MMKVUtils.getMMKV().putLong(getTimeKey(), -1L);
    }

    private static void logRetentionError(Throwable throwable) {
    }

    public static void onRegisterSuccess(ReportHuaweiApi.Bean bean) {
    }

    private static void logRegisterError(Throwable throwable) {
    }
}
