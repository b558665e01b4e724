/*
 * Top-level helpers, exposed to Java as CommonExt. They cover JSON conversion, Gson creation, span
 * setting with ranges clamped to the text, colouring part of a text, hiding the soft keyboard, and
 * reading the app version name.
 */
@file:JvmName("CommonExt")

package com.fw.timestore.utils

import android.app.Activity
import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.google.gson.Gson
import com.google.gson.GsonBuilder

/**
 * 对象转 JSON 字符串，null 得到 "null"
 */
fun Any?.toJson(): String = JsonUtils.toJson(this)

/**
 * Gson 实例；lenient 为 true 时宽松解析
 */
fun gson(lenient: Boolean = false): Gson =
    GsonBuilder().apply { if (lenient) setLenient() }.create()

/**
 * 设置 span，区间先收进文本长度之内；空区间不设置，避免越界异常
 */
fun safeSetSpan(text: Spannable?, what: Any?, start: Int, end: Int, flags: Int) {
    if (text == null || what == null) return
    // Both ends are clamped, and the end can never fall before the start. On "hello" (length 5),
    // start -3 and end 9 become 0 and 5. With start 7 and end 9, both become 5, so no span is set.
    val from = start.coerceIn(0, text.length)
    val to = end.coerceIn(from, text.length)
    if (from < to) text.setSpan(what, from, to, flags)
}

/**
 * The extension compiles to the same JVM signature as the top-level function above, so it needs
 * its own JVM name.
 */
@JvmName("safeSetSpanOn")
fun Spannable.safeSetSpan(what: Any?, start: Int, end: Int, flags: Int) =
    safeSetSpan(this, what, start, end, flags)

/**
 * 文本中 range（range.last 不含）的部分显示为 color
 */
fun CharSequence.toColorSpan(range: IntRange, color: Int): SpannableString {
    val span = SpannableString(this)
    // range.last is used as the exclusive end, so 0..3 colours characters 0 to 2. The range 0
    // until 3 would colour only 0 and 1.
    safeSetSpan(span, ForegroundColorSpan(color), range.first, range.last, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    return span
}

/**
 * 收起当前获得焦点的输入框的软键盘
 */
fun hideSoftKeyboard(activity: Activity) {
    // When no view has focus, the decor view's window token is used, so the request still targets
    // this activity's window.
    val view: View = activity.currentFocus ?: activity.window.decorView
    val manager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    manager.hideSoftInputFromWindow(view.windowToken, 0)
}

@JvmName("hideSoftKeyboardOf")
fun Activity.hideSoftKeyboard() = hideSoftKeyboard(this)

/**
 * 应用版本名，如 1.8.8.5
 */
fun getAppVersion(context: Context): String =
    context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
