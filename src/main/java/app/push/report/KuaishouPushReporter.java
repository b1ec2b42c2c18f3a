/*
 * Reports the activation, retention and registration events of one channel through
 * ReportPushRepository, each sent with the device OAID and an integer event code. A long in MMKV
 * under getTimeKey() carries state for ReportStrategyRunner.reportIfDue. It holds the current time
 * after activation succeeds and -1 after retention succeeds. Registration writes nothing, and a
 * failed request keeps the old value so the event is sent again later.
 */
package app.push.report;

import com.example.chatbird.app.AppApplication;
import com.example.chatbird.http.api.ReportKsApi;
import com.example.chatbird.repository.ReportPushRepository;
import com.example.chatbird.rxjava.RxThreadCompose;
import com.example.chatbird.util.DeviceUtils;
import com.example.chatbird.util.MMKVUtils;

public class KuaishouPushReporter implements ReportStrategy {
    public final ReportPushRepository repository = new ReportPushRepository();

    @Override
    public void activate() {
        // The integer codes used here are 1 for activation, 2 for registration and 7 for
        // retention, as the three calls pass them.
        repository.reportKsPushApi(
            AppApplication.getApplication(),
            DeviceUtils.getDeviceOAId(AppApplication.getApplication()),
            1
            )
            .compose(RxThreadCompose.observableToMain()) // 切换到主线程
            .subscribe(
                this::recordReportTime,
                KuaishouPushReporter::logActivateError
            );
    }

    @Override
    public void retention() {
        repository.reportKsPushApi(
            AppApplication.getApplication(),
            DeviceUtils.getDeviceOAId(AppApplication.getApplication()),
            7)
            .compose(RxThreadCompose.observableToMain()) // 切换到主线程
            .subscribe(
                this::markReportDone,
                KuaishouPushReporter::logRetentionError
            );
    }

    @Override
    public void register() {
        repository.reportKsPushApi(
            AppApplication.getApplication(),
            DeviceUtils.getDeviceOAId(AppApplication.getApplication()),
            2
            )
            .compose(RxThreadCompose.observableToMain()) // 切换到主线程
            .subscribe(
                KuaishouPushReporter::onRegisterSuccess,
                KuaishouPushReporter::logRegisterError
            );
    }

    @Override
    public String getTimeKey() {
        // Evaluates to "OAID_KEY_TIME_kuaishou", which keeps this channel's state apart from the
        // other reporters' state.
        return "OAID_KEY_TIME" + "_kuaishou";
    }

    /**
     * The bean is not used. The stored millisecond time changes reportIfDue from activating to
     * waiting until TimeUtils.isNextDay reports the next day.
     */
    public final void recordReportTime(ReportKsApi.Bean bean) {
        long lastReportTime = System.currentTimeMillis();
        MMKVUtils.getMMKV().putLong(getTimeKey(), lastReportTime);
    }

    private static void logActivateError(Throwable throwable) {
    }

    public final void markReportDone(ReportKsApi.Bean bean) {
        // -1 is the stop value. reportIfDue returns early on it, so neither activation nor
        // retention is sent again.
        MMKVUtils.getMMKV().putLong(getTimeKey(), -1L);
    }

    private static void logRetentionError(Throwable throwable) {
    }

    public static void onRegisterSuccess(ReportKsApi.Bean bean) {
    }

    private static void logRegisterError(Throwable throwable) {
    }
}
