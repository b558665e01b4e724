/*
 * Binds market rows for a list that can be narrowed by a search key. It keeps the full list in
 * mData and the visible rows in filterData, and item count and lookup read only filterData.
 * setNewData resets both lists. The Filter builds a subset of mData in performFiltering, and
 * publishResults swaps it into filterData and redraws. setSymbolType should be called before
 * binding, because convert reads it to choose each row's title.
 */
package com.fw.timestore.ui.quotation.fragment.cash.adapter

import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base2.BaseQuickAdapter
import com.chad.library.adapter.base2.BaseViewHolder
import com.fw.timestore.R
import com.fw.timestore.bean.ExchangeRateBean
import com.fw.timestore.ui.quotation.fragment.bean.BinanceMarketBean
import com.fw.timestore.utils.NumberChangeUitls
import com.fw.timestore.utils.SharedPreferenceUtils
import com.fw.timestore.utils.setTradeCircle

class OptionalBinanceAdapter:BaseQuickAdapter<BinanceMarketBean, BaseViewHolder>(R.layout.item_optional_binance),Filterable {


    /**
     * Read once when the adapter is built, so a rate stored later is not seen by this instance.
     */
    private val bean: ExchangeRateBean? = SharedPreferenceUtils.getExchangeRate()
    interface ItemLongCallBack{
        fun itemLongCallBack(x:Int, y:Int, singleData:BinanceMarketBean?)
    }

    private var itemLongCallBack:ItemLongCallBack? = null
    /**
     * 0 shows baseAsset as the title, and any other value shows displaySymbol.
     */
    private var symbolType = 0
    fun setOnLongClickListener(itemLongCallBack:ItemLongCallBack){
        this.itemLongCallBack = itemLongCallBack
    }

    fun setSymbolType(type:Int){
        this.symbolType = type
    }
    override fun convert(helper: BaseViewHolder?, item: BinanceMarketBean?) {
        item?.let { data ->
            helper?.getView<ImageView>(R.id.iv_adver)?.setTradeCircle(item?.logoUrl,item?.symbol)
            if (symbolType == 0) {
                helper?.setText(R.id.tv_title,data?.baseAsset)
            }else{
                helper?.setText(R.id.tv_title,data.displaySymbol)
            }
            // Only these three language codes set tv_content, so other languages leave it
            // unchanged.
            when(SharedPreferenceUtils.getLanguage()){
                "en_US" -> {
                    helper?.setText(R.id.tv_content,data?.companyName)
                }
                "zh-CN","zh-TW" -> {
                    helper?.setText(R.id.tv_content,data?.companyNameZh)
                }
            }
            // A null latestPrice shows "0.00". Otherwise the price is cut to 2 decimals and then
            // grouped with commas.
            helper?.setText(R.id.tv_price,data?.latestPrice?.let { NumberChangeUitls.formatWithCommasStr(NumberChangeUitls.scaleNumberStr(it,2)) }?:"0.00")
            // price converted to yuan with the stored CNY exchange rate
            helper?.setText(R.id.tv_price_small,data?.latestPrice?.let { price -> bean?.cny?.let { cny -> "￥"+NumberChangeUitls.formatWithCommasStr(NumberChangeUitls.scaleNumberStr(price * cny,2)) } }?:"￥0.00")
            // A null percent counts as 0.0, so it gets the green style and "+0.00%". Negative
            // values get no prefix because the formatted number already carries its minus sign.
            if ((data?.priceChangePercent?:0.0) >= 0.0) {
                helper?.getView<TextView>(R.id.tv_up_down)?.setBackgroundResource(R.drawable.shape_bg_quotation_btn_up_green)
                helper?.getView<TextView>(R.id.tv_up_down)?.text = "+" + (data?.priceChangePercent?.let { NumberChangeUitls.scaleNumberStr(it,2) }?:"0.00")+"%"
            }else{
                helper?.getView<TextView>(R.id.tv_up_down)?.setBackgroundResource(R.drawable.shape_bg_quotation_btn_down_red)
                helper?.getView<TextView>(R.id.tv_up_down)?.text = (data?.priceChangePercent?.let { NumberChangeUitls.scaleNumberStr(it,2) }?:"0.00")+"%"
            }
            // The listener is set again on every bind so it reports the row's current item.
            // Returning false leaves the long click unconsumed.
            helper?.itemView?.setOnLongClickListener {view->
                val location = intArrayOf(0,0)
                view.getLocationOnScreen(location)
                itemLongCallBack?.itemLongCallBack(location[0],location[1],data)
                return@setOnLongClickListener false
            }
        }
    }

    /**
     * Stays null until setNewData runs, so the count is 0 until then.
     */
    internal var filterData:List<BinanceMarketBean>? = null

    /**
     * Any search key applied earlier is dropped, and the whole new list shows.
     */
    override fun setNewData(data: MutableList<BinanceMarketBean>?) {
        super.setNewData(data)
        filterData = data
    }
    override fun getItemCount(): Int {
        return filterData?.size ?:0
    }

    /**
     * Returns null for an index outside filterData instead of throwing.
     */
    override fun getItem(position:Int):BinanceMarketBean?{
        return if (filterData == null || position < 0 || position >= (filterData?.size ?: 0)) {
            null
        } else filterData?.get(position)
    }
    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val key = constraint.toString()
                // An empty key returns mData itself, and a null mData with a non-empty key gives
                // an empty list.
                val result: List<BinanceMarketBean>? = if (key.isEmpty()) mData else {
                    mData?.filter {
                        filterToCompare(key,it)
                    } ?: ArrayList<BinanceMarketBean>()
                }
                val filterResults = FilterResults()
                filterResults.values = result
                return filterResults

            }


            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                // Runs on the main thread after filtering, and the redraw reads the new subset
                // through getItemCount and getItem.
                filterData = results?.values as List<BinanceMarketBean>
                notifyDataSetChanged()
            }
        }
    }

    /**
     * Case-insensitive substring match on displaySymbol only. For example, the key "btc" matches a
     * displaySymbol of "BTC/USDT", and an item whose displaySymbol is null never matches.
     */
    fun filterToCompare(filter:String,data:BinanceMarketBean):Boolean = (
        (data?.displaySymbol?.contains(filter,true) == true)
    )
}
