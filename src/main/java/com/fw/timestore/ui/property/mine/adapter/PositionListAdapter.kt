/*
 * Binds each position entry to a row of item_position_list: the base quick adapter calls convert
 * once per row with that row's bean. convert first registers the child-click ids, so the host's
 * child-click handler gets taps on the action buttons. It then picks labels and which action views
 * show from issuerId, owner and modeType. Last, it fills the numbers through the NumberChangeUitls
 * formatters. Rows are recycled, so every branch sets each toggled view either way rather than
 * trusting the layout's defaults.
 */
package com.fw.timestore.ui.property.mine.adapter

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base2.BaseQuickAdapter
import com.chad.library.adapter.base2.BaseViewHolder
import com.fw.timestore.R
import com.fw.timestore.ui.property.mine.bean.PositionListBean
import com.fw.timestore.utils.NumberChangeUitls
import com.fw.timestore.utils.UiUtils
import com.fw.timestore.utils.coli.CoilGifUtils
import com.fw.timestore.utils.gone
import com.fw.timestore.utils.visible
import java.util.Locale

/**
 * context is used only to resolve the pnl and roe text colours; every string comes from the base
 * class's mContext.
 */
class PositionListAdapter(
        private var context: Context?,
        dates:  MutableList<PositionListBean.Data.Position>?,
) : BaseQuickAdapter<PositionListBean.Data.Position, BaseViewHolder>(R.layout.item_position_list,dates) {
    /**
     * Counts only the bound data list, giving 0 when it is null or empty.
     */
    override fun getItemCount(): Int {
        return if(data!=null&& data?.size!=0){
            data?.size!!
        }else{
            0
        }
    }
    /**
     * Both helper and bean may be null, so every view lookup and field read below is null-safe.
     */
    override fun convert(helper: BaseViewHolder?, bean: PositionListBean.Data.Position?) {
        if (helper != null) {
            // The host tells these taps apart by view id, so any view added to the row needs its
            // id registered here to be clickable through the adapter.
            helper.addOnClickListener(R.id.iv_up_type)
            helper.addOnClickListener(R.id.iv_share)
            helper.addOnClickListener(R.id.tv_type_buy)
            helper.addOnClickListener(R.id.tv_type_exercise)
            helper.addOnClickListener(R.id.tv_type_trans)
            helper.addOnClickListener(R.id.tv_type_lock)
            helper.addOnClickListener(R.id.tv_type_market)
            helper.addOnClickListener(R.id.tv_type_cancel)
            helper.addOnClickListener(R.id.ll_have)
        }
        var pic = helper?.getView<ImageView>(R.id.iv_adver)
        var name = helper?.getView<TextView>(R.id.tv_name)
        var bn = helper?.getView<TextView>(R.id.tv_all_price)
        var changeType = helper?.getView<ImageView>(R.id.iv_up_type)
        var one = helper?.getView<TextView>(R.id.tv_one)
        var tv2 = helper?.getView<TextView>(R.id.tv_two)
        var tv3 = helper?.getView<TextView>(R.id.tv_three)
        var tv4 = helper?.getView<TextView>(R.id.tv_four)
        var tv5 = helper?.getView<TextView>(R.id.tv_five)
        var tv6 = helper?.getView<TextView>(R.id.tv_six)
        var lockStatus = helper?.getView<TextView>(R.id.tv_type_lock)
        var totalCup = helper?.getView<TextView>(R.id.tv_total)
        var circulation = helper?.getView<TextView>(R.id.tv_circulation)
        var circulationName = helper?.getView<TextView>(R.id.tv_circulation_name)
        var tv1 = helper?.getView<TextView>(R.id.tv1)
        var tv2_1 = helper?.getView<TextView>(R.id.tv2)
        var tv3_1 = helper?.getView<TextView>(R.id.tv3)
        // A TS issuer gets its own labels for the three header columns.
        if(UiUtils.isTsIssuerId(bean?.issuerId)){
            tv1?.setText(mContext.getString(R.string.total_ts))
            tv2_1?.setText(mContext.getString(R.string.hold_ts))
            tv3_1?.setText(mContext.getString(R.string.available_for_sale_ts))
        }else{
            // A recycled row may still hold the TS labels; other issuers get the layout's empty ones.
            tv1?.text = ""
            tv2_1?.text = ""
            tv3_1?.text = ""
        }
        if (bean?.owner == 1) {
            //是自己发行的
            lockStatus?.gone()
            helper?.setGone(R.id.lock_line, false)
            // totalSupply is turned into a string before the comma formatting, so the same
            // formatter handles any numeric type.
            totalCup?.text = NumberChangeUitls.addComma(bean?.totalSupply.toString())
            // modeType 0 passes true for the cancel button and its divider and shows issuerUnlock;
            // any other value passes false and shows issuerTotalCirculation. Each case picks its
            // TS or default label.
            if (bean?.modeType != 0) {
                //第一个按钮交易
                helper?.setGone(R.id.tv_type_cancel, false)
                helper?.setGone(R.id.cancel_line, false)
                //第二个锁仓时间秒
                if(UiUtils.isTsIssuerId(bean?.issuerId)){
                    circulationName?.text = mContext.getString(R.string.circulation_quantity_ts)
                }else{
                    circulationName?.text = mContext.getString(R.string.circulation_time_second)
                }
                circulation?.text = NumberChangeUitls.addComma(bean?.issuerTotalCirculation.toString())
            } else {
                //锁仓要要显示锁仓时间
                //第二个按钮撤销
                helper?.setGone(R.id.tv_type_cancel, true)
                helper?.setGone(R.id.cancel_line, true) //第二个解锁时间秒
                if(UiUtils.isTsIssuerId(bean?.issuerId)){
                    circulationName?.text = mContext.getString(R.string.cumulative_unlock_ts)
                }else{
                    circulationName?.text = mContext.getString(R.string.cumulative_unlock_second)
                }
                circulation?.text = NumberChangeUitls.addComma(bean?.issuerUnlock.toString())
            }
            // Owner rows pass true for both summary rows; the non-owner branch passes false for
            // them.
            helper?.setGone(R.id.ll_total, true)
            helper?.setGone(R.id.ll_circulation, true)
        } else {
            //不是自己发行的 就需要锁仓 并且不显示流通时间或者锁仓时间
            lockStatus?.visible()
            helper?.setGone(R.id.lock_line, true)
            helper?.setGone(R.id.tv_type_cancel, false)
            helper?.setGone(R.id.cancel_line, false)
            helper?.setGone(R.id.ll_total, false)
            helper?.setGone(R.id.ll_circulation, false)
        }
        //添加数据
        if (pic != null) {
            // With no avatar URL, no image load is started and the default picture is shown.
            val avatar = bean?.issuerAvatar
            if (avatar != null) {
                CoilGifUtils.toImage(
                    pic,
                    avatar,
                    R.drawable.ic_svg_default_adver
                )
            } else {
                pic.setImageResource(R.drawable.ic_svg_default_adver)
            }
        }
        // Avatar and name taps also go to the child-click listener.
        helper?.addOnClickListener(R.id.iv_adver)
        helper?.addOnClickListener(R.id.tv_name)
        name?.text = bean?.name
        bn?.text = "${bean?.marketCap} USDT"
        // Only the holder at position 0 gets the orange icon; every other row gets the grey one.
        if (helper?.position == 0) {
            changeType?.setImageResource(R.mipmap.ic_top_up_orange)
        } else {
            changeType?.setImageResource(R.mipmap.ic_top_up_grey)
        }
        // A null holdVolume skips the formatter and clears the text.
        one?.text = bean?.holdVolume?.let { NumberChangeUitls.formatWithCommas(it) }
        tv2?.text = NumberChangeUitls.formatWithCommasStr(bean?.availableVolume.toString())
        // latest is printed with five decimals in English locale, so the decimal mark is always a
        // dot before the comma formatter runs; for example 1234.5 becomes 1234.50000.
        tv3?.text = NumberChangeUitls.formatWithCommasStr(
            "%.5f".format(Locale.ENGLISH, bean?.latest?.toDouble())
        )
        tv4?.text = "${bean?.cost}"
        // A null pnl counts as 0.0 and is coloured green; only a value below zero turns red.
        if ((bean?.pnl ?: 0.0) < 0) {
            context?.resources?.getColor(R.color.red_ff4c00)?.let { tv5?.setTextColor(it) }
        } else {
            context?.resources?.getColor(R.color.green_07c160)?.let { tv5?.setTextColor(it) }
        }
        tv5?.text = "${bean?.pnl}"
        // roe is a string, so its sign is found by looking for a minus anywhere in it: "-3.2%"
        // shows red and "3.2%" shows green.
        if (bean?.roe?.contains("-") == true) {
            context?.resources?.getColor(R.color.red_ff4c00)?.let { tv6?.setTextColor(it) }
        } else {
            context?.resources?.getColor(R.color.green_07c160)?.let { tv6?.setTextColor(it) }
        }
        tv6?.text = bean?.roe
        // Only lockStatus 1 picks exit_time_east for the lock button text; any other value, null
        // included, picks become_east.
        if (bean?.lockStatus == 1) {
            lockStatus?.text = mContext?.getString(R.string.exit_time_east)
        } else {
            lockStatus?.text = mContext?.getString(R.string.become_east)
        }
    }
}
