/*
 * Builds a price dialog whose layout depends on type. onCreate hides every optional view first,
 * then each type shows only its own: types 1 and 2 keep the price field, and types 3 and 4 swap it
 * for a text. A watcher trims what is typed to decimalNum decimals. The +/- buttons write through
 * step(). The right button checks the value, closes the dialog, and only then passes the value to
 * onInputConfirm.
 */
package com.fw.timestore.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.ViewGroup
import com.fw.timestore.R
import com.fw.timestore.databinding.DialogLayoutCustomBinding
import com.fw.timestore.utils.ToastUtils
import com.fw.timestore.utils.gone
import com.fw.timestore.utils.visible
import java.math.BigDecimal

/**
 * Price dialog of the auction form, by type: 1 edits a price above 0 (start price, increase
 * range) with the +/- buttons, 2 edits the postage (0 allowed, starts from postage), 3 explains
 * the platform fee and 4 the commission. The typed price keeps at most decimalNum decimals and is
 * handed to onInputConfirm.
 */
class CustomPriceDialog(
    context: Context,
    private val type: Int,
    private val isEdit: Boolean = false,
    private val title: String = "",
    private val price: Double = 0.0,
    private val priceUnit: String = "USDT",
    private val decimalNum: Int = 2,
    private val postage: String = "",
    private val onInputConfirm: ((Double) -> Unit)? = null,
) : Dialog(context, R.style.NoBackGroundDialog) {

    /**
     * Set in onCreate; step() reads it, which only the +/- clicks wired up in onCreate can
     * trigger.
     */
    private lateinit var binding: DialogLayoutCustomBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogLayoutCustomBinding.inflate(layoutInflater)
        setContentView(binding.root)
        window?.setGravity(Gravity.CENTER)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        binding.titleTextView.text = title
        // All optional views start hidden, so a type matching no branch shows only the title and
        // the price field.
        binding.subtitleTextView.gone()
        binding.rlEdit.gone()
        binding.commissionTextView.gone()
        binding.platformTextView.gone()
        binding.leftButton.gone()
        binding.tvPriceUnit.text = priceUnit
        binding.tvPriceUnitHint.text = priceUnit
        when (type) {
            // For example, 12.50 shows as "12.5" and 100.0 as "100".
            1 -> binding.tvPrice.setText(plain(price))
            2 -> {
                binding.tvAdd.gone()
                binding.tvRemove.gone()
                binding.tvPrice.setText(postage)
            }
            3 -> {
                binding.clPriceLayout.gone()
                binding.platformTextView.visible()
            }
            4 -> {
                binding.clPriceLayout.gone()
                binding.commissionTextView.visible()
                binding.commissionTextView.text = context.getString(R.string.auction_commission_hint)
            }
        }
        // A disabled field blocks typing, but the +/- buttons still change it through setText.
        binding.tvPrice.isEnabled = isEdit
        // Places the cursor after the prefilled text.
        binding.tvPrice.setSelection(binding.tvPrice.text.length)
        binding.tvPrice.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                // Editing s inside this watcher runs it again with the shortened text. With
                // decimalNum 2, "3.456" has dot 1 and 5 - 1 - 1 = 3 decimals, so text from index 4
                // is deleted, leaving "3.45".
                val dot = s.indexOf(".")
                // A leading dot clears the whole field.
                if (dot == 0) {
                    s.clear()
                } else if (dot > 0 && s.length - dot - 1 > decimalNum) {
                    // 超过有效位数, 截断
                    s.delete(dot + decimalNum + 1, s.length)
                }
            }
        })
        binding.tvAdd.setOnClickListener { step(BigDecimal.ONE) }
        binding.tvRemove.setOnClickListener { step(BigDecimal.ONE.negate()) }
        binding.ivClose.setOnClickListener { dismiss() }
        binding.rightButton.setOnClickListener {
            // Types 3 and 4 only show information, so confirming just closes the dialog.
            if (type == 3 || type == 4) {
                dismiss()
                return@setOnClickListener
            }
            // Empty or non-numeric text gives null and the toast below. Type 2 accepts 0, and type
            // 1 needs a value above 0.
            val value = binding.tvPrice.text.toString().toDoubleOrNull()
            if (value == null || (type == 1 && value <= 0.0)) {
                ToastUtils.showShort(context, context.getString(R.string.please_input_price))
                return@setOnClickListener
            }
            // The dialog is closed before the callback runs.
            dismiss()
            onInputConfirm?.invoke(value)
        }
    }

    /**
     * stripTrailingZeros alone would turn 100.0 into 1E+2; toPlainString writes it back as "100".
     */
    private fun plain(value: Double) = BigDecimal.valueOf(value).stripTrailingZeros().toPlainString()

    /**
     * +/- one unit; the price does not go below 0.
     */
    private fun step(delta: BigDecimal) {
        // Text that is not a number counts as 0, so + on an empty field gives "1".
        val current = binding.tvPrice.text.toString().toBigDecimalOrNull() ?: BigDecimal.ZERO
        // 0.5 - 1 gives -0.5, which max raises to 0. The setText below then also passes through
        // the decimal watcher.
        val next = current.add(delta).max(BigDecimal.ZERO)
        binding.tvPrice.setText(next.stripTrailingZeros().toPlainString())
        binding.tvPrice.setSelection(binding.tvPrice.text.length)
    }
}
