/*
 * Reports register ("7"), first activation ("1") and next-day open ("3") for the HUAWEI channel
 * via reportHuaweiPushApi, sending the device OAID and IMEI with each code. The register result is
 * ignored, while the other two update MMKV under getTimeKey on success, and
 * ReportStrategy.reportIfNeeded reads that value to choose between first activation, retention or
 * nothing. Any error is discarded without touching storage, so the same event is chosen again on
 * the next check.
 */
package app.report.push;

import com.example.chatbird.app.AppApplication;
import com.example.chatbird.repository.ReportPushRepository;
import com.example.chatbird.rxjava.RxThreadCompose;
import com.example.chatbird.util.DeviceUtils;
import com.example.chatbird.util.MMKVUtils;

public class HuaweiPushReporter implements PushReportAction {
    private final ReportPushRepository repository = new ReportPushRepository();

    @Override
    public void reportRegister() {
        repository.reportHuaweiPushApi(AppApplication.requireInstance(),
                        DeviceUtils.getDeviceOAId(AppApplication.requireInstance()),
                        DeviceUtils.getDeviceIMEI(AppApplication.requireInstance()),
                        "7")
                .compose(RxThreadCompose.observableToMain())
                .subscribe(bean -> {

                }, throwable -> {
                });
    }

    @Override
    public void reportFirstActive() {
        repository.reportHuaweiPushApi(AppApplication.requireInstance(),
                        DeviceUtils.getDeviceOAId(AppApplication.requireInstance()),
                        DeviceUtils.getDeviceIMEI(AppApplication.requireInstance()),
                        "1")
                .compose(RxThreadCompose.observableToMain())
                .subscribe(bean -> {
                    // The stored millis are what TimeUtils.isNextDay is later given to decide
                    // whether retention is due.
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
        repository.reportHuaweiPushApi(AppApplication.requireInstance(),
                        DeviceUtils.getDeviceOAId(AppApplication.requireInstance()),
                        DeviceUtils.getDeviceIMEI(AppApplication.requireInstance()),
                        "3")
                .compose(RxThreadCompose.observableToMain())
                .subscribe(bean -> {
                    // -1 is the terminal marker; reportIfNeeded does nothing once it sees it.
                    MMKVUtils.getMMKV().putLong(getTimeKey(), -1L);
                }, throwable -> {
                });
    }

    @Override
    public String getTimeKey() {
        return "OAID_KEY_TIME_huawei";
    }
}
