/*
 * Builds a single Retrofit client the first time it is needed, and getServer hands that same
 * service to every caller for the life of the process.
 */
package com.prirevex.maxiu.network.retrofit;

import android.content.Context;

import com.prirevex.maxiu.network.exception.HttpLog;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the one RetrofitService of the process: OkHttp with HttpLog logging, Gson, RxJava2. The
 * base URL is RetrofitService.BASE_URL unless the system property "maxiu.baseUrl" names another
 * (a local server for runs and tests).
 */
public class RetrofitHelper {
    public static final String BASE_URL_PROPERTY = "maxiu.baseUrl";
    private static volatile RetrofitHelper instance;
    private final RetrofitService mRetrofitService;

    /**
     * Double-checked locking: the volatile field lets a thread that already sees a built instance
     * skip the lock. The second null check inside the lock stops two threads that both saw null
     * from each building a client.
     */
    public static RetrofitHelper getInstance(Context context) {
        if (instance == null) {
            synchronized (RetrofitHelper.class) {
                if (instance == null) {
                    instance = new RetrofitHelper();
                }
            }
        }
        return instance;
    }

    private RetrofitHelper() {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor(new HttpLog());
        // BODY level writes request lines, headers and bodies through HttpLog, so anything sent in
        // a query string ends up in the log.
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);
        // Connecting waits up to 15 seconds and each read up to 30 seconds. When a wait runs out,
        // OkHttp raises SocketTimeoutException, which ExceptionEngine reports as TIME_OUT_ERROR.
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(logging)
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .build();
        mRetrofitService = new Retrofit.Builder()
                .baseUrl(System.getProperty(BASE_URL_PROPERTY, RetrofitService.BASE_URL))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(RetrofitService.class);
    }

    public RetrofitService getServer() {
        return mRetrofitService;
    }
}
