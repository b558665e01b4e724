/*
 * Converts between date strings, Date objects and epoch timestamps, and builds relative labels
 * such as minutes or hours ago. The SimpleDateFormat helpers build a fresh formatter on each call
 * and catch parse failures, returning null or 0 instead of throwing. The LocalDate and Instant
 * helpers let parse exceptions reach the caller, and getDatesBetween throws on a reversed range.
 * Both getTimeShowByRules variants follow one ladder: age in minutes first, then same calendar
 * day, then same year. The day and year checks are done by the private getDateIsToday and
 * getDateInCurrentYear, in the device's default time zone.
 */
package com.fw.timestore.utils

import android.content.Context
import com.fw.timestore.R
import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * <pre>
 *     desc   : 时间相关工具类
 * </pre>
 */
object TSDateUtils {

    /**
     * 将Date按指定格式转换为 String
     *
     * @param date   日期
     * @param format 日期格式
     * @return 格式化后的日期字符串
     */
    fun getTime(date: Date, format: String): String? {
        // No Locale is passed, so the default locale applies. A malformed pattern makes this
        // constructor throw, and nothing here catches it.
        val sdf = SimpleDateFormat(format)
        return sdf.format(date)
    }
    /**
     * 将 "yyyy-MM-dd HH:mm:ss" 格式的时间字符串转换为毫秒时间戳字符串
     */
    fun getLongTime(timeString: String?): String? {
        // The text is read in the device's default time zone, so the same string gives different
        // millisecond values on devices set to different zones.
        val df = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        try {
            val date: Date = df.parse(timeString)
            // The result is the epoch milliseconds written as decimal text, not a formatted date.
            return date.getTime().toString()
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        // Reached only after a ParseException, so malformed text gives null to the caller rather
        // than an exception.
        return null
    }

    fun getTimeMillis(dateStr: String, dataFormat: String): Long {
        val simpleDateFormat = SimpleDateFormat(dataFormat, Locale.getDefault())
        return try {
            // Any exception during parsing maps to 0, which the caller cannot tell apart from the
            // epoch instant itself. The formatter is built before the try, so a bad pattern still
            // throws.
            simpleDateFormat.parse(dateStr).time
        } catch (e: Exception) {
            e.printStackTrace()
            0
        }
    }

    fun getStrTime(time: Long, format: String): String? {
        // time 单位为秒
        val sdf = SimpleDateFormat(format, Locale.getDefault())
        // Seconds are widened to milliseconds here. For example, time 90 becomes Date(90000),
        // which is 90 seconds after the epoch.
        val date = Date(time * 1000)
        return sdf.format(date)
    }

    fun convertISO8601ToTimestamp(iso8601String: String?): Long {
        var timestamp: Long = 0
        val dateFormat =
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX", Locale.getDefault())
        // XXX reads an offset such as +08:00 or Z from the text, and that offset fixes the
        // instant. The UTC zone only fills in when no offset is parsed. Text without the .SSS
        // milliseconds fails to parse and leaves timestamp at 0.
        dateFormat.timeZone = TimeZone.getTimeZone("UTC")
        try {
            val date: Date = dateFormat.parse(iso8601String)
            timestamp = date.time
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return timestamp
    }

    /**
     * Year, month and day-of-month must all match in the default zone, so the same month and day
     * in another year gives false.
     */
    private fun getDateIsToday(timeStamp: Long): Boolean {
        val nowCalendar = Calendar.getInstance()
        val otherCaledar = Calendar.getInstance()
        otherCaledar.timeInMillis = timeStamp
        val nowYear = nowCalendar[Calendar.YEAR]
        val nowMonth = nowCalendar[Calendar.MONTH]
        val nowDay = nowCalendar[Calendar.DAY_OF_MONTH]
        val otherYear = otherCaledar[Calendar.YEAR]
        val otherMonth = otherCaledar[Calendar.MONTH]
        val otherDay = otherCaledar[Calendar.DAY_OF_MONTH]
        return nowYear == otherYear && nowMonth == otherMonth && nowDay == otherDay
    }

    /**
     * Only the year number is compared, so two instants minutes apart across New Year count as
     * different years.
     */
    private fun getDateInCurrentYear(timeStamp: Long): Boolean {
        val nowCalendar = Calendar.getInstance()
        val otherCaledar = Calendar.getInstance()
        otherCaledar.timeInMillis = timeStamp
        val nowYear = nowCalendar[Calendar.YEAR]
        val otherYear = otherCaledar[Calendar.YEAR]
        return nowYear == otherYear
    }

    /**
     * show动态时间格式，
     * 例如 X 分钟前  X 小时前 X年X月X日
     *
     * @param timeStamp ISO8601格式的时间
     * @return String
     */
    fun getTimeShowByRulesForISO8601(timeStamp: String, mContext: Context): String? {
        var timeFormat = ""
        if (timeStamp.length > 0) {
            // If parsing fails, the timestamp is 0, so the age is measured from the epoch and the
            // result falls into the other-year branch.
            val timeDifferenceCount  =
                System.currentTimeMillis() - convertISO8601ToTimestamp(timeStamp)
            //当前时间和发贴时时间差，以分钟为单位
            val minuteInterval = (timeDifferenceCount / (1000 * 60))
            // Only more than 60 minutes reaches the hour branch; exactly 60 shows as 60 minutes
            // ago. Two to 60 minutes gives the minute label. One minute or less, including future
            // times with a negative difference, gives just_now. For example, 125 minutes floors to
            // hoursInterval 2.
            if (minuteInterval > 60) {
                //以小时为单位
                val hoursInterval = minuteInterval / 60
                // Hours-ago is used only when the post falls on today's date. A post 3 hours old
                // from before midnight goes on to the year check.
                timeFormat = if (getDateIsToday(
                        convertISO8601ToTimestamp(
                            timeStamp
                        )
                    )
                ) {
                    // The count is passed as text, so the resource's placeholder receives a
                    // String.
                    String.format(mContext.getString(R.string.hour_ago), hoursInterval.toString())
                }
                //本年
                else if (getDateInCurrentYear(
                        convertISO8601ToTimestamp(
                            timeStamp
                        )
                    )
                ) {
                    // The original ISO 8601 string, not the parsed milliseconds, is handed to
                    // UiUtils.formatDateTimeType3.
                    UiUtils.formatDateTimeType3(timeStamp).toString()
                }
                //其他年
                else {
                    UiUtils.formatDateTimeType2(timeStamp).toString()
                }
            } else if (minuteInterval > 1) {
                timeFormat = String.format(mContext.getString(R.string.minute_ago), minuteInterval.toString())
            } else {
                //1分钟以内
                timeFormat = mContext.getString(R.string.just_now)
            }
        }
        return timeFormat
    }


    /**
     * show动态时间格式，
     * 例如 X 分钟前  X 小时前 X年X月X日
     *
     * @param timeStamp
     * @return String
     */
    fun getTimeShowByRules(timeStamp: String, mContext: Context): String {
        var timeFormat = ""
        if (timeStamp.isNotEmpty()) {
            // Same ladder as getTimeShowByRulesForISO8601, but the string is converted with
            // TimeFormatUtils.dateToStamp, and the same-year case uses
            // UiUtils.formatDateTimeType7.
            val timeDifferenceCount =
                System.currentTimeMillis() - TimeFormatUtils.dateToStamp(timeStamp)
            //当前时间和发贴时时间差，以分钟为单位
            val minuteInterval = timeDifferenceCount / (1000 * 60)
            if (minuteInterval > 60) {
                //以小时为单位
                val hoursInterval = minuteInterval / 60
                timeFormat = if (getDateIsToday(TimeFormatUtils.dateToStamp(timeStamp))) {
                    String.format(mContext.getString(R.string.hour_ago), hoursInterval.toString())
                }
                //本年
                else if (getDateInCurrentYear(TimeFormatUtils.dateToStamp(timeStamp))) {
                    UiUtils.formatDateTimeType7(timeStamp).toString()
                }
                //其他年
                else {
                    // Entries from earlier or later years are shown as the raw input string,
                    // unformatted.
                    timeStamp
                }
            } else if (minuteInterval > 1) {
                timeFormat = String.format(mContext.getString(R.string.minute_ago), minuteInterval.toString())
            } else {
                //1分钟以内
                timeFormat = mContext.getString(R.string.just_now)
            }
        }
        return timeFormat
    }

    /**
     * 时间转时间戳
     * @param dateTime yyyy-MM-dd"T"HH:mm:ss"Z"格式的日期时间
     * @return Unix时间戳（单位：毫秒）
     */
    fun dateTimeZToTimestamp(dateTime:String):Long{
        // The quoted 'Z' is a literal that must appear in the text and is not read as an offset.
        // The UTC zone set next makes the fields count as UTC. Text with fractional seconds or a
        // numeric offset fails at that position and returns 0.
        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'")
        sdf.timeZone = TimeZone.getTimeZone("UTC")
        var timestamp: Long = 0
        try {
            // 将字符串转为Date对象
            val date = sdf.parse(dateTime)
            // 获取Unix时间戳（单位：毫秒）
              timestamp = date.time
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return timestamp
    }

    //  2024-03-14T17:00:00.000Z 秒
    fun dateTimesxZToSecondTimestamp(dateTime:String):Long{
        // 使用Instant.parse解析ISO 8601格式的日期时间字符串
        val instant = Instant.parse(dateTime)
        // 将解析得到的Instant对象转换为时间戳（以秒为单位）
        val timestamp = instant.epochSecond
        instant.toEpochMilli()
        // Instant.parse throws DateTimeParseException on text it cannot read, and nothing here
        // catches it. epochSecond drops the fraction, so 17:00:00.999Z gives the same value as
        // 17:00:00Z.
        return timestamp
    }

    /**
     * 是否是今天
     * @param timestamp 时间戳单位 毫秒
     * @return Boolean
     */
    fun isToday(timestamp: Long): Boolean {
        // 获取当前日期和时间戳日期的系统默认时区
        val currentDate = System.currentTimeMillis()
        // Both instants become LocalDate in the same zone, so the answer follows the device's
        // current zone. An instant at 23:30 UTC falls on the next day for a device at UTC+1.
        val timestampInstant = Instant.ofEpochMilli(timestamp)
        val currentInstant = Instant.ofEpochMilli(currentDate)

        // 使用ZoneId.systemDefault()获取系统默认时区
        val zoneId = ZoneId.systemDefault()

        // 判断时间戳的日期是否与当前日期相同
        return timestampInstant.atZone(zoneId).toLocalDate() == currentInstant.atZone(zoneId).toLocalDate()
    }

    /**
     * 根据规则生成日期
     * @param aipData 频率： 1->每周 2->每两周 3->每月
     * @param aipWeek 日期
     * @param aipTime 时间（小时）
     * @return String 格式为 yyyy-M-d HH:00
     */
    fun getDateFromRegular(aipData: Int, aipWeek: Int, aipTime: Int): String {
        //创建一个 Calendar 用来控制时间
        val calendar: Calendar = Calendar.getInstance()
        // Hours below 10 get a leading zero. Values are not range-checked, so 25 yields "25:00".
        val time: String = if (aipTime < 10) {
            "0$aipTime:00"
        } else {
            "$aipTime:00"
        } //获取当前在一周中是在第几天（周一为1，周日为7）
        // Calendar numbers days Sunday=1 to Saturday=7. Subtracting 1 and mapping 0 to 7 gives
        // Monday=1 to Sunday=7, the numbering aipWeek is compared against.
        var todayindex = calendar.get(Calendar.DAY_OF_WEEK) - 1
        if (todayindex == 0) {
            todayindex = 7
        }
        when (aipData) {
            // A target day later this week is reached directly; today or an earlier day wraps into
            // next week. On Wednesday (3) with aipWeek 1, 1-3+7 = 4 days ahead gives next Monday.
            // With aipWeek 3 it is 7 days ahead, never today.
            1 ->
                if (aipWeek > todayindex) {
                    calendar.add(Calendar.DATE, aipWeek - todayindex)
                } else {
                    calendar.add(Calendar.DATE, aipWeek - todayindex + 7)
                }
            // Same as weekly, but the wrap adds 14. On Wednesday with aipWeek 1 the result is 12
            // days ahead, while a later day this week is still reached without the extra week.
            2 ->
                if (aipWeek > todayindex) {
                    calendar.add(Calendar.DATE, aipWeek - todayindex)
                } else {
                    calendar.add(Calendar.DATE, aipWeek - todayindex + 14)
                }
            // Monthly: next month on day aipWeek. For example, March 10 with aipWeek 5 goes to
            // April 10, then the day is set to give April 5 (a day past the month's end gives its last day).
            3 -> {
                calendar.add(Calendar.MONTH, 1)
                calendar.set(Calendar.DAY_OF_MONTH, minOf(aipWeek, calendar.getActualMaximum(Calendar.DAY_OF_MONTH)))
            }
            else -> {
            }
        }
        // For any other aipData value the calendar stays on today. Month is zero-based in
        // Calendar, hence the +1. Month and day are not zero-padded, so April 5 prints as 4-5.
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH) + 1
        val dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH)
        return "$year-$month-$dayOfMonth $time"
    }

    /**
     * 将某天前的所有日期，包括当天，存储到List<String> 返回
     * @param endDateStr yyyy-MM-dd格式的日期字符串
     * @param daysAgo 当前日期前的天数
     * @return String类型的List<String> 日期列表
     */
    fun getDatesFromDaysAgo(endDateStr: String, daysAgo: Long): List<String> {
        // Text that does not fit yyyy-MM-dd throws DateTimeParseException to the caller.
        val endDateParsed =
            LocalDate.parse(endDateStr, DateTimeFormatter.ofPattern("yyyy-MM-dd"))
        // The range includes both ends, so daysAgo 2 yields three dates ending at endDateStr.
        // daysAgo 0 yields only that date, and a negative value puts the start after the end,
        // giving an empty list.
        val startDate = endDateParsed.minusDays(daysAgo)
        val dates = mutableListOf<String>()
        //循环输出，将当前时间前几天转为String日期存储到List<String>
        var currentDate = startDate
        while (!currentDate.isAfter(endDateParsed)) {
            val formattedDate = currentDate.format(DateTimeFormatter.ofPattern("yyyy-MM-dd"))
            dates.add(formattedDate)
            currentDate = currentDate.plusDays(1)
        }
        return dates
    }

    /**
     * 两个时间字符串（日期）：yyyy-MM-dd表示 传入开始时间、结束时间  生成 当中的所有日期，包括当天
     * @param startDateStr 开始日期 yyyy-MM-dd
     * @param endDateStr   结束日期 yyyy-MM-dd
     * @return 传入开始时间与结束时间 所有的日期
     */
    fun getDatesBetween(startDateStr: String, endDateStr: String): List<String> {
        // Equal start and end give a single date. A reversed range fails the require check with
        // IllegalArgumentException before any list is built.
        val startDate = LocalDate.parse(startDateStr, DateTimeFormatter.ofPattern("yyyy-MM-dd"))
        val endDate = LocalDate.parse(endDateStr, DateTimeFormatter.ofPattern("yyyy-MM-dd"))
        // 防止传入的时间，开始时间比结束时间要晚
        require(!startDate.isAfter(endDate)) { "开始时间不能晚于结束时间" }
        val dates = mutableListOf<String>()
        var currentDate = startDate
        while (!currentDate.isAfter(endDate)) {
            val formattedDate = currentDate.format(DateTimeFormatter.ofPattern("yyyy-MM-dd"))
            dates.add(formattedDate)
            currentDate = currentDate.plusDays(1)
        }
        return dates
    }

    /**
     * yyyy-MM-dd （2024-04-03） 转 MM/dd/yyyy
     * 旧格式转新格式
     */
    fun convertDateFormatOld(input: String): String? {
        val inputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        val outputFormat = SimpleDateFormat("MM/dd/yyyy", Locale.US)
        // Strict parsing rejects out-of-range fields such as month 13 instead of rolling them
        // over. Any exception makes the method return null.
        inputFormat.isLenient = false
        return try {
            val date = inputFormat.parse(input)
            date?.let {
                outputFormat.format(date)
            }
        } catch (e: Exception) {
            null
        }
    }

    /**
     * "yyyy-MM-dd'T'HH:mm:ss" （2024-04-03T09:34:42） 转 "yyyy-MM-dd HH:mm:ss"
     * 旧格式转新格式
     */
    fun formatTimeOld(input: String): String? {
        // This parser keeps the default lenient mode, so day 32 rolls into the next month instead
        // of failing. Text after the seconds, such as .000Z, is left unread. Input and output
        // share the default zone, so the clock time is unchanged.
        val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)
        val outputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
        return try {
            val date = inputFormat.parse(input)
            date?.let {
                outputFormat.format(date)
            }
        } catch (e: Exception) {
            null
        }
    }

}
