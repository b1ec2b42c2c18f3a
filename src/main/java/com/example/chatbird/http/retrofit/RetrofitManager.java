/*
 * Builds Retrofit instances whose OkHttp client logs full request and response bodies through
 * LogUtils, and keeps one lazily built instance for the report host on a single process-wide
 * manager. getDefault rebuilds that cached instance whenever the chatbird.api.host property
 * differs from the base URL it was built with.
 */
package com.example.chatbird.http.retrofit;

import app.init.HttpClients;

import com.example.chatbird.util.LogUtils;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitManager {
	public static final String REPORT_URL = "https://dc-o.api.service.example";
	public static final String REPORT_TEST_URL = "https://dc-t.api.service.example";
	public static final String REPORT_RELEASE_URL = "https://dc-o.api.service.example";

	public final String TAG = "RetrofitManager";

	private Retrofit retrofit;
	private String baseUrl;

	public static RetrofitManager getInstance() {
		return RetrofitManager.Holder.INSTANCE;
	}

	/**
	 * Each call builds a fresh OkHttpClient and Retrofit; Gson decodes response bodies and the
	 * RxJava2 adapter lets service methods return Rx types.
	 */
	public Retrofit create(String baseUrl) {
		HttpLoggingInterceptor loggingInterceptor =
				new HttpLoggingInterceptor(
						message -> LogUtils.d(TAG, message)
				);

		loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

		OkHttpClient.Builder builder = HttpClients.createHttpClientBuilder();
		OkHttpClient okHttpClient = builder.addInterceptor(loggingInterceptor).build();

		return new Retrofit.Builder()
				.client(okHttpClient)
				.baseUrl(baseUrl)
				.addConverterFactory(GsonConverterFactory.create()) // 使用Gson转换器，转换器的意义在于请求服务器返回JSON字符串
				.addCallAdapterFactory(RxJava2CallAdapterFactory.create())
				.build();
	}

	/**
	 * The report host is REPORT_URL; the system property chatbird.api.host (scheme, host and port)
	 * points it elsewhere, such as the server stand-in, as it does the API host.
	 */
	public Retrofit getDefault() {
		String url = System.getProperty("chatbird.api.host", REPORT_URL);
		// Comparing against baseUrl means a property changed at runtime yields a new instance on
		// the next call; with the property unset both sides are REPORT_URL and the cached one is
		// reused.
		if (retrofit == null || !url.equals(baseUrl)) {
			retrofit = create(url);
			baseUrl = url;
		}
		return retrofit;
	}


	public static class Holder {
		private static final RetrofitManager INSTANCE = new RetrofitManager();

		private Holder() {
		}
	}

	private RetrofitManager() {
	}
}
