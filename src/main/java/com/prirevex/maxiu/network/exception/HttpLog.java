/*
 * Forwards each OkHttp logging-interceptor message to the Android debug log under the HttpLogInfo
 * tag.
 */
package com.prirevex.maxiu.network.exception;

import android.util.Log;

import okhttp3.logging.HttpLoggingInterceptor;

public class HttpLog implements HttpLoggingInterceptor.Logger {

    @Override
    public void log(String message) {
        Log.d("HttpLogInfo", message);
    }
}
