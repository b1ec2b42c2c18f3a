/*
 * Decides which channel reporter to use and sends one event through it. Each report method first
 * resolves a channel name. It uses the "report_chanel" entry in MMKV if that is non-empty;
 * otherwise it asks the repository's getNeedReportChanel lookup with the OAID and Android ID. It
 * then builds a new strategy with ReportStrategyFactory, installs it in the shared runner, and
 * calls activate, reportIfDue or register. The is…Channel helpers read the same stored entry
 * directly and make no network call.
 */
package app.push.report;

import android.text.TextUtils;

import com.example.chatbird.app.AppApplication;
import com.example.chatbird.repository.ReportPushRepository;
import com.example.chatbird.rxjava.RxThreadCompose;
import com.example.chatbird.util.DeviceUtils;
import com.example.chatbird.util.MMKVUtils;

/**
 * 推送上报管理器
 */
public class PushReportManager {

    // 上报接口仓库
    public ReportPushRepository repository = new ReportPushRepository();
    // 策略运行器
    public ReportStrategyRunner runner = new ReportStrategyRunner(null);

    // 静态内部类，实现单例模式
    public abstract static class InstanceHolder {
        /**
         * The holder's static field is initialised the first time InstanceHolder is touched, so
         * the instance is created lazily and only once, under the JVM's class-initialisation
         * locking.
         */
        public static final PushReportManager instance = new PushReportManager();
        public static PushReportManager get() {
            return instance;
        }
    }

    public static PushReportManager getInstance() {
        return PushReportManager.InstanceHolder.get();
    }

    public PushReportManager() {
    }

    /**
     * Receives the outcome of fetchReportChannel. Only onChannelResolved has to be implemented.
     */
    public abstract static class ChannelCallback {
        public abstract void onChannelResolved(String channel);

        /**
         * Does nothing by default. The three report methods below override only onChannelResolved,
         * so a failed channel lookup sends no event at all.
         */
        public void onChannelFailed(String error) {
        }
    }

    // 通用方法：获取渠道并处理成功/异常
    public void fetchReportChannel(ChannelCallback channelCallback) {
        // The default "" covers both a missing entry and a stored empty value. Either case takes
        // the network path below.
        String reportChannel = MMKVUtils.getMMKV().getString("report_chanel", "");
        if (TextUtils.isEmpty(reportChannel)) {
            // 获取新渠道
            repository.getNeedReportChanel(AppApplication.getApplication(), DeviceUtils.getDeviceOAId(AppApplication.getApplication()), DeviceUtils.getAndroidId(AppApplication.getApplication()))
                .compose(RxThreadCompose.observableToMain()) // 切换到主线程
                .subscribe(
                    s -> notifyChannel(channelCallback, s),
                    e -> notifyChannelError(channelCallback, e)
                );
        } else {
            // On this path the callback runs synchronously on the caller's thread. On the fetched
            // path it runs later, when the Observable emits.
            channelCallback.onChannelResolved(reportChannel); // 使用已有渠道
        }
    }

    public static void notifyChannel(ChannelCallback channelCallback, String s) {
        channelCallback.onChannelResolved(s);
    }

    public static void notifyChannelError(ChannelCallback channelCallback, Throwable e) {
        // The callback receives only the message text, which is null for exceptions created
        // without a message.
        channelCallback.onChannelFailed(e.getMessage());
    }

    // 激活
    public void reportActivate(){
        fetchReportChannel(new ChannelCallback() {
            @Override
            public void onChannelResolved(String channel) {
                // An unrecognised channel gives a null strategy, and the runner then does nothing.
                // The runner is a shared field, so each resolved call replaces the strategy left
                // by the previous one.
                runner.setStrategy(ReportStrategyFactory.createStrategy(channel));
                // This calls activate directly rather than reportIfDue, so the stored timestamp is
                // not checked and activation is sent even if it already succeeded.
                runner.activate();
            }
        });
    }

    // 留存
    public void reportRetention(){
        fetchReportChannel(new ChannelCallback() {
            @Override
            public void onChannelResolved(String channel) {
                runner.setStrategy(ReportStrategyFactory.createStrategy(channel));
                // reportIfDue may send activation when no time is stored, retention on the next
                // day, or nothing once the value is -1.
                runner.reportIfDue();
            }
        });
    }

    // 注册
    public void reportRegister(){
        fetchReportChannel(new ChannelCallback() {
            @Override
            public void onChannelResolved(String channel) {
                runner.setStrategy(ReportStrategyFactory.createStrategy(channel));
                // Registration is sent on every call, because register does not check or update
                // the stored timestamp.
                runner.register();
            }
        });
    }

    /**
     * 静态方法：判断是否为 "KS" 类型
     */
    public static boolean isKsChannel() {
        // Returns false when no channel is stored, because "" never equals a channel name. The
        // match is exact and case-sensitive, the same as in ReportStrategyFactory.
        return "KS".equals(MMKVUtils.getMMKV().getString("report_chanel", ""));
    }
    /**
     * 静态方法：判断是否为 "EMI" 类型
     */
    public static boolean isEmiChannel() {
        return "EMI".equals(MMKVUtils.getMMKV().getString("report_chanel", ""));
    }
    /**
     * 静态方法：判断是否为 "HUAWEI" 类型
     */
    public static boolean isHuaweiChannel() {
        return "HUAWEI".equals(MMKVUtils.getMMKV().getString("report_chanel", ""));
    }
    /**
     * 静态方法：判断是否为 "HONOR" 类型
     */
    public static boolean isHonorChannel() {
        return "HONOR".equals(MMKVUtils.getMMKV().getString("report_chanel", ""));
    }
    /**
     * 静态方法：判断是否为 "OPPO" 类型
     */
    public static boolean isOppoChannel() {
        return "OPPO".equals(MMKVUtils.getMMKV().getString("report_chanel", ""));
    }
    /**
     * 静态方法：判断是否为 "VIVO" 类型
     */
    public static boolean isVivoChannel() {
        return "VIVO".equals(MMKVUtils.getMMKV().getString("report_chanel", ""));
    }
    /**
     * 静态方法：判断是否为 "BLBL" 类型
     */
    public static boolean isBlblChannel() {
        return "BLBL".equals(MMKVUtils.getMMKV().getString("report_chanel", ""));
    }
    /**
     * 静态方法：判断是否为 "BYTE_DANCE" 类型
     */
    public static boolean isByteDanceChannel() {
        return "BYTE_DANCE".equals(MMKVUtils.getMMKV().getString("report_chanel", ""));
    }
}
