/*
 * Sends the KS channel's lifecycle events through reportKsPushApi with the device OAID and an
 * integer event code: 2 for register, 1 for first activation, 7 for next-day open. On success the
 * latter two write progress to MMKV under getTimeKey, and errors are ignored, leaving the stored
 * value untouched.
 */
package app.report.push;

import com.example.chatbird.app.AppApplication;
import com.example.chatbird.repository.ReportPushRepository;
import com.example.chatbird.rxjava.RxThreadCompose;
import com.example.chatbird.util.DeviceUtils;
import com.example.chatbird.util.MMKVUtils;

public class KuaishouPushReporter implements PushReportAction {
    private final ReportPushRepository repository = new ReportPushRepository();

    @Override
    public void reportRegister() {
        repository.reportKsPushApi(AppApplication.requireInstance(),
                        DeviceUtils.getDeviceOAId(AppApplication.requireInstance()), 2)
                .compose(RxThreadCompose.observableToMain())
                .subscribe(bean -> {

                }, throwable -> {
                });
    }

    @Override
    public void reportFirstActive() {
        repository.reportKsPushApi(AppApplication.requireInstance(),
                        DeviceUtils.getDeviceOAId(AppApplication.requireInstance()), 1)
                .compose(RxThreadCompose.observableToMain())
                .subscribe(bean -> {
                    // A non-zero timestamp moves reportIfNeeded from first activation on to the
                    // next-day check.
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
        repository.reportKsPushApi(AppApplication.requireInstance(),
                        DeviceUtils.getDeviceOAId(AppApplication.requireInstance()), 7)
                .compose(RxThreadCompose.observableToMain())
                .subscribe(bean -> {
                    // -1 stops all later reportIfNeeded calls for this channel key.
                    MMKVUtils.getMMKV().putLong(getTimeKey(), -1L);
                }, throwable -> {
                });
    }

    @Override
    public String getTimeKey() {
        // Each reporter has its own key, so progress for one channel never affects another.
        return "OAID_KEY_TIME_kuaishou";
    }
}
