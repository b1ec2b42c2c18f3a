/*
 * Resolves which reporting channel applies to this install and forwards lifecycle reports to the
 * matching reporter. fetchChannel reads the channel code from MMKV key "report_chanel" and, when
 * that is empty, asks the server using the device OAID and Android ID. Each report method fetches
 * the channel, has ChannelStrategyFactory build a reporter, installs it in the one shared
 * ReportStrategy and then triggers the event. The static is* checks only read the stored code and
 * never fetch it.
 */
package app.report.push;

import android.text.TextUtils;

import com.example.chatbird.app.AppApplication;
import com.example.chatbird.repository.ReportPushRepository;
import com.example.chatbird.rxjava.RxThreadCompose;
import com.example.chatbird.util.DeviceUtils;
import com.example.chatbird.util.MMKVUtils;

/**
 * 上报渠道统计工具类
 */
public class ReportChannelManager {
    private ReportPushRepository repository = new ReportPushRepository();
    /**
     * Starts with no reporter, so its calls do nothing until a callback sets one; every callback
     * replaces it right before reporting.
     */
    private ReportStrategy strategy = new ReportStrategy(null);

    private ReportChannelManager() {
    }

    public static ReportChannelManager getInstance() {
        return InstanceHolder.get();
    }

    /**
     * The nested holder delays building the single instance until getInstance first runs, and
     * class initialization guarantees it is built once.
     */
    private static class InstanceHolder {
        private static final ReportChannelManager instance = new ReportChannelManager();

        private static ReportChannelManager get() {
            return instance;
        }
    }

    /**
     * 获取上报渠道，本地没有时从服务端请求
     */
    public void fetchChannel(ChannelCallback callback) {
        // The empty-string default means a missing key and a stored empty value both take the
        // server path.
        String mmkv = MMKVUtils.getMMKV().getString("report_chanel", "");
        if (TextUtils.isEmpty(mmkv)) {
            repository.getNeedReportChanel(AppApplication.requireInstance(), DeviceUtils.getDeviceOAId(AppApplication.requireInstance()), DeviceUtils.getAndroidId(AppApplication.requireInstance()))
                    .compose(RxThreadCompose.observableToMain())
                    .subscribe(channel -> {
                        callback.onChannel(channel);
                    }, throwable -> {
                        // Failures reach only onError, whose default body is empty, so the report
                        // methods below skip the event when the lookup fails.
                        callback.onError(throwable.getMessage());
                    });
        } else {
            callback.onChannel(mmkv);
        }
    }

    /**
     * 上报首次打开app
     */
    public void reportFirstActive() {
        // This reports without the stored-time check, and a success overwrites whatever the key
        // held, including -1.
        fetchChannel(new ChannelCallback() {
            @Override
            public void onChannel(String channel) {
                // An unknown code yields null from the factory, and ReportStrategy then ignores
                // the call.
                strategy.setStrategy(ChannelStrategyFactory.strategyFor(channel));
                strategy.reportFirstActive();
            }
        });
    }

    /**
     * 上报下一天打开
     */
    public void reportRetention() {
        fetchChannel(new ChannelCallback() {
            @Override
            public void onChannel(String channel) {
                strategy.setStrategy(ChannelStrategyFactory.strategyFor(channel));
                // Unlike reportFirstActive, this goes through reportIfNeeded, which may send first
                // activation, retention or nothing depending on the stored time.
                strategy.reportIfNeeded();
            }
        });
    }

    /**
     * 上报注册
     */
    public void reportRegister() {
        fetchChannel(new ChannelCallback() {
            @Override
            public void onChannel(String channel) {
                strategy.setStrategy(ChannelStrategyFactory.strategyFor(channel));
                strategy.reportRegister();
            }
        });
    }

    /**
     * onError has an empty default, so subclasses need to implement only onChannel.
     */
    public static abstract class ChannelCallback {
        public abstract void onChannel(String channel);

        public void onError(String message) {
        }
    }

    public static boolean isBlbl() {
        return "BLBL".equals(MMKVUtils.getMMKV().getString("report_chanel", ""));
    }

    public static boolean isVivo() {
        return "VIVO".equals(MMKVUtils.getMMKV().getString("report_chanel", ""));
    }

    public static boolean isOppo() {
        return "OPPO".equals(MMKVUtils.getMMKV().getString("report_chanel", ""));
    }

    public static boolean isHuawei() {
        return "HUAWEI".equals(MMKVUtils.getMMKV().getString("report_chanel", ""));
    }

    public static boolean isHonor() {
        return "HONOR".equals(MMKVUtils.getMMKV().getString("report_chanel", ""));
    }

    public static boolean isByteDance() {
        return "BYTE_DANCE".equals(MMKVUtils.getMMKV().getString("report_chanel", ""));
    }

    public static boolean isKs() {
        return "KS".equals(MMKVUtils.getMMKV().getString("report_chanel", ""));
    }

    public static boolean isEmi() {
        return "EMI".equals(MMKVUtils.getMMKV().getString("report_chanel", ""));
    }
}
