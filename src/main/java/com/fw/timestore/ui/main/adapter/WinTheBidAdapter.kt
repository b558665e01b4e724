/*
 * Binds each Record into one row of a list of won auction items: title, price with a currency
 * icon, images, contact details, a remaining-time text and one group of action buttons. convert
 * first hides every button group and collapses the contact panel. It then attaches click handlers
 * that pass fields of the item to OnWinTheBidEventListener, fills the common fields, and finally
 * reveals groups in a fixed order: frozen flag, then orderAttr.exerciseStatus, then
 * orderAttr.transferStatus. Each later step can overwrite the label text, colours and visibility
 * set by an earlier one. changeTextStatus styles the status label, and formatTimeFromSeconds turns
 * a seconds count into day/hour text.
 */
package com.fw.timestore.ui.main.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.chad.library.adapter.base2.BaseQuickAdapter
import com.chad.library.adapter.base2.BaseViewHolder
import com.fw.timestore.R
import com.fw.timestore.ui.main.bean.Record
import com.fw.timestore.ui.main.fragment.auction.interfaces.OnWinTheBidEventListener
import com.fw.timestore.widget.TsImageView

/**
 * Every row inflates the same layout and rows are recycled, so convert resets the visibility of
 * each group it may later show before deciding what this item needs.
 */
class WinTheBidAdapter :
    BaseQuickAdapter<Record, BaseViewHolder>(R.layout.item_win_the_bid_layout) {
    /**
     * Holds the context of the most recently bound row; changeTextStatus and the default bidding
     * description read it, so they rely on convert having set it earlier in the same pass.
     */
    private var mCon: Context? = null
    /**
     * Stays null until setOnWinTheBidEventListener is called; every handler calls it with ?. so
     * taps before then do nothing.
     */
    private var listener: OnWinTheBidEventListener? = null
    /**
     * Handles a null helper by making every view reference null, so each later step is skipped
     * through the safe calls.
     */
    override fun convert(helper: BaseViewHolder?, item: Record?) {
        mCon = helper?.itemView?.context
        //公用
        val tsiIcon = helper?.getView<TsImageView>(R.id.iv_icon)
        val tvTitle = helper?.getView<TextView>(R.id.tv_title)
        val tvBiddingStatus = helper?.getView<TextView>(R.id.tv_bidding_status)
        val tvPrice = helper?.getView<TextView>(R.id.tv_price)
        val tvActionStatus = helper?.getView<TextView>(R.id.tv_action_status)
        val tvEndTime = helper?.getView<TextView>(R.id.tv_end_time)
        val tvBiddingDesc = helper?.getView<TextView>(R.id.tv_bidding_desc)
        val tvContractInformation = helper?.getView<TextView>(R.id.tv_contact_information)
        val clContractInformation = helper?.getView<ConstraintLayout>(R.id.cl_contact_information)
        val tvPhoneNum = helper?.getView<TextView>(R.id.tv_phone_num)
        val ivCopy = helper?.getView<ImageView>(R.id.iv_copy)
        val ivTakePhone = helper?.getView<ImageView>(R.id.iv_take_phone)
        val ivAvatar = helper?.getView<TsImageView>(R.id.iv_avatar)
        val tvName = helper?.getView<TextView>(R.id.tv_name)
        val tvWechatNum = helper?.getView<TextView>(R.id.tv_wechat_num)
        val ivWechatCopy = helper?.getView<ImageView>(R.id.iv_wechat_copy)

        //进行中 未开始
        val llNoStartLayout = helper?.getView<LinearLayoutCompat>(R.id.ll_no_start_layout)
        // Each section group is hidden here, before the null-item check, so a recycled row never
        // shows buttons left over from its previous item; the status logic further down re-shows
        // only the groups that apply.
        llNoStartLayout?.visibility = View.GONE
        val tvAppeal = helper?.getView<TextView>(R.id.tv_appeal)
        val tvTransfer = helper?.getView<TextView>(R.id.tv_transfer)
        val tvExpand = helper?.getView<TextView>(R.id.tv_expand)
        val tvExercisable = helper?.getView<TextView>(R.id.tv_exercisable)
        //进行中 已开始
        val llStartingLayout = helper?.getView<LinearLayoutCompat>(R.id.ll_starting_layout)
        llStartingLayout?.visibility = View.GONE
        val tvStartingSharePersonal = helper?.getView<TextView>(R.id.tv_starting_share_personal)
        val tvStartingDelete = helper?.getView<TextView>(R.id.tv_starting_delete)
        val tvStartingExpand = helper?.getView<TextView>(R.id.tv_starting_expand)
        val tvStartingCompletion = helper?.getView<TextView>(R.id.tv_starting_completion)
        //申诉中
        val llAppealLayout = helper?.getView<LinearLayoutCompat>(R.id.ll_appeal_layout)
        llAppealLayout?.visibility = View.GONE
        val tvSharePersonal = helper?.getView<TextView>(R.id.tv_share_personal)
        val tvCancelAppeal = helper?.getView<TextView>(R.id.tv_cancel_appeal)
        //转让中
        val llTransferLayout = helper?.getView<LinearLayoutCompat>(R.id.ll_transfer_layout)
        llTransferLayout?.visibility = View.GONE
        val tvTransferCancel = helper?.getView<TextView>(R.id.tv_transfer_cancel)
        val tvTransferDelete = helper?.getView<TextView>(R.id.tv_transfer_delete)
        //已开始
        val llStartedLayout = helper?.getView<LinearLayoutCompat>(R.id.ll_started_layout)
        llStartedLayout?.visibility = View.GONE
        // The contact panel's open or closed state is kept only in view visibility, so both the
        // toggle text and the panel are hidden and the arrow is reset to down for every binding.
        tvContractInformation?.visibility = View.GONE
        clContractInformation?.visibility = View.GONE
        tvContractInformation?.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_arrow_down, 0)
        val tvStartedSharePersonal = helper?.getView<TextView>(R.id.tv_started_share_personal)
        val tvStartedDelete = helper?.getView<TextView>(R.id.tv_started_delete)

        // For a null item the row keeps all action groups hidden, and none of its texts, images or
        // handlers are updated.
        if (item == null) return

        // Toggles on the panel's current visibility: GONE shows it and switches the arrow to up,
        // any other value hides it and switches the arrow to down. If mContext is null the arrow
        // is left as is, but the panel still toggles.
        tvContractInformation?.setOnClickListener {
            if (clContractInformation != null) {
                if (clContractInformation.visibility == View.GONE) {
                    mContext?.apply {
                        tvContractInformation.setCompoundDrawablesWithIntrinsicBounds(
                            null,
                            null,
                            ContextCompat.getDrawable(
                                this,
                                R.drawable.icon_arrow_up
                            ),
                            null
                        )
                    }
                    clContractInformation.visibility = View.VISIBLE
                } else {
                    mContext?.apply {
                        tvContractInformation.setCompoundDrawablesWithIntrinsicBounds(
                            null,
                            null,
                            ContextCompat.getDrawable(
                                this,
                                R.drawable.icon_arrow_down
                            ),
                            null
                        )
                    }
                    clContractInformation.visibility = View.GONE
                }
            }
        }
        // Copy and call read the phone text at tap time, not at bind time; that text is filled
        // from item.mobile below and is empty when there is no mobile.
        ivCopy?.setOnClickListener {
            listener?.eventCopy(tvPhoneNum?.text.toString())
        }
        ivTakePhone?.setOnClickListener {
            listener?.eventTakePhone(tvPhoneNum?.text.toString())
        }
        ivWechatCopy?.setOnClickListener {
            listener?.eventCopy(tvWechatNum?.text.toString())
        }
        // Each handler captures this binding's item, so a recycled row acts on the record it
        // currently shows once convert has run again.
        tvAppeal?.setOnClickListener {
            listener?.eventAppeal(item.id, item.frozenNum)
        }
        tvCancelAppeal?.setOnClickListener {
            listener?.eventCancelAppeal(item.id, item.frozenNum)
        }
        tvTransfer?.setOnClickListener {
            listener?.eventTransfer(item.id, item.symbolId, item.symbolPriceUnit)
        }
        tvTransferCancel?.setOnClickListener {
            listener?.eventCancelTransfer(item.id)
        }
        // Routes on the exercise status at tap time: 0 sends an expand request, any other value
        // sends exercisable with mode 1 and the times count. Nothing is sent when orderAttr is
        // null, and a null weChat is passed as an empty string.
        tvExpand?.setOnClickListener {
            //展期申请
            item.orderAttr?.apply {
                if (exerciseStatus == 0) {
                    listener?.eventExpand(item.id)
                } else {
                    listener?.eventExercisable(item.id, 1, item.weChat ?: "", times)
                }
            }
        }
        // Applies the same routing as tvExpand, for the button inside the started-in-progress
        // group.
        tvStartingExpand?.setOnClickListener {
            //展期申请
            item.orderAttr?.apply {
                if (exerciseStatus == 0) {
                    listener?.eventExpand(item.id)
                } else {
                    listener?.eventExercisable(item.id, 1, item.weChat ?: "", times)
                }
            }
        }
        // Unlike the expand path, this sends mode 0 and passes no times value.
        tvExercisable?.setOnClickListener {
            //可行权
            listener?.eventExercisable(item.id, 0, item.weChat ?: "")
        }
        // All three share buttons, one in each of three groups, send the same symbol user id, name
        // and avatar.
        tvStartingSharePersonal?.setOnClickListener {
            listener?.eventSharePersonal(item.symbolUserId, item.symbolName,item.symbolAvatar)
        }
        tvSharePersonal?.setOnClickListener {
            listener?.eventSharePersonal(item.symbolUserId, item.symbolName,item.symbolAvatar)
        }
        tvStartedSharePersonal?.setOnClickListener {
            listener?.eventSharePersonal(item.symbolUserId, item.symbolName,item.symbolAvatar)
        }
        // Marks completion by symbolId, with the fixed value 1.
        tvStartingCompletion?.setOnClickListener {
            listener?.eventCompletion(item.symbolId, 1)
        }
        // All three delete buttons pass symbolId, not the record id that the appeal and transfer
        // handlers use.
        tvStartingDelete?.setOnClickListener {
            listener?.eventDelete(item.symbolId)
        }
        tvTransferDelete?.setOnClickListener {
            listener?.eventDelete(item.symbolId)
        }
        tvStartedDelete?.setOnClickListener {
            listener?.eventDelete(item.symbolId)
        }
        tvTitle?.apply {
            text = mContext?.getString(R.string.auction_list_item_title) + item.symbolName
        }
        // Only DOGE, USDT and USDC set a start icon; any other unit, null included, leaves the
        // start drawable unchanged.
        when (item.symbolPriceUnit) {
            "DOGE" -> {
                tvPrice?.apply {
                    setCompoundDrawablesRelativeWithIntrinsicBounds(
                        R.mipmap.ic_doge_small,
                        0,
                        0,
                        0
                    )
                }
            }

            "USDT" -> {
                tvPrice?.apply {
                    setCompoundDrawablesRelativeWithIntrinsicBounds(
                        R.mipmap.ic_usdt_small,
                        0,
                        0,
                        0
                    )
                }
            }

            "USDC" -> {
                tvPrice?.apply {
                    setCompoundDrawablesRelativeWithIntrinsicBounds(
                        R.mipmap.ic_usdc_small,
                        0,
                        0,
                        0
                    )
                }
            }
        }
        // Formats to two decimals followed by the unit; for example, symbolLast 3.5 with unit DOGE
        // gives "3.50 DOGE". A transferred order later replaces this text with its own price.
        tvPrice?.apply {
            text =
                String.format("%.2f", item.symbolLast) + " " + item.symbolPriceUnit
        }
        // 加载图片
        if (!item.symbolAvatar.isNullOrEmpty()) {
            mContext?.let { context ->
                tsiIcon?.let { imageView ->
                    Glide.with(context)
                        .load(item.symbolAvatar)
                        .skipMemoryCache(false)
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .transform(CenterCrop())
                        .into(imageView)
                }
            }
        } else {
            tsiIcon?.let { imageView ->
                Glide.with(imageView).clear(imageView)
                imageView.setImageDrawable(null)
            }
        }

        // The text is computed twice. When it is empty (null or non-numeric seconds) the end-time
        // text is not written, so the view keeps whatever text it already had.
        if (formatTimeFromSeconds(item.endExerciseTimeSecond).isNotEmpty()) {
            tvEndTime?.apply {
                text = formatTimeFromSeconds(item.endExerciseTimeSecond)
            }
        }
        // Default description, made visible again on every bind; the frozen block may replace it
        // with an appeal reason or hide it, and the exercise and transfer branches may hide it.
        tvBiddingDesc?.apply {
            text = mCon?.getString(R.string.auction_biding_desc)
            visibility = View.VISIBLE
        }

        // Loads the avatar the same way as the icon but without CenterCrop, and likewise clears
        // the view when there is no URL.
        if (!item.userAvatar.isNullOrEmpty()) {
            // 加载图片
            mContext?.let { context ->
                ivAvatar?.let { imageView ->
                    Glide.with(context)
                        .load(item.userAvatar)
                        .skipMemoryCache(false)
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .into(imageView)
                }
            }
        } else {
            ivAvatar?.let { imageView ->
                Glide.with(imageView).clear(imageView)
                imageView.setImageDrawable(null)
            }
        }
        // Name, phone and WeChat fall back to an empty string so a recycled row cannot show
        // another item's contact details.
        if (!item.userName.isNullOrEmpty()) {
            tvName?.apply {
                text = item.userName
            }
        } else {
            tvName?.text = ""
        }

        if (!item.mobile.isNullOrEmpty()) {
            tvPhoneNum?.apply {
                text = item.mobile.toString()
            }
        } else {
            tvPhoneNum?.text = ""
        }
        if (!item.weChat.isNullOrEmpty()) {
            tvWechatNum?.apply {
                text = item.weChat
            }
        } else {
            tvWechatNum?.text = ""
        }

        //判断拍卖状态
        when (item.symbolStatus) {
            0 -> {
                //未开始
                tvBiddingStatus?.apply {
                    text = mContext?.getString(R.string.auction_not_start)
                }
            }

            1 -> {
                //进行中
                tvBiddingStatus?.apply {
                    text = mContext?.getString(R.string.auction_in_progress)
                }
            }

            2 -> {
                //已结束
                tvBiddingStatus?.apply {
                    text = mContext?.getString(R.string.auction_desc_end_title)
                }
            }

            3, 4 -> {
                tvBiddingStatus?.apply {
                    text = mContext?.getString(R.string.auction_desc_end_title)
                }
            }

            5 -> {
                tvBiddingStatus?.apply {
                    text = mContext?.getString(R.string.auction_desc_end_title)
                }
            }

            6 -> {
                tvBiddingStatus?.apply {
                    text = mContext?.getString(R.string.auction_desc_end_title)
                }
            }
        }

        //冻结期
        if (item.frozen == 1) {
            tvActionStatus?.apply {
                text = mContext?.getString(R.string.auction_tag_appealing)
            }
            llAppealLayout?.visibility = View.VISIBLE
            if (!item.frozenReason.isNullOrEmpty()) {
                tvBiddingDesc?.apply {
                    text =
                        mContext?.resources?.getString(R.string.auction_appeal_reason) + item.frozenReason
                }
            } else {
                tvBiddingDesc?.visibility = View.GONE
            }
        }

        //判断标签
        item.orderAttr?.apply {
            when (exerciseStatus) {
                0 -> {
                    //去行权
                    if (item.frozen != 1) {
                        tvActionStatus?.apply {
                            text = mContext?.getString(R.string.auction_tag_no_start)
                        }
                        llNoStartLayout?.visibility = View.VISIBLE
                        tvBiddingDesc?.visibility = View.VISIBLE
                        tvEndTime?.visibility = View.VISIBLE
                        tvBiddingStatus?.apply {
                            text = mContext?.getString(R.string.auction_desc_end_transaction_price)
                        }
                        changeTextStatus(tvActionStatus)
                        // extend == 1 hides the expand button; any other value shows it.
                        if(item.extend == 1){
                            tvExpand?.visibility = View.GONE
                        }else{
                            tvExpand?.visibility = View.VISIBLE
                        }
                    }
                }

                1 -> {
                    //已开始
                    tvActionStatus?.apply {
                        text = mContext?.getString(R.string.auction_tag_staring)
                    }
                    tvBiddingStatus?.apply {
                        text = mContext?.getString(R.string.auction_desc_end_transaction_price)
                    }
                    changeTextStatus(tvActionStatus, true)
                    //双向确认状态
                    if (userCompletion == 1) {
                        //用户标记为完成
                        tvStartingCompletion?.visibility = View.GONE
                        tvStartingDelete?.visibility = View.VISIBLE
                    } else {
                        //用户标记为未完成
                        tvStartingCompletion?.visibility = View.VISIBLE
                        tvStartingDelete?.visibility = View.GONE
                    }
                    llStartingLayout?.visibility = View.VISIBLE
                    tvContractInformation?.visibility = View.VISIBLE
                    tvEndTime?.visibility = View.VISIBLE
                    // When extend is 1, expand stays available only while times is at most 4
                    // (times 4 shows it, 5 hides it). When extend is anything else, it is always
                    // shown.
                    if(item.extend == 1){
                        if(times <= 4){
                            tvStartingExpand?.visibility = View.VISIBLE
                        }else{
                            tvStartingExpand?.visibility = View.GONE
                        }
                    }else{
                        tvStartingExpand?.visibility = View.VISIBLE
                    }
                }

                // Finished state: grey label, no description or end time, the started group, and
                // the contact toggle made visible (the panel itself stays collapsed until tapped).
                2 -> {
                    changeTextStatus(tvActionStatus, false)
                    tvActionStatus?.apply {
                        text = mContext?.getString(R.string.auction_tag_stared)
                    }
                    tvBiddingStatus?.apply {
                        text = mContext?.getString(R.string.auction_desc_end_transaction_price)
                    }
                    tvBiddingStatus?.apply {
                        text = mContext?.getString(R.string.auction_desc_end_transaction_price)
                    }
                    tvBiddingDesc?.visibility = View.GONE
                    llStartedLayout?.visibility = View.VISIBLE
                    tvContractInformation?.visibility = View.VISIBLE
                    tvEndTime?.visibility = View.GONE
                }
            }
            // Transfer in progress: orange label, transfer price caption, and the transfer group
            // with cancel shown and delete hidden.
            when (transferStatus) {
                1 -> {
                    //转让中
                    tvActionStatus?.apply {
                        text = mContext?.getString(R.string.auction_tag_transferring)
                    }
                    tvBiddingStatus?.apply {
                        text = mContext?.getString(R.string.auction_desc_transfer_price)
                    }
                    changeTextStatus(tvActionStatus)
                    llTransferLayout?.visibility = View.VISIBLE
                    llNoStartLayout?.visibility = View.GONE
                    tvTransferDelete?.visibility = View.GONE
                    tvTransferCancel?.visibility = View.VISIBLE
                    tvEndTime?.visibility = View.GONE
                }

                // Transferred: the price text is rebuilt from orderAttr.price in the same
                // two-decimal format, only delete is offered, and the label turns grey.
                2 -> {
                    //已转让
                    tvActionStatus?.apply {
                        text = mContext?.getString(R.string.auction_tag_transferred)
                    }
                    tvBiddingStatus?.apply {
                        text = mContext?.getString(R.string.auction_desc_transfer_price)
                    }
                    tvPrice?.apply {
                        text = String.format("%.2f", price) +
                                " " +
                                item.symbolPriceUnit

                    }
                    changeTextStatus(tvActionStatus, false)
                    tvTransferCancel?.visibility = View.GONE
                    llTransferLayout?.visibility = View.VISIBLE
                    llNoStartLayout?.visibility = View.GONE
                    tvTransferDelete?.visibility = View.VISIBLE
                    tvEndTime?.visibility = View.GONE
                    tvBiddingDesc?.visibility = View.GONE
                }
            }
        }
    }

    //改变标签字体颜色  true 橘色    false 黑色
    private fun changeTextStatus(tvActionStatus: TextView?, isHighlight: Boolean = true) {
        mCon?.apply {
            if (isHighlight) {
                tvActionStatus?.setBackground(
                    getDrawable(R.drawable.shape_bg_mine_label_orange)
                )
                tvActionStatus?.setTextColor(ContextCompat.getColor(this, R.color.orange_ffff4c00))
            } else {
                tvActionStatus?.setBackground(
                    getDrawable(R.drawable.shape_bg_mine_label_grey)
                )
                tvActionStatus?.setTextColor(ContextCompat.getColor(this, R.color.black_121212_color))
            }
        }

    }

    /**
     * Replaces any previous listener; rows already bound pick up the new one, since handlers read
     * the field when tapped.
     */
    fun setOnWinTheBidEventListener(eventListener: OnWinTheBidEventListener) {
        listener = eventListener
    }

    /**
     * Parses whole seconds with toLong, so null input returns early with "", and input such as
     * "3600.5" or text throws NumberFormatException and also yields "". Example: 90000 gives 1 day
     * and 1 hour, using the days format; 7200 gives 0 days and 2 hours, using the hours-only
     * format; 3599 gives 0 hours.
     */
    private fun formatTimeFromSeconds(seconds: String?): String {
        return try {
            val secondsValue = seconds?.toLong() ?: return ""

            val days = secondsValue / 86400 // 1天 = 86400秒
            val hours = (secondsValue % 86400) / 3600 // 余下的秒数转换为小时

            if (days > 0) {
                String.format(
                    mContext.getString(R.string.automatic_confirmation_in_days),
                    days.toString(),
                    hours.toString()
                )
            } else {
                String.format(
                    mContext.getString(R.string.automatic_confirmation_in_hours),
                    hours.toString()
                )
            }
        } catch (e: NumberFormatException) {
            "" // 如果秒数格式不正确，返回空字符串
        }
    }
}
