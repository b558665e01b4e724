/*
 * Holds the character counts for a string and works out percentages from them when it is
 * constructed.
 */
package com.fw.timestore.utils

/**
 * 语言比例数据类
 */
data class LanguageRatio(
    val chineseCount: Int,
    val englishCount: Int,
    val otherCount: Int,
    val totalCount: Int
) {
    /**
     * Chinese and English are shares of Han plus letters only, so they sum to 100 when either
     * exists. For example, "ab中!" gives 33.3 and 66.7, while otherRatio is 1 of 4, which is 25.0.
     */
    val chineseRatio: Double = if (totalCount - otherCount > 0) (chineseCount.toDouble() / (totalCount-otherCount) * 100) else 0.0
    val englishRatio: Double = if (totalCount - otherCount > 0) (englishCount.toDouble() / (totalCount-otherCount) * 100) else 0.0
    val otherRatio: Double = if (totalCount > 0) (otherCount.toDouble() / (totalCount) * 100) else 0.0

    override fun toString(): String {
        return "中文: $chineseCount (${String.format("%.1f", chineseRatio)}%), " +
               "英文: $englishCount (${String.format("%.1f", englishRatio)}%), " +
               "其他: $otherCount (${String.format("%.1f", otherRatio)}%), " +
               "总计: $totalCount"
    }
}
