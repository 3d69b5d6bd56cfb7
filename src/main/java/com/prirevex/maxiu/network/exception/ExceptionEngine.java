/*
 * Maps any failure of a request to an ApiException by testing its type in a fixed order. A
 * ServerException keeps the server's own code and message, and a Retrofit HttpException keeps its
 * HTTP status with a network-error message. Gson parse errors, socket timeouts and other I/O
 * failures get the local codes 1001 to 1003, and anything else gets 1000.
 */
package com.prirevex.maxiu.network.exception;

import com.google.gson.JsonParseException;

import java.io.IOException;
import java.net.SocketTimeoutException;

import retrofit2.HttpException;

/**
 * Turns any error of a request into an ApiException: a server refusal keeps its code and
 * message, the rest get a message by their kind.
 */
public class ExceptionEngine {
    /**
     * These local codes start at 1000, so they stay apart from the HTTP status codes that an
     * HttpException passes through, such as 404 or 500.
     */
    public static final int UN_KNOWN_ERROR = 1000;
    public static final int ANALYTIC_SERVER_DATA_ERROR = 1001;
    public static final int CONNECT_ERROR = 1002;
    public static final int TIME_OUT_ERROR = 1003;

    public static ApiException handleException(Throwable e) {
        if (e instanceof ServerException) {
            ServerException serverException = (ServerException) e;
            return new ApiException(e, serverException.getCode(), serverException.getMsg());
        } else if (e instanceof HttpException) {
            return new ApiException(e, ((HttpException) e).code(), "网络错误");
        } else if (e instanceof JsonParseException) {
            return new ApiException(e, ANALYTIC_SERVER_DATA_ERROR, "解析错误");
        } else if (e instanceof SocketTimeoutException) {
            return new ApiException(e, TIME_OUT_ERROR, "网络连接超时");
        } else if (e instanceof IOException) {
            return new ApiException(e, CONNECT_ERROR, "连接失败");
        }
        return new ApiException(e, UN_KNOWN_ERROR, "未知错误");
    }
}
