/*
 * Contract for sending a report request and a log message; DataReportClient implements it and
 * DataReportFactory hands it out.
 */
package datareport;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

import org.json.JSONException;

public interface DataReporter {
    DataReportResult report(DataReportRequest request) throws InterruptedException;

    boolean logCollect(String message) throws JSONException;
}
