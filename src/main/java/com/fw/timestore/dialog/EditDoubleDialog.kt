/*
 * Asks for a single value and passes on only text that parses as a double. The field opens
 * prefilled with text, with the cursor at its end. The clear button empties it, and the close icon
 * dismisses without calling onConfirm.
 */
package com.fw.timestore.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import com.fw.timestore.R
import com.fw.timestore.databinding.DialogDoubleLayoutBinding
import com.fw.timestore.utils.ToastUtils

/**
 * One number field (the auction commission in percent): the text handed to onConfirm is always a
 * number.
 */
class EditDoubleDialog(
    context: Context,
    private val title: String,
    private val text: String,
    private val hint: String,
    private val onConfirm: (String) -> Unit,
) : Dialog(context, R.style.NoBackGroundDialog) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DialogDoubleLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        window?.setGravity(Gravity.CENTER)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        binding.titleTextView.text = title
        binding.editText.hint = hint
        binding.editText.setText(text)
        binding.editText.setSelection(binding.editText.text.length)
        binding.inputClear.setOnClickListener { binding.editText.setText("") }
        binding.ivClose.setOnClickListener { dismiss() }
        binding.rightButton.setOnClickListener {
            // Spaces are trimmed first, so " 5 " passes as "5". That trimmed text, not the parsed
            // number, goes to onConfirm.
            val input = binding.editText.text.toString().trim()
            if (input.toDoubleOrNull() == null) {
                // Empty or non-numeric input shows the hint as a toast and keeps the dialog open.
                ToastUtils.showShort(context, hint)
                return@setOnClickListener
            }
            // Closing comes before the callback, as in CustomPriceDialog.
            dismiss()
            onConfirm(input)
        }
    }
}
