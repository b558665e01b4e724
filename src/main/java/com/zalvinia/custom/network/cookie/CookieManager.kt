/*
 * Keeps cookies in memory for each exact host. Saving replaces entries with the same name and
 * path, and loading drops expired ones.
 */
package com.zalvinia.custom.network.cookie

import android.content.Context
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl

/**
 * 按域名在内存中保存服务器下发的 Cookie，并在之后的请求中带上未过期的那些
 */
class CookieManager(context: Context) : CookieJar {
    private val cookies = HashMap<String, MutableList<Cookie>>()

    @Synchronized
    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
        val list = this.cookies.getOrPut(url.host) { ArrayList() }
        for (cookie in cookies) {
            // Saving sid for path / twice keeps only the newer cookie.
            list.removeAll { it.name == cookie.name && it.path == cookie.path }
            list.add(cookie)
        }
    }

    @Synchronized
    override fun loadForRequest(url: HttpUrl): List<Cookie> {
        val now = System.currentTimeMillis()
        val list = cookies[url.host] ?: return emptyList()
        list.removeAll { it.expiresAt < now }
        // matches also checks the domain, the path and the secure flag against this request.
        return list.filter { it.matches(url) }
    }
}
