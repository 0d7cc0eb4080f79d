/*
 * Builds the Retrofit ApiService lazily and rebuilds it whenever AppConfig.BASE_URL no longer
 * matches the address it was built for, so a changed base address takes effect on the next
 * getDefault call.
 */
package com.cyvevel.sharebike.http;

import com.alibaba.fastjson.support.retrofit.Retrofit2ConverterFactory;
import com.cyvevel.sharebike.config.AppConfig;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

/**
 * Holds the app's one API service, built for the base address in AppConfig.
 */
public class HttpUtils {

    private static ApiService sApiService;
    private static String sBaseUrl;

    public static synchronized ApiService getDefault() {
        // Compared on each call because BASE_URL is a public mutable field; AppStart sets it to
        // the test server before any screen opens.
        if (sApiService == null || !AppConfig.BASE_URL.equals(sBaseUrl)) {
            // Both timeouts are ten seconds; a slower connect or read fails the request.
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(10, TimeUnit.SECONDS)
                    .readTimeout(10, TimeUnit.SECONDS)
                    .build();
            sApiService = new Retrofit.Builder()
                    .baseUrl(AppConfig.BASE_URL)
                    .client(client)
                    .addConverterFactory(Retrofit2ConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build()
                    .create(ApiService.class);
            sBaseUrl = AppConfig.BASE_URL;
        }
        return sApiService;
    }
}
