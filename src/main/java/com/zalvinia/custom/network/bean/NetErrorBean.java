/*
 * Holds the error object of a JSON error body. It has getters only, and code is a boxed Integer
 * that can be null.
 */
package com.zalvinia.custom.network.bean;

/**
 * HTTP 错误响应体：{"error":{"code":..,"detail":".."}}
 */
public class NetErrorBean {
    private ErrorBean error;

    public ErrorBean getError() {
        return error;
    }

    public static class ErrorBean {
        private Integer code;
        private String detail;

        public Integer getCode() {
            return code;
        }

        public String getDetail() {
            return detail;
        }
    }
}
