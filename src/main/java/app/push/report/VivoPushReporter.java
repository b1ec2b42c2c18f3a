/*
 * Reports activation, retention and registration for one channel through ReportPushRepository,
 * using the device OAID and an event-name string. A long under getTimeKey() in MMKV drives
 * ReportStrategyRunner.reportIfDue. Activation success stores the current time, and retention
 * success stores -1, which ends reporting. Registration and failed calls leave the value
 * unchanged, so a failed activation or retention is tried again on the next check.
 */
package app.push.report;

import com.example.chatbird.app.AppApplication;
import com.example.chatbird.http.api.ReportVivoApi;
import com.example.chatbird.repository.ReportPushRepository;
import com.example.chatbird.rxjava.RxThreadCompose;
import com.example.chatbird.util.DeviceUtils;
import com.example.chatbird.util.MMKVUtils;

public class VivoPushReporter implements ReportStrategy {
    public final ReportPushRepository repository = new ReportPushRepository();

    @Override
    public void activate() {
        // The events differ only in the string passed: "ACTIVATION", "RETENTION_1" or "REGISTER".
        repository.reportVivoPushApi(
            AppApplication.getApplication(),
            DeviceUtils.getDeviceOAId(AppApplication.getApplication()),
            "ACTIVATION")
            .compose(RxThreadCompose.observableToMain()) // 切换到主线程
            .subscribe(
                this::recordReportTime,
                VivoPushReporter::logActivateError
            );
    }

    @Override
    public void retention() {
        repository.reportVivoPushApi(
            AppApplication.getApplication(),
            DeviceUtils.getDeviceOAId(AppApplication.getApplication()),
            "RETENTION_1"
            )
            .compose(RxThreadCompose.observableToMain()) // 切换到主线程
            .subscribe(
                this::markReportDone,
                VivoPushReporter::logRetentionError
            );
    }

    @Override
    public void register() {
        repository.reportVivoPushApi(
            AppApplication.getApplication(),
            DeviceUtils.getDeviceOAId(AppApplication.getApplication()),
            "REGISTER")
            .compose(RxThreadCompose.observableToMain()) // 切换到主线程
            .subscribe(
                VivoPushReporter::onRegisterSuccess,
                VivoPushReporter::logRegisterError
            );
    }

    @Override
    public String getTimeKey() {
        // Evaluates to "OAID_KEY_TIME_vivo". The key is distinct per reporter, so each channel
        // tracks its own cycle.
        return "OAID_KEY_TIME" + "_vivo";
    }

    /**
     * The bean is unused. The non-zero time it stores is what TimeUtils.isNextDay later checks
     * before retention is sent.
     */
    public final void recordReportTime(ReportVivoApi.Bean bean) {
        long lastReportTime = System.currentTimeMillis();
        MMKVUtils.getMMKV().putLong(getTimeKey(), lastReportTime);
    }

    private static void logActivateError(Throwable throwable) {
    }

    public final void markReportDone(ReportVivoApi.Bean bean) {
        // reportIfDue returns as soon as it reads -1, so after this runs the channel sends no more
        // activation or retention.
        MMKVUtils.getMMKV().putLong(getTimeKey(), -1L);
    }

    private static void logRetentionError(Throwable throwable) {
    }

    public static void onRegisterSuccess(ReportVivoApi.Bean bean) {
    }

    private static void logRegisterError(Throwable throwable) {
    }
}
