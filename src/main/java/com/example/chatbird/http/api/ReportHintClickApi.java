/*
 * Records that the user userId clicked a hint for the character pid, together with the click time.
 * The fields are private and filled through chained setters, and the reply's data is a string.
 */
package com.example.chatbird.http.api;

import com.hjq.http.config.IRequestApi;

public class ReportHintClickApi implements IRequestApi {

    /**
     * A primitive long, so it stays 0 if setClickTime is not called.
     */
    private long clickTime;
    private String hint;
    private String pid;
    private String userId;

    @Override
    public String getApi() {
        return "/virtual-person-api/chatPerson/reportHintClicked";
    }

    public ReportHintClickApi setClickTime(long clickTime) {
        this.clickTime = clickTime;
        return this;
    }

    public ReportHintClickApi setHint(String hint) {
        this.hint = hint;
        return this;
    }

    public ReportHintClickApi setPid(String pid) {
        this.pid = pid;
        return this;
    }

    public ReportHintClickApi setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public static class Bean {
        /**
         * 处理成功
         */
        public String data;
    }
}
