package com.danikula.video.cache.headers;

import java.util.Map;

/**
 * In most work api and url must be signed with some headers. This interface helps to do that
 */
public interface HeaderInjector {

    /**
     * @return headers which contains authorization info. Can be {@code null}.
     */
    Map<String, String> addHeaders(String url);

}
