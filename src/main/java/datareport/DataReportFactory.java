/*
 * Static entry points that return the shared DataReportClient or TrackerClient for a context, or
 * null when the context is null; defaultKey always returns null.
 */
package datareport;

import android.content.Context;

import tracking.Tracker;
import tracking.TrackerClient;

public abstract class DataReportFactory {
    public static DataReporter getReporter(Context context, String appKey) {
        if (context == null) {
            return null;
        }
        return DataReportClient.getInstance(context, appKey);
    }

    public static Tracker getTracker(Context context, String bizCode) {
        if (context == null) {
            return null;
        }
        return TrackerClient.getInstance(context, bizCode);
    }

    public static String defaultKey() {
        return null;
    }
}
