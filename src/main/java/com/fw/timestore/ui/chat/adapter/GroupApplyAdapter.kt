/*
 * A BaseQuickAdapter that shows group join requests (ApplyRecords) with an action button. Each row
 * shows the avatar, the nickname (or the user id when the nickname is empty) and the
 * self-introduction, which is hidden when empty. The button's text, colour and enabled state come
 * from status: 0 restores the original enabled button, 1 shows "confirmed" and 2 shows "reject",
 * both disabled. A tap forwards the status and the record to the GroupEventListener and marks the
 * button confirmed on screen at once.
 */
package com.fw.timestore.ui.chat.adapter

import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base2.BaseQuickAdapter
import com.chad.library.adapter.base2.BaseViewHolder
import com.fw.timestore.R
import com.fw.timestore.ui.chat.bean.ApplyRecords
import com.fw.timestore.ui.chat.interfaces.GroupEventListener
import com.fw.timestore.utils.setUrlCircle
import com.fw.timestore.widget.TsImageView

class GroupApplyAdapter() : BaseQuickAdapter<ApplyRecords, BaseViewHolder>(R.layout.item_group_apply) {

    /**
     * Set through setGroupListener; while it is null, taps still change the button's look.
     */
    private var listener: GroupEventListener?= null

    override fun convert(helper: BaseViewHolder?, item: ApplyRecords?) {
        val icon: TsImageView? = helper?.getView(R.id.iv_avatar)
        val nick: TextView? = helper?.getView(R.id.tv_name)
        val action: TextView? = helper?.getView(R.id.tv_action)
        val introduction: TextView? = helper?.getView(R.id.tv_introduction)
        item?.run {
            if (this.userAvatar.isNotEmpty())
                icon?.let { it.setUrlCircle(userAvatar) }
            else icon?.setImageDrawable(null)
            if (this.nickName.isNotEmpty()) nick?.text = this.nickName
            else nick?.text = this.userId
            this.selfIntroduction.let {
                if (!it.isNullOrEmpty()) {
                    introduction?.text = it
                    introduction?.visibility = View.VISIBLE
                }
                else introduction?.visibility = View.GONE
            }
        }

        // The button's layout text is saved in its tag on first bind, so a status 0 row can bring
        // it back after the view was recycled from a status 1 or 2 row.
        if (action?.tag == null) action?.tag = action?.text
        // Any other status, or a null item, leaves the button as it was last bound.
        when(item?.status){
            0 -> {
                action?.text = action?.tag as CharSequence?
                action?.setTextColor(ContextCompat.getColor(helper!!.itemView.context,R.color.white_ffffff))
                action?.isEnabled = true
            }
            1 -> {
                action?.text = mContext.getString(R.string.been_confirmed)
                action?.setTextColor(ContextCompat.getColor(helper!!.itemView.context,R.color.grey_333333_color))
                action?.isEnabled = false
            }
            2 -> {
                action?.text = mContext.getString(R.string.reject)
                action?.setTextColor(ContextCompat.getColor(helper!!.itemView.context,R.color.grey_333333_color))
                action?.isEnabled = false
            }
        }

        // Only the view is updated here; item.status is not changed, so a later rebind shows the
        // button again according to the record's stored status.
        if (item != null) action?.setOnClickListener {
            listener?.onActionClick(item.status,item)
            action.text = mContext.getString(R.string.been_confirmed)
            action.isEnabled = false
            action.setTextColor(ContextCompat.getColor(helper!!.itemView.context,R.color.grey_333333_color))
        }

    }

    fun setGroupListener(listener: GroupEventListener){
        this.listener = listener
    }

}
