/*
 * Per-channel reporting contract: three events plus the key storing the first-active timestamp.
 */
package app.report.push;

/**
 * 上报
 *
 */
public interface PushReportAction {
    /**
     * 上报注册
     */
    void reportRegister();

    /**
     * 上报首次打开app
     */
    void reportFirstActive();

    /**
     * 上报下一天打开app
     */
    void reportNextDayOpen();

    String getTimeKey();
}
