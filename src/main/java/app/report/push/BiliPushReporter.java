/*
 * Sends the three lifecycle events for the BLBL channel through reportBiliPushApi, each tagged
 * with the device OAID and an event name string. Only the first-active and next-day calls write to
 * MMKV under getTimeKey, and ReportStrategy reads that value to decide which event is due next.
 * Every request drops its error, so a failed send leaves the stored value as it was.
 */
package app.report.push;

import com.example.chatbird.app.AppApplication;
import com.example.chatbird.repository.ReportPushRepository;
import com.example.chatbird.rxjava.RxThreadCompose;
import com.example.chatbird.util.DeviceUtils;
import com.example.chatbird.util.MMKVUtils;

public class BiliPushReporter implements PushReportAction {
    private final ReportPushRepository repository = new ReportPushRepository();

    @Override
    public void reportRegister() {
        repository.reportBiliPushApi(AppApplication.requireInstance(),
                        DeviceUtils.getDeviceOAId(AppApplication.requireInstance()), "USER_REGISTER")
                .compose(RxThreadCompose.observableToMain())
                .subscribe(bean -> {

                }, throwable -> {

                });
    }

    @Override
    public void reportFirstActive() {
        repository.reportBiliPushApi(AppApplication.requireInstance(),
                        DeviceUtils.getDeviceOAId(AppApplication.requireInstance()), "APP_FIRST_ACTIVE")
                .compose(RxThreadCompose.observableToMain())
                .subscribe(bean -> {
                    // On success this records the send time in millis, which ReportStrategy later
                    // passes to TimeUtils.isNextDay to trigger the retention event.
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
        repository.reportBiliPushApi(AppApplication.requireInstance(),
                        DeviceUtils.getDeviceOAId(AppApplication.requireInstance()), "RETENTION")
                .compose(RxThreadCompose.observableToMain())
                .subscribe(bean -> {
                    // -1 marks retention as sent, so reportIfNeeded stops reporting for this
                    // channel.
                    MMKVUtils.getMMKV().putLong(getTimeKey(), -1L);
                }, throwable -> {

                });
    }

    @Override
    public String getTimeKey() {
        return "OAID_KEY_TIME_bili";
    }
}
