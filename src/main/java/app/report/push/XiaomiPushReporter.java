/*
 * Reports the EMI channel's register, activation and retention events through reportXiaomiPushApi,
 * each with the device OAID and an event name. Successful activation and retention calls write
 * MMKV under getTimeKey, the value ReportStrategy.reportIfNeeded reads to pick the next event. The
 * register result is discarded, and every error is dropped without storing anything.
 */
package app.report.push;

import com.example.chatbird.app.AppApplication;
import com.example.chatbird.repository.ReportPushRepository;
import com.example.chatbird.rxjava.RxThreadCompose;
import com.example.chatbird.util.DeviceUtils;
import com.example.chatbird.util.MMKVUtils;

public class XiaomiPushReporter implements PushReportAction {
    private final ReportPushRepository repository = new ReportPushRepository();

    @Override
    public void reportRegister() {
        repository.reportXiaomiPushApi(AppApplication.requireInstance(),
                        DeviceUtils.getDeviceOAId(AppApplication.requireInstance()), "APP_REGISTER")
                .compose(RxThreadCompose.observableToMain())
                .subscribe(bean -> {

                }, throwable -> {
                });
    }

    /**
     * 上报首次打开app
     */
    @Override
    public void reportFirstActive() {
        repository.reportXiaomiPushApi(AppApplication.requireInstance(),
                        DeviceUtils.getDeviceOAId(AppApplication.requireInstance()), "APP_ACTIVE")
                .compose(RxThreadCompose.observableToMain())
                .subscribe(bean -> {
                    // Saving the current millis ends the first-activation phase and starts the
                    // TimeUtils.isNextDay check.
                    MMKVUtils.getMMKV().putLong(getTimeKey(), System.currentTimeMillis());
                }, throwable -> {
                });
    }

    /**
     * 上报下一天打开app
     * 只有一天上报
     */
    @Override
    public void reportNextDayOpen() {
        repository.reportXiaomiPushApi(AppApplication.requireInstance(),
                        DeviceUtils.getDeviceOAId(AppApplication.requireInstance()), "APP_RETENTION")
                .compose(RxThreadCompose.observableToMain())
                .subscribe(bean -> {
                    // -1 is the final state, and reportIfNeeded skips all later calls for this
                    // key.
                    MMKVUtils.getMMKV().putLong(getTimeKey(), -1L);
                }, throwable -> {
                });
    }

    @Override
    public String getTimeKey() {
        // The key is unique per channel, so progress for one channel never affects another.
        return "OAID_KEY_TIME_xiaomi";
    }
}
