/*
 * Binds market quotation rows to the item_squotation layout, one Data item per row, through
 * BaseQuickAdapter's convert callback. Each bound row gets a long-click listener that passes the
 * row's on-screen position and its Data to the ItemLongCallBack given to the constructor. Binding
 * fills the avatar, name, description, last price and change rate, and the change rate's sign
 * picks a green or red badge. A map set through getFinish is kept in the adapter's state.
 */
package com.fw.timestore.ui.quotation.fragment.squotation.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base2.BaseQuickAdapter
import com.chad.library.adapter.base2.BaseViewHolder
import com.fw.timestore.R
import com.fw.timestore.ui.quotation.fragment.soptional.bean.OpQuListMarketBean.Data
import com.fw.timestore.utils.coli.CoilGifUtils
import com.fw.timestore.utils.gone
import com.fw.timestore.utils.visible

class SquotationAdapter(context: Context?, dates: MutableList<Data>?, itemLongCallBack: ItemLongCallBack) : BaseQuickAdapter<Data, BaseViewHolder>(R.layout.item_squotation, dates) {
    private var itemLongCallBack = itemLongCallBack

    private var context = context

    private var dates = dates

    /**
     * Replaced as a whole by getFinish, never edited in place.
     */
    private var finishMap: Map<String, String> = LinkedHashMap()

    fun getFinish(finishMap: Map<String, String>) {
        this.finishMap = finishMap
    }

    override fun getItemCount(): Int {
        // Falls back to 0 when the base adapter's list is null or empty.
        return if (data != null && data?.size!! > 0) {
            data?.size!!
        } else {
            0
        }
    }

    private var xDown = 0f
    private var yDown = 0f

    /**
     * Called for every bind, including recycled views, so each visibility and background is set in
     * both branches.
     */
    override fun convert(helper: BaseViewHolder?, bean: Data?) {

        // The listener is set again on each bind, so it always captures the Data currently shown
        // in this row.
        helper?.itemView?.setOnLongClickListener {
            val locationLeft = IntArray(2)
            it.getLocationOnScreen(locationLeft)
            itemLongCallBack.itemLongCallBack(locationLeft[0],locationLeft[1],bean)
            // Returning false leaves the long click unconsumed.
            false
        }

        val iv_head = helper?.getView<ImageView>(R.id.iv_left_adver)
        val tv_title = helper?.getView<TextView>(R.id.tv_title)
        val tv_content = helper?.getView<TextView>(R.id.tv_content)
        val tv_price = helper?.getView<TextView>(R.id.tv_price_small)
        val tv_up_down = helper?.getView<TextView>(R.id.tv_up_down)
        val tv_add_num = helper?.getView<TextView>(R.id.tv_add_num)

        bean?.let {
            // The image is loaded only when both the item and its avatar are non-null, with
            // ic_svg_default_adver passed as the fallback drawable.
            it.issuerAvatar?.let {
                iv_head?.apply {
                    CoilGifUtils.toImage(this, it,  R.drawable.ic_svg_default_adver)
                }
            }
        }
        tv_title?.text = bean?.issuerName

        // Null or empty text hides the description line entirely instead of leaving a blank gap.
        if (bean?.issuerAWord.isNullOrEmpty()) {
            tv_content?.gone()
        } else {
            tv_content?.visible()
        }
        tv_content?.text = bean?.issuerAWord
        tv_price?.text = bean?.issuerLastPrice

        // A missing rate counts as 0.0, and zero counts as rising, so it gets the green badge; for
        // example "-1.2" gets red and "0" gets green.
        if (bean?.upDownRate?.toDouble() ?: 0.0 >= 0) {
            tv_up_down?.apply {
                setBackgroundResource(R.drawable.shape_bg_quotation_btn_up_green)
            }

        } else {
            tv_up_down?.apply {
                setBackgroundResource(R.drawable.shape_bg_quotation_btn_down_red)
            }
        }
        tv_up_down?.text = "${bean?.upDownRate}%"

        // The extra counter is shown only for items whose modeType is exactly 1.
        if (bean != null && bean?.modeType != null && bean?.modeType == 1) {
            tv_add_num?.visibility = View.VISIBLE
        } else {
            tv_add_num?.visibility = View.GONE
        }
    }

    interface ItemLongCallBack {
        fun itemLongCallBack(
            x: Int,
            y: Int,
            singleData: Data?
        )
    }
    interface ItemRootCallBack {
        fun rootLongClick(
            itemView: View,
            position: Int,
            downX: Float,
            downY: Float
        )
    }
}
