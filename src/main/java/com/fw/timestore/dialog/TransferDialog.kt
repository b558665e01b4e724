/*
 * Shows a centred dialog where the user types a transfer price and, while typing, sees the
 * commission (price times ratio) and the remaining proceeds, each followed by priceUnit. The local
 * fill helper recomputes all three rows from the current text. The confirm button passes on only a
 * positive parsed price, and it closes the dialog before onConfirm runs.
 */
package com.fw.timestore.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import com.fw.timestore.R
import com.fw.timestore.databinding.DialogTransferLayoutBinding
import com.fw.timestore.utils.NumberChangeUitls
import com.fw.timestore.utils.ToastUtils

/**
 * 转让: the transfer price, the commission (price x ratio) and what is left (price - commission);
 * a price above 0 is handed to onConfirm.
 */
class TransferDialog(
    context: Context,
    private val priceUnit: String,
    private val ratio: Double,
    private val onConfirm: (Double) -> Unit,
) : Dialog(context, R.style.NoBackGroundDialog) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DialogTransferLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        window?.setGravity(Gravity.CENTER)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        binding.titleTextView.text = context.getString(R.string.auction_desc_transfer_price)
        binding.tvPriceUnitHint.text = priceUnit
        binding.tvSubtitle1.text = context.getString(R.string.auction_desc_transfer_price)
        binding.tvSubtitle2.text = context.getString(R.string.auction_commission)
        binding.tvSubtitle3.text = context.getString(R.string.auction_proceeds_)
        // Recomputes all three rows from one price. For price 100 and ratio 0.05 the rows hold
        // 100, 5 and 95 before scaleNumberStr formats them with scale 2.
        fun fill(price: Double) {
            val commission = price * ratio
            binding.tvPrice1.text = "${NumberChangeUitls.scaleNumberStr(price, 2)} $priceUnit"
            binding.tvPrice2.text = "${NumberChangeUitls.scaleNumberStr(commission, 2)} $priceUnit"
            binding.tvPrice3.text = "${NumberChangeUitls.scaleNumberStr(price - commission, 2)} $priceUnit"
        }
        // Seeds the rows with zeros so they show values before the first keystroke.
        fill(0.0)
        // Text that does not parse, including an empty field or a lone dot, counts as 0. A
        // negative number is shown as typed, since only the confirm button checks the sign.
        binding.editText.doAfterTextChanged { fill(it.toString().toDoubleOrNull() ?: 0.0) }
        binding.inputClear.setOnClickListener { binding.editText.setText("") }
        binding.ivClose.setOnClickListener { dismiss() }
        binding.rightButton.setOnClickListener {
            val price = binding.editText.text.toString().toDoubleOrNull()
            if (price == null || price <= 0.0) {
                ToastUtils.showShort(context, context.getString(R.string.please_input_price))
                return@setOnClickListener
            }
            dismiss()
            onConfirm(price)
        }
    }
}
