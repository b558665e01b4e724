/*
 * Thin helpers over Gson and org.json that log parse failures and return fallbacks instead of
 * throwing: null for objects and strings, -1 for ints.
 */
package com.fw.timestore.utils

import android.util.Log
import com.google.gson.Gson
import org.json.JSONException
import org.json.JSONObject

/**
 * JSON 工具
 */
object JsonUtils {

    /**
     * 响应数据转成javabean
     * @param responseString
     * @param t
     */
    fun <T> getResponseObject(responseString: String?, t: Class<T>): T? {
        val gson = Gson()
        return try {
            // Any exception, including malformed JSON, yields null; Gson also returns null for
            // null input.
            gson.fromJson(responseString, t)
        } catch (e: Exception) {
            Log.i("JsonUtils", "json解析错误！$e")
            null
        }
    }

    /**
     * 根据key获取json成员字符串
     * @param content
     * @param key
     */
    fun getString(content: String?, key: String?): String? {
        var mJsonObj: JSONObject?
        var re: String? = null
        try {
            mJsonObj = JSONObject(content)
            // A missing key or content that is not JSON is logged and leaves the result null.
            re = mJsonObj.getString(key)
        } catch (e: JSONException) {
            e.printStackTrace()
            Log.i("JsonUtil", "Json解析错误")
        }

        return re
    }

    fun getInt(content: String?, key: String?): Int {
        var mJsonObj: JSONObject?
        var re = -1
        try {
            mJsonObj = JSONObject(content)
            // Any parse failure returns -1, so a stored value of -1 cannot be told apart from an
            // error.
            re = mJsonObj.getInt(key)
        } catch (e: JSONException) {
            e.printStackTrace()
            Log.i("JsonUtil", "Json解析错误")
        }
        return re
    }

    fun toJson(obj: Any?): String {
        return Gson().toJson(obj)
    }

}
