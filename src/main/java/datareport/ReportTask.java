/*
 * Runnable that DataReportClient.report starts on its own thread. It calls the client's report
 * service and stores the outcome in the static lastResult, which ends the caller's polling loop.
 */
package datareport;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

import helpers.TextHelper;

public class ReportTask implements Runnable {
    public final DataReportRequest request;
    public final DataReportClient client;

    public ReportTask(DataReportClient client, DataReportRequest request) {
        this.client = client;
        this.request = request;
    }

    @Override
    public void run() {
        try {
            // If reportData returns null, lastResult stays null and report keeps waiting until its
            // timeout.
            DataReportClient.setLastResult(DataReportClient.dataReportService(this.client).reportData(this.request));
        } catch (Throwable e) {
            // Any Throwable still yields a non-null result marked unsuccessful, so the poller
            // stops at once.
            DataReportClient.setLastResult(new DataReportResult());
            DataReportClient.lastResult().success = false;
            DataReportClient.lastResult().resultCode = "static data rpc upload error, " + TextHelper.describe(e);
            TextHelper.describe(e);
        }
    }
}
