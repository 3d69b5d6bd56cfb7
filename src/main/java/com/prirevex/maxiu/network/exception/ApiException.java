package com.prirevex.maxiu.network.exception;

/**
 * The one error type the observers receive: a code and a message fit for the user.
 */
public class ApiException extends Exception {
    private final int code;
    private final String msg;

    public ApiException(Throwable throwable, int code, String msg) {
        super(msg, throwable);
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
