/*
 * Holds stateless helpers for UI code: trimming zero fractions off numbers, rewriting timestamp
 * strings from one fixed pattern into another, copying text to the clipboard, guessing a file's
 * MIME type, checking night mode, matching ids against values from SharedPreferenceUtils, and
 * drawing a round text badge. The functions are independent and keep no state between calls. Each
 * date function builds new formatters on every call. The SimpleDateFormat converters work in the
 * device's default time zone and locale, while the DateTimeFormatter ones use zone-less
 * LocalDateTime values.
 */
package com.fw.timestore.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.net.Uri
import android.webkit.MimeTypeMap
import androidx.appcompat.app.AppCompatDelegate
import java.io.File
import java.text.DecimalFormatSymbols
import java.text.SimpleDateFormat
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

object UiUtils {
    /**
     * Rounds to two places in the default locale, then drops the fraction only when it is exactly
     * zero: 3.0 gives "3.00" and then "3", 3.456 gives "3.46", and 3.5 stays "3.50". The suffix
     * check uses the locale's own decimal separator, so "3,00" in a comma locale also becomes "3".
     */
    fun formatDouble(number: Double):String{
        var formattedNumber = String.format("%.2f", number)
        if (formattedNumber.endsWith("${DecimalFormatSymbols.getInstance().decimalSeparator}00")) {
            formattedNumber = formattedNumber.substring(0, formattedNumber.length - 3)
        }
        return formattedNumber
    }

    /**
     * Rounds to three places and drops the separator and zeros only when all three digits are
     * zero: 2.0 gives "2.000" and then "2", while 2.5 keeps "2.500".
     */
    fun formatDouble2(number: Double):String{
        var formattedNumber = String.format("%.3f", number)
        if(formattedNumber.endsWith("${DecimalFormatSymbols.getInstance().decimalSeparator}000")){
            return formattedNumber.substring(0, formattedNumber.length - 4)
        }
        if (formattedNumber.endsWith(".00")) {
            return formattedNumber.substring(0, formattedNumber.length - 3)
        }
        if (formattedNumber.endsWith(".0")) {
            formattedNumber = formattedNumber.substring(0, formattedNumber.length - 2)
        }
        return formattedNumber

    }

    /**
     * Works on an already formatted string and recognises only a literal dot followed by one to
     * five zeros as the whole tail: "5.000" gives "5", while "5.50" and "5.000000", with six
     * zeros, come back unchanged.
     */
    fun formatDouble3(formattedNumber: String): String {
        return when {
            formattedNumber.endsWith(".00000") -> formattedNumber.substring(0, formattedNumber.length - 6)
            formattedNumber.endsWith(".0000") -> formattedNumber.substring(0, formattedNumber.length - 5)
            formattedNumber.endsWith(".000") -> formattedNumber.substring(0, formattedNumber.length - 4)
            formattedNumber.endsWith(".00") -> formattedNumber.substring(0, formattedNumber.length - 3)
            formattedNumber.endsWith(".0") -> formattedNumber.substring(0, formattedNumber.length - 2)
            else -> formattedNumber
        }
    }

    /**
     * SimpleDateFormat.parse throws ParseException when the start of the text doesn't match the
     * pattern, and Kotlin doesn't force callers to catch it. Input and output share the default
     * zone, so the clock time passes through unshifted: 09:05:00 prints as 09:05 followed by
     * day/month.
     */
    fun formatDateTimeType1(inputDateTimeStr: String): String {
        val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
        val inputDate = inputFormat.parse(inputDateTimeStr)
        val outputFormat = SimpleDateFormat("HH:mm dd/MM")
        return outputFormat.format(inputDate)
    }

    fun formatDateTimeType2(inputDateTimeStr: String): String {
        // The XXX field reads an offset such as +07:00 or Z, so the instant is converted into the
        // device's zone before printing. The same input can therefore show different clock times
        // on devices set to different zones.
        val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX")
        val inputDate = inputFormat.parse(inputDateTimeStr)
        val outputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        return outputFormat.format(inputDate)
    }

    fun formatDateTimeType3(inputDateTimeStr: String): String {
        // Uses the same offset-aware parse as formatDateTimeType2, but the year is left out of the
        // output.
        val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX")
        val inputDate = inputFormat.parse(inputDateTimeStr)
        val outputFormat = SimpleDateFormat("MM-dd HH:mm:ss")
        return outputFormat.format(inputDate)
    }

    fun formatDateTimeType4(inputDateTimeStr: String): String {
        // The date part is parsed but only the time of day is printed.
        val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
        val inputDate = inputFormat.parse(inputDateTimeStr)
        val outputFormat = SimpleDateFormat("HH:mm:ss")
        return outputFormat.format(inputDate)
    }

    fun formatDateTimeType5(inputDateTimeStr: String): String {
        val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
        val inputDate = inputFormat.parse(inputDateTimeStr)
        val outputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        return outputFormat.format(inputDate)
    }

    fun formatDateTimeType6(inputDateTimeStr: String): String {
        // LocalDateTime.parse needs the whole string to match and throws DateTimeParseException
        // otherwise. No zone is applied, so the time is never shifted.
        val inputFormat = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
        val outputFormat = DateTimeFormatter.ofPattern("MM-dd HH:mm")
        return LocalDateTime.parse(inputDateTimeStr, inputFormat).format(outputFormat)
    }

    fun formatDateTimeType7(inputDateTimeStr: String): String {
        val inputFormat = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
        val outputFormat = DateTimeFormatter.ofPattern("MM-dd HH:mm:ss")
        return LocalDateTime.parse(inputDateTimeStr, inputFormat).format(outputFormat)
    }

    fun formatDateTimeType8(inputDateTimeStr: String): String {
        val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
        val inputDate = inputFormat.parse(inputDateTimeStr)
        // Hours are parsed but not printed; only the date survives.
        val outputFormat = SimpleDateFormat("dd/MM/yyyy")
        return outputFormat.format(inputDate)
    }

    fun formatDateTimeType9(inputDateTimeStr: String): String {
        val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
        val inputDate = inputFormat.parse(inputDateTimeStr)
        val outputFormat = SimpleDateFormat("MM-dd")
        return outputFormat.format(inputDate)
    }

    fun formatDateTimeType10(inputDateTimeStr: String): String {
        val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
        val inputDate = inputFormat.parse(inputDateTimeStr)
        val outputFormat = SimpleDateFormat("yyyy.MM.dd")
        return outputFormat.format(inputDate)
    }

    fun formatDateTimeType11(inputDateTimeStr: String): String {
        // The milliseconds are required in the input but are not shown. No offset is read, so a
        // trailing zone marker is left unparsed and the time is taken in the default zone.
        val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS")
        val inputDate = inputFormat.parse(inputDateTimeStr)
        val outputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        return outputFormat.format(inputDate)
    }

    fun formatDateTimeType12(inputDateTimeStr: String): String {
        // Because the parse is offset-aware, a time near midnight can print a different date from
        // the one written in the input.
        val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX")
        val inputDate = inputFormat.parse(inputDateTimeStr)
        val outputFormat = SimpleDateFormat("yyyy-MM-dd")
        return outputFormat.format(inputDate)
    }

    fun copyTobord( context: Context,text:String){
        // The new ClipData, with the fixed label "label", replaces whatever the primary clip held.
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip: ClipData = ClipData.newPlainText("label", text)
        clipboard.setPrimaryClip(clip)
    }

    fun getMimeType(file: File): String {
        // The extension is taken from the file's URI string. Both a missing extension and one
        // without a registered type fall back to "image/jpeg".
        val extension = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(file).toString())
        return if (!extension.isNullOrEmpty()) {
            MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension) ?: "image/jpeg"
        } else {
            "image/jpeg"  // Default to image/jpeg if the extension is not found
        }
    }

    /**
     * Reads AppCompat's app-wide default night mode. Under FOLLOW_SYSTEM it checks the system
     * configuration from Resources.getSystem(), not an Activity's. Any mode other than
     * FOLLOW_SYSTEM or YES gives false.
     */
    fun isDarkMode(): Boolean {
        val darkMode = AppCompatDelegate.getDefaultNightMode()
        return if (darkMode == AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM) {
            // Check the system settings
            val currentNightMode = Resources.getSystem().configuration.uiMode and
                    Configuration.UI_MODE_NIGHT_MASK
            currentNightMode == Configuration.UI_MODE_NIGHT_YES
        } else {
            darkMode == AppCompatDelegate.MODE_NIGHT_YES
        }
    }

    /**
     * Plain equality against the value read through SharedPreferenceUtils on each call; isTsUid
     * below does the same for the uid.
     */
    fun isTsIssuerId(issuerId: Long?): Boolean {
        if(issuerId == SharedPreferenceUtils.getTSIssuerId()) return true else return false
    }
    fun isTsUid(uid: String?): Boolean {
        if(uid == SharedPreferenceUtils.getTSUid()) return true else return false
    }
    fun generateTextBitmap(
        text: String,
        size: Int,
        padding: Int,
        bgColor: Int = Color.parseColor("#f6921a") // màu bạn chọn
    ): Bitmap {
        // Empty text becomes "?" so the measured bounds aren't empty. Text made only of spaces can
        // still measure zero wide.
        val safeText = if (text.isEmpty()) "?" else text

        val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.WHITE
            textSize = size.toFloat()
            textAlign = Paint.Align.LEFT
        }

        val textBounds = Rect()
        textPaint.getTextBounds(safeText, 0, safeText.length, textBounds)

        val textWidth = textBounds.width()
        val textHeight = textBounds.height()

        // The bitmap is the text bounds plus padding on each side, so 40x30 bounds with padding 10
        // give 60x50. If either side comes out zero or less, Bitmap.createBitmap throws
        // IllegalArgumentException.
        val bitmapWidth = textWidth + 2 * padding
        val bitmapHeight = textHeight + 2 * padding

        val bitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)

        // --- Vẽ hình tròn ---
        val circlePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = bgColor
        }
        val cx = bitmapWidth / 2f
        val cy = bitmapHeight / 2f
        // The radius is half the shorter side: for 60x50 it is 25, centred at (30, 25). Wider text
        // spills past the circle onto the bitmap's transparent corners.
        val radius = minOf(bitmapWidth, bitmapHeight) / 2f
        canvas.drawCircle(cx, cy, radius, circlePaint)

        // --- Vẽ text ---
        val x = (bitmapWidth - textWidth) / 2f
        // drawText places the baseline, so (H + textHeight) / 2 centres the bounds vertically only
        // if they end at the baseline. For 60x50 with text 40 wide and 30 high, x is 10 and y is
        // 40.
        val y = (bitmapHeight + textHeight) / 2f
        canvas.drawText(safeText, x, y, textPaint)

        return bitmap
    }


}
