/*
 * Sends data reports and log messages through two RPC service objects that are created once and
 * shared through a singleton. report starts the upload on a new thread. It then polls the static
 * lastResult field every 50 ms until that thread stores a result or the wait runs out, and holds
 * REPORT_LOCK so only one report runs at a time. ReportTask reaches the service and the result
 * through the static accessors at the bottom. logCollect calls the bug-track service directly and
 * reads a success flag from its JSON reply.
 */
package datareport;

import android.content.Context;

import com.alipay.android.phone.mrpc.core.aa;
import com.alipay.android.phone.mrpc.core.h;
import com.alipay.android.phone.mrpc.core.w_2;
import com.alipay.tscenter.biz.rpc.deviceFp.BugTrackMessageService;
import com.alipay.tscenter.biz.rpc.report.general.DataReportService;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

import helpers.TextHelper;

import org.json.JSONException;
import org.json.JSONObject;

public class DataReportClient implements DataReporter {
    public static DataReportClient instance = null;
    /**
     * The upload thread writes this and the polling loop reads it; volatile makes the write
     * visible to the poller.
     */
    public static volatile DataReportResult lastResult = null;
    private static final Object REPORT_LOCK = new Object();
    public w_2 rpcFactory = null;
    public BugTrackMessageService bugTrackService = null;
    public DataReportService dataReportService = null;

    /**
     * Returns the one shared client; context and appKey take effect only on the first call, and
     * later calls ignore them.
     */
    public static synchronized DataReportClient getInstance(Context context, String appKey) {
        DataReportClient dataReportClient;
        synchronized (DataReportClient.class) {
            if (instance == null) {
                instance = new DataReportClient(context, appKey);
            }
            dataReportClient = instance;
        }
        return dataReportClient;
    }

    public DataReportClient(Context context, String appKey) {
        aa config = new aa();
        config.a(appKey);
        this.rpcFactory = new h(context);
        this.bugTrackService = this.rpcFactory.a(BugTrackMessageService.class, config);
        this.dataReportService = this.rpcFactory.a(DataReportService.class, config);
    }

    @Override
    public DataReportResult report(DataReportRequest request) throws InterruptedException {
        if (request == null) {
            return null;
        }
        synchronized (REPORT_LOCK) {
            if (this.dataReportService != null) {
                // Clearing the shared result first stops a value left by an earlier report from
                // ending the wait at once.
                setLastResult(null);
                Thread th = new Thread(new ReportTask(this, request));
                th.start();
                // Poll for up to five minutes until the upload thread stores a result.
                int timeout = 300000;
                while (true) {
                    if (lastResult != null || timeout < 0) {
                        break;
                    }
                    Thread.sleep(50L);
                    timeout -= 50;
                }
            }
            // Null when the wait ran out with no result; when dataReportService is null, no thread
            // starts and whatever lastResult already holds is returned.
            return lastResult;
        }
    }

    @Override
    public boolean logCollect(String message) throws JSONException {
        String result;
        if (TextHelper.isBlank(message)) {
            return false;
        }
        boolean isListenerRegistered = false;
        if (this.bugTrackService != null) {
            result = null;
            try {
                String reqData = TextHelper.encode(message);
                result = this.bugTrackService.logCollect(reqData);
            } catch (Throwable t) {
            }
            // A null or blank reply, including the null left when the service call throws, gives
            // false; a reply without a boolean success key makes get or the cast throw.
            if (!TextHelper.isBlank(result)) {
                JSONObject json = new JSONObject(result);
                isListenerRegistered = ((Boolean) json.get("success")).booleanValue();
            }
        }
        return isListenerRegistered;
    }

    public static DataReportService dataReportService(DataReportClient client) {
        return client.dataReportService;
    }

    public static DataReportResult lastResult() {
        return lastResult;
    }

    public static DataReportResult setLastResult(DataReportResult result) {
        lastResult = result;
        return result;
    }
}
