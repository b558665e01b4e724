/*
 * Wraps one private preferences file as a process-wide key-value store for the token, the language
 * and typed values. initialize must run first, because until then pref and editor are null, so
 * most getters return null and writes do nothing. Every write goes through the single shared
 * editor and is committed at once.
 */
package com.zalvinia.custom.network.utils

import android.content.Context
import android.content.SharedPreferences
import android.text.TextUtils

object SharedPreferenceUtils {
    private val PREF_NAME = "app_cache"
    private val TOKEN = "token"
    private val LANGUAGE = "language"
    private var pref: SharedPreferences? = null
    private var editor: SharedPreferences.Editor? = null
    fun initialize(context: Context) {
        pref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        editor = pref?.edit()
    }

    fun saveToken(token: String) {
        editor?.putString(SharedPreferenceUtils.TOKEN, token)
        SharedPreferenceUtils.commit()
    }

    fun getToken(): String? {
        // Returns an empty string when no token is stored, and null before initialize.
        return pref?.getString(SharedPreferenceUtils.TOKEN, "")
    }

    fun clearToken() {
        // Clearing writes an empty string rather than removing the key, so getToken returns "" and
        // hasToken gives false.
        editor?.putString(SharedPreferenceUtils.TOKEN, "")
        SharedPreferenceUtils.commit()
    }

    fun saveLanguage(language: String) {
        editor?.putString(SharedPreferenceUtils.LANGUAGE, language)
        SharedPreferenceUtils.commit()
    }

    fun getLanguage(): String? {
        return pref?.getString(SharedPreferenceUtils.LANGUAGE, "")
    }

    fun clearLANGUAGE() {
        editor?.putString(SharedPreferenceUtils.LANGUAGE, "")
        SharedPreferenceUtils.commit()
    }

    fun hasToken(): Boolean? {
        // TextUtils.isEmpty is true for both null and empty, so an uninitialized store or a
        // cleared token gives false.
        return if (TextUtils.isEmpty(getToken())) false else true
    }

    operator fun get(key: String, defValue: Boolean): Boolean? {
        return pref?.getBoolean(key, defValue)
    }

    operator fun get(key: String, defValue: Float): Float? {
        return pref?.getFloat(key, defValue)
    }

    // Doubles are stored as their raw long bits
    operator fun get(key: String, defValue: Double): Double? {
        // The default is turned into bits for getLong and back again, so a missing key returns
        // defValue unchanged; the !! throws before initialize.
        return java.lang.Double.longBitsToDouble(pref?.getLong(key, java.lang.Double.doubleToRawLongBits(defValue))!!)
    }

    operator fun get(key: String, defValue: Int): Int? {
        return pref?.getInt(key, defValue)
    }

    operator fun get(key: String, defValue: Long): Long? {
        return pref?.getLong(key, defValue)
    }

    operator fun get(key: String, defValue: String): String? {
        return pref?.getString(key, defValue)
    }

    fun put(key: String, value: Boolean) {
        editor?.putBoolean(key, value)
        SharedPreferenceUtils.commit()
    }

    fun setUserInfo(value: String) {
        SharedPreferenceUtils.put("user", value)
    }

    fun put(key: String, value: Float) {
        editor?.putFloat(key, value)
        SharedPreferenceUtils.commit()
    }

    fun put(key: String, value: Double) {
        // Stored as raw long bits, so 1.0 becomes 0x3FF0000000000000, which the Double get reads
        // back.
        editor?.putLong(key, java.lang.Double.doubleToRawLongBits(value))
        SharedPreferenceUtils.commit()
    }

    fun put(key: String, value: Int) {
        editor?.putInt(key, value)
        SharedPreferenceUtils.commit()
    }

    fun put(key: String, value: Long) {
        editor?.putLong(key, value)
        SharedPreferenceUtils.commit()
    }

    fun put(key: String, value: String) {
        editor?.putString(key, value)
        SharedPreferenceUtils.commit()
    }

    fun commit() {
        // commit writes synchronously on the calling thread.
        editor?.commit()
    }

    fun clear() {
        editor?.clear()
        SharedPreferenceUtils.commit()
    }

    fun remove(key: String) {
        editor?.remove(key)
        SharedPreferenceUtils.commit()
    }

    // getToken / getLanguage in property form, as OKHttpClient reads them.
    @get:JvmName("tokenValue")
    val token: String? get() = getToken()

    /**
     * JvmName gives these getters names distinct from the getToken and getLanguage methods, which
     * would otherwise clash on the JVM.
     */
    @get:JvmName("languageValue")
    val language: String? get() = getLanguage()
}
