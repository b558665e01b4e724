/*
 * Guards the second field of the pair, mirroring SetAdditionalOneTextWatcher but writing
 * BottomDialogUtils.SetAdditionalTwoYn. The flag is cleared on empty text and set otherwise, and
 * the shared buy button is enabled only when both flags are true. Decimals past the fourth are cut
 * off in place.
 */
package com.fw.timestore.dialog

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView
import com.fw.timestore.R

/**
 * etTime is the field cleared when the input begins with a dot; tvNowBuy is the same button that
 * the first watcher controls.
 */
internal class SetAdditionalTwoTextWatcher(
    private val etTime: EditText,
    private val tvNowBuy: TextView?,
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable) {
        val curr = s.toString()
        // The flag is not touched here; an empty text that reaches this watcher afterwards is what
        // clears it.
        if (curr.startsWith(".")) {
            etTime.setText("")
            tvNowBuy?.isEnabled = false
            tvNowBuy?.setBackgroundResource(R.drawable.shape_btn_login_light_red)
            return
        }
        // An empty field clears this half of the pair, so the combined check cannot pass.
        if(curr.isEmpty()){
            BottomDialogUtils.SetAdditionalTwoYn = false
            tvNowBuy?.isEnabled = false
            tvNowBuy?.setBackgroundResource(R.drawable.shape_btn_login_light_red)
            return
        }

        val hasFraction: Boolean = curr.contains(".")
        // Example "3.14159": dotPosition 1, 5 digits after the dot, which is above 4, so index 6
        // and "3.1415" remains. Processing continues after the delete instead of returning.
        val dotPosition: Int = curr.indexOf('.')

        // 数字字符串, 所有小数点后的长度
        val countAfterDot: Int = curr.length - dotPosition - 1

        // 超过有效位数, 截断
        if (hasFraction && countAfterDot > 4) {
            // 非有效部分的首个位置
            val index = dotPosition + 5

            // 把非有效部分的字符都删除, 注意: 这里最后位置是 s.length, 而不是 curr.length
            // 因为删除只会引起 s 的变化, curr 是固定不变的
            s.delete(index, s.length)
        }
        // The flag is set to true here. An empty field disables the button and clears
        // the flag.
        BottomDialogUtils.SetAdditionalTwoYn = true
        // Enabling needs SetAdditionalOneYn as well, so filling only this field leaves the button
        // as it was.
        if(BottomDialogUtils.SetAdditionalOneYn && BottomDialogUtils.SetAdditionalTwoYn){
            tvNowBuy?.isEnabled = true
            tvNowBuy?.setBackgroundResource(R.drawable.shape_btn_login_red)
        }


    }
}
