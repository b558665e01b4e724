/*
 * Binds each OpQuListMarketBean.Data entry to an item_soptional row: avatar, name, optional
 * one-line text, last price, a colored rate badge and a mode-dependent label. Every bind also sets
 * a long-press listener that passes the row's screen position and its entry to the
 * ItemLongCallBack supplied at construction.
 */
package com.fw.timestore.ui.quotation.fragment.soptional.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base2.BaseQuickAdapter
import com.chad.library.adapter.base2.BaseViewHolder
import com.fw.timestore.R
import com.fw.timestore.ui.quotation.fragment.soptional.bean.OpQuListMarketBean
import com.fw.timestore.utils.gone
import com.fw.timestore.utils.visible
import com.fw.timestore.utils.coli.CoilGifUtils

class SoptionalAdapter(private var context: Context?, private var dates: List<OpQuListMarketBean.Data>?, private var itemLongCallBack: ItemLongCallBack) : BaseQuickAdapter<OpQuListMarketBean.Data, BaseViewHolder>(R.layout.item_soptional, dates) {
    /**
     * Holds whatever map getFinish last supplied; it starts empty and can be set to null.
     */
    private var finishMap:MutableMap<String,String>? = mutableMapOf()

    fun getFinish( finishMap:MutableMap<String,String>?){
        this.finishMap=finishMap
    }

    interface ItemLongCallBack{
        fun itemLongCallBack(x:Int, y:Int,singleData:OpQuListMarketBean.Data?)
    }
    override fun getItemCount(): Int {
        return data?.size ?: 0
    }
    override fun convert(holder: BaseViewHolder?, data: OpQuListMarketBean.Data?) {
        // Long press reports the item's on-screen position together with its data
        holder?.itemView?.setOnLongClickListener(object :View.OnLongClickListener{
            override fun onLongClick(view: View?): Boolean {

                // getLocationOnScreen fills this with the view's left and top screen coordinates;
                // it stays 0,0 if the view is null.
                var values = IntArray(2);
                view?.getLocationOnScreen(values);
                itemLongCallBack.itemLongCallBack( values[0],values[1],data)
                return false
            }

        })

        val iv_left_adver:ImageView?=holder?.getView(R.id.iv_left_adver)
        val tv_title:TextView?=holder?.getView(R.id.tv_title)
        val tv_content:TextView?=holder?.getView(R.id.tv_content)
        val tv_price_small:TextView?=holder?.getView(R.id.tv_price_small)
        val tv_up_down:TextView?=holder?.getView(R.id.tv_up_down)
        val tv_add_num:TextView?=holder?.getView(R.id.tv_add_num)
        data?.issuerAvatar?.let { iv_left_adver?.let { it1 ->
            CoilGifUtils.toImage(it1,it,R.drawable.ic_svg_default_adver)
            }
        }
        tv_title?.text=data?.issuerName
        // A null or empty word hides the line rather than leaving a blank row.
        if(data?.issuerAWord.isNullOrEmpty()){
            tv_content?.gone()
        }else{
            tv_content?.text=data?.issuerAWord
            tv_content?.visible()
        }
        tv_price_small?.text=data?.issuerLastPrice
        // A null rate counts as 0.0 and gets the green background, as does "0"; "-1.2" parses to
        // -1.2 and gets red.
        if((data?.upDownRate?.toDouble() ?: 0.0)>=0) {
            tv_up_down?.setBackgroundResource(R.drawable.shape_bg_quotation_btn_up_green)
        }else{
            tv_up_down?.setBackgroundResource(R.drawable.shape_bg_quotation_btn_down_red)
        }
        // The raw rate string is shown with a percent sign, so "3.5" becomes "3.5%".
        tv_up_down?.text=data?.upDownRate+"%"
        // Only modeType 1 shows the label; null and any other value hide it.
        if(data?.modeType==1){
            tv_add_num?.visibility= View.VISIBLE
        }else{
            tv_add_num?.visibility= View.GONE
        }
    }
}
