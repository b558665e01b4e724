/*
 * Binds each like row: circular avatar, nickname, membership tag and competition icon. Avatar taps
 * are registered with addOnClickListener, so they reach the adapter's item-child click listener
 * rather than a custom interface. When a row is recycled, viewRecycled cancels any pending Glide
 * load on its avatar.
 */
package com.fw.timestore.ui.main.fragment.popular.adapter

import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base2.BaseQuickAdapter
import com.chad.library.adapter.base2.BaseViewHolder
import com.fw.timestore.R
import com.fw.timestore.ui.main.bean.LikeRecordsBean
import com.fw.timestore.utils.gone
import com.fw.timestore.utils.visible
import com.fw.timestore.utils.setUrlCircle

/**
 * 点赞adapter
 */
class LikeAdapter : BaseQuickAdapter<LikeRecordsBean, BaseViewHolder>(R.layout.item_like) {

    override fun convert(helper: BaseViewHolder?, bean: LikeRecordsBean?) {

        val ivAdver = helper?.getView<ImageView>(R.id.iv_adver)
        ivAdver?.let { it.setUrlCircle(bean?.userAvatar) }

        // The avatar click is routed to whatever item-child click listener the screen registers on
        // this adapter.
        helper?.addOnClickListener(R.id.iv_adver)
        helper?.setText(R.id.tv_name, bean?.nickName)


        // 显示VIP
        helper?.setGone(R.id.tv_vip_tag, false)
        val vipTv: TextView? = helper?.getView(R.id.tv_vip_tag)
        // memberType 1, 2 and 3 each get their own text, colour and background. Any other value
        // leaves the tag hidden, since it was hidden just above.
        when (bean?.memberType) {
            1 -> {
                vipTv?.text = mContext.getString(R.string.kol_type_1)
                vipTv?.setTextColor(mContext.getColor(R.color.black_1e006c))
                vipTv?.background = mContext.getDrawable(R.drawable.bg_blue_ebe3ff_4)
                helper?.setGone(R.id.tv_vip_tag, true)
            }

            2 -> {
                vipTv?.text = mContext.getString(R.string.kol_type_2)
                vipTv?.setTextColor(mContext.getColor(R.color.black_4b3d00))
                vipTv?.background = mContext.getDrawable(R.drawable.bg_gold_ffec9b_4)
                helper?.setGone(R.id.tv_vip_tag, true)

            }

            3 -> {
                vipTv?.text = String.format(
                    mContext.getString(R.string.time_east_member_days),
                    bean.lifeMemberDays
                )
                vipTv?.setTextColor(mContext.getColor(R.color.gole_c29c00))
                vipTv?.background = mContext.getDrawable(R.drawable.bg_black_311f1f_4)
                helper?.setGone(R.id.tv_vip_tag, true)

            }

            else -> {
                helper?.setGone(R.id.tv_vip_tag, false)
            }
        }

        //加载竞选图标你
        val bigImg = helper?.getView<ImageView>(R.id.iv_competition)
        // The icon is hidden first and shown only when userIcons has entries. Only the first
        // entry's icon path is appended to the storage base and loaded as a bitmap.
        bigImg?.gone()
        if (!bean?.userIcons.isNullOrEmpty()) {
            bean?.userIcons.let {
                if (bigImg != null) {
                    bigImg.visible()
                    Glide.with(mContext).asBitmap()
                        .load("https://storage.example/os-bucket-pm/prod/${it?.get(0)?.icon}")
                        .into(bigImg)
                }
            }
        }
    }

    /**
     * Clearing the avatar's Glide request stops a late load from landing in a view that is reused
     * for another like. Only the avatar is cleared here.
     */
    override fun viewRecycled(holder: BaseViewHolder?) {
        super.viewRecycled(holder)
        // 获取到当前位置Item的View
        val itemView = holder?.itemView
        val iv_adver = holder?.getView<ImageView>(R.id.iv_adver)
        // 使用Glide清除指定ImageView的Glide请求
        itemView?.context?.let { if (iv_adver != null) Glide.with(it).clear(iv_adver) }
    }
}
