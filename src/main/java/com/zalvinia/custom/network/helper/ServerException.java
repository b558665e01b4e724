/*
 * Unchecked exception pairing a server business error code with its message; the code is fixed at
 * construction.
 */
package com.zalvinia.custom.network.helper;

/**
 * 服务器返回的业务错误
 */
public class ServerException extends RuntimeException {
    private final int code;

    public ServerException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
