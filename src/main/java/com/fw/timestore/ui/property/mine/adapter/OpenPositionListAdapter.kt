/*
 * Binds each BstocksPositionBean to an item_open_position row. The row shows the asset name, a
 * rate line and a cost line. The rate line may begin with the market value and ends with a profit
 * percentage coloured by its sign. The cost line gives the average cost and the position's share
 * of the total. Two pieces of adapter state feed `convert`: `assetsBean`, which supplies the total
 * used for the share, and `openAmount`, which controls the market-value prefix. `setOpenAmount`
 * redraws every row, but `setAssetsBean` does not, so the totals should be set before the rows are
 * bound.
 */
package com.fw.timestore.ui.property.mine.adapter

import android.text.Html

import com.chad.library.adapter.base2.BaseQuickAdapter
import com.chad.library.adapter.base2.BaseViewHolder
import com.fw.timestore.R
import com.fw.timestore.ui.property.bean.BstocksAssetsBean
import com.fw.timestore.ui.property.mine.bean.BstocksPositionBean
import com.fw.timestore.utils.NumberChangeUitls

class OpenPositionListAdapter :
    BaseQuickAdapter<BstocksPositionBean, BaseViewHolder>(R.layout.item_open_position) {


    /**
     * Holds the total of all positions' market value. Until it is set, `tv_cost` stays "--".
     */
    private var assetsBean: BstocksAssetsBean? = null

    /**
     * When true, the rate line begins with the market value as "$value/".
     */
    private var openAmount = false

    override fun convert(helper: BaseViewHolder?, item: BstocksPositionBean?) {
        item?.apply {
            helper?.setText(R.id.tv_name, baseAsset)
            // The market value is scaled to two decimals, formatted by NumberChangeUitls, then
            // prefixed with "$" and followed by "/".
            var textAdd = ""
            if (openAmount) {
                marketValue?.apply {
                    val value = this.toDouble()
                    textAdd = "$" + NumberChangeUitls.formatWithCommasStr(
                        NumberChangeUitls.scaleNumberStr(
                            value,
                            2
                        )
                    ) + "/"
                }
            }
            var sumString = textAdd
            // Rate = (latest − cost) / cost × 100. For example, latest 12 and cost 10 gives
            // "20.00"; latest 8 and cost 10 gives "-20.00".
            latestPrice?.let { latest ->
                val latestValue = latest.toDouble()
                averageCost?.let { average ->
                    val cost = average.toDouble()
                    if (cost == 0.0) {
                        sumString += "--"
                        // `return@let` leaves the inner let with Unit, which is not null, so the
                        // `?: run` below does not add a second "--".
                        return@let
                    }
                    val rate = NumberChangeUitls.scaleNumberStr(
                        ((latestValue - cost) / cost) * 100,
                        2
                    )
                    // The sign is read from the formatted string. A leading "-" gets #ff4c00 and
                    // anything else, including zero, gets #2cc597.
                    sumString += if (rate.startsWith("-"))
                        "<font color='#ff4c00'>${rate}%</font>"
                    else "<font color='#2cc597'>${rate}%</font>"
                } ?: run {
                    sumString += "--"
                }
            } ?: run {
                sumString += "--"
            }
            // `Html.fromHtml` turns the font tags into coloured spans; without it, the tags would
            // show as plain text.
            helper?.setText(R.id.tv_rate, Html.fromHtml(sumString))

            // tv_cost shows "$averageCost/share%", where share is this position's market value as
            // a percentage of all positions' market value. For example, 250 of 10000 gives
            // "2.50%". The view shows "--" unless all three values are present.
            helper?.setText(R.id.tv_cost, "--")
            averageCost?.apply {
                val cost = this.toDouble()
                assetsBean?.positionsMarketValue?.apply {
                    val value = this.toDouble()
                    marketValue?.apply {
                        val marketValueDouble = this.toDouble()
                        val str = NumberChangeUitls.scaleNumberStr((marketValueDouble / value)*100, 2)
                        // The result is compared with both "0.00" and "0.0". A positive value that
                        // rounds to zero shows "<0.01%"; for example, 0.4 of 10000 is 0.004%. A
                        // value of zero shows "0.00%".
                        if (str == "0.00" || str == "0.0") {
                            if (marketValueDouble > 0) {
                                helper?.setText(
                                    R.id.tv_cost,
                                    "$${NumberChangeUitls.scaleNumberStr(cost, 2)}/<0.01%"
                                )
                            } else {
                                helper?.setText(
                                    R.id.tv_cost,
                                    "$${NumberChangeUitls.scaleNumberStr(cost, 2)}/0.00%"
                                )
                            }
                        } else {
                            helper?.setText(R.id.tv_cost, "$${NumberChangeUitls.scaleNumberStr(cost, 2)}/${str}%")
                        }
                    }
                }

            }
        }
    }

    fun setAssetsBean(assetsBean: BstocksAssetsBean) {
        // No refresh happens here; rows already on screen keep their old `tv_cost` until they are
        // bound again.
        this.assetsBean = assetsBean
    }

    fun setOpenAmount(openAmount: Boolean) {
        this.openAmount = openAmount
        // Every row is rebound, so the "$value/" prefix appears or disappears at once.
        notifyDataSetChanged()
    }
}
