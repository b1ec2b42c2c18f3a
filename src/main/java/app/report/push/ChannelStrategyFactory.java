/*
 * Maps a channel code string to a new reporter for that channel, building a fresh object on each
 * call; an unlisted code yields null, which ReportStrategy treats as nothing to report.
 */
package app.report.push;

public abstract class ChannelStrategyFactory {
    public static PushReportAction strategyFor(String type) {
        // A null type makes this switch throw NullPointerException.
        switch (type) {
            case "BYTE_DANCE":
                return new ByteDancePushReporter();
            case "KS":
                return new KuaishouPushReporter();
            case "EMI":
                return new XiaomiPushReporter();
            case "BLBL":
                return new BiliPushReporter();
            case "OPPO":
                return new OppoPushReporter();
            case "VIVO":
                return new VivoPushReporter();
            case "HUAWEI":
                return new HuaweiPushReporter();
            case "HONOR":
                return new HonorPushReporter();
            default:
                return null;
        }
    }
}
