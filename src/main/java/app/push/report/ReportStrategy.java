package app.push.report;

/**
 * 策略抽象
 */
public interface ReportStrategy {
    /**
     * 上报激活
     */
    void activate();

    /**
     * 次日留存
     */
    void retention();

    /**
     * 上报注册
     */
    void register();

    /**
     * 获取时间戳key
     */
    String getTimeKey();
}
