/*
 * Builds a centred dialog whose one layout serves three modes chosen by type: confirm, transfer
 * price and appeal reason. onCreate first hides every optional section, then the type branch shows
 * only the views that mode needs. The right button switches on the same type to choose which of
 * the three callbacks gets the result. Any type other than TRANSFER_BUTTON or APPEAL_BUTTON acts
 * as the confirm mode.
 */
package com.fw.timestore.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import com.fw.timestore.R
import com.fw.timestore.databinding.DialogLayoutCustomBinding
import com.fw.timestore.utils.ToastUtils
import com.fw.timestore.utils.gone
import com.fw.timestore.utils.visible

/**
 * Centre dialog of the auction and group-notice screens, by type: TWO_BUTTON asks to confirm
 * (title and subtitle), TRANSFER_BUTTON asks for a transfer price under the income shown in
 * uniDialogTransfer, APPEAL_BUTTON (the default) asks for an appeal reason. Each hands its result
 * to its callback; the callers check the reason for emptiness.
 */
class TsCustomDialog(
    context: Context,
    private val type: Int = APPEAL_BUTTON,
    private val title: String = "",
    private val subtitle: String = "",
    private val uniDialogTransfer: String = "",
    private val isTransfer: Boolean = false,
    private val confirmCallback: (() -> Unit)? = null,
    private val transferCallback: ((Double) -> Unit)? = null,
    private val appealCallback: ((String) -> Unit)? = null,
) : Dialog(context, R.style.NoBackGroundDialog) {

    companion object {
        const val TWO_BUTTON = 2
        const val TRANSFER_BUTTON = 3
        const val APPEAL_BUTTON = 4
    }

    /**
     * Assigned in onCreate. The click listeners read their inputs through it, so it must not be
     * used before the dialog is created.
     */
    private lateinit var binding: DialogLayoutCustomBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogLayoutCustomBinding.inflate(layoutInflater)
        setContentView(binding.root)
        window?.setGravity(Gravity.CENTER)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        binding.titleTextView.text = title
        if (subtitle.isEmpty()) binding.subtitleTextView.gone() else binding.subtitleTextView.text = subtitle
        // Every optional section starts hidden, so each type only has to turn on its own views.
        binding.commissionTextView.gone()
        binding.platformTextView.gone()
        binding.rlEdit.gone()
        binding.clPriceLayout.gone()
        binding.tvAdd.gone()
        binding.tvRemove.gone()
        when (type) {
            TRANSFER_BUTTON -> {
                if (title.isEmpty()) binding.titleTextView.text = context.getString(R.string.auction_desc_transfer_price)
                binding.subtitleTextView.visible()
                binding.subtitleTextView.text = uniDialogTransfer
                if (isTransfer) binding.clPriceLayout.visible()
                // Uses the text before the first space of the transfer line as the unit, so "A B"
                // gives "A". With no space, the whole string is used.
                binding.tvPriceUnit.text = uniDialogTransfer.substringBefore(" ")
            }
            APPEAL_BUTTON -> {
                if (title.isEmpty()) binding.titleTextView.text = context.getString(R.string.auction_appeal_reason)
                binding.rlEdit.visible()
            }
        }
        binding.inputClear.setOnClickListener { binding.editText.setText("") }
        binding.ivClose.setOnClickListener { dismiss() }
        binding.leftButton.setOnClickListener { dismiss() }
        binding.rightButton.setOnClickListener {
            when (type) {
                TRANSFER_BUTTON -> {
                    // The price is read from tvPrice and parsed as a Double. Blank or non-numeric
                    // text, zero and negative values keep the dialog open and show a toast.
                    val price = binding.tvPrice.text.toString().toDoubleOrNull()
                    if (price == null || price <= 0.0) {
                        ToastUtils.showShort(context, context.getString(R.string.please_input_price))
                        return@setOnClickListener
                    }
                    dismiss()
                    transferCallback?.invoke(price)
                }
                APPEAL_BUTTON -> {
                    val reason = binding.editText.text.toString().trim()
                    // The callback gets the trimmed reason even when it is empty, but only a
                    // non-empty reason closes the dialog.
                    appealCallback?.invoke(reason)
                    if (reason.isNotEmpty()) dismiss()
                }
                else -> {
                    dismiss()
                    confirmCallback?.invoke()
                }
            }
        }
    }
}
