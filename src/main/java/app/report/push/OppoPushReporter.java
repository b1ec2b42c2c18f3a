/*
 * Reports the OPPO channel's lifecycle events through reportOppoPushApi, passing device OAID,
 * IMEI, an event code (2 register, 1 first activation, 4 next-day open) and a trailing argument
 * that is 1 in every call. Register outcomes are dropped, while successful first-activation and
 * next-day calls persist progress in MMKV under getTimeKey for ReportStrategy.reportIfNeeded.
 * Failures are discarded, so storage only changes after a success.
 */
package app.report.push;

import com.example.chatbird.app.AppApplication;
import com.example.chatbird.repository.ReportPushRepository;
import com.example.chatbird.rxjava.RxThreadCompose;
import com.example.chatbird.util.DeviceUtils;
import com.example.chatbird.util.MMKVUtils;

public class OppoPushReporter implements PushReportAction {
    private final ReportPushRepository repository = new ReportPushRepository();

    @Override
    public void reportRegister() {
        repository.reportOppoPushApi(AppApplication.requireInstance(),
                        DeviceUtils.getDeviceOAId(AppApplication.requireInstance()), DeviceUtils.getDeviceIMEI(AppApplication.requireInstance()), 2, 1)
                .compose(RxThreadCompose.observableToMain())
                .subscribe(bean -> {

                }, throwable -> {
                });
    }

    @Override
    public void reportFirstActive() {
        repository.reportOppoPushApi(AppApplication.requireInstance(),
                        DeviceUtils.getDeviceOAId(AppApplication.requireInstance()), DeviceUtils.getDeviceIMEI(AppApplication.requireInstance()), 1, 1)
                .compose(RxThreadCompose.observableToMain())
                .subscribe(bean -> {
                    // Current millis here mark first activation as done and are later tested by
                    // TimeUtils.isNextDay.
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
        repository.reportOppoPushApi(AppApplication.requireInstance(),
                        DeviceUtils.getDeviceOAId(AppApplication.requireInstance()), DeviceUtils.getDeviceIMEI(AppApplication.requireInstance()), 4, 1)
                .compose(RxThreadCompose.observableToMain())
                .subscribe(bean -> {
                    // -1 makes reportIfNeeded skip this channel from now on.
                    MMKVUtils.getMMKV().putLong(getTimeKey(), -1L);
                }, throwable -> {
                });
    }

    @Override
    public String getTimeKey() {
        return "OAID_KEY_TIME_oppo";
    }
}
