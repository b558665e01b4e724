/*
 * Sorts each character of a string as Han, ASCII letter or other, then turns the counts into a
 * LanguageRatio that the dominance checks test against fixed thresholds. Every check rescans the
 * whole string.
 */
package com.fw.timestore.utils

/**
 * 判断字符是否为中文
 */
fun Char.isChinese(): Boolean {
    // Works per UTF-16 char, so a Han character outside the Basic Multilingual Plane splits into
    // two surrogates that are not HAN and are counted as other.
    return Character.UnicodeScript.of(this.toInt()) == Character.UnicodeScript.HAN
}

/**
 * 计算字符串中中文字符的数量
 */
fun String.countChinese(): Int {
    var count = 0
    for (char in this) {
        if (char.isChinese()) {
            count++
        }
    }
    return count
}

/**
 * 计算字符串中英文字符的数量
 */
fun String.countEnglish(): Int {
    var count = 0
    for (char in this) {
        if (char.isEnglish()) {
            count++
        }
    }
    return count
}

/**
 * 计算字符串中中英文的比例
 * @return LanguageRatio 包含中文、英文、其他字符的数量和比例
 */
fun String.calculateLanguageRatio(): LanguageRatio {

    var chineseCount = 0
    var englishCount = 0
    var otherCount = 0

    for (char in this) {
        when {
            // Han is tested first, and the English test accepts only ASCII letters, so digits,
            // spaces, punctuation and full-width letters all count as other.
            char.isChinese() -> chineseCount++
            char.isEnglish()-> englishCount++
            else -> otherCount++
        }
    }

    return LanguageRatio(
        chineseCount = chineseCount,
        englishCount = englishCount,
        otherCount = otherCount,
        totalCount = this.length
    )
}

/**
 * 判断字符串是否主要包含中文(中文占比不低于60%)
 */
fun String.isChineseDominant(): Boolean {
    val ratio = calculateLanguageRatio()
    // The 60 threshold applies to Han plus letters only, so "中文ab" scores 50.0 and returns false
    // however much punctuation surrounds it.
    return ratio.chineseRatio >= 60.0
}

/**
 * 判断字符串是否主要包含英文(英文占比不低于60%)
 */
fun String.isEnglishDominant(): Boolean {
    val ratio = calculateLanguageRatio()
    return ratio.englishRatio >= 60.0
}

/**
 * 判断字符串是否为纯英文(英文占比为100%)
 */
fun String.isAllEnglish(): Boolean {
    val ratio = calculateLanguageRatio()
    // True when there is at least one letter and no Han character. For example, "Hello 123" gives
    // 5 of 5, which is 100.0, while an empty or digits-only string gives 0.0 and returns false.
    return ratio.englishRatio == 100.0
}

/**
 * 返回字符串的语言占比描述
 */
fun String.isEnglish(): String {
    // Returns the LanguageRatio description text rather than a Boolean.
    val ratio = calculateLanguageRatio()
    return ratio.toString()
}

/**
 * 判断字符是否为英文(字母)
 */
fun Char.isEnglish(): Boolean {
    return (this in 'A'..'Z') || (this in 'a'..'z')
}
