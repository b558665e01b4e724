/*
 * Shows a bottom sheet with a group's name and avatar and a single send button, whose label
 * depends on whether joining needs approval. A tap on the button calls the listener's onSend and
 * then dismisses the sheet. Each bind stores the context and listener and looks up the views, and
 * only then wires the click handler, which reads those same fields.
 */
package com.fw.timestore.dialog

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.fw.timestore.R
import com.fw.timestore.utils.setUrlCircle
import com.fw.timestore.widget.TsImageView
import com.kongzue.dialogx.dialogs.BottomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class JoinGroupDialog {
    private var tvSend: TextView? = null
    private var tvName: TextView? = null
    private var ivAvatar: TsImageView? = null
    private var mContext: FragmentActivity? = null
    /**
     * Assigned in onBind before initListener registers the click, so onSend is never reached while
     * this is still uninitialised.
     */
    private lateinit var mListener: OnJoinGroupSubmitListener


    fun showJoinGroupDialog(
        context: FragmentActivity,
        needApproveToJoin: Boolean,
        name: String,
        avatar: String,
        listener: OnJoinGroupSubmitListener
    ): BottomDialog {
        var btDialog = BottomDialog.build()
            .setBackgroundColor(context.getColor(R.color.dialog_bg))
            .setCustomView(object : OnBindView<BottomDialog>(R.layout.dialog_join_group) {
                override fun onBind(dialog: BottomDialog, view: View) {
                    mContext = context
                    mListener = listener

                    tvSend = view.findViewById<TextView>(R.id.tv_send)
                    tvName = view.findViewById<TextView>(R.id.tv_name)
                    ivAvatar = view.findViewById(R.id.iv_avatar)


                    // A fresh scope on the main dispatcher is created on every bind to fill in the
                    // text and image.
                    CoroutineScope(Dispatchers.Main).launch {
                        tvName?.text = name
                        // An empty avatar URL skips loading, leaving whatever image the layout
                        // shows by default.
                        if (avatar.isNotEmpty()) {
                            ivAvatar?.setUrlCircle(avatar)
                        }

                        if (needApproveToJoin) {
                            tvSend?.text = context.getString(R.string.request_join_group)
                        } else {
                            tvSend?.text = context.getString(R.string.chat_setting_group_join)
                        }
                    }


                    // Must come after the findViewById calls because it reads tvSend; if tv_send
                    // is missing from the layout, no click handler is set.
                    initListener(dialog)
                }
            }).show()
        return btDialog
    }

    private fun initListener(dialog: BottomDialog) {
        tvSend?.setOnClickListener {
            mListener.onSend()
            dialog.dismiss()
        }
    }


    interface OnJoinGroupSubmitListener {
        fun onSend()
    }
}
