/*
 * Serializable holder for a backend reply's status code, error code and message.
 */
package com.example.chatbird.http.model;

import java.io.Serializable;

/**
 * 后台的json数据结构
 */
public class BaseResponse implements Serializable {

    //根据需求自定义
    public int statusCode;
    public String errorCode;
    public String message;
}
