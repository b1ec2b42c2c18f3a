package com.example.chatbird.http.model;

import com.hjq.http.config.IRequestServer;
import com.hjq.http.model.BodyType;

/**
 * 配置服务器主域名
 */
public class RequestServer implements IRequestServer {

    /**
     * Same host as FormRequestServer; only the body type differs. The system property
     * chatbird.api.host (scheme, host and port) points it elsewhere, such as the server stand-in.
     */
    @Override
    public String getHost() {
        return System.getProperty("chatbird.api.host", "https://api.chatservice.example");
    }


    /**
     * 请求参数类型
     * {@link BodyType#FORM}
     * {@link BodyType#JSON}
     */
    @Override
    public BodyType getType() {
        // Default body type; PostSSERequest still switches to FORM when the api has multipart
        // fields.
        return BodyType.JSON;
    }
}
