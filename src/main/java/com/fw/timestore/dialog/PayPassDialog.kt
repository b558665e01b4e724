package com.fw.timestore.dialog

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import com.fw.timestore.R
import com.fw.timestore.databinding.ViewPaypassDialogBinding
import com.fw.timestore.ui.property.mine.EditFundPasswordActivity
import com.fw.timestore.utils.Md5Utils
import com.fw.timestore.widget.PayPassView

/**
 * 资金密码输入框: the six-digit pad of PayPassView at the bottom of the screen.
 *
 * PayPassDialog(context) opens at once; the caller sets the pad's listener through payViewPass.
 * The order form (title, volume, amount, issuerId, type) opens on show() and hands the MD5 of the
 * entered password, with the order values, to onDefineClickListener.
 */
class PayPassDialog private constructor(context: Context?, open: Boolean) {

    private val mContext: Context? = context
    private val binding: ViewPaypassDialogBinding? =
        context?.let { ViewPaypassDialogBinding.inflate(LayoutInflater.from(it)) }
    private val dialog: Dialog? = context?.let { Dialog(it, R.style.NoBackGroundDialog) }

    private var issuerId = 0L
    private var volume = 0.0
    private var amount = 0.0

    /**
     * (issuerId, issuerId, volume, amount, password MD5) of the order form.
     */
    var onDefineClickListener: ((Long, Long, Double, Double, String) -> Unit)? = null

    val payViewPass: PayPassView
        get() = binding!!.payView

    constructor(context: Context?) : this(context, true)

    constructor(context: Context?, title: String, volume: Double, amount: Double, issuerId: Long, type: String) :
        this(context, false) {
        this.volume = volume
        this.amount = amount
        this.issuerId = issuerId
        binding?.payView?.setPayClickListener(object : PayPassView.OnPayClickListener {
            override fun onPassFinish(password: String) {
                Md5Utils.getMD5(password)?.let {
                    onDefineClickListener?.invoke(this@PayPassDialog.issuerId, this@PayPassDialog.issuerId, this@PayPassDialog.volume, this@PayPassDialog.amount, it)
                }
            }

            override fun onPayClose() {
                dismiss()
            }

            override fun onPayForget() {
                dismiss()
                mContext?.startActivity(Intent(mContext, EditFundPasswordActivity::class.java).putExtra("isEdit", true))
            }
        })
    }

    init {
        if (dialog != null && binding != null) {
            dialog.setContentView(binding.root)
            dialog.setCanceledOnTouchOutside(false)
            dialog.window?.setGravity(Gravity.BOTTOM)
            dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        if (open) show()
    }

    fun show(): PayPassDialog {
        if (dialog?.isShowing == false) dialog.show()
        return this
    }

    fun dismiss() {
        if (dialog?.isShowing == true) dialog.dismiss()
    }
}
