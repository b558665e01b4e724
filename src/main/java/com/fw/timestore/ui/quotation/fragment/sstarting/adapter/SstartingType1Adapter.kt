/*
 * Binds one issuer row for the type-one view type, which SstartingAdapter uses for issuerStatus 5
 * and 6. It sizes a progress bar from progressRatio, loads the avatar and fills the price and
 * amount texts. It shows the no-additional-issue label unless modeType is 0.
 */
package com.fw.timestore.ui.quotation.fragment.sstarting.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base2.BaseViewHolder
import com.chaychan.adapter.BaseItemProvider
import com.fw.timestore.R
import com.fw.timestore.application.MyApplication
import com.fw.timestore.base.StaticValues
import com.fw.timestore.ui.quotation.fragment.soptional.bean.OpQuListMarketBean
import com.fw.timestore.ui.quotation.fragment.sstarting.OnAvatarClickListener
import com.fw.timestore.utils.gone
import com.fw.timestore.utils.visible
import com.fw.timestore.utils.coli.CoilGifUtils

import java.util.Locale

class SstartingType1Adapter(
    context: Context,
    val listener: OnAvatarClickListener?
) : BaseItemProvider<OpQuListMarketBean.Data, BaseViewHolder>() {
    private var mContext: Context
    override fun viewType(): Int {
        return StaticValues.SstartingTypeOne
    }

    override fun layout(): Int {
        return R.layout.item_sstarting1
    }

    override fun convert(helper: BaseViewHolder?, bean: OpQuListMarketBean.Data?, position: Int) {
        // Registers tv_tips_state for child clicks, so taps on it go to the parent adapter's item
        // child click listener rather than being handled here.
        helper?.addOnClickListener(R.id.tv_tips_state)
        val viewProgress = helper?.getView<View?>(R.id.view_progress)
        // The bar's full span is the screen width minus 64dp; at density 3 on a 1080px screen that
        // is 1080 − 192 = 888px.
        val vWidth: Int? = MyApplication.instance?.dp2px(64)?.let { dp ->
            MyApplication.instance?.screenWidth?.minus(dp)
        }
        // progressRatio is a percent string: "45" gives 0.45, and 888 × 0.45 = 399.6 is truncated
        // to 399px.
        val ratio: Double? = bean?.progressRatio?.toDouble()?.div(100)
        val progressWidth: Int? = ratio?.let { r -> vWidth?.times(r)?.toInt() }
        val layoutParams = viewProgress?.layoutParams
        // When the ratio or the span is null, the bar collapses to width 0.
        layoutParams?.width = progressWidth ?: 0
        viewProgress?.layoutParams = layoutParams
        val iv_left_adver = helper?.getView<ImageView?>(R.id.iv_left_adver)
        val tv_name = helper?.getView<TextView?>(R.id.tv_name)
        val tv_price = helper?.getView<TextView?>(R.id.tv_price)
        val tv_last_number = helper?.getView<TextView?>(R.id.tv_last_number)
        val tv_number = helper?.getView<TextView?>(R.id.tv_number)
        val tv_percentage = helper?.getView<TextView?>(R.id.tv_percentage)
        val tv_noadd_sell = helper?.getView<TextView?>(R.id.tv_noadd_sell)
        //set图片
        val imageUrl = bean?.issuerAvatar
        if (null != imageUrl && iv_left_adver != null) {
            CoilGifUtils.toImage(iv_left_adver, imageUrl
            ,
                R.drawable.ic_svg_default_adver )


        }

        // Passes uid to the listener even when it is null.
        iv_left_adver?.setOnClickListener {
            listener?.onAvatarClick(bean?.uid)
        }


        tv_name?.text = bean?.issuerName
        tv_price?.text = bean?.issuerLastPrice
        // Rounds to a whole number with English digits; for example, 12345.6 becomes "12346 USDT".
        tv_last_number?.text =
            String.format(Locale.ENGLISH, "%.0f", bean?.issuerTotalAmount) + " USDT"
        tv_number?.text = bean?.issuerTotalSubscriptionAmount
        tv_percentage?.text = bean?.progressRatio + "%"
        // Only modeType 0 hides the label; any other value, null included, shows it.
        if (bean?.modeType == 0) {
            tv_noadd_sell?.gone()
        } else {
            tv_noadd_sell?.visible()
            tv_noadd_sell?.text = mContext.getString(R.string.no_additional_issue)
        }


    }

    /**
     * mContext has no initializer, so it is assigned here from the constructor argument.
     */
    init {
        mContext = context
    }
}
