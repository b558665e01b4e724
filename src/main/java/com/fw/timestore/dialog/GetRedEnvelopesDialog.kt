/*
 * Shows a centred dialog for one red-envelope item with the sender's avatar and name and a
 * status-dependent message. A flip animation on the open button reports onGet when it finishes.
 * Status 3, 4 or 5 replaces the item's content with fixed strings. Any other status shows the open
 * button, and when jumpType is 0 it also hides the record link. The record link opens
 * MyLikeListActivity with jumpType, the item code and isMyRed set to false, then closes the
 * dialog.
 */
package com.fw.timestore.dialog

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.fw.timestore.R
import com.fw.timestore.ui.chat.activity.MyLikeListActivity
import com.fw.timestore.ui.chat.bean.RedEnvelopesBean
import com.fw.timestore.utils.setUrlCircle
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView

class GetRedEnvelopesDialog {

    /**
     * Assigned in onBind and used by dismiss.
     */
    private var btDialog: CustomDialog? = null

    /**
     * Read by the animation's end callback, so onGet goes to the listener given to the latest
     * showGetRedEnvelopesDialog call.
     */
    private var mListener: OnGetRedEnvelopesListener? = null

    fun showGetRedEnvelopesDialog(
        context: Context,
        item: RedEnvelopesBean,
        jumpType: Int,
        listener: OnGetRedEnvelopesListener
    ): CustomDialog {
        return CustomDialog.show(object : OnBindView<CustomDialog>(R.layout.dialog_get_red_envelopes) {
            override fun onBind(dialog: CustomDialog, v: View) {
                btDialog = dialog

                mListener = listener
                val ivOpen = v.findViewById<ImageView>(R.id.iv_open)
                val tvRecord = v.findViewById<TextView>(com.fw.timestore.R.id.tv_record)
                val ivHeader = v.findViewById<ImageView>(R.id.iv_header)
                ivHeader?.run {
                    this.setUrlCircle(item.userAvatar)
                }
                val tvName = v.findViewById<TextView>(com.fw.timestore.R.id.tv_name)
                tvName?.run {
                    this.text = item.nickName + context.resources.getString(R.string.red_envelopes_tips1)
                }
                var content = item.content
                // Status 4 or 5 gives red_envelopes_tips11 and status 3 gives
                // red_envelopes_tips10. Any other status, such as 1, keeps item.content and is the
                // only case that makes ivOpen visible.
                if (item.status == 4 || item.status == 5) {
                    content = context.resources.getString(R.string.red_envelopes_tips11)
                } else if (item.status == 3) {
                    content = context.resources.getString(R.string.red_envelopes_tips10)
                } else {
                    ivOpen.visibility = View.VISIBLE
                    // With jumpType 0 the record link is hidden only for openable envelopes. In
                    // the status 3, 4 and 5 cases its visibility is left as the layout sets it.
                    if (jumpType == 0) {
                        tvRecord.visibility = View.GONE
                    }
                }
                val tvContent = v.findViewById<TextView>(com.fw.timestore.R.id.tv_content)
                tvContent?.run {
                    this.text = content
                }
                val ivClose = v.findViewById<ImageView>(com.fw.timestore.R.id.iv_close)
                ivClose.setOnClickListener {
                    dialog.dismiss()
                }
                tvRecord.setOnClickListener {
                    val intent = Intent(context, MyLikeListActivity::class.java)
                    // Passes jumpType, the item code and isMyRed to the list screen, then closes
                    // this dialog.
                    intent.putExtra("type", jumpType)
                    intent.putExtra("id", item.code)
                    intent.putExtra("isMyRed", false)
                    ContextCompat.startActivity(context, intent, null)
                    dialog.dismiss()
                }
                ivOpen.setOnClickListener {
                    // Disabling the button blocks further taps during the flip, so one tap leads
                    // to one animation and one onGet. onAnimationEnd enables it again.
                    ivOpen.isEnabled = false
                    anim(ivOpen)
                }
            }
        }).setMaskColor(Color.parseColor("#B2060B2D"))
            .show()
    }

    /**
     * Plays two 1000 ms Y-axis rotations in sequence, 0 to 180 degrees and then back to 0. That
     * takes 2000 ms in all and ends at the original orientation, after which the view is
     * re-enabled and onGet is called.
     */
    private fun anim(view: View) {
        val animatorX: ObjectAnimator = ObjectAnimator.ofFloat(view,
            "rotationY",
            0.0f,
            180.0f).apply {
            duration = 1000
        }
        val animatorY: ObjectAnimator = ObjectAnimator.ofFloat(view,
            "rotationY",
            180.0f,
            0.0f).apply {
            duration = 1000
        }
        val set = AnimatorSet()
        set.playSequentially(animatorX, animatorY)
        set.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator) {}
            override fun onAnimationEnd(animator: Animator) {
                view.isEnabled = true
                mListener?.onGet()
            }

            override fun onAnimationCancel(p0: Animator) {}
            override fun onAnimationRepeat(p0: Animator) {}
        })
        set.start()
    }

    /**
     * The isShow check makes repeated calls harmless and makes the call do nothing before binding.
     */
    fun dismiss() {
        if (btDialog?.isShow == true) {
            btDialog?.dismiss()
        }
    }

    /**
     * 获取红包
     */
    interface OnGetRedEnvelopesListener {
        /**
         * Called once for each flip animation that reaches its end.
         */
        fun onGet()
    }
}
