/*
 * Wraps a request failure's cause together with an integer code; the constructor takes only cause
 * and code, so the message stays null until setMsg is called.
 */
package com.zalvinia.custom.network.helper;

/**
 * 统一的请求异常：错误码与可展示的错误信息
 */
public class ApiException extends Exception {
    private int code;
    private String msg;

    public ApiException(Throwable throwable, int code) {
        super(throwable);
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
