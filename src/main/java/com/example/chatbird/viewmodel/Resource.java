/*
 * Holds a result as either a payload or an error message. The two factories set exactly one of
 * them, but the public fields and setters allow both or neither.
 */
package com.example.chatbird.viewmodel;

public class Resource {
    public Object data;
    public String error;

    public Resource(Object data, String error) {
        this.data = data;
        this.error = error;
    }

    public static Resource ofError(String error) {
        return new Resource(null, error);
    }

    public static Resource ofData(Object data) {
        return new Resource(data, null);
    }

    public Object getData() {
        return data;
    }

    public String getError() {
        return error;
    }

    /**
     * Checks only data, so a Resource whose payload is null reports no data even when no error is
     * set.
     */
    public boolean hasData() {
        return data != null;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public void setError(String error) {
        this.error = error;
    }
}
