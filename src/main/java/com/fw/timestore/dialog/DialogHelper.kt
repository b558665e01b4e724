/*
 * Builds the app's modal dialogs on DialogX's CustomDialog. Each show method inflates a layout
 * through an OnBindView, fills its views from the arguments in onBind and wires the buttons, then
 * returns the dialog. Caller choices come back through the shared OnClickListener, whose confirm,
 * cancel and dismiss hooks all do nothing by default. Every method sets the same mask color and
 * calls show before returning, so the returned CustomDialog is already showing and the caller can
 * dismiss it. Methods that also register a DialogLifecycleCallback report onDismiss however the
 * dialog closes, so a confirm tap there yields onConfirmClick and then onDismiss.
 */
package com.fw.timestore.dialog

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fw.timestore.R
import com.fw.timestore.application.MyApplication
import com.fw.timestore.ui.chat.adapter.HeaderAdapter
import com.fw.timestore.ui.property.mine.bean.AipSuperiorBean
import com.fw.timestore.ui.user.UserInfoActivity
import com.fw.timestore.utils.KeyboardUtils
import com.fw.timestore.utils.ToastUtils
import com.fw.timestore.utils.UiUtils
import com.fw.timestore.utils.gone
import com.fw.timestore.utils.setSingleImage
import com.fw.timestore.utils.setUrlCircle
import com.hyphenate.chat.EMConversation
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMTextMessageBody
import com.kongzue.dialogx.interfaces.DialogLifecycleCallback
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.BaseDialog
import com.kongzue.dialogx.interfaces.OnBindView

/**
 * Stateless singleton. Nothing is kept between calls, so each show method builds a fresh dialog
 * and captures only its own arguments in the bind closure.
 */
object DialogHelper {
    /**
     * Callback used by every dialog here that takes a listener. Each hook has an empty default
     * body, so callers override only the events they care about.
     */
    interface OnClickListener{
        /**
         * Gets the dialog instance so the caller can inspect or act on it. It fires only from the
         * draft and confirmation dialogs' cancel buttons.
         */
        fun onCancelClick(dialog: BaseDialog){}
        /**
         * Only showRetransmissionDialog passes real text here, taken from its leave-message field.
         * Every other dialog passes an empty string, so callers of those should ignore the
         * argument.
         */
        fun onConfirmClick(leaveText: String){}
        /**
         * Fires only for dialogs that register a DialogLifecycleCallback: the single-point, TS
         * model and regular dialogs. It runs on any close, including the one after a confirm tap.
         */
        fun onDismiss(){}
    }
    /**
     * Two-button draft prompt on the dialog_draft layout. Here the listener is called before
     * dismiss, so the callback runs while the dialog is still attached.
     */
    fun showDraftDialog(listener:OnClickListener): CustomDialog {
        val dialog = CustomDialog.show(object : OnBindView<CustomDialog>(R.layout.dialog_draft) {
            override fun onBind(dialog: CustomDialog, v: View) {
                val confirm = v.findViewById<TextView>(R.id.tv_confirm)
                val cancel = v.findViewById<TextView>(R.id.tv_cancel)
                // The cancel path hands the dialog to onCancelClick, then closes it.
                cancel.setOnClickListener {
                    listener.onCancelClick(dialog)
                    dialog.dismiss()
                }
                // Confirm passes an empty string, because this layout has no text input to
                // forward.
                confirm.setOnClickListener {
                    listener.onConfirmClick("")
                    dialog.dismiss()
                }
            }
        })
            .setMaskColor(Color.parseColor("#B2060B2D"))
            .show()
        // The color string is parsed once per call by Color.parseColor and applied as the backdrop
        // behind the dialog. The same literal is repeated in every method, so changing the mask
        // means editing each one.
        return dialog
    }
    /**
     * Generic two-button confirmation. Title and confirm label keep the layout's own text when
     * they are passed as empty strings, and the confirm color keeps the layout's color when it is
     * 0.
     */
    fun showConfirmationDialog(content:String,listener:OnClickListener,title:String="",confirm:String="",confirmBtnColor:Int=0): CustomDialog {
        val dialog = CustomDialog.show(object : OnBindView<CustomDialog>(R.layout.confirmation_dialg) {
            override fun onBind(dialog: CustomDialog, v: View) {
                val textTitle = v.findViewById<TextView>(R.id.tv_title)
                // An empty title leaves whatever text the layout defines, rather than hiding the
                // view as the single-point dialogs do.
                if (title.isNotEmpty()) {
                    textTitle.text = title
                }
                v.findViewById<TextView>(R.id.tv_content).text = content
                val textConfirm = v.findViewById<TextView>(R.id.tv_confirm)
                if (confirm.isNotEmpty()) {
                    textConfirm.text = confirm
                }
                // The color must be a resolved ARGB int, not a resource id, since it goes straight
                // to setTextColor. Zero is the "unset" marker, so a fully transparent color cannot
                // be requested through this parameter.
                if (confirmBtnColor != 0) {
                    textConfirm.setTextColor(confirmBtnColor)
                }
                val textCancel = v.findViewById<TextView>(R.id.tv_cancel)
                // Unlike showDraftDialog, this dismisses first and then notifies, so the callback
                // runs after the dialog has started closing.
                textCancel.setOnClickListener {
                    dialog.dismiss()
                    listener.onCancelClick(dialog)
                }
                textConfirm.setOnClickListener {
                    dialog.dismiss()
                    listener.onConfirmClick("")
                }
            }
        })
            .setMaskColor(Color.parseColor("#B2060B2D"))
            .show()
        return dialog
    }
    /**
     * Same flow as showConfirmationDialog but on the confirmation_dialg_1 layout, with no
     * confirm-color option.
     */
    fun showConfirmationDialog1(content:String,listener:OnClickListener,title:String="",confirm:String=""): CustomDialog {
        val dialog = CustomDialog.show(object : OnBindView<CustomDialog>(R.layout.confirmation_dialg_1) {
            override fun onBind(dialog: CustomDialog, v: View) {
                val textTitle = v.findViewById<TextView>(R.id.tv_title)
                if (title.isNotEmpty()) {
                    textTitle.text = title
                }
                v.findViewById<TextView>(R.id.tv_content).text = content
                val textConfirm = v.findViewById<TextView>(R.id.tv_confirm)
                if (confirm.isNotEmpty()) {
                    textConfirm.text = confirm
                }
                val textCancel = v.findViewById<TextView>(R.id.tv_cancel)
                textCancel.setOnClickListener {
                    dialog.dismiss()
                    listener.onCancelClick(dialog)
                }
                textConfirm.setOnClickListener {
                    dialog.dismiss()
                    listener.onConfirmClick("")
                }
            }
        })
            .setMaskColor(Color.parseColor("#B2060B2D"))
            .show()
        return dialog
    }

    /**
     * Variant on the confirmation_dialg_2 layout that also lets the caller relabel the cancel
     * button. Each empty string keeps that view's layout text.
     */
    fun showConfirmationDialog2(content:String,listener:OnClickListener,title:String="",confirm:String="",cancel:String=""): CustomDialog {
        val dialog = CustomDialog.show(object : OnBindView<CustomDialog>(R.layout.confirmation_dialg_2) {
            override fun onBind(dialog: CustomDialog, v: View) {
                val textTitle = v.findViewById<TextView>(R.id.tv_title)
                if (title.isNotEmpty()) {
                    textTitle.text = title
                }
                v.findViewById<TextView>(R.id.tv_content).text = content
                val textConfirm = v.findViewById<TextView>(R.id.tv_confirm)
                if (confirm.isNotEmpty()) {
                    textConfirm.text = confirm
                }
                val textCancelIn = v.findViewById<TextView>(R.id.tv_cancel)
                // As with title and confirm, only a non-empty cancel label overrides the layout's
                // text.
                if (cancel.isNotEmpty()) {
                    textCancelIn.text = cancel
                }
                textCancelIn.setOnClickListener {
                    dialog.dismiss()
                    listener.onCancelClick(dialog)
                }
                textConfirm.setOnClickListener {
                    dialog.dismiss()
                    listener.onConfirmClick("")
                }
            }
        })
            .setMaskColor(Color.parseColor("#B2060B2D"))
            .show()
        return dialog
    }

    /**
     * Forward-message dialog. It shows the target conversations as a horizontal avatar strip and
     * previews the message being forwarded. A null bean stands for forwarding chat history instead
     * of one message. The text typed in et_leave is passed to onConfirmClick. msgList is not read
     * in this method.
     */
    fun showRetransmissionDialog(bean: EMMessage?,msgList: List<EMMessage>?,list: List<EMConversation>,listener:OnClickListener): CustomDialog {
        val dialog = CustomDialog.show(object : OnBindView<CustomDialog>(R.layout.dialog_chat_retrans) {
            override fun onBind(dialog: CustomDialog, v: View) {
                val recyclerView = v.findViewById<RecyclerView>(R.id.rv_list)
                val content = v.findViewById<TextView>(R.id.tv_content)
                val img = v.findViewById<ImageView>(R.id.iv_img)
                val et_leave = v.findViewById<EditText>(R.id.et_leave)
                val confirm = v.findViewById<TextView>(R.id.tv_confirm)
                val cancel = v.findViewById<TextView>(R.id.tv_cancel)
                // The confirm label is a format string filled with the number of target
                // conversations; for example, three entries in list give a count of 3. If the
                // application instance is null, the safe call chain yields null and the label is
                // left empty.
                confirm.text = MyApplication.getInstance()?.getString(R.string.dialog_retrans_confirm_btn)?.let { String.format(it, list.size) }
                // The layout manager is built from the application context rather than the
                // dialog's, and it is set to horizontal before being attached, so the header strip
                // scrolls sideways.
                val linearLayoutManager = LinearLayoutManager(MyApplication.getInstance()?.applicationContext)
                linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
                recyclerView?.layoutManager = linearLayoutManager
                val headerAdapter = HeaderAdapter()
                recyclerView?.adapter = headerAdapter
                // The adapter receives the conversation list as is. An empty list shows an empty
                // strip, and the confirm count reads 0.
                headerAdapter.setNewData(list)

                cancel.setOnClickListener {
                    dialog.dismiss()
                }

                // The soft keyboard is hidden through the EditText before dismissing, while that
                // view is still attached. The typed text is read and handed to the listener.
                confirm.setOnClickListener {
                    KeyboardUtils.hideSoftInput(et_leave)
                    dialog.dismiss()
                    val toString = et_leave.text.toString()
                    // Empty input passes through as an empty string. Any other text, including
                    // whitespace, is forwarded unchanged.
                    listener.onConfirmClick(if(toString.isEmpty()) "" else toString)
                }

                // Exactly one preview view is kept per type. Media types hide the text and load an
                // image from a message attribute, falling back to an empty string. Voice and text
                // types hide the image. Types not listed leave both views visible and unchanged.
                if (bean != null) {
                    when (bean.type) {
                        EMMessage.Type.IMAGE -> {
                            content.visibility = View.GONE
                            img.setSingleImage(bean.getStringAttribute("url", ""))
                        }
                        EMMessage.Type.VOICE -> {
                            img.visibility = View.GONE
                            content.text = "[${MyApplication.getInstance()?.getString(R.string.audio)}]"
                        }
                        EMMessage.Type.VIDEO -> {
                            content.visibility = View.GONE
                            img.setSingleImage(bean.getStringAttribute("thumbnail", ""))
                        }
                        // The body is cast to EMTextMessageBody, which relies on TXT messages
                        // always carrying that body type.
                        EMMessage.Type.TXT -> {
                            img.visibility = View.GONE
                            content.text = (bean.body as EMTextMessageBody).message
                        }
                        else ->{

                        }
                    }
                } else {
                    // A null bean means a batch of history is being forwarded, so a bracketed
                    // label replaces the preview.
                    img.visibility = View.GONE
                    content.text = "[${MyApplication.getInstance()?.getString(R.string.chat_item_history)}]"
                }
            }
        })
            .setMaskColor(Color.parseColor("#B2060B2D"))
            .show()
        return dialog
    }

    /**
     * Single-button notice with a light or dark theme. The button fires onConfirmClick and then
     * dismisses, and the lifecycle callback adds onDismiss, so a confirm tap delivers both events
     * in that order. Closing by other means delivers only onDismiss.
     */
    fun showSinglePointDialog(context: Context,title:String,content:String,btnStr:String,listener:OnClickListener,isDark:Boolean=false): CustomDialog {
        val dialog = CustomDialog.show(object : OnBindView<CustomDialog>(R.layout.single_point_dialg) {
            override fun onBind(dialog: CustomDialog, v: View) {
                val rootView = v.findViewById<LinearLayout>(R.id.root_view)
                val textTitle = v.findViewById<TextView>(R.id.tv_title)
                val textContent = v.findViewById<TextView>(R.id.tv_content)
                val textConfirm = v.findViewById<TextView>(R.id.tv_confirm)
                val vLine = v.findViewById<View>(R.id.v_line)
                // isDark swaps the background drawable, all three text colors and the divider
                // color together. Each branch sets every one of them, so there are no leftover
                // colors from the layout in either theme.
                if(isDark){
                    rootView.background = ContextCompat.getDrawable(context,R.drawable.dialog_bg_completed_tips_dark)
                    textTitle.setTextColor(ContextCompat.getColor(context,R.color.white_ffffff))
                    textContent.setTextColor(ContextCompat.getColor(context,R.color.white_ffffff))
                    textConfirm.setTextColor(ContextCompat.getColor(context,R.color.white_ffffff))
                    vLine.setBackgroundColor(ContextCompat.getColor(context,R.color.grey_666666))
                }else{
                    rootView.background = ContextCompat.getDrawable(context,R.drawable.dialog_bg_completed_tips)
                    textTitle.setTextColor(ContextCompat.getColor(context,R.color.text_color))
                    textContent.setTextColor(ContextCompat.getColor(context,R.color.text_color))
                    textConfirm.setTextColor(ContextCompat.getColor(context,R.color.text_color))
                    vLine.setBackgroundColor(ContextCompat.getColor(context,R.color.dividing_line_color))
                }
                // An empty title hides the title view. The text is still assigned afterwards,
                // which has no visible effect once the view is gone.
                if(title.isEmpty()) textTitle.gone()
                textTitle.text=title
                textContent.text=content
                textConfirm.text=btnStr
                // Notify first, then dismiss. The dismiss then triggers the lifecycle onDismiss
                // below.
                textConfirm.setOnClickListener {
                    listener.onConfirmClick("")
                    dialog.dismiss()
                }
            }
        }).setDialogLifecycleCallback(object : DialogLifecycleCallback<CustomDialog>() {
                // This callback runs for every close path, so listeners that also handle
                // onConfirmClick see two calls for one tap.
                override fun onDismiss(dialog: CustomDialog) {
            listener.onDismiss()
        }
            })
            .setMaskColor(Color.parseColor("#B2060B2D"))
            .show()
        return dialog
    }

    /**
     * Same behavior as showSinglePointDialog, inflated from the single_point_dialg1 layout. The
     * view ids must match so that the lookups below succeed.
     */
    fun showSinglePointDialog1(context: Context,title:String,content:String,btnStr:String,listener:OnClickListener,isDark:Boolean=false): CustomDialog {
        val dialog = CustomDialog.show(object : OnBindView<CustomDialog>(R.layout.single_point_dialg1) {
            override fun onBind(dialog: CustomDialog, v: View) {
                val rootView = v.findViewById<LinearLayout>(R.id.root_view)
                val textTitle = v.findViewById<TextView>(R.id.tv_title)
                val textContent = v.findViewById<TextView>(R.id.tv_content)
                val textConfirm = v.findViewById<TextView>(R.id.tv_confirm)
                val vLine = v.findViewById<View>(R.id.v_line)
                if(isDark){
                    rootView.background = ContextCompat.getDrawable(context,R.drawable.dialog_bg_completed_tips_dark)
                    textTitle.setTextColor(ContextCompat.getColor(context,R.color.white_ffffff))
                    textContent.setTextColor(ContextCompat.getColor(context,R.color.white_ffffff))
                    textConfirm.setTextColor(ContextCompat.getColor(context,R.color.white_ffffff))
                    vLine.setBackgroundColor(ContextCompat.getColor(context,R.color.grey_666666))
                }else{
                    rootView.background = ContextCompat.getDrawable(context,R.drawable.dialog_bg_completed_tips)
                    textTitle.setTextColor(ContextCompat.getColor(context,R.color.text_color))
                    textContent.setTextColor(ContextCompat.getColor(context,R.color.text_color))
                    textConfirm.setTextColor(ContextCompat.getColor(context,R.color.text_color))
                    vLine.setBackgroundColor(ContextCompat.getColor(context,R.color.dividing_line_color))
                }
                if(title.isEmpty()) textTitle.gone()
                textTitle.text=title
                textContent.text=content
                textConfirm.text=btnStr
                textConfirm.setOnClickListener {
                    listener.onConfirmClick("")
                    dialog.dismiss()
                }
            }
        }).setDialogLifecycleCallback(object : DialogLifecycleCallback<CustomDialog>() {
                override fun onDismiss(dialog: CustomDialog) {
            listener.onDismiss()
        }
            })
            .setMaskColor(Color.parseColor("#B2060B2D"))
            .show()
        return dialog
    }

    /**
     * Same behavior as showSinglePointDialog, inflated from the single_point_dialg2 layout with
     * the same view ids.
     */
    fun showSinglePointDialog2(context: Context,title:String,content:String,btnStr:String,listener:OnClickListener,isDark:Boolean=false): CustomDialog {
        val dialog = CustomDialog.show(object : OnBindView<CustomDialog>(R.layout.single_point_dialg2) {
            override fun onBind(dialog: CustomDialog, v: View) {
                val rootView = v.findViewById<LinearLayout>(R.id.root_view)
                val textTitle = v.findViewById<TextView>(R.id.tv_title)
                val textContent = v.findViewById<TextView>(R.id.tv_content)
                val textConfirm = v.findViewById<TextView>(R.id.tv_confirm)
                val vLine = v.findViewById<View>(R.id.v_line)
                if(isDark){
                    rootView.background = ContextCompat.getDrawable(context,R.drawable.dialog_bg_completed_tips_dark)
                    textTitle.setTextColor(ContextCompat.getColor(context,R.color.white_ffffff))
                    textContent.setTextColor(ContextCompat.getColor(context,R.color.white_ffffff))
                    textConfirm.setTextColor(ContextCompat.getColor(context,R.color.white_ffffff))
                    vLine.setBackgroundColor(ContextCompat.getColor(context,R.color.grey_666666))
                }else{
                    rootView.background = ContextCompat.getDrawable(context,R.drawable.dialog_bg_completed_tips)
                    textTitle.setTextColor(ContextCompat.getColor(context,R.color.text_color))
                    textContent.setTextColor(ContextCompat.getColor(context,R.color.text_color))
                    textConfirm.setTextColor(ContextCompat.getColor(context,R.color.text_color))
                    vLine.setBackgroundColor(ContextCompat.getColor(context,R.color.dividing_line_color))
                }
                if(title.isEmpty()) textTitle.gone()
                textTitle.text=title
                textContent.text=content
                textConfirm.text=btnStr
                textConfirm.setOnClickListener {
                    listener.onConfirmClick("")
                    dialog.dismiss()
                }
            }
        }).setDialogLifecycleCallback(object : DialogLifecycleCallback<CustomDialog>() {
                override fun onDismiss(dialog: CustomDialog) {
            listener.onDismiss()
        }
            })
            .setMaskColor(Color.parseColor("#B2060B2D"))
            .show()
        return dialog
    }

    /**
     * Read-only breakdown of four holding figures, with a single button that only dismisses. No
     * listener is taken. unit switches both the row labels and the value suffix.
     */
    fun showPositionHoldDialog(context: Context,totalHold:String,trade:String,lock:String,time:String,unit:String=""): CustomDialog {
        val dialog = CustomDialog.show(object : OnBindView<CustomDialog>(R.layout.position_hold_dialg) {
            override fun onBind(dialog: CustomDialog, v: View) {
                val totalHoldTv = v.findViewById<TextView>(R.id.tv_total_hold_num)
                val tradeTv = v.findViewById<TextView>(R.id.tv_trade_num)
                val lockTv = v.findViewById<TextView>(R.id.tv_lock_num)
                val timeTv = v.findViewById<TextView>(R.id.tv_time_num)
                val textConfirm = v.findViewById<TextView>(R.id.tv_confirm)
                val tvToTales = v.findViewById<TextView>(R.id.tv_total_hold)
                val tvTrade = v.findViewById<TextView>(R.id.tv_trade)
                val tvLock = v.findViewById<TextView>(R.id.tv_lock)
                val tvTime = v.findViewById<TextView>(R.id.tv_time)
                val tvTips = v.findViewById<TextView>(R.id.tv1)
                // Only the exact string "TS" switches the labels. Any other unit, including the
                // empty default, keeps the layout's own labels.
                if(unit == "TS"){
                    tvToTales.text = context.getString(R.string.total_hold_ts)
                    tvTrade.text = context.getString(R.string.trade_ts_available)
                    tvLock.text = context.getString(R.string.time_east_lock_ts)
                    tvTime.text = context.getString(R.string.exercise_ts_not_sale)
                    tvTips.text = context.getString(R.string.position_hold_ts_tips)
                }
                // Each figure is appended to a suffix picked by unit. For example, totalHold "120"
                // with unit "TS" shows "120TS". With any other unit, the R.string.second text is
                // appended instead. The values are shown as given, with no number formatting.
                totalHoldTv.text=totalHold+ if(unit == "TS") "TS" else context.getString(R.string.second)
                tradeTv.text=trade+ if(unit == "TS") "TS" else context.getString(R.string.second)
                lockTv.text=lock+ if(unit == "TS") "TS" else context.getString(R.string.second)
                timeTv.text=time+ if(unit == "TS") "TS" else context.getString(R.string.second)
                textConfirm.setOnClickListener {
                    dialog.dismiss()
                }
            }
        })
            .setMaskColor(Color.parseColor("#B2060B2D"))
            .show()
        return dialog
    }

    /**
     * Informational dialog whose only button reports onConfirmClick and closes. The lifecycle
     * callback then reports onDismiss, as in the single-point dialogs.
     */
    fun showTsModelDialog(listener:OnClickListener): CustomDialog {
        val dialog = CustomDialog.show(object : OnBindView<CustomDialog>(R.layout.ts_model_dialg) {
            override fun onBind(dialog: CustomDialog, v: View) {
                val textConfirm = v.findViewById<TextView>(R.id.tv_confirm)
                textConfirm.setOnClickListener {
                    listener.onConfirmClick("")
                    dialog.dismiss()
                }
            }
        }).setDialogLifecycleCallback(object : DialogLifecycleCallback<CustomDialog>() {
                override fun onDismiss(dialog: CustomDialog) {
            listener.onDismiss()
        }
            })
            .setMaskColor(Color.parseColor("#B2060B2D"))
            .show()
        return dialog
    }

    /**
     * Result summary with a title, three content lines and one button. content1, content2 and
     * content3 fill the first-value, next-time and next-amount views in that order, so argument
     * order matters.
     */
    fun showRegularDialog(title:String,content1:String,content2:String,content3:String,btnStr:String,listener:OnClickListener): CustomDialog {
        val dialog = CustomDialog.show(object : OnBindView<CustomDialog>(R.layout.regular_result_dialg) {
            override fun onBind(dialog: CustomDialog, v: View) {
                val ti = v.findViewById<TextView>(R.id.tv_title)
                val firstDc = v.findViewById<TextView>(R.id.tv_first_dc)
                val nextTime = v.findViewById<TextView>(R.id.tv_next_time)
                val nextDc = v.findViewById<TextView>(R.id.tv_next_amount)
                val confirm = v.findViewById<TextView>(R.id.tv_confirm)
                // As in the single-point dialogs, an empty title hides the title view.
                if(title.isEmpty()) ti.gone()
                ti.text=title
                firstDc.text=content1
                nextTime.text=content2
                nextDc.text=content3
                confirm.text=btnStr
                confirm.setOnClickListener {
                    listener.onConfirmClick("")
                    dialog.dismiss()
                }
            }
        }).setDialogLifecycleCallback(object : DialogLifecycleCallback<CustomDialog>() {
                override fun onDismiss(dialog: CustomDialog) {
            listener.onDismiss()
        }
            })
            .setMaskColor(Color.parseColor("#B2060B2D"))
            .show()
        return dialog
    }

    /**
     * Shows the inviter's profile card from an AipSuperiorBean. Tapping the avatar or the nickname
     * opens that user's profile, and the copy icon puts the uid on the clipboard. It takes no
     * listener and reports nothing back. context is used both for strings and to start an
     * activity, so it needs to be able to launch one directly.
     */
    fun showInviterDialog(context: Context, aipSuperiorBean: AipSuperiorBean): CustomDialog {
        val dialog = CustomDialog.show(object : OnBindView<CustomDialog>(R.layout.inviter_dialog) {
            override fun onBind(dialog: CustomDialog, v: View) {
                val closeIv = v.findViewById<ImageView>(R.id.iv_close)
                closeIv.setOnClickListener { dialog.dismiss() }
                val avatarIv = v.findViewById<ImageView>(R.id.iv_avatar)
                val nickNameTv = v.findViewById<TextView>(R.id.tv_nick)
                val idTv = v.findViewById<TextView>(R.id.tv_id)
                val copyIv = v.findViewById<ImageView>(R.id.iv_copy)
                val bindTimeTv = v.findViewById<TextView>(R.id.tv_bind_time)
                // The avatar URL is loaded with circular cropping through the shared setUrlCircle
                // extension.
                avatarIv.setUrlCircle(aipSuperiorBean.avatar)
                nickNameTv.text = aipSuperiorBean.nickname
                idTv.text = "UID: ${aipSuperiorBean.uid}"
                // Copying does not close the dialog, so the user can copy and keep viewing the
                // card.
                copyIv.setOnClickListener {
                    UiUtils.copyTobord(context,aipSuperiorBean.uid)
                    ToastUtils.showShort(context.getString(R.string.copied_to_the_paste_board))
                }
                // ctime is formatted by UiUtils.formatDateTimeType10 and then placed into the
                // bind_time_ format string.
                bindTimeTv.text = String.format(context.getString(R.string.bind_time_),UiUtils.formatDateTimeType10(aipSuperiorBean.ctime))
                // The avatar and nickname handlers are identical. Each starts UserInfoActivity
                // with the uid under the "uid" extra key before dismissing, so the target activity
                // must read that key.
                avatarIv.setOnClickListener {
                    val intent = Intent(context, UserInfoActivity::class.java)
                    intent.putExtra("uid",aipSuperiorBean.uid)
                    context.startActivity(intent)
                    dialog.dismiss()
                }
                nickNameTv.setOnClickListener {
                    val intent = Intent(context, UserInfoActivity::class.java)
                    intent.putExtra("uid",aipSuperiorBean.uid)
                    context.startActivity(intent)
                    dialog.dismiss()
                }
            }
        }).setMaskColor(Color.parseColor("#B2060B2D"))
            .show()
        return dialog
    }
}
