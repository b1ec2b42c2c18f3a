package com.hjq.http.config;

/**
 * Stand-in for EasyHttp (com.hjq.http), which no registry serves: a server configuration
 * (host, optional path, body type and client) set with EasyConfig.setServer.
 */
public interface IRequestServer extends IRequestHost, IRequestPath, IRequestType, IRequestClient {
}
