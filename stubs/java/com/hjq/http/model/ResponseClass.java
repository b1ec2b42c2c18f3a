package com.hjq.http.model;

/**
 * Stand-in for EasyHttp (com.hjq.http), which no registry serves: passed to execute() as an
 * anonymous or named subclass (new ResponseClass<Bean>() {}) so that the result type T survives
 * erasure and reaches IRequestHandler.requestSucceed.
 */
public abstract class ResponseClass<T> {
}
