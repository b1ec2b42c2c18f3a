/*
 * Sends activation, retention and registration events for one channel through
 * ReportPushRepository, with the device OAID and an event-name string.
 * ReportStrategyRunner.reportIfDue reads a long stored in MMKV under getTimeKey(). Activation
 * success sets it to the current time, retention success sets it to -1, and registration or any
 * error leaves it unchanged. A failed activation or retention is therefore repeated on a later
 * call.
 */
package app.push.report;

import com.example.chatbird.app.AppApplication;
import com.example.chatbird.http.api.ReportXiaomiApi;
import com.example.chatbird.repository.ReportPushRepository;
import com.example.chatbird.rxjava.RxThreadCompose;
import com.example.chatbird.util.DeviceUtils;
import com.example.chatbird.util.MMKVUtils;

public class XiaomiPushReporter implements ReportStrategy {
    public final ReportPushRepository repository = new ReportPushRepository();

    @Override
    public void activate() {
        // Each event is identified only by the last argument: "APP_ACTIVE", "APP_RETENTION" or
        // "APP_REGISTER".
        repository.reportXiaomiPushApi(
                AppApplication.getApplication(),
                DeviceUtils.getDeviceOAId(AppApplication.getApplication()),
                "APP_ACTIVE"
            )
            .compose(RxThreadCompose.observableToMain()) // 切换到主线程
            .subscribe(
                this::recordReportTime,
                XiaomiPushReporter::logActivateError
            );
    }

    @Override
    public void retention() {
        repository.reportXiaomiPushApi(
            AppApplication.getApplication(),
            DeviceUtils.getDeviceOAId(AppApplication.getApplication()),
            "APP_RETENTION"
            )
            .compose(RxThreadCompose.observableToMain()) // 切换到主线程
            .subscribe(
                this::markReportDone,
                XiaomiPushReporter::logRetentionError
            );
    }

    @Override
    public void register() {
        repository.reportXiaomiPushApi(
            AppApplication.getApplication(),
            DeviceUtils.getDeviceOAId(AppApplication.getApplication()),
            "APP_REGISTER"
            )
            .compose(RxThreadCompose.observableToMain()) // 切换到主线程
            .subscribe(
                XiaomiPushReporter::onRegisterSuccess,
                XiaomiPushReporter::logRegisterError
            );
    }

    @Override
    public String getTimeKey() {
        // The underscore sits in the prefix here, but the result "OAID_KEY_TIME_xiaomi" has the
        // same form as the other reporters' keys.
        return "OAID_KEY_TIME_" + "xiaomi";
    }

    /**
     * The bean is ignored. Once a non-zero time is stored, reportIfDue moves on to the next-day
     * retention check.
     */
    public final void recordReportTime(ReportXiaomiApi.Bean bean) {
        long lastReportTime = System.currentTimeMillis();
        MMKVUtils.getMMKV().putLong(getTimeKey(), lastReportTime);
    }

    private static void logActivateError(Throwable throwable) {
    }

    public final void markReportDone(ReportXiaomiApi.Bean bean) {
        // -1 is the stop value that reportIfDue checks before anything else, so no further
        // activation or retention is sent.
        MMKVUtils.getMMKV().putLong(getTimeKey(), -1L);
    }

    private static void logRetentionError(Throwable throwable) {
    }

    public static void onRegisterSuccess(ReportXiaomiApi.Bean bean) {
    }

    private static void logRegisterError(Throwable throwable) {
    }
}
