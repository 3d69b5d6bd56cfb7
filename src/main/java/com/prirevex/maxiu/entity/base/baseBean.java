/*
 * Wraps a result as a status code, a message and a typed payload; isSuccess is true only when the
 * code equals 200. The accessors use different names from the fields: getStatus reads code,
 * getInfo reads msg and getobject reads obj.
 */
package com.prirevex.maxiu.entity.base;

public class baseBean<T> {
    private static final int SUCCESS = 200;
    private int code;
    private String msg;
    private T obj;

    public boolean isSuccess() {
        return code == SUCCESS;
    }

    public int getStatus() {
        return code;
    }

    public void setStatus(int status) {
        this.code = status;
    }

    public String getInfo() {
        return msg;
    }

    public void setInfo(String info) {
        this.msg = info;
    }

    public T getobject() {
        return obj;
    }

    public void setobject(T object) {
        this.obj = object;
    }

    @Override
    public String toString() {
        return "BaseResult{" + "status=" + code + ", info='" + msg + '\'' + ", object=" + obj + '}';
    }
}
