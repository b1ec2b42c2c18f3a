/*
 * Fluent builder that collects key-value pairs and hands out separate map copies.
 */
package com.example.chatbird.http.model;

import java.util.HashMap;
import java.util.Map;

public class RequestBuilder {
    private Map<String, Object> properties;

    public RequestBuilder() {
        properties = new HashMap<>();
    }

    public Map<String, Object> build() {
        // Copying means later setProperty calls leave maps that were already built unchanged.
        return new HashMap<>(properties);
    }

    public RequestBuilder setProperty(String key, Object value) {
        properties.put(key, value);
        return this;
    }
}
