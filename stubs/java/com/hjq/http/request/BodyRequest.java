package com.hjq.http.request;

import androidx.lifecycle.LifecycleOwner;

import com.hjq.http.EasyUtils;
import com.hjq.http.model.BodyType;
import com.hjq.http.model.HttpHeaders;
import com.hjq.http.model.HttpParams;

import java.io.File;
import java.net.URLConnection;
import java.util.Arrays;
import java.util.Collection;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * Stand-in for EasyHttp (com.hjq.http), which no registry serves: a request with a body. The
 * parameters become one JSON object (BodyType.JSON), form fields (BodyType.FORM) or, when a
 * field holds files, a multipart form; json(map) sends that map as the JSON body instead.
 */
public abstract class BodyRequest<T extends BodyRequest<?>> extends HttpRequest<T> {

    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");

    private Map<?, ?> mJsonBody;

    public BodyRequest(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);
    }

    @SuppressWarnings("unchecked")
    public T json(Map<?, ?> map) {
        mJsonBody = map;
        return (T) this;
    }

    @Override
    protected Request createRequest(String url, String tag, HttpParams params, HttpHeaders headers, BodyType bodyType) {
        Request.Builder builder = new Request.Builder().url(url).method(getRequestMethod(), createBody(params, bodyType));
        for (Map.Entry<String, String> header : headers.getHeaders().entrySet()) {
            builder.addHeader(header.getKey(), header.getValue());
        }
        if (tag != null) {
            builder.tag(tag);
        }
        return builder.build();
    }

    private RequestBody createBody(HttpParams params, BodyType bodyType) {
        if (mJsonBody != null) {
            return RequestBody.create(EasyUtils.mapToJsonObject(mJsonBody).toString(), JSON);
        }
        if (params.isMultipart()) {
            MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, Object> entry : params.getParams().entrySet()) {
                Object value = entry.getValue();
                Collection<?> items = value instanceof File[] ? Arrays.asList((File[]) value)
                        : value instanceof Collection ? (Collection<?>) value : null;
                if (items == null) {
                    addPart(multipart, entry.getKey(), value);
                } else {
                    for (Object item : items) {
                        addPart(multipart, entry.getKey(), item);
                    }
                }
            }
            return multipart.build();
        }
        if (bodyType == BodyType.JSON) {
            return RequestBody.create(EasyUtils.mapToJsonObject(params.getParams()).toString(), JSON);
        }
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, Object> entry : params.getParams().entrySet()) {
            form.add(entry.getKey(), String.valueOf(entry.getValue()));
        }
        return form.build();
    }

    private static void addPart(MultipartBody.Builder multipart, String name, Object value) {
        if (value instanceof File) {
            File file = (File) value;
            String type = URLConnection.guessContentTypeFromName(file.getName());
            MediaType mediaType = MediaType.parse(type != null ? type : "application/octet-stream");
            multipart.addFormDataPart(name, file.getName(), RequestBody.create(file, mediaType));
        } else if (value != null) {
            multipart.addFormDataPart(name, String.valueOf(value));
        }
    }
}
