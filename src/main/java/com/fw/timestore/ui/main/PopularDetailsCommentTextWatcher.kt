/*
 * Limits the comment input to 280 characters. When an edit goes over, it cuts off the extra text
 * and shows a toast.
 */
package com.fw.timestore.ui.main

import android.text.Editable
import android.text.TextWatcher
import com.fw.timestore.R
import com.fw.timestore.utils.ToastUtils

class PopularDetailsCommentTextWatcher(private val activity: PopularDetailsActivity)  :TextWatcher {
    private var isChanging = false
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable?) {
        // Blocks re-entry, because the replace below changes the Editable and calls this watcher
        // again.
        if (isChanging) return
        s?.let {
            val input = it.toString()
            if (input.length > 280) {
                isChanging = true
                val textLength = it.length
                val truncatedText = input.substring(0, 280)
                // For example, pasting text that reaches 300 characters keeps the first 280 and
                // drops the last 20.
                it.replace(0, textLength, truncatedText)
                ToastUtils.showToastShort(
                    activity,
                    activity.getString(R.string.maximum_input_limit_280_characters)
                )
                isChanging = false
            }
        }
    }

}
