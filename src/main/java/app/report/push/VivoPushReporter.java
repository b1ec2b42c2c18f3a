/*
 * Sends register, activation and one-day retention events for the VIVO channel through
 * reportVivoPushApi, each carrying the device OAID and an event name string. Only activation and
 * retention touch MMKV under getTimeKey, the value ReportStrategy.reportIfNeeded uses to decide
 * which event is due. Errors are ignored and leave the stored value as it was, so the same event
 * can be picked again.
 */
package app.report.push;

import com.example.chatbird.app.AppApplication;
import com.example.chatbird.repository.ReportPushRepository;
import com.example.chatbird.rxjava.RxThreadCompose;
import com.example.chatbird.util.DeviceUtils;
import com.example.chatbird.util.MMKVUtils;

public class VivoPushReporter implements PushReportAction {
    private final ReportPushRepository repository = new ReportPushRepository();

    @Override
    public void reportRegister() {
        repository.reportVivoPushApi(AppApplication.requireInstance(),
                        DeviceUtils.getDeviceOAId(AppApplication.requireInstance()), "REGISTER")
                .compose(RxThreadCompose.observableToMain())
                .subscribe(bean -> {

                }, throwable -> {
                });
    }

    /**
     * 激活
     * 上报首次打开app
     */
    @Override
    public void reportFirstActive() {
        repository.reportVivoPushApi(AppApplication.requireInstance(),
                        DeviceUtils.getDeviceOAId(AppApplication.requireInstance()), "ACTIVATION")
                .compose(RxThreadCompose.observableToMain())
                .subscribe(bean -> {
                    // Non-zero millis tell reportIfNeeded to switch from activation to the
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
        repository.reportVivoPushApi(AppApplication.requireInstance(),
                        DeviceUtils.getDeviceOAId(AppApplication.requireInstance()), "RETENTION_1")
                .compose(RxThreadCompose.observableToMain())
                .subscribe(bean -> {
                    // -1 marks retention as done, and reportIfNeeded then does nothing for this
                    // key.
                    MMKVUtils.getMMKV().putLong(getTimeKey(), -1L);
                }, throwable -> {
                });
    }

    @Override
    public String getTimeKey() {
        return "OAID_KEY_TIME_vivo";
    }
}
