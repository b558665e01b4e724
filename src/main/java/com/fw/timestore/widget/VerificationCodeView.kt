/*
 * Limits the field to six digits. After every text change, it tells the listener whether the field
 * now holds exactly six characters.
 */
package com.fw.timestore.widget

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * 验证码 / 密码输入框：限定 6 位数字，输满时回调 verificationCodeComplete，否则回调 verificationCodeIncomplete
 */
class VerificationCodeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    interface OnVerificationCodeCompleteListener {
        fun verificationCodeComplete(verificationCode: String)
        fun verificationCodeIncomplete(verificationCode: String)
    }

    /**
     * Null until set, so changes made before then go unreported.
     */
    private var listener: OnVerificationCodeCompleteListener? = null

    init {
        inputType = InputType.TYPE_CLASS_NUMBER
        // Replaces any filters from XML. Typed or set text longer than six characters is cut to
        // six.
        filters = arrayOf(InputFilter.LengthFilter(CODE_LENGTH))
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val code = s?.toString().orEmpty()
                // Every change reports once: complete at six characters, incomplete otherwise,
                // including empty text after clearing.
                if (code.length == CODE_LENGTH) {
                    listener?.verificationCodeComplete(code)
                } else {
                    listener?.verificationCodeIncomplete(code)
                }
            }
        })
    }

    fun setOnVerificationCodeCompleteListener(listener: OnVerificationCodeCompleteListener) {
        this.listener = listener
    }

    /** 设置输入内容（传 "" 清空） */
    fun setInputData(data: String) {
        // setText runs the same filter and watcher, so setInputData("1234567") stores 123456 and
        // reports complete.
        setText(data)
        // Moves the cursor to the end so further typing continues after the set text.
        setSelection(text?.length ?: 0)
    }

    companion object {
        private const val CODE_LENGTH = 6
    }
}
