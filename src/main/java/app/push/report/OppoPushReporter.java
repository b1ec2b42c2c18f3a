/*
 * Sends activation, retention and registration events for one channel through
 * ReportPushRepository. Each call passes the device OAID, the device IMEI, an integer event code
 * and a second integer. Progress is stored under getTimeKey() in MMKV for
 * ReportStrategyRunner.reportIfDue: the current time after activation succeeds, and -1 after
 * retention succeeds. Registration success and every failure leave the stored value unchanged, so
 * failed activation or retention is repeated on a later due check.
 */
package app.push.report;

import com.example.chatbird.app.AppApplication;
import com.example.chatbird.http.api.ReportOppoApi;
import com.example.chatbird.repository.ReportPushRepository;
import com.example.chatbird.rxjava.RxThreadCompose;
import com.example.chatbird.util.DeviceUtils;
import com.example.chatbird.util.MMKVUtils;

public class OppoPushReporter implements ReportStrategy{
    public final ReportPushRepository repository = new ReportPushRepository();

    @Override
    public void activate() {
        // The fourth argument selects the event: 1 for activation, 4 for retention and 2 for
        // registration. The fifth argument is 1 in all three calls.
        repository.reportOppoPushApi(
            AppApplication.getApplication(),
            DeviceUtils.getDeviceOAId(AppApplication.getApplication()),
            DeviceUtils.getDeviceIMEI(AppApplication.getApplication()),
            1,
            1)
            .compose(RxThreadCompose.observableToMain()) // 切换到主线程
            .subscribe(
                this::recordReportTime,
                OppoPushReporter::logActivateError
            );
    }

    @Override
    public void retention() {
        repository.reportOppoPushApi(
            AppApplication.getApplication(),
            DeviceUtils.getDeviceOAId(AppApplication.getApplication()),
            DeviceUtils.getDeviceIMEI(AppApplication.getApplication()),
            4,
            1)
            .compose(RxThreadCompose.observableToMain()) // 切换到主线程
            .subscribe(
                this::markReportDone,
                OppoPushReporter::logRetentionError
            );
    }

    @Override
    public void register() {
        repository.reportOppoPushApi(
            AppApplication.getApplication(),
            DeviceUtils.getDeviceOAId(AppApplication.getApplication()),
            DeviceUtils.getDeviceIMEI(AppApplication.getApplication()),
            2,
            1)
            .compose(RxThreadCompose.observableToMain()) // 切换到主线程
            .subscribe(
                OppoPushReporter::onRegisterSuccess,
                OppoPushReporter::logRegisterError
            );
    }

    @Override
    public String getTimeKey() {
        // Evaluates to "OAID_KEY_TIME_oppo". A separate key per reporter means each channel's
        // cycle starts from the default 0.
        return "OAID_KEY_TIME" + "_oppo";
    }

    /**
     * The bean is ignored. Once a non-zero time is stored, reportIfDue stops sending activation
     * and compares that time with TimeUtils.isNextDay.
     */
    public final void recordReportTime(ReportOppoApi.Bean bean) {
        long lastReportTime = System.currentTimeMillis();
        MMKVUtils.getMMKV().putLong(getTimeKey(), lastReportTime);
    }

    private static void logActivateError(Throwable throwable) {
    }

    public final void markReportDone(ReportOppoApi.Bean bean) {
        // Storing -1 makes reportIfDue return without any request, so retention is reported at
        // most once per successful cycle.
        MMKVUtils.getMMKV().putLong(getTimeKey(), -1L);
    }

    private static void logRetentionError(Throwable throwable) {
    }

    public static void onRegisterSuccess(ReportOppoApi.Bean bean) {
    }

    private static void logRegisterError(Throwable throwable) {
    }
}
