/*
 * Binds one user in a fans or follower list: the name, an optional self-introduction, a round
 * avatar and a follow button whose text, color and background come from the record's follow flag.
 * A tap on the button hands the current follow state and the other user's id to the listener set
 * through setFansAndFollowerActionListener. The adapter does not change follow itself, so the
 * caller must update the record and rebind to change the button.
 */
package com.fw.timestore.ui.property.mine.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import com.chad.library.adapter.base2.BaseQuickAdapter
import com.chad.library.adapter.base2.BaseViewHolder
import com.fw.timestore.R
import com.fw.timestore.ui.property.mine.bean.FansFollowerRecord
import com.fw.timestore.ui.property.mine.interfaces.OnFansAndFollowerActionListener
import com.fw.timestore.utils.setUrlCircle

class FansAndFollowerAdapter(val type:Int=0) : BaseQuickAdapter<FansFollowerRecord,BaseViewHolder>(R.layout.item_fans_follower_layout){
    private var actionListener:OnFansAndFollowerActionListener?=null
    /**
     * Every view lookup is null-safe, so a null holder or item turns the bind into a no-op.
     */
    override fun convert(helper: BaseViewHolder?, item: FansFollowerRecord?) {
        val context=helper?.itemView?.context
        val iv_avatar=helper?.getView<ImageView>(com.fw.timestore.R.id.iv_avatar)
        val tv_name=helper?.getView<AppCompatTextView>(com.fw.timestore.R.id.tv_name)
        val tv_desc=helper?.getView<AppCompatTextView>(com.fw.timestore.R.id.tv_desc)
        val tv_action=helper?.getView<AppCompatTextView>(R.id.tv_action)
        item?.let {
            tv_name?.text=it.nickName
            // A null or empty introduction hides the description with GONE, so it takes no space;
            // setting visibility on both paths also resets a recycled view.
            it.selfIntroduction?.let { show->
                if (show.isNotEmpty()){
                    tv_desc?.visibility= View.VISIBLE
                    tv_desc?.text=show

                }else{
                    tv_desc?.visibility= View.GONE
                }
            }?:let {
                tv_desc?.visibility= View.GONE
            }
            // An empty avatar URL skips loading, and the view's image is cleared.
            if (it.userAvatar.isNotEmpty()){
                iv_avatar?.setUrlCircle(it.userAvatar)
            }else{
                iv_avatar?.setImageDrawable(null)
            }
            // Without a context the button keeps whatever style the recycled view had. Both type
            // branches apply the same style for a given follow value: followed gives grey text on
            // the off shape, and not followed gives white text on the on shape.
            if (context!=null){
                if (type==0){
                    if (it.follow){
                        tv_action?.text=context.getText(R.string.mine_is_focus)
                        tv_action?.setTextColor(ContextCompat.getColor(context,R.color.grey_999999))
                        tv_action?.setBackground(ContextCompat.getDrawable(context,R.drawable.shape_fans_follower_off))
                    }else{
                        tv_action?.text=context.getText(R.string.user_info_focus)
                        tv_action?.setTextColor(ContextCompat.getColor(context,R.color.white_ffffff))
                        tv_action?.setBackground(ContextCompat.getDrawable(context,R.drawable.shape_fans_follower_on))
                    }
                }else{
                    if (it.follow){
                        tv_action?.text=context.getText(R.string.mine_is_focus)
                        tv_action?.setTextColor(ContextCompat.getColor(context,R.color.grey_999999))
                        tv_action?.setBackground(ContextCompat.getDrawable(context,R.drawable.shape_fans_follower_off))
                    }else{
                        tv_action?.text=context.getText(R.string.user_info_focus)
                        tv_action?.setTextColor(ContextCompat.getColor(context,R.color.white_ffffff))
                        tv_action?.setBackground(ContextCompat.getDrawable(context,R.drawable.shape_fans_follower_on))
                    }
                }
            }
            // A record with no otherUid gives a button that does nothing when tapped.
            tv_action?.setOnClickListener { _ ->
                it.otherUid?.let { otherUid->
                    actionListener?.actionFollowerClick(it.follow,otherUid)
                }
            }
        }
    }

    fun setFansAndFollowerActionListener(listener:OnFansAndFollowerActionListener){
        this.actionListener=listener
    }
}
