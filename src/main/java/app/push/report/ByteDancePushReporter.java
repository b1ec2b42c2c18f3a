/*
 * Sends activation, next-day retention and registration events for one channel through
 * ReportPushRepository, using both the device OAID and the Android ID. An MMKV timestamp under
 * getTimeKey() tracks progress for ReportStrategyRunner.reportIfDue. After a successful activation
 * it holds the current time, and after a successful retention it holds -1. Registration results
 * are not recorded. An error leaves the stored value unchanged, so a failed activation (value
 * still 0) or retention (value still a time) is sent again the next time reportIfDue runs.
 */
package app.push.report;

import com.example.chatbird.app.AppApplication;
import com.example.chatbird.http.api.ReportByteDanceApi;
import com.example.chatbird.repository.ReportPushRepository;
import com.example.chatbird.rxjava.RxThreadCompose;
import com.example.chatbird.util.DeviceUtils;
import com.example.chatbird.util.MMKVUtils;

public class ByteDancePushReporter implements ReportStrategy{
    public final ReportPushRepository repository = new ReportPushRepository();

    @Override
    public void activate() {
        // Unlike the reporters that send OAID only, this call also passes the Android ID. Each
        // event is told apart by its string: "active", "next_day_open" or "active_register".
        repository.reportByteDancePushApi(
            AppApplication.getApplication(),
            DeviceUtils.getDeviceOAId(AppApplication.getApplication()),
            DeviceUtils.getAndroidId(AppApplication.getApplication()),
            "active")
            .compose(RxThreadCompose.observableToMain()) // 切换到主线程
            .subscribe(
                this::recordReportTime,
                ByteDancePushReporter::logActivateError
            );
    }

    @Override
    public void retention() {
        repository.reportByteDancePushApi(
            AppApplication.getApplication(),
            DeviceUtils.getDeviceOAId(AppApplication.getApplication()),
            DeviceUtils.getAndroidId(AppApplication.getApplication()),
            "next_day_open"
            )
            .compose(RxThreadCompose.observableToMain()) // 切换到主线程
            .subscribe(
                this::markReportDone,
                ByteDancePushReporter::logRetentionError
            );
    }

    @Override
    public void register() {
        repository.reportByteDancePushApi(
            AppApplication.getApplication(),
            DeviceUtils.getDeviceOAId(AppApplication.getApplication()),
            DeviceUtils.getAndroidId(AppApplication.getApplication()),
            "active_register")
            .compose(RxThreadCompose.observableToMain()) // 切换到主线程
            .subscribe(
                ByteDancePushReporter::onRegisterSuccess,
                ByteDancePushReporter::logRegisterError
            );
    }

    @Override
    public String getTimeKey() {
        // Evaluates to "OAID_KEY_TIME_bytedance". The key is not shared with any other reporter,
        // so this channel's activation and retention state is stored separately.
        return "OAID_KEY_TIME" + "_bytedance";
    }

    /**
     * The response bean is unused. Storing a non-zero time is what moves reportIfDue from sending
     * activation to checking for next-day retention.
     */
    public final void recordReportTime(ReportByteDanceApi.Bean bean) {
        long lastReportTime = System.currentTimeMillis();
        MMKVUtils.getMMKV().putLong(getTimeKey(), lastReportTime);
    }

    private static void logActivateError(Throwable throwable) {
    }

    public final void markReportDone(ReportByteDanceApi.Bean bean) {
        // Writing -1 ends the cycle: reportIfDue checks for this value first and returns without
        // reporting.
        MMKVUtils.getMMKV().putLong(getTimeKey(), -1L);
    }

    private static void logRetentionError(Throwable throwable) {
    }

    public static void onRegisterSuccess(ReportByteDanceApi.Bean bean) {
    }

    private static void logRegisterError(Throwable throwable) {
    }
}
