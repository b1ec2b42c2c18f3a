/*
 * Starts crash reporting through CrashReport, using a UserStrategy that sets the channel, app
 * version, package name and device model, and marks this device as not a development device. The
 * single instance comes from a nested holder class.
 */
package analytics;

import com.example.chatbird.app.AppApplication;
import com.example.chatbird.util.DeviceUtils;
import com.tencent.bugly.crashreport.CrashReport;

public class CrashReportManager {
    public CrashReportManager() {}

    public static CrashReportManager getInstance() {
        return CrashReportHolder.instance;
    }

    public abstract static class CrashReportHolder {
        public static final CrashReportManager instance = new CrashReportManager();
    }

    public void initCrashReport() {
        AppApplication context = AppApplication.getInstance();
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(context);
        strategy.setAppChannel("appstore");
        strategy.setAppVersion("1.3.0");
        strategy.setAppPackageName("com.example.chatbird");
        strategy.setDeviceModel(DeviceUtils.getModel());
        CrashReport.setIsDevelopmentDevice(context, false);
        CrashReport.initCrashReport(context, "YOUR_BUGLY_APP_ID", false, strategy);
    }
}
