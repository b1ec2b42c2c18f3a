package com.hjq.http.config;

import com.hjq.http.model.BodyType;

/**
 * Stand-in for EasyHttp (com.hjq.http), which no registry serves: how a POST body is encoded.
 */
public interface IRequestType {
    BodyType getType();
}
