/*
 * Top-level extension helpers for time labels, media URL suffixes, digit extraction, phone
 * masking, density conversions, View visibility and MIME lookup. The "yyyy-MM-dd HH:mm:ss" string
 * parsers fix their zone to GMT+8. The epoch-millisecond and ISO helpers use the device's default
 * zone. The functions share no state, and each call builds its own formatter or retriever. Density
 * conversions read the system Resources metrics, not an activity's.
 */
@file:JvmName("AnyExtKt")

package com.luck.picture.lib.utils

import android.content.res.Resources
import android.media.MediaMetadataRetriever
import android.util.TypedValue
import android.view.View
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.time.Duration
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.TimeZone
import kotlin.math.roundToInt

/**
 * Both instants are placed in the device zone, and only their calendar dates are compared. A time
 * from today comes out as "HH:mm", for example 09:05. Any other day shows month and day without
 * the year.
 */
fun Long.convertTimestampToDate(): String {
    val currentTime = Instant.now().atZone(ZoneId.systemDefault()).toLocalDateTime()
    val date = Instant.ofEpochMilli(this).atZone(ZoneId.systemDefault()).toLocalDateTime()

    return if (currentTime.toLocalDate().isEqual(date.toLocalDate())) {
        // 当天内的时间，直接显示时间
        val formatter = DateTimeFormatter.ofPattern("HH:mm")
        date.format(formatter)
    } else {
        // 非当天时间，显示日期
        val formatter = DateTimeFormatter.ofPattern("M月d日")
        date.format(formatter)
    }
}

/**
 * The string is read as GMT+8 wall-clock time whatever the device zone is. The result is epoch
 * milliseconds.
 */
fun convertToTimestamp(dateStr: String): Long {
    val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    simpleDateFormat.timeZone = TimeZone.getTimeZone("GMT+8")

    val date = simpleDateFormat.parse(dateStr)
    return if (date != null) {
        val timestamp = date.time
        timestamp
    } else {
        0L
    }
}

fun Long.formatChatTimeAgo(): String {
    val currentTime = Instant.now()
    val date = Instant.ofEpochMilli(this)
    val initialZoneOffset = ZoneId.systemDefault()
    val ts = LocalDateTime.ofInstant(currentTime, initialZoneOffset)
    val sn = LocalDateTime.ofInstant(date, initialZoneOffset)
    // Whole seconds from the timestamp to now. A future timestamp gives a negative value, which
    // lands in the first branch.
    val duration = Duration.between(sn,ts).seconds

    return when {
        duration < 60 -> "刚刚"
        // Integer division truncates, so 150 seconds gives 2 minutes.
        duration < 3600 -> "${duration / 60}分钟前"
        // This branch is reached only once the timestamp is at least an hour old.
        sn.toLocalDate() == ts.toLocalDate() -> {  // 判断是否是当天时间
            val formatter = DateTimeFormatter.ofPattern("HH:mm")
            sn.format(formatter)  // 当天时间，仅显示时间
        }
        else -> {  // 不是当天时间，显示日期和时间
            val formatter = DateTimeFormatter.ofPattern("MM-dd HH:mm")
            sn.format(formatter)
        }
    }
}

fun String.formatTimeAgo(): String {
    val timestamp = "yyyy-MM-dd HH:mm:ss"
    val simpleDateFormat = SimpleDateFormat(timestamp)
    simpleDateFormat.timeZone = TimeZone.getTimeZone("GMT+8")

    val date = simpleDateFormat.parse(this)

    return if (date != null) {
        date.time
        var laterTime = System.currentTimeMillis()
        // The age is truncated step by step into seconds, minutes, hours and days. The largest
        // unit wins: 9 days gives 9/7 = 1 week, and 90 minutes gives 1 hour.
        var time = (laterTime - date.time)/1000 // 秒
        var minute = time/60
        var hour = minute/60
        var day = hour/24
        when{
            day >= 7 ->{
                "${day/7}周前"
            }
            day >= 1 ->{
                "${day}天前"
            }
            hour > 0 ->{
                "${hour}小时前"
            }
            minute > 0 ->{
                "${minute}分钟前"
            }
            else ->{
                "刚刚"
            }
        }
    } else {
        ""
    }
}

fun String.formatTimeFeature(): String {
    val timestamp = "yyyy-MM-dd HH:mm:ss"
    val simpleDateFormat = SimpleDateFormat(timestamp)
    simpleDateFormat.timeZone = TimeZone.getTimeZone("GMT+8")

    val date = simpleDateFormat.parse(this)

    return if (date != null) {
        date.time
        var laterTime = System.currentTimeMillis()
        // The time left until this moment. If the moment is past, every part is zero or negative,
        // so the "马上结束" label is returned.
        var time = (date.time - laterTime)/1000 // 秒
        var minute = time/60
        var hour = minute/60
        var day = hour/24
        // Minutes and hours are reduced to their remainders. For example, 26 hours 5 minutes left
        // gives 1天2小时5分钟.
        minute = if (minute >= 60) minute%60 else minute
        hour = if (hour >= 24) hour%24 else hour
        var res = "剩余"
        if(day > 0){
            res += "${day}天"
        }
        if(hour> 0){
            res += "${hour}小时"
        }
        if(minute > 0){
            res += "${minute}分钟"
        }
        if(res == "剩余"){
            res = "马上结束"
        }
        res
    } else {
        ""
    }
}

fun Double.convertSecondsToTimeFormat(): String {
    // The value is rounded to whole seconds first. 3725.4 becomes 3725, which is 1 hour, 2 minutes
    // and 5 seconds, and formats as "01:02:05". Under an hour, the hours field is dropped
    // ("MM:SS").
    val totalSeconds = this.roundToInt()
    val hours = totalSeconds / 3600
    val minutes = (totalSeconds % 3600) / 60
    val remainingSeconds = totalSeconds % 60

    if(hours > 0){
        return "${hours.toString().padStart(2, '0')}:${minutes.toString().padStart(2, '0')}:${remainingSeconds.toString().padStart(2, '0')}"
    }
    return "${minutes.toString().padStart(2, '0')}:${remainingSeconds.toString().padStart(2, '0')}"
}

fun String?.toTimeMillis(): Long{
    // Null or empty input gives 0. A parse failure is printed and also returns 0.
    if(this == null || this.isNullOrEmpty()) return 0
    val format = DateTimeFormatter.ISO_LOCAL_DATE_TIME
    try {
        // ISO_LOCAL_DATE_TIME needs the "T" separator. The parsed wall time is read in the device
        // zone.
        return LocalDateTime.from(format.parse(this, ParsePosition(0))).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
    }catch (e: Exception){
        e.printStackTrace()
    }
    return 0
}

fun String.toThumbImageUrl(): String{
    // Appends exactly the suffix that thumbImageToOriginalUrl removes, so the two round-trip.
    return "${this}?x-oss-process=image/resize,h_200,m_lfit"
}

fun String.thumbImageToOriginalUrl(): String{
    val endStr = "?x-oss-process=image/resize,h_200,m_lfit"
    // Removes every occurrence of the suffix. A video snapshot suffix is left untouched.
    return this.replace(endStr, "")
}

fun String.toThumbVideoUrl(): String{
    return "${this}?x-oss-process=video/snapshot,t_1000,f_jpg,m_fast"
}

fun String.onlyNeedNum(): List<String>{
    // 使用正则表达式匹配所有的数字
    val regex = "\\d+".toRegex()
    // Returns runs of digits as strings, so "a07b345" gives ["07", "345"] with leading zeros kept.
    return regex.findAll(this).map { it.value }.toList()
}

fun String.timeDifference(): Triple<Long, Long, Long> {
    val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
    // Throws on any other format. The difference is measured against local now, so a past target
    // gives negative parts.
    val targetDateTime = LocalDateTime.parse(this, formatter)
    val currentDateTime = LocalDateTime.now()

    val duration = Duration.between(currentDateTime, targetDateTime)
    val days = duration.toDays()
    // Each part is truncated and taken modulo. 1 day 3 hours 20 minutes ahead gives (1, 3, 20).
    val hours = duration.toHours() % 24
    val minutes = duration.toMinutes() % 60

    return Triple(days, hours, minutes)
}

fun String.maskPhoneNumber(): String {
    // Replaces characters at indices 3 to 6 (the end index 7 is exclusive), so "12345678901"
    // becomes "123****8901". Strings shorter than 7 characters throw.
    return this.replaceRange(3, 7, "****")
}

/**
 *   Int转dp
 */
fun Int.toDp(): Int = (this / Resources.getSystem().displayMetrics.density).toInt()

/**
 *   Int转px
 */
fun Int.toPx(): Int = (this * Resources.getSystem().displayMetrics.density).toInt()

/**
 *   Float转px
 */
fun Float.toPx(): Float = this * Resources.getSystem().displayMetrics.density

/**
 *   Double转dp
 */
fun Double.toDp(): Int = (this / Resources.getSystem().displayMetrics.density).toInt()

/**
 *   Double转px
 */
fun Double.toPx(): Int = (this * Resources.getSystem().displayMetrics.density).toInt()

/**
 *   sp转px
 */
fun Float.spToPx(): Float = TypedValue.applyDimension(
    TypedValue.COMPLEX_UNIT_SP,
    this,
    Resources.getSystem().displayMetrics
)

/**
 *   隐藏View
 */
fun View.gone() {
    visibility = View.GONE
}

/**
 *   显示View
 */
fun View.visible() {
    visibility = View.VISIBLE
}

fun View.inVisible() {
    // The view is hidden but keeps its layout space, unlike gone().
    visibility = View.INVISIBLE
}

fun View.reqFocus() {
    // Both flags are set so that requestFocus can succeed even on views that are not focusable by
    // default or in touch mode.
    isFocusable = true
    isFocusableInTouchMode = true
    requestFocus()
}

fun String.getMimeType(): String {
    val metaRetriever = MediaMetadataRetriever()
    var type: String = ""
    // An invalid path or any failure during extraction yields an empty string.
    type = try {
        metaRetriever.setDataSource(this)
        // When the MIME key is absent, an empty string is returned.
        metaRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_MIMETYPE) ?: ""
    }catch (e: Exception){
        "";
    } finally {
        // The retriever is released on both the success and the failure path.
        metaRetriever.release()
    }
    return type
}
