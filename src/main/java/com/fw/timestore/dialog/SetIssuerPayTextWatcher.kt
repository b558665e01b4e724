/*
 * Keeps a money field to at most two decimals. A leading dot or a second dot clears the whole
 * field instead of removing the extra character, and longer fractions are cut off in place.
 * Nothing outside the field is changed.
 */
package com.fw.timestore.dialog

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import com.fw.timestore.utils.NumberChangeUitls

/**
 * etNumber is the field cleared on rejected input.
 */
internal class SetIssuerPayTextWatcher(
    private val etNumber: EditText,
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable) {
        val curr = s.toString()
        if (curr.isEmpty() ) {
            etNumber.text.clear()
            return
        }
        // A leading dot wipes the whole entry, so the field never starts with a fraction.
        if (curr.startsWith(".")) {
            etNumber.text.clear()
            return
        }

        // 整个数字字符串里面包含了多少个小数点
        val countDot: Int = NumberChangeUitls.countChar(curr, '.')

        // 超过一个小数点, 不往下起继续了
        if (countDot > 1) {
            // A second dot discards everything typed, not just the extra dot.
            etNumber.text.clear()
            return
        }

        val hasFraction: Boolean = curr.contains(".")
        // Example "12.345": dotPosition 2, countAfterDot 6 - 2 - 1 = 3, which is above 2, so index
        // 5 and "12.34" remains.
        val dotPosition: Int = curr.indexOf('.')

        // 数字字符串, 所有小数点后的长度
        val countAfterDot: Int = curr.length - dotPosition - 1

        // 超过有效位数, 截断
        if (hasFraction && countAfterDot > 2) {
            // 非有效部分的首个位置
            val index = dotPosition + 3

            // 把非有效部分的字符都删除, 注意: 这里最后位置是 s.length, 而不是 curr.length
            // 因为删除只会引起 s 的变化, curr 是固定不变的
            s.delete(index, s.length)
            s.toString()
        }
    }
}
