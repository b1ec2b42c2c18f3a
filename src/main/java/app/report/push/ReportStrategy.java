/*
 * Holds the current channel reporter and decides from its stored MMKV value which event to send;
 * every method does nothing while no reporter is set.
 */
package app.report.push;

import com.example.chatbird.util.MMKVUtils;
import com.example.chatbird.util.TimeUtils;

public class ReportStrategy {
    private PushReportAction strategy;

    public ReportStrategy(PushReportAction strategy) {
        this.strategy = strategy;
    }

    public void setStrategy(PushReportAction strategy) {
        this.strategy = strategy;
    }

    public void reportFirstActive() {
        if (strategy != null) {
            strategy.reportFirstActive();
        }
    }

    public void reportIfNeeded() {
        if (strategy != null) {
            // A missing key reads as 0. Example: the first run sees 0 and sends first activation,
            // a success stores a timestamp, a later run where TimeUtils.isNextDay(time) holds
            // sends retention, and its success leaves -1.
            long time = MMKVUtils.getMMKV().getLong(strategy.getTimeKey(), 0L);
            // -1 表示次日留存已上报
            if (time != -1) {
                if (time == 0) { // 上报首日活跃
                    reportFirstActive();
                } else if (TimeUtils.isNextDay(time)) {
                    reportRetention();
                }
            }
        }
    }

    public void reportRegister() {
        if (strategy != null) {
            strategy.reportRegister();
        }
    }

    public void reportRetention() {
        if (strategy != null) {
            strategy.reportNextDayOpen();
        }
    }
}
