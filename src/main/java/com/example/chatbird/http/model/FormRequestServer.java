/*
 * Request server config that sends parameters as a form body to the API host.
 */
package com.example.chatbird.http.model;

import com.hjq.http.config.IRequestServer;
import com.hjq.http.model.BodyType;

public class FormRequestServer implements IRequestServer {
    @Override
    public String getHost() {
        // The chatbird.api.host system property overrides this default host.
        return System.getProperty("chatbird.api.host", "https://api.chatservice.example");
    }

    /**
     * 请求参数类型
     * {@link BodyType#FORM}
     * {@link BodyType#JSON}
     */
    @Override
    public BodyType getType() {
        return BodyType.FORM;
    }
}
