/*
 * Keeps the current city name, starting from its default text, until setCurrentCity replaces it.
 */
package com.fw.timestore.map

class BaiduSearchHelper {
    private var currentCity = "全国"

    fun setCurrentCity(city: String) {
        this.currentCity = city
    }

    fun release() {
    }
}
