package com.hjq.http.request;

import androidx.lifecycle.LifecycleOwner;

import com.hjq.http.model.BodyType;
import com.hjq.http.model.HttpHeaders;
import com.hjq.http.model.HttpMethod;
import com.hjq.http.model.HttpParams;

import java.util.Collection;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Request;

/**
 * Stand-in for EasyHttp (com.hjq.http), which no registry serves: a GET request; the parameters
 * go into the query string (a collection as one entry per element).
 */
public final class GetRequest extends HttpRequest<GetRequest> {

    public GetRequest(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);
    }

    @Override
    public String getRequestMethod() {
        return HttpMethod.GET.toString();
    }

    /** Map fields are flattened into single query parameters, as for a form. */
    @Override
    protected BodyType getBodyType() {
        return BodyType.FORM;
    }

    @Override
    protected Request createRequest(String url, String tag, HttpParams params, HttpHeaders headers, BodyType bodyType) {
        HttpUrl.Builder urlBuilder = HttpUrl.get(url).newBuilder();
        for (Map.Entry<String, Object> entry : params.getParams().entrySet()) {
            if (entry.getValue() instanceof Collection) {
                for (Object item : (Collection<?>) entry.getValue()) {
                    urlBuilder.addQueryParameter(entry.getKey(), String.valueOf(item));
                }
            } else {
                urlBuilder.addQueryParameter(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        Request.Builder builder = new Request.Builder().url(urlBuilder.build()).get();
        for (Map.Entry<String, String> header : headers.getHeaders().entrySet()) {
            builder.addHeader(header.getKey(), header.getValue());
        }
        if (tag != null) {
            builder.tag(tag);
        }
        return builder.build();
    }
}
