/*
 * Reports activation, retention and registration for one channel through ReportPushRepository.
 * Each event is sent with the device OAID and an integer event code. Progress is kept in MMKV
 * under getTimeKey(): activation success stores the current time, retention success stores -1, and
 * registration stores nothing. ReportStrategyRunner.reportIfDue reads that value, so a failed
 * call, which writes nothing, is simply retried on its next run.
 */
package app.push.report;

import com.example.chatbird.app.AppApplication;
import com.example.chatbird.http.api.ReportHonorApi;
import com.example.chatbird.repository.ReportPushRepository;
import com.example.chatbird.rxjava.RxThreadCompose;
import com.example.chatbird.util.DeviceUtils;
import com.example.chatbird.util.MMKVUtils;

public class HonorPushReporter implements ReportStrategy {
    public final ReportPushRepository repository = new ReportPushRepository();
    @Override
    public void activate() {
        // The event code is the last argument. Activation passes 10001, registration 10002 and
        // retention 10003.
        repository.reportHonorPushApi(
            AppApplication.getApplication(),
            DeviceUtils.getDeviceOAId(AppApplication.getApplication()),
            10001
            )
            .compose(RxThreadCompose.observableToMain()) // 切换到主线程
            .subscribe(
                this::recordReportTime,
                HonorPushReporter::logActivateError
            );
    }

    @Override
    public void retention() {
        repository.reportHonorPushApi(
            AppApplication.getApplication(),
            DeviceUtils.getDeviceOAId(AppApplication.getApplication()),
            10003)
            .compose(RxThreadCompose.observableToMain()) // 切换到主线程
            .subscribe(
                this::markReportDone,
                HonorPushReporter::logRetentionError
            );
    }

    @Override
    public void register() {
        repository.reportHonorPushApi(
            AppApplication.getApplication(),
            DeviceUtils.getDeviceOAId(AppApplication.getApplication()),
            10002
            )
            .compose(RxThreadCompose.observableToMain()) // 切换到主线程
            .subscribe(
                HonorPushReporter::onRegisterSuccess,
                HonorPushReporter::logRegisterError
            );
    }

    @Override
    public String getTimeKey() {
        // Evaluates to "OAID_KEY_TIME_honor", which keeps this channel's state in a separate MMKV
        // entry.
        return "OAID_KEY_TIME" + "_honor";
    }

    /**
     * The bean is not read. A non-zero value here makes reportIfDue try retention instead of
     * activation once TimeUtils.isNextDay accepts the stored time.
     */
    public final void recordReportTime(ReportHonorApi.Bean bean) {
        long lastReportTime = System.currentTimeMillis();
        MMKVUtils.getMMKV().putLong(getTimeKey(), lastReportTime);
    }

    private static void logActivateError(Throwable throwable) {
    }

    public final void markReportDone(ReportHonorApi.Bean bean) {
        // -1 is the stop value checked first in reportIfDue, so after this runs no more activation
        // or retention is sent for this channel.
        MMKVUtils.getMMKV().putLong(getTimeKey(), -1L);
    }

    private static void logRetentionError(Throwable throwable) {
    }

    public static void onRegisterSuccess(ReportHonorApi.Bean bean) {
    }

    private static void logRegisterError(Throwable throwable) {
    }
}
