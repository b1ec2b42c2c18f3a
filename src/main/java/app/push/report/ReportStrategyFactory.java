/*
 * Maps a channel name to a new reporter instance on every call, returning null for any name it
 * does not recognise.
 */
package app.push.report;

public abstract class ReportStrategyFactory {
    public static ReportStrategy createStrategy(String channel) {
        // A String switch throws NullPointerException on a null channel, and each case must match
        // the stored name exactly, including case.
        switch (channel) {
            case "KS":
                return new KuaishouPushReporter();
            case "EMI":
                return new XiaomiPushReporter();
            case "HUAWEI":
                return new HuaweiPushReporter();
            case "HONOR":
                return new HonorPushReporter();
            case "OPPO":
                return new OppoPushReporter();
            case "VIVO":
                return new VivoPushReporter();
            case "BLBL":
                return new BiliPushReporter();
            case "BYTE_DANCE":
                return new ByteDancePushReporter();
            default:
                // ReportStrategyRunner treats a null strategy as having nothing to report, so
                // unknown channels are silently skipped.
                return null;
        }
    }
}
