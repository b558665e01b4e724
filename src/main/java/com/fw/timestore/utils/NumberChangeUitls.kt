/*
 * Formats amounts as strings. It can place a decimal point three digits from the end, group
 * thousands with DecimalFormat, cut extra decimals without rounding up through BigDecimal
 * ROUND_DOWN, and shorten large values with K or M suffixes. The string-returning scale helpers
 * check whether Double.toString produced scientific notation and, if so, use
 * BigDecimal.toPlainString so that no exponent appears. convertNumberUnits builds on
 * scaleNumberStr, which builds on scaleNumber.
 */
package com.fw.timestore.utils

import android.annotation.SuppressLint
import java.math.BigDecimal
import java.text.DecimalFormat

object NumberChangeUitls {

    @SuppressLint("DefaultLocale")
    fun addDotsLastThree(original: String): String {
        // Treats the input as thousandths: "12345" gives "12.345". Shorter input is
        // zero-padded to three decimals: "5" gives "0.005".
        if (original.length <= 3) {
            return "0.${original.padStart(3, '0')}"
        }
        val forwardNumberStr = original.substring(0, original.length - 3)
        val lastThreeNumberStr = original.substring(original.length - 3)
        return "$forwardNumberStr.$lastThreeNumberStr"
    }

    fun addCommaDots(str: String): String {
        val bf = DecimalFormat()
        // Groups by three and always shows two decimals, rounding half-even: "1234.567" gives
        // "1,234.57".
        bf.applyPattern(",##0.00")
        return bf.format(str.toDouble())
    }

    fun addCommaDots1(str: String): String {
        val bf = DecimalFormat()
        // Same grouping with exactly three decimals: "1234.5" gives "1,234.500".
        bf.applyPattern(",##0.000")
        return bf.format(str.toDouble())
    }

    fun addCommaDots2(str: String): String {
        val bf = DecimalFormat()
        // Same grouping with exactly four decimals.
        bf.applyPattern(",##0.0000")
        return bf.format(str.toDouble())
    }

    fun addComma(str: String): String {
        val bf = DecimalFormat()
        // No decimals, with half-even rounding: "1234567.8" gives "1,234,568" and "1234.5" gives
        // "1,234".
        bf.applyPattern("#,###")
        return bf.format(str.toDouble())
    }

    fun formatWithCommas(number: Double): String {
        // Up to five decimals with trailing zeros dropped. Because no integer digit is required,
        // 1234.5 gives "1,234.5" and 0.5 gives ".5".
        val decimalFormat = DecimalFormat("#,###.#####") // 设置格式
        return decimalFormat.format(number)
    }

    fun formatWithCommasStr(str: String): String {
        val bf = DecimalFormat()
        bf.applyPattern("#,###.#####")
        return bf.format(str.toDouble())
    }

    fun countChar(str: String, c: Char): Int {        // c是要检索的字符;str是要检索的字符串
        var ret = 0    // ret表示出现次数
        var i = 0      // i表示当前遍历的是第几个字符
        // Returns 0 for an empty string.
        while (i < str.length) {
            if (str.get(i) == c)
                ret++
            i++
        }
        return ret
    }


    /**
     * BigDecimal.valueOf goes through Double.toString, so the decimal shown is the one cut.
     * ROUND_DOWN cuts toward zero: 2.789 at scale 2 gives 2.78, and -2.789 gives -2.78.
     */
    fun scaleNumber(originalNumber: Double, scale: Int): Double {
        // 使用截取方式，不进位
        return BigDecimal.valueOf(originalNumber)
            .setScale(scale, BigDecimal.ROUND_DOWN).toDouble()
    }

    fun scaleNumberStr(originalNumber: Double, scale: Int): String {
        // 正则表达式匹配科学计数法
        val scientificNotationPattern: String = "^-?\\d+(\\.\\d+)?[eE][-+]?\\d+" + "$"
        // 检查双精度浮点数是否为科学计数法表示
        @SuppressLint("DefaultLocale") val originalNumberStr: String =
            originalNumber.toString()
        // Double.toString uses exponent form for magnitudes below 0.001 or from 10^7 upward, for
        // example "1.2345678E7".
        val isScientificNotation: Boolean = originalNumberStr.matches(scientificNotationPattern
            .toRegex())
        var resultStr = ""
        if (isScientificNotation) {
            // 使用截取方式，不进位
            val resultNumber = BigDecimal.valueOf(originalNumber)
                .setScale(scale, BigDecimal.ROUND_DOWN)
            // toPlainString keeps the padded scale, so 1.2345678E7 at scale 2 gives "12345678.00".
            // The other branch returns a Double's toString, where 1.5 at scale 2 gives "1.5"
            // without the padding.
            resultStr = resultNumber.toPlainString()
        } else {
            resultStr = scaleNumber(originalNumber, scale).toString()
        }
        return resultStr
    }

    /**
     * Computes the same value as scaleNumber.
     */
    fun scaleNumberTruncate(originalNumber: Double, scale: Int): Double {
        // 使用截取方式，也就是舍弃多余小数点的数值 //不进位
        return BigDecimal.valueOf(originalNumber)
            .setScale(scale, BigDecimal.ROUND_DOWN).toDouble()
    }

    /**
     * Same behavior as scaleNumberStr, with the non-exponent case going through
     * scaleNumberTruncate.
     */
    fun scaleNumberTruncateStr(originalNumber: Double, scale: Int): String {
        // 正则表达式匹配科学计数法
        val scientificNotationPattern: String = "^-?\\d+(\\.\\d+)?[eE][-+]?\\d+" + "$"
        // 检查双精度浮点数是否为科学计数法表示
        @SuppressLint("DefaultLocale") val originalNumberStr: String =
            originalNumber.toString()
        val isScientificNotation: Boolean = originalNumberStr.matches(scientificNotationPattern
            .toRegex())
        var resultStr = ""
        if (isScientificNotation) {
            val resultNumber = BigDecimal.valueOf(originalNumber)
                .setScale(scale, BigDecimal.ROUND_DOWN)
            resultStr = resultNumber.toPlainString()
        } else {
            resultStr = scaleNumberTruncate(originalNumber, scale).toString()
        }
        return resultStr
    }

    // 保留五位小数点 --- 不进位 没有的补0
    fun keepFiveDecimal(originalNumber: Double): String {
        var resultNumber: Double = 0.0
        // 正则表达式匹配科学计数法
        val scientificNotationPattern: String = "^-?\\d+(\\.\\d+)?[eE][-+]?\\d+" + "$"
        // 检查双精度浮点数是否为科学计数法表示
        @SuppressLint("DefaultLocale") val originalNumberStr: String =
            originalNumber.toString()
        val isScientificNotation: Boolean = originalNumberStr.matches(scientificNotationPattern
            .toRegex())
        if (isScientificNotation) {
            val bd = BigDecimal.valueOf(originalNumber).setScale(5, BigDecimal.ROUND_DOWN)
            resultNumber = bd.toDouble()
        } else {
            resultNumber = scaleNumber(originalNumber, 5)
        }
        // The 0.00000 pattern forces a leading zero and exactly five decimals. For example,
        // 0.00001234, shown by toString as 1.234E-5, is cut to 0.00001 and formats as "0.00001",
        // and 3.1 gives "3.10000".
        val df = DecimalFormat("0.00000")
        return df.format(resultNumber)
    }

    fun convertNumberUnits(originalNumber: Double, scale: Int): String? {
        var result: String? = null
        // Both thresholds are strict, so exactly 1,000,000 takes the K branch and becomes
        // "1000.0K" at scale 2, while 2,500,000 at scale 1 gives "2.5M". Negative values never get
        // a suffix, and the result is never null.
        if (originalNumber > 1000000.0) {
            result = scaleNumberStr(originalNumber / 1000000, scale) + "M"
        } else if (originalNumber > 1000.0) {
            result = scaleNumberStr(originalNumber / 1000, scale) + "K"
        } else {
            result = scaleNumberStr(originalNumber, scale)
        }
        return result
    }
}
