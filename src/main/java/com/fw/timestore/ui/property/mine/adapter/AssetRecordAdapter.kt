/*
 * Fills one bill-record row: it writes the title and time, then the amount text and its colour,
 * and then runs further passes that can overwrite what earlier passes wrote. The first pass sets
 * the amount by type. Type 29 uses plain text colour and type 30 uses green with a plus sign, and
 * both also show a volume line. Every other type hides that line and colours the amount by its
 * sign. The later passes replace the title for types 52/53 and 8/9, and the unit for TS issuer
 * records, so their order decides what the row finally shows.
 */
package com.fw.timestore.ui.property.mine.adapter

import android.widget.TextView
import com.chad.library.adapter.base2.BaseQuickAdapter
import com.chad.library.adapter.base2.BaseViewHolder
import com.fw.timestore.R
import com.fw.timestore.ui.property.mine.bean.BillRecord
import com.fw.timestore.utils.NumberChangeUitls
import com.fw.timestore.utils.UiUtils
import com.fw.timestore.utils.gone
import com.fw.timestore.utils.visible

class AssetRecordAdapter : BaseQuickAdapter<BillRecord, BaseViewHolder>(R.layout.item_bill_item) {


    override fun convert(helper: BaseViewHolder?, item: BillRecord?) {
        // A null record returns at once, so the recycled row keeps whatever it showed before.
        item ?: return
        helper?.setText(R.id.tv_title, item.title)
        helper?.setText(R.id.tv_time, item.createTime)
        when (item.type) {
            29 -> {
                helper?.getView<TextView>(R.id.tv_number)?.visible()
                helper?.getView<TextView>(R.id.tv_money)?.setTextColor(mContext.getColor(R.color.text_color))
                helper?.getView<TextView>(R.id.tv_number)?.setTextColor(mContext.getColor(R.color.text_color))
                helper?.setText(R.id.tv_money, item.changeMoney + " USDT")
                helper?.setText(R.id.tv_number,item.changeVolume.toString() + " " + item.unit)
            }
            30 -> {
                helper?.getView<TextView>(R.id.tv_number)?.visible()
                helper?.getView<TextView>(R.id.tv_money)?.setTextColor(mContext.getColor(R.color.green_2cc597))
                helper?.getView<TextView>(R.id.tv_number)?.setTextColor(mContext.getColor(R.color.green_2cc597))
                helper?.setText(R.id.tv_money, item.changeMoney + " USDT")
                helper?.setText(R.id.tv_number,"+"+item.changeVolume + " " + item.unit)
            }
            else -> {
                // The amount is scaled to 8 decimals only when it parses as a double; otherwise
                // the raw string is shown as it is.
                helper?.getView<TextView>(R.id.tv_number)?.gone()
                var changeMoney = item.changeMoney
                item.changeMoney?.toDoubleOrNull()?.apply {
                    changeMoney = NumberChangeUitls.scaleNumberStr(this, 8)
                }
                // The sign test reads the raw changeMoney, not the scaled copy, and a null amount
                // falls into the green "+" branch.
                if (item.changeMoney?.startsWith("-") == true) {
                    helper?.getView<TextView>(R.id.tv_money)?.setTextColor(mContext.getColor(R.color.text_color))
                    // The check is case-sensitive, so only exactly "SECONDS" is swapped for the
                    // localized second label.
                    val unit = if (item.unit?.equals("SECONDS") == true) mContext.getString(R.string.second) else item.unit
                    helper?.setText(R.id.tv_money, "${changeMoney} $unit")
                }else{
                    helper?.getView<TextView>(R.id.tv_money)?.setTextColor(mContext.getColor(R.color.green_2cc597))
                    val unit = if (item.unit?.equals("SECONDS") == true) mContext.getString(R.string.second) else item.unit
                    helper?.setText(R.id.tv_money, "+${changeMoney} $unit")
                }
            }
        }
        // This overwrites the title set above. A side of "BUY" gives buy_in, and any other side,
        // including null, gives sell_out. "USDT" is stripped from the symbol, so "BTCUSDT" becomes
        // "BTC".
        when (item.type) {
            52, 53 -> {
                val yes =
                    if (item.billAttr?.side == "BUY") R.string.buy_in else R.string.sell_out
                helper?.setText(
                    R.id.tv_title,
                    mContext.getString(yes) + item.billAttr?.symbolName?.replace("USDT", "")
                )
            }
        }

        // Titles for records joined to a TS issuer
        if (UiUtils.isTsIssuerId(item.joinId?.toLong())) {
            when (item.type) {
                //ts购买下单
                8 -> {
                    helper?.setText(R.id.tv_title, mContext.getString(R.string.purchase_ts))
                }
                //ts转让下单
                9 -> {
                    helper?.setText(R.id.tv_title, mContext.getString(R.string.transfer_ts))
                }
            }
        }

        // Records of a TS issuer show their amounts in TS
        if (UiUtils.isTsIssuerId(item.billAttr?.issuerId?.toLong())) {
            // Types 15/16 only rewrite the amount text with the TS unit, so the colour chosen in
            // the first pass stays.
            if (item.type == 15 || item.type == 16) {
                var changeMoney = item.changeMoney
                item.changeMoney?.toDoubleOrNull()?.apply {
                    changeMoney = NumberChangeUitls.scaleNumberStr(this, 8)
                }
                if (item.changeMoney?.startsWith("-") == true) {
                    helper?.setText(R.id.tv_money, "$changeMoney TS")
                }else{
                    helper?.setText(R.id.tv_money, "+$changeMoney TS")
                }
            }else{
                // For 29/30 only the volume line switches to TS, and tv_money keeps its USDT text
                // from the first pass.
                when (item.type) {
                    29 -> {
                        helper?.setText(R.id.tv_number, "${item.changeVolume} TS")
                    }
                    30 -> {
                        helper?.setText(R.id.tv_number,"+${item.changeVolume} TS")
                    }
                }
            }
        }
    }
}
