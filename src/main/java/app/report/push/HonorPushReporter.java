/*
 * Sends lifecycle events for the HONOR channel through reportHonorPushApi with the device OAID and
 * a numeric event code: 10002 for register, 10001 for first activation and 10003 for next-day
 * open. Only successful first-activation and next-day calls write MMKV under getTimeKey, and
 * failed calls change nothing.
 */
package app.report.push;

import com.example.chatbird.app.AppApplication;
import com.example.chatbird.repository.ReportPushRepository;
import com.example.chatbird.rxjava.RxThreadCompose;
import com.example.chatbird.util.DeviceUtils;
import com.example.chatbird.util.MMKVUtils;

public class HonorPushReporter implements PushReportAction {
    private final ReportPushRepository repository = new ReportPushRepository();

    @Override
    public void reportRegister() {
        repository.reportHonorPushApi(AppApplication.requireInstance(),
                        DeviceUtils.getDeviceOAId(AppApplication.requireInstance()), 10002)
                .compose(RxThreadCompose.observableToMain())
                .subscribe(bean -> {

                }, throwable -> {
                });
    }

    @Override
    public void reportFirstActive() {
        repository.reportHonorPushApi(AppApplication.requireInstance(),
                        DeviceUtils.getDeviceOAId(AppApplication.requireInstance()), 10001)
                .compose(RxThreadCompose.observableToMain())
                .subscribe(bean -> {
                    // The saved millis are later passed to TimeUtils.isNextDay by reportIfNeeded.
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
        repository.reportHonorPushApi(AppApplication.requireInstance(),
                        DeviceUtils.getDeviceOAId(AppApplication.requireInstance()), 10003)
                .compose(RxThreadCompose.observableToMain())
                .subscribe(bean -> {
                    // -1 tells reportIfNeeded that retention is sent, so no further event is
                    // reported.
                    MMKVUtils.getMMKV().putLong(getTimeKey(), -1L);
                }, throwable -> {
                });
    }

    @Override
    public String getTimeKey() {
        // The key differs per channel, so a channel with no stored value starts from the default 0
        // in reportIfNeeded.
        return "OAID_KEY_TIME_honor";
    }
}
