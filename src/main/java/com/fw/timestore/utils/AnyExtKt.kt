/*
 * Provides app-wide Kotlin extensions for several jobs: formatting epoch values and date strings
 * into chat times, "ago" text and time-remaining text; converting between dp, sp and pixels;
 * toggling View visibility and focus; adding or removing thumbnail query suffixes on URLs; and
 * saving GIF files or bitmaps into the shared image collection. The "yyyy-MM-dd HH:mm:ss" string
 * helpers read their input as GMT+8 wall-clock time, while epoch inputs are rendered in the
 * device's default zone. Both gallery savers insert a MediaStore row, stream bytes into it, and
 * report the outcome with a toast launched in the caller's LifecycleCoroutineScope.
 */
package com.fw.timestore.utils

import android.Manifest
import android.app.Activity
import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.util.TypedValue
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleCoroutineScope
import com.fw.timestore.R
import com.fw.timestore.application.MyApplication
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.time.Duration
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale
import java.util.TimeZone
import kotlin.math.roundToInt
import kotlinx.coroutines.launch

/**
 *  分散逻辑的扩展函数Kotlin
 */


/**
 * 聊天界面时间转换
 */
fun Long.convertTimestampToDate():String {
    // Both instants are converted in the same system zone, so the same-day test compares local
    // calendar dates.
    val currentTime = Instant.now().atZone(ZoneId.systemDefault()).toLocalDateTime()
    val date = Instant.ofEpochMilli(this).atZone(ZoneId.systemDefault()).toLocalDateTime()

    // A message from today shows only the time, such as "09:05". Older dates drop the year and
    // show "3-14", or "3月14日" when the stored language is zh-CN or zh-TW.
    return if (currentTime.toLocalDate().isEqual(date.toLocalDate())) {
        date.format(DateTimeFormatter.ofPattern("HH:mm"))
    } else {
        val formatter = DateTimeFormatter.ofPattern("M-d")
        val lan = SharedPreferenceUtils.getLanguage()
        val localizedFormatter = if(lan == "zh-CN" || lan == "zh-TW"){
            DateTimeFormatter.ofPattern("M月d日")
        }else formatter
        date.format(localizedFormatter)
    }
}

/**
 * The string is read as GMT+8 wall-clock time whatever the device zone is. A string that does not
 * match the pattern makes SimpleDateFormat.parse throw ParseException.
 */
fun convertToTimestamp(dateStr: String): Long {
    val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    dateFormat.timeZone = TimeZone.getTimeZone("GMT+8")
    return dateFormat.parse(dateStr)?.time ?: 0L
}

/**
 * 聊天界面相对时间转换
 */
fun Long.formatChatTimeAgo(context: Context): String {
    val currentTime: Instant = Instant.now()
    val timestamp: Instant = Instant.ofEpochMilli(this)

    val currentDateTime = LocalDateTime.ofInstant(currentTime, ZoneId.systemDefault())
    val timestampDateTime = LocalDateTime.ofInstant(timestamp, ZoneId.systemDefault())

    // A timestamp in the future gives negative seconds, which falls into the first branch and
    // shows "just now".
    val duration = Duration.between(timestampDateTime, currentDateTime)

    val seconds = duration.seconds
    val minutes = seconds / 60

    return when {
        seconds < 60 -> MyApplication.instance?.getString(R.string.just_now).toString()
        // Minutes are floor-divided, so 150 seconds ago gives "2".
        seconds < 3600 -> String.format(context.getString(R.string.minute_ago), minutes.toString())
        else -> {
            // Anything an hour or more old shows HH:mm if it is from today, and otherwise a
            // zero-padded "MM-dd HH:mm".
            if (timestampDateTime.toLocalDate() == currentDateTime.toLocalDate()) {
                timestampDateTime.format(DateTimeFormatter.ofPattern("HH:mm"))
            }else{
                timestampDateTime.format(DateTimeFormatter.ofPattern("MM-dd HH:mm"))
            }
        }
    }
}


/**
 * 时间格式化显示（过了多久）
 */
fun String.formatTimeAgo(context: Context): String {
    val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    dateFormat.timeZone = TimeZone.getTimeZone("GMT+8")
    val date = dateFormat.parse(this)
    return date?.time?.let {
        val currentTime = System.currentTimeMillis()
        // Each unit is truncated by integer division. For example, 26 hours ago gives daysAgo 1
        // and uses day_ago, and 15 days ago gives "2" weeks. A future date makes every value
        // negative, so it ends in just_now.
        val diff = currentTime - date.time
        val secondsAgo = diff / 1000
        val minutesAgo = secondsAgo / 60
        val hoursAgo = minutesAgo / 60
        val daysAgo = hoursAgo / 24
        when {
            // The branches are checked from the largest unit down, so the week text wins over the
            // day text.
            daysAgo >= 7 -> String.format(context.getString(R.string.week_ago),(daysAgo/7).toString())
            daysAgo >= 1 -> String.format(context.getString(R.string.day_ago),daysAgo.toString())
            hoursAgo > 0 -> String.format(context.getString(R.string.hour_ago),hoursAgo.toString())
            minutesAgo > 0 -> String.format(context.getString(R.string.minute_ago),minutesAgo.toString())

            else -> context.getString(R.string.just_now)
        }
    } ?: ""
}

/**
 * 时间格式化显示（还有多长时间）
 */
fun String.formatTimeFeature(context: Context): String {
    val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    dateFormat.timeZone = TimeZone.getTimeZone("GMT+8")
    var secondsIn: Long
    var minutesIn: Long
    var hoursIn: Long
    var daysIn: Long
    val date = dateFormat.parse(this)
    return date?.time?.let {
        val currentTime = System.currentTimeMillis()
        val diff = date.time - currentTime
        // One second is taken off before the split. A target exactly one hour ahead gives
        // 3,599,000 ms, which is 0 hours and 59 minutes.
        val timeDiff = diff - 1000
        daysIn = timeDiff / (1000 * 60 * 60 * 24)
        hoursIn = timeDiff / (1000 * 60 * 60)
        minutesIn = timeDiff / (1000 * 60)
        secondsIn = timeDiff / 1000

        Log.e("apex","timeDiff "+timeDiff+"  days "+daysIn+"  hours "+hoursIn+"  minutes "+minutesIn+"  seconds "+secondsIn)
        // Minutes and hours are reduced to their remainder within the next larger unit. Days are
        // not capped.
        if (minutesIn>=60){
            minutesIn %= 60
        }

        if (hoursIn>=24){
            hoursIn %= 24
        }

        var timeStr = context.getString(R.string.surplus)
        if (daysIn>0)   timeStr+=daysIn.toString()+context.getString(R.string.day)
        if (hoursIn>0)  timeStr+=hoursIn.toString()+context.getString(R.string.hour)
        if (minutesIn>0)  timeStr+=minutesIn.toString()+context.getString(R.string.minutes)
        // If no part was appended, because under a minute is left or the time has passed, the
        // over_in_a_moment text is used instead.
        if (timeStr==context.getString(R.string.surplus)) timeStr = context.getString(R.string.over_in_a_moment)
        timeStr

    } ?: ""
}

/**
 * 根据秒数转换为时间，如00:30、01:20:44
 */
fun Double.convertSecondsToTimeFormat(): String {
    // The value is rounded to the nearest second: 89.6 becomes "01:30". The hour field appears
    // only when it is nonzero, so 4844 gives "01:20:44".
    val totalSeconds = this.roundToInt()

    val hours = totalSeconds / 3600
    val minutes = (totalSeconds % 3600) / 60
    val seconds = totalSeconds % 60

    return buildString {
        if (hours > 0) {
            append(hours.toString().padStart(2, '0'))
            append(":")
        }
        append(minutes.toString().padStart(2, '0'))
        append(":")
        append(seconds.toString().padStart(2, '0'))
    }
}

/**
 * 将 yyyy-MM-dd'T'HH:mm:ss 格式的时间字符串解析为毫秒，失败返回0
 */
fun String?.toTimeMillis(): Long {
    // Null or empty input returns 0 without parsing. No time zone is set on this parser, so the
    // string is read in the device's default zone, unlike the GMT+8 helpers.
    if (this==null || this.isEmpty()) return 0
    val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
    return try {
        format.parse(this).time
    }catch (e:Exception){
        e.printStackTrace()
        // A string that does not match the pattern is caught here and yields 0.
        0
    }
}



/**
 * 图片url处理
 */
fun String.toThumbImageUrl()=
    this+"?x-oss-process=image/resize,h_200,m_lfit"
/**
 * Removes exactly the suffix that toThumbImageUrl appends, so a thumbnail URL maps back to the URL
 * it came from. Other URLs come back unchanged.
 */
fun String.thumbImageToOriginalUrl()=
    this.replace("?x-oss-process=image/resize,h_200,m_lfit","")
fun String.toThumbVideoUrl()=
    this+"?x-oss-process=video/snapshot,t_1000,f_jpg,m_fast"
/**
 * Returns every run of digits in order, for example "a12b345" gives ["12", "345"].
 */
fun String.onlyNeedNum() = Regex("\\d+").findAll(this).map { it.value }.toList()

/**
 * Parses without a zone and compares against LocalDateTime.now() in the device zone. A
 * non-matching string throws DateTimeParseException.
 */
fun String.timeDifference(): Triple<Long, Long, Long> {
    val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")

    // 将字符串解析为LocalDateTime
    val targetTime = LocalDateTime.parse(this, formatter)

    // 计算当前时间与目标时间的差值
    val durationRemaining = Duration.between(LocalDateTime.now(), targetTime)

    // 获取天、小时和分钟
    val daysRemaining = durationRemaining.toDays()
    // Hours and minutes are taken modulo their larger unit: 1 day 3 h 20 min ahead gives (1, 3,
    // 20). A past target gives negative parts.
    val hoursRemaining = durationRemaining.toHours() % 24
    val minutesRemaining = durationRemaining.toMinutes() % 60
    return Triple(daysRemaining,hoursRemaining,minutesRemaining)
}

fun String.maskPhoneNumber(): String {
    // Indices 3 through 6 are replaced, so "13812345678" becomes "138****5678". Strings shorter
    // than 7 characters make replaceRange throw.
    return this.replaceRange(3, 7, "****")
}


fun Int.toDp(): Int {
    // Uses the system-wide display metrics rather than any Context's resources.
    val metrics = Resources.getSystem().displayMetrics
    // The result is truncated toward zero: 100 px at density 2.75 gives 36 dp.
    val dp = this/ (metrics.density)
    return dp.toInt()
}
fun Int.toPx():Int{
    val metrics = Resources.getSystem().displayMetrics
    // Also truncated: 10 dp at density 2.75 gives 27 px, not 27.5.
    return (this * (metrics.density)).toInt()
}

fun Float.toPx():Float{
    val metrics = Resources.getSystem().displayMetrics
    return (this * (metrics.density))
}
fun Double.toDp(): Int {
    val metrics = Resources.getSystem().displayMetrics
    val dp = this/ (metrics.density)
    return dp.toInt()
}

fun Double.toPx():Int{
    val metrics = Resources.getSystem().displayMetrics
    return (this * (metrics.density)).toInt()
}
fun Float.spToPx():Float{
    val metrics = Resources.getSystem().displayMetrics
    // COMPLEX_UNIT_SP applies the user's font scale as well as the density.
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,this,metrics)
}

fun String.isGifByUrl(): Boolean {
    // A URL with no dot compares the whole string. A query after the extension, as in "a.gif?x=1",
    // yields "gif?x=1" and so returns false.
    val ext = this.substringAfterLast('.').lowercase(Locale.ROOT)
    return ext == "gif"
}

fun View.gone(){
    this.visibility = View.GONE
}

fun View.visible(){
    this.visibility = View.VISIBLE
}

fun View.inVisible(){
    this.visibility = View.INVISIBLE
}

fun View.reqFocus(){
    // The view is made focusable first, because requestFocus does nothing on a view that cannot
    // take focus.
    this.isFocusable = true
    this.isFocusableInTouchMode = true
    requestFocus()
}

fun String.getMimeType():String {
    val mmr = MediaMetadataRetriever()
    var mimeType = ""
    try {
        // Any failure to open the path is swallowed and leaves the empty string. A missing MIME
        // entry becomes the text "null" through toString.
        mmr.setDataSource(this)
        mimeType = mmr
            .extractMetadata(MediaMetadataRetriever.METADATA_KEY_MIMETYPE).toString()
    } catch (_: Exception) {
    } finally {
        // The retriever is released on every path, including failure.
        mmr.release()
    }
    return mimeType
}

fun Context.saveGifToGallery(resource:File,lifecycleScope: LifecycleCoroutineScope) {
    val gifFile = File(
        IMHelper.get().getCachePath(),
        "/GIF_${System.currentTimeMillis()}.gif"
    )

    // File.copyTo does not overwrite by default and throws if the target exists. The timestamped
    // name keeps each call's copy distinct.
    resource.copyTo(gifFile)
    if (!gifFile.exists() || !gifFile.name.endsWith(".gif", ignoreCase = true)) {
        return
    }
    val values = ContentValues().apply {
        put(MediaStore.MediaColumns.DISPLAY_NAME, gifFile.name)
        put(MediaStore.MediaColumns.MIME_TYPE, "image/gif")
        put(MediaStore.MediaColumns.DATE_ADDED, System.currentTimeMillis() / 1000)
        put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis())
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
            // On API 29 and above, IS_PENDING = 1 hides the new row from other apps until the
            // write below finishes.
            put(MediaStore.MediaColumns.IS_PENDING,1)
        }
    }

    val contentResolver = contentResolver
    // A null result from insert skips to the run branch, which deletes the cache copy and shows
    // the error toast.
    val uri: Uri? = contentResolver.insert(
        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
        values
    )
    uri?.let {
        try {
            contentResolver.openOutputStream(it)?.use { outputStream ->
                FileInputStream(gifFile).use { inputStream ->
                    inputStream.copyTo(outputStream)
                }
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){
                // The values are cleared so that the update changes only IS_PENDING and makes the
                // image visible.
                values.clear()
                values.put(MediaStore.MediaColumns.IS_PENDING,0)
                contentResolver.update(uri,values,null,null)
            }

            // The scan callback deletes the cache copy and launches the success toast in
            // lifecycleScope, so the toast runs on that scope's main-thread dispatcher.
            MediaScannerConnection.scanFile(
                this,
                arrayOf(gifFile.absolutePath),
                arrayOf("image/gif")
            ) { path, uri ->
                Log.d("GifSave", "GIF扫描完成: $uri")
                gifFile.delete()
                lifecycleScope.launch {
                    ToastUtils.showShort(getString(R.string.ps_save_success)+getString(R.string.ps_photo_album) )
                }
            }

        } catch (e: Exception) {
            // On failure, both the cache copy and the half-written MediaStore row are removed.
            Log.e("GifSave", "保存GIF失败", e)
            gifFile.delete()
            contentResolver.delete(it, null, null)
            lifecycleScope.launch {
                ToastUtils.showShort(getString(R.string.ps_save_error))
            }
        }
    } ?: run {
        gifFile.delete()
        lifecycleScope.launch {
            ToastUtils.showShort(getString(R.string.ps_save_error))
        }
    }
}



/**
 * Gallery saves go through MediaStore, which needs the storage permission only before Android 10,
 * so this is true only there, while the permission is not yet granted.
 */
fun Context.needsStoragePermission(): Boolean =
    Build.VERSION.SDK_INT < Build.VERSION_CODES.Q &&
        ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED

/**
 * Saves the bitmap as a PNG, for which the quality value of 100 has no effect. It uses
 * Pictures/TimeStore on API 29 and above. This path does not set IS_PENDING.
 */
fun Activity.saveBitmapToGallery(bitmap: Bitmap,lifecycleScope: LifecycleCoroutineScope) {

    val timeStamp = System.currentTimeMillis()
    val imageName = "IMG_$timeStamp.png"

    val values = ContentValues().apply {
        put(MediaStore.Images.Media.TITLE, "IMG")
        put(MediaStore.Images.Media.DISPLAY_NAME, imageName)
        put(MediaStore.Images.Media.MIME_TYPE, "image/png")
        put(MediaStore.Images.Media.DATE_ADDED, System.currentTimeMillis() / 1000)
        put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis())
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            put(
                MediaStore.Images.Media.RELATIVE_PATH,
                Environment.DIRECTORY_PICTURES + "/TimeStore"
            )
        }
    }
    val resolver: ContentResolver? = contentResolver
    val uri:Uri? = resolver?.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,values)
    // If there is no resolver or the insert gave no URI, nothing is written and only the error
    // toast is shown.
    if (resolver!=null && uri!=null){
        try {
            resolver.openOutputStream(uri)?.use { outputStream ->
                bitmap.compress(Bitmap.CompressFormat.PNG,100,outputStream)
                outputStream.flush()
            }
            // Notifies observers of the new image's content URI after the stream is closed.
            resolver.notifyChange(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,uri.lastPathSegment),null)
            lifecycleScope.launch {
                ToastUtils.showShort(getString(R.string.ps_save_success)+getString(R.string.ps_photo_album) )
            }
        }catch (e:IOException){
            e.printStackTrace()
            resolver.delete(uri, null, null)
            lifecycleScope.launch {
                ToastUtils.showShort(getString(R.string.ps_save_error))
            }
        }
    }else{
        lifecycleScope.launch {
            ToastUtils.showShort(getString(R.string.ps_save_error))
        }
    }
}
