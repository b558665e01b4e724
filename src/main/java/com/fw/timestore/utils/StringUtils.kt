/*
 * Stateless string helpers: one trims trailing zeros from decimal strings, one scatters eight
 * random letters or digits into the current millisecond timestamp, and one validates phone numbers
 * for a region with libphonenumber.
 */
package com.fw.timestore.utils

import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.hyphenate.util.EMLog
import kotlin.random.Random

object StringUtils {
    // 去掉小数字符串末尾多余的0和小数点
    fun stringToIntegerStr(str: String?): String? {
        // A null input gives an empty string, not null.
        str ?: return ""
        // Without this check, integer strings such as "100" would lose their zeros.
        if (!str.contains('.')) {
            return str
        }
        // "12.500" becomes "12.5", and "3.00" becomes "3".
        return str.trimEnd('0').trimEnd('.')
    }

    fun getUniqueName(): String {
        val currentTime = System.currentTimeMillis().toString().toMutableList()
        val charsList = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ"
        repeat(8) {
            val randomChar =
                charsList[Random.nextInt(0, charsList.length)]
            val randomPosition =
                Random.nextInt(0, currentTime.size + 1)
            currentTime.add(randomPosition, randomChar)
        }
        return currentTime.joinToString("")
    }

    fun isPhoneNumberValid(phone: String, countryCode: String): Boolean {
        val phoneNumberUtil = PhoneNumberUtil.getInstance()
        return try {
            // 解析电话号码
            val phoneNumber = phoneNumberUtil.parse(phone, countryCode)
            // 校验电话号码是否有效
            phoneNumberUtil.isValidNumber(phoneNumber)
        } catch (e: NumberParseException) {
            // 解析失败说明电话号码格式错误
            EMLog.e("EMLog", "isPhoneNumberValid:$e")
            // Only parse failures are logged; a number that parses but is invalid returns false
            // silently.
            false
        }
    }
}
