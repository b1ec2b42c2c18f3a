/*
 * Reports register, first-open and next-day-open events for the BYTE_DANCE channel via
 * reportByteDancePushApi, passing the device OAID, the Android ID and an event name. The register
 * result is discarded, while the other two persist progress in MMKV under getTimeKey, which
 * ReportStrategy.reportIfNeeded reads to pick the next event. Errors are dropped, so nothing is
 * stored after a failed request.
 */
package app.report.push;

import com.example.chatbird.app.AppApplication;
import com.example.chatbird.repository.ReportPushRepository;
import com.example.chatbird.rxjava.RxThreadCompose;
import com.example.chatbird.util.DeviceUtils;
import com.example.chatbird.util.MMKVUtils;

public class ByteDancePushReporter implements PushReportAction {
    private final ReportPushRepository repository = new ReportPushRepository();

    /**
     * 上报注册
     */
    @Override
    public void reportRegister() {
        repository.reportByteDancePushApi(AppApplication.requireInstance(),
                        DeviceUtils.getDeviceOAId(AppApplication.requireInstance()), DeviceUtils.getAndroidId(AppApplication.requireInstance()), "active_register")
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
        repository.reportByteDancePushApi(AppApplication.requireInstance(),
                        DeviceUtils.getDeviceOAId(AppApplication.requireInstance()), DeviceUtils.getAndroidId(AppApplication.requireInstance()), "active")
                .compose(RxThreadCompose.observableToMain())
                .subscribe(bean -> {
                    // Stores the current time in millis; any value other than 0 and -1 tells
                    // reportIfNeeded that first activation is done and the next-day check applies.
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
        repository.reportByteDancePushApi(AppApplication.requireInstance(),
                        DeviceUtils.getDeviceOAId(AppApplication.requireInstance()), DeviceUtils.getAndroidId(AppApplication.requireInstance()), "next_day_open")
                .compose(RxThreadCompose.observableToMain())
                .subscribe(bean -> {
                    // Writing -1 ends reporting for this key, because reportIfNeeded skips every
                    // later call.
                    MMKVUtils.getMMKV().putLong(getTimeKey(), -1L);
                }, throwable -> {
                });
    }

    @Override
    public String getTimeKey() {
        return "OAID_KEY_TIME_bytedance";
    }
}
