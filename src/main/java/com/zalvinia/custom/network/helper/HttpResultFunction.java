/*
 * Used as an RxJava error-resume function: any upstream Throwable goes through
 * ExceptionEngine.INSTANCE.handleException, and the result is re-emitted downstream as an error
 * Observable.
 */
package com.zalvinia.custom.network.helper;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

/**
 * 把请求中的异常转换成 ApiException 继续向下游发送
 */
public class HttpResultFunction<T> implements Function<Throwable, Observable<T>> {
    @Override
    public Observable<T> apply(Throwable throwable) throws Exception {
        return Observable.error(ExceptionEngine.INSTANCE.handleException(throwable));
    }
}
