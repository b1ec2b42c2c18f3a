package com.hjq.http.model;

/**
 * Stand-in for EasyHttp (com.hjq.http), which no registry serves: the encoding of a POST body
 * (form fields, or one JSON object).
 */
public enum BodyType {
    FORM,
    JSON
}
