/*
 * Holds the current ReportStrategy and forwards each event to it, doing nothing while the strategy
 * is null. reportIfDue turns the strategy's stored timestamp into a choice of which event to send.
 */
package app.push.report;

import com.example.chatbird.util.MMKVUtils;
import com.example.chatbird.util.TimeUtils;

public class ReportStrategyRunner {
    public ReportStrategy strategy;

    //构造函数
    public ReportStrategyRunner(ReportStrategy strategy) {
        this.strategy = strategy;
    }

    // 激活
    public void activate() {
        if (strategy != null) strategy.activate();
    }

    // 留存
    public void retention() {
        if (strategy != null) strategy.retention();
    }

    // 注册
    public void register() {
        if (strategy != null) strategy.register();
    }

    // 自动判断是否需要留存上报
    public void reportIfDue() {
        if (strategy != null) {
            // The value is 0 when nothing is stored yet. For example, 0 leads to activate, -1
            // leads to an immediate return, and any other time leads to retention only if
            // TimeUtils.isNextDay accepts it; otherwise nothing is sent on this call.
            long lastTime = MMKVUtils.getMMKV().getLong(strategy.getTimeKey(), 0);

            // 当前时间戳为-1则表示不必再上报
            if (lastTime == -1) return;

            // 当前时间戳为0则激活上报
            if (lastTime == 0) {
                activate();
            } else {
                // 否则判断是否次日上报留存
                if (TimeUtils.isNextDay(lastTime)) {
                    retention();
                }
            }
        }
    }

    // 支持动态变更策略
    public void setStrategy(ReportStrategy strategy) {
        this.strategy = strategy;
    }
}
