/*
 * Reports three install events for one channel through ReportPushRepository and keeps a timestamp
 * in MMKV under getTimeKey(), which ReportStrategyRunner.reportIfDue reads to choose the next
 * event. A successful activation stores the current time in milliseconds. A successful retention
 * stores -1, after which reportIfDue sends nothing more. Registration leaves the stored value as
 * it is. A failed call writes nothing, so the same event is attempted again on the next due check.
 */
package app.push.report;

import com.example.chatbird.app.AppApplication;
import com.example.chatbird.http.api.ReportBiliApi;
import com.example.chatbird.repository.ReportPushRepository;
import com.example.chatbird.rxjava.RxThreadCompose;
import com.example.chatbird.util.DeviceUtils;
import com.example.chatbird.util.MMKVUtils;

public class BiliPushReporter implements ReportStrategy{
    public final ReportPushRepository repository = new ReportPushRepository();

    @Override
    public void activate() {
        // The three events use the same repository call with the device OAID and differ only in
        // the event string passed as the last argument.
        repository.reportBiliPushApi(
            AppApplication.getApplication(),
            DeviceUtils.getDeviceOAId(AppApplication.getApplication()),
            "APP_FIRST_ACTIVE")
            .compose(RxThreadCompose.observableToMain()) // 切换到主线程
            .subscribe(
                this::recordReportTime,
                BiliPushReporter::logActivateError
            );
    }

    @Override
    public void retention() {
        repository.reportBiliPushApi(
            AppApplication.getApplication(),
            DeviceUtils.getDeviceOAId(AppApplication.getApplication()),
            "RETENTION")
            .compose(RxThreadCompose.observableToMain()) // 切换到主线程
            .subscribe(
                this::markReportDone,
                BiliPushReporter::logRetentionError
            );
    }

    @Override
    public void register() {
        repository.reportBiliPushApi(
            AppApplication.getApplication(),
            DeviceUtils.getDeviceOAId(AppApplication.getApplication()),
            "USER_REGISTER")
            .compose(RxThreadCompose.observableToMain()) // 切换到主线程
            .subscribe(
                BiliPushReporter::onRegisterSuccess,
                BiliPushReporter::logRegisterError
            );
    }

    @Override
    public String getTimeKey() {
        // Evaluates to "OAID_KEY_TIME_bili". Each reporter needs its own key so that the progress
        // of one channel never stops or restarts reporting for another.
        return "OAID_KEY_TIME" + "_bili";
    }

    /**
     * The response bean is ignored because only success matters here. Replacing 0 with the current
     * time makes later reportIfDue calls skip activation and wait for the next-day retention
     * check.
     */
    public final void recordReportTime(ReportBiliApi.Bean bean) {
        long lastReportTime = System.currentTimeMillis();
        MMKVUtils.getMMKV().putLong(getTimeKey(), lastReportTime);
    }

    public static void logActivateError(Throwable throwable) {
    }

    public final void markReportDone(ReportBiliApi.Bean bean) {
        // -1 is the value that makes reportIfDue return at once, so no further activation or
        // retention is sent for this channel.
        MMKVUtils.getMMKV().putLong(getTimeKey(), -1L);
    }

    public static void logRetentionError(Throwable throwable) {
    }

    public static void onRegisterSuccess(ReportBiliApi.Bean bean) {
    }

    public static void logRegisterError(Throwable throwable) {
    }
}
