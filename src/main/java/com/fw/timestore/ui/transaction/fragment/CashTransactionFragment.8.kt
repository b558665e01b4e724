package com.fw.timestore.ui.transaction.fragment

import com.fw.timestore.base.MyBaseFragment
import com.fw.timestore.databinding.FragmentTransactionCashBinding
import com.fw.timestore.ui.quotation.fragment.bean.BinanceMarketBean
import com.fw.timestore.ui.quotation.fragment.bean.DepthBean
import com.fw.timestore.ui.quotation.fragment.bean.DepthItemBean
import com.fw.timestore.ui.quotation.fragment.bean.TransactionOrderBean
import com.fw.timestore.utils.NumberChangeUitls
import com.fw.timestore.utils.visible
import kotlin.math.roundToInt

/**
 * Spot-trading screen that renders a fixed number of order-book rows and a buy/sell ratio from
 * depthBean.
 */
class CashTransactionFragment : MyBaseFragment<FragmentTransactionCashBinding>() {

    /**
     * 0 selects the six-level layout (rows 1 to 12). Any other value selects the five-level layout
     * (rows 2 to 11).
     */
    internal var orderType = 0
    internal var bean: BinanceMarketBean? = null
    private var depthOrderType = 0
    /**
     * Order book read by refreshPriceOrder. When it is null, that method returns after only
     * storing the display type.
     */
    internal var depthBean: DepthBean? = null

    // Refreshes the price, quantity and depth widgets from the order book.
    private fun refreshPriceOrder(type: Int) {
        // Records the quantity/amount choice before the null check, so it is kept even when no
        // order book has arrived yet.
        depthOrderType = type
        if (depthBean == null) {
            return
        }
        var orderBuyTotal = 0.0
        var orderSellTotal = 0.0
        // Collects paired bid/ask levels for the buy/sell ratio, independent of the rows shown.
        val list = ArrayList<DepthItemBean>()
        // orderType 0 shows six levels per side, otherwise five
        val number = if (orderType == 0) 6 else 5
        //卖出列表
        depthBean?.asks?.let { ask ->
            val orderList = ArrayList<TransactionOrderBean>()
            // Only the first number levels feed the rows and the cumulative total. Each entry must
            // hold at least two elements: [0] is price, [1] is quantity, both parsed from strings.
            if (ask.size >= number) {
                var total = 0.0
                ask.subList(0, number).map {
                    // An unparsable quantity adds 0 to the running total, but the row keeps a null
                    // quantity and shows "--" while its cumulative value still carries the earlier
                    // levels.
                    total += it[1].toDoubleOrNull() ?: 0.0
                    orderList.add(
                        TransactionOrderBean(
                            it[0].toDoubleOrNull(),
                            it[1].toDoubleOrNull(),
                            total
                        )
                    )
                }
                // The sell total is the cumulative quantity of the shown ask levels only, not of
                // the whole book.
                orderSellTotal = total
            } else {
                //asks挂单数量不足，用空单补齐
                var total = 0.0
                // Takes every available level when fewer than number exist.
                ask.subList(0, ask.size).map {
                    total += it[1].toDoubleOrNull() ?: 0.0
                    orderList.add(
                        TransactionOrderBean(
                            it[0].toDoubleOrNull(),
                            it[1].toDoubleOrNull(),
                            total
                        )
                    )
                }
                // Pads with zero rows so every index up to number - 1 exists below. Padding has
                // price 0.0, not null, so it is formatted as a number instead of "--", and its
                // cumulative 0.0 gives an empty bar.
                for (i in 0 until number - ask.size) {
                    orderList.add(TransactionOrderBean(0.0, 0.0, 0.0))
                }
                orderSellTotal = total

            }

            // Bids are nested inside the asks block, so if asks is null nothing on screen is
            // updated, bids included.
            depthBean?.bids?.let { bids ->
                val orderListBids = ArrayList<TransactionOrderBean>()
                // Same rules as for asks: take number levels, keep a running quantity total, pad
                // with zero rows when short.
                if (bids.size >= number) {
                    var total = 0.0
                    bids.subList(0, number).map {
                        total += it[1].toDoubleOrNull() ?: 0.0
                        orderListBids.add(
                            TransactionOrderBean(
                                it[0].toDoubleOrNull(),
                                it[1].toDoubleOrNull(),
                                total
                            )
                        )
                    }
                    // The buy total covers only the shown bid levels and is later compared with
                    // the sell total to scale the depth bars.
                    orderBuyTotal = total
                } else {
                    //买单数量不足，用空单补齐
                    var total = 0.0
                    // Takes every available bid level when fewer than number exist.
                    bids.subList(0, bids.size).map {
                        total += it[1].toDoubleOrNull() ?: 0.0
                        orderListBids.add(
                            TransactionOrderBean(
                                it[0].toDoubleOrNull(),
                                it[1].toDoubleOrNull(),
                                total
                            )
                        )
                    }
                    // Pads the bids the same way as the asks, so orderListBids always has number
                    // entries.
                    for (i in 0 until number - bids.size) {
                        orderListBids.add(TransactionOrderBean(0.0, 0.0, 0.0))
                    }
                    orderBuyTotal = total
                }
                // Reversing puts the last taken ask in the top row and the first ask in the row
                // just above the bids. Because padding was appended last, the zero rows of a short
                // ask side end up at the top.
                val orderListAsk = orderList.reversed()
                // orderType 0 fills rows 1 to 12 (six asks, six bids). Any other value fills rows
                // 2 to 11 (five each), and this method leaves rows 1 and 12 as they were.
                if (orderType == 0) {
                    mBinding.tvPrice1.text =
                        orderListAsk[0].price?.let { NumberChangeUitls.scaleNumberStr(it, 2) } ?: "--"
                    mBinding.tvPrice2.text =
                        orderListAsk[1].price?.let { NumberChangeUitls.scaleNumberStr(it, 2) } ?: "--"
                    mBinding.tvPrice3.text =
                        orderListAsk[2].price?.let { NumberChangeUitls.scaleNumberStr(it, 2) } ?: "--"
                    mBinding.tvPrice4.text =
                        orderListAsk[3].price?.let { NumberChangeUitls.scaleNumberStr(it, 2) } ?: "--"
                    mBinding.tvPrice5.text =
                        orderListAsk[4].price?.let { NumberChangeUitls.scaleNumberStr(it, 2) } ?: "--"
                    mBinding.tvPrice6.text =
                        orderListAsk[5].price?.let { NumberChangeUitls.scaleNumberStr(it, 2) } ?: "--"
                    mBinding.tvPrice7.text =
                        orderListBids[0].price?.let { NumberChangeUitls.scaleNumberStr(it, 2) } ?: "--"
                    mBinding.tvPrice8.text =
                        orderListBids[1].price?.let { NumberChangeUitls.scaleNumberStr(it, 2) } ?: "--"
                    mBinding.tvPrice9.text =
                        orderListBids[2].price?.let { NumberChangeUitls.scaleNumberStr(it, 2) } ?: "--"
                    mBinding.tvPrice10.text =
                        orderListBids[3].price?.let { NumberChangeUitls.scaleNumberStr(it, 2) } ?: "--"
                    mBinding.tvPrice11.text =
                        orderListBids[4].price?.let { NumberChangeUitls.scaleNumberStr(it, 2) } ?: "--"
                    mBinding.tvPrice12.text =
                        orderListBids[5].price?.let { NumberChangeUitls.scaleNumberStr(it, 2) } ?: "--"
                    // type 0 shows the quantity, otherwise the amount (quantity * price)
                    if (type == 0) {
                        mBinding.tvNum1.text =
                            orderListAsk[0].quantity?.let { NumberChangeUitls.scaleNumberStr(it, 2) }
                                ?: "--"
                        mBinding.tvNum2.text =
                            orderListAsk[1].quantity?.let { NumberChangeUitls.scaleNumberStr(it, 2) }
                                ?: "--"
                        mBinding.tvNum3.text =
                            orderListAsk[2].quantity?.let { NumberChangeUitls.scaleNumberStr(it, 2) }
                                ?: "--"
                        mBinding.tvNum4.text =
                            orderListAsk[3].quantity?.let { NumberChangeUitls.scaleNumberStr(it, 2) }
                                ?: "--"
                        mBinding.tvNum5.text =
                            orderListAsk[4].quantity?.let { NumberChangeUitls.scaleNumberStr(it, 2) }
                                ?: "--"
                        mBinding.tvNum6.text =
                            orderListAsk[5].quantity?.let { NumberChangeUitls.scaleNumberStr(it, 2) }
                                ?: "--"
                        mBinding.tvNum7.text =
                            orderListBids[0].quantity?.let { NumberChangeUitls.scaleNumberStr(it, 2) }
                                ?: "--"
                        mBinding.tvNum8.text =
                            orderListBids[1].quantity?.let { NumberChangeUitls.scaleNumberStr(it, 2) }
                                ?: "--"
                        mBinding.tvNum9.text =
                            orderListBids[2].quantity?.let { NumberChangeUitls.scaleNumberStr(it, 2) }
                                ?: "--"
                        mBinding.tvNum10.text =
                            orderListBids[3].quantity?.let { NumberChangeUitls.scaleNumberStr(it, 2) }
                                ?: "--"
                        mBinding.tvNum11.text =
                            orderListBids[4].quantity?.let { NumberChangeUitls.scaleNumberStr(it, 2) }
                                ?: "--"
                        mBinding.tvNum12.text =
                            orderListBids[5].quantity?.let { NumberChangeUitls.scaleNumberStr(it, 2) }
                                ?: "--"
                    } else {
                        // The amount is quantity * price and shows "--" when either one failed to
                        // parse. For example, quantity 0.5 at price 40000 shows 20000 at two
                        // decimals.
                        mBinding.tvNum1.text =
                            (orderListAsk[0].quantity?.let { orderListAsk[0].price?.let { it1 -> NumberChangeUitls.scaleNumberStr(it * it1, 2) } })
                                ?: "--"
                        mBinding.tvNum2.text =
                            (orderListAsk[1].quantity?.let { orderListAsk[1].price?.let { it1 -> NumberChangeUitls.scaleNumberStr(it * it1, 2) } })
                                ?: "--"
                        mBinding.tvNum3.text =
                            (orderListAsk[2].quantity?.let { orderListAsk[2].price?.let { it1 -> NumberChangeUitls.scaleNumberStr(it * it1, 2) } })
                                ?: "--"
                        mBinding.tvNum4.text =
                            (orderListAsk[3].quantity?.let { orderListAsk[3].price?.let { it1 -> NumberChangeUitls.scaleNumberStr(it * it1, 2) } })
                                ?: "--"
                        mBinding.tvNum5.text =
                            (orderListAsk[4].quantity?.let { orderListAsk[4].price?.let { it1 -> NumberChangeUitls.scaleNumberStr(it * it1, 2) } })
                                ?: "--"
                        mBinding.tvNum6.text =
                            (orderListAsk[5].quantity?.let { orderListAsk[5].price?.let { it1 -> NumberChangeUitls.scaleNumberStr(it * it1, 2) } })
                                ?: "--"

                        mBinding.tvNum7.text =
                            (orderListBids[0].quantity?.let { orderListBids[0].price?.let { it1 -> NumberChangeUitls.scaleNumberStr(it * it1, 2) } })
                                ?: "--"
                        mBinding.tvNum8.text =
                            (orderListBids[1].quantity?.let { orderListBids[1].price?.let { it1 -> NumberChangeUitls.scaleNumberStr(it * it1, 2) } })
                                ?: "--"
                        mBinding.tvNum9.text =
                            (orderListBids[2].quantity?.let { orderListBids[2].price?.let { it1 -> NumberChangeUitls.scaleNumberStr(it * it1, 2) } })
                                ?: "--"
                        mBinding.tvNum10.text =
                            (orderListBids[3].quantity?.let { orderListBids[3].price?.let { it1 -> NumberChangeUitls.scaleNumberStr(it * it1, 2) } })
                                ?: "--"
                        mBinding.tvNum11.text =
                            (orderListBids[4].quantity?.let { orderListBids[4].price?.let { it1 -> NumberChangeUitls.scaleNumberStr(it * it1, 2) } })
                                ?: "--"
                        mBinding.tvNum12.text =
                            (orderListBids[5].quantity?.let { orderListBids[5].price?.let { it1 -> NumberChangeUitls.scaleNumberStr(it * it1, 2) } })
                                ?: "--"
                    }

                    // Each bar is the row's cumulative quantity over the larger of the two side
                    // totals, scaled to 0..10000. For example, sell total 4, buy total 8 and a
                    // cumulative of 2 give 2 / 8 * 10000 = 2500. So the deeper side's last real
                    // level reaches 10000, and both sides share one scale.
                    mBinding.progressDepth1.progress =
                        orderListAsk[0].cumulative?.let { (it / maxOf(orderSellTotal, orderBuyTotal) * 10000).roundToInt() }
                            ?: 1
                    mBinding.progressDepth2.progress =
                        orderListAsk[1].cumulative?.let { (it / maxOf(orderSellTotal, orderBuyTotal) * 10000).roundToInt() }
                            ?: 1
                    mBinding.progressDepth3.progress =
                        orderListAsk[2].cumulative?.let { (it / maxOf(orderSellTotal, orderBuyTotal) * 10000).roundToInt() }
                            ?: 1
                    mBinding.progressDepth4.progress =
                        orderListAsk[3].cumulative?.let { (it / maxOf(orderSellTotal, orderBuyTotal) * 10000).roundToInt() }
                            ?: 1
                    mBinding.progressDepth5.progress =
                        orderListAsk[4].cumulative?.let { (it / maxOf(orderSellTotal, orderBuyTotal) * 10000).roundToInt() }
                            ?: 1
                    mBinding.progressDepth6.progress =
                        orderListAsk[5].cumulative?.let { (it / maxOf(orderSellTotal, orderBuyTotal) * 10000).roundToInt() }
                            ?: 1

                    mBinding.progressDepth7.progress =
                        orderListBids[0].cumulative?.let {
                            (it / maxOf(
                                orderSellTotal,
                                orderBuyTotal
                            ) * 10000).roundToInt()
                        } ?: 1
                    mBinding.progressDepth8.progress =
                        orderListBids[1].cumulative?.let {
                            (it / maxOf(
                                orderSellTotal,
                                orderBuyTotal
                            ) * 10000).roundToInt()
                        } ?: 1
                    mBinding.progressDepth9.progress =
                        orderListBids[2].cumulative?.let {
                            (it / maxOf(
                                orderSellTotal,
                                orderBuyTotal
                            ) * 10000).roundToInt()
                        } ?: 1
                    mBinding.progressDepth10.progress =
                        orderListBids[3].cumulative?.let {
                            (it / maxOf(
                                orderSellTotal,
                                orderBuyTotal
                            ) * 10000).roundToInt()
                        } ?: 1
                    mBinding.progressDepth11.progress =
                        orderListBids[4].cumulative?.let {
                            (it / maxOf(
                                orderSellTotal,
                                orderBuyTotal
                            ) * 10000).roundToInt()
                        } ?: 1
                    mBinding.progressDepth12.progress =
                        orderListBids[5].cumulative?.let {
                            (it / maxOf(
                                orderSellTotal,
                                orderBuyTotal
                            ) * 10000).roundToInt()
                        } ?: 1
                } else {
                    // The five-level layout shifts everything down one row: ask index 0 goes to
                    // tvPrice2 and bid index 4 goes to tvPrice11.
                    mBinding.tvPrice2.text =
                        orderListAsk[0].price?.let { NumberChangeUitls.scaleNumberStr(it, 2) } ?: "--"
                    mBinding.tvPrice3.text =
                        orderListAsk[1].price?.let { NumberChangeUitls.scaleNumberStr(it, 2) } ?: "--"
                    mBinding.tvPrice4.text =
                        orderListAsk[2].price?.let { NumberChangeUitls.scaleNumberStr(it, 2) } ?: "--"
                    mBinding.tvPrice5.text =
                        orderListAsk[3].price?.let { NumberChangeUitls.scaleNumberStr(it, 2) } ?: "--"
                    mBinding.tvPrice6.text =
                        orderListAsk[4].price?.let { NumberChangeUitls.scaleNumberStr(it, 2) } ?: "--"
                    mBinding.tvPrice7.text =
                        orderListBids[0].price?.let { NumberChangeUitls.scaleNumberStr(it, 2) } ?: "--"
                    mBinding.tvPrice8.text =
                        orderListBids[1].price?.let { NumberChangeUitls.scaleNumberStr(it, 2) } ?: "--"
                    mBinding.tvPrice9.text =
                        orderListBids[2].price?.let { NumberChangeUitls.scaleNumberStr(it, 2) } ?: "--"
                    mBinding.tvPrice10.text =
                        orderListBids[3].price?.let { NumberChangeUitls.scaleNumberStr(it, 2) } ?: "--"
                    mBinding.tvPrice11.text =
                        orderListBids[4].price?.let { NumberChangeUitls.scaleNumberStr(it, 2) } ?: "--"

                    if (type == 0) {
                        mBinding.tvNum2.text =
                            orderListAsk[0].quantity?.let { NumberChangeUitls.scaleNumberStr(it, 2) }
                                ?: "--"
                        mBinding.tvNum3.text =
                            orderListAsk[1].quantity?.let { NumberChangeUitls.scaleNumberStr(it, 2) }
                                ?: "--"
                        mBinding.tvNum4.text =
                            orderListAsk[2].quantity?.let { NumberChangeUitls.scaleNumberStr(it, 2) }
                                ?: "--"
                        mBinding.tvNum5.text =
                            orderListAsk[3].quantity?.let { NumberChangeUitls.scaleNumberStr(it, 2) }
                                ?: "--"
                        mBinding.tvNum6.text =
                            orderListAsk[4].quantity?.let { NumberChangeUitls.scaleNumberStr(it, 2) }
                                ?: "--"
                        mBinding.tvNum7.text =
                            orderListBids[0].quantity?.let { NumberChangeUitls.scaleNumberStr(it, 2) }
                                ?: "--"
                        mBinding.tvNum8.text =
                            orderListBids[1].quantity?.let { NumberChangeUitls.scaleNumberStr(it, 2) }
                                ?: "--"
                        mBinding.tvNum9.text =
                            orderListBids[2].quantity?.let { NumberChangeUitls.scaleNumberStr(it, 2) }
                                ?: "--"
                        mBinding.tvNum10.text =
                            orderListBids[3].quantity?.let { NumberChangeUitls.scaleNumberStr(it, 2) }
                                ?: "--"
                        mBinding.tvNum11.text =
                            orderListBids[4].quantity?.let { NumberChangeUitls.scaleNumberStr(it, 2) }
                                ?: "--"
                    } else {
                        mBinding.tvNum2.text =
                            (orderListAsk[0].quantity?.let { orderListAsk[0].price?.let { it1 -> NumberChangeUitls.scaleNumberStr(it * it1, 2) } })
                                ?: "--"
                        mBinding.tvNum3.text =
                            (orderListAsk[1].quantity?.let { orderListAsk[1].price?.let { it1 -> NumberChangeUitls.scaleNumberStr(it * it1, 2) } })
                                ?: "--"
                        mBinding.tvNum4.text =
                            (orderListAsk[2].quantity?.let { orderListAsk[2].price?.let { it1 -> NumberChangeUitls.scaleNumberStr(it * it1, 2) } })
                                ?: "--"
                        mBinding.tvNum5.text =
                            (orderListAsk[3].quantity?.let { orderListAsk[3].price?.let { it1 -> NumberChangeUitls.scaleNumberStr(it * it1, 2) } })
                                ?: "--"
                        mBinding.tvNum6.text =
                            (orderListAsk[4].quantity?.let { orderListAsk[4].price?.let { it1 -> NumberChangeUitls.scaleNumberStr(it * it1, 2) } })
                                ?: "--"

                        mBinding.tvNum7.text =
                            (orderListBids[0].quantity?.let { orderListBids[0].price?.let { it1 -> NumberChangeUitls.scaleNumberStr(it * it1, 2) } })
                                ?: "--"
                        mBinding.tvNum8.text =
                            (orderListBids[1].quantity?.let { orderListBids[1].price?.let { it1 -> NumberChangeUitls.scaleNumberStr(it * it1, 2) } })
                                ?: "--"
                        mBinding.tvNum9.text =
                            (orderListBids[2].quantity?.let { orderListBids[2].price?.let { it1 -> NumberChangeUitls.scaleNumberStr(it * it1, 2) } })
                                ?: "--"
                        mBinding.tvNum10.text =
                            (orderListBids[3].quantity?.let { orderListBids[3].price?.let { it1 -> NumberChangeUitls.scaleNumberStr(it * it1, 2) } })
                                ?: "--"
                        mBinding.tvNum11.text =
                            (orderListBids[4].quantity?.let { orderListBids[4].price?.let { it1 -> NumberChangeUitls.scaleNumberStr(it * it1, 2) } })
                                ?: "--"
                    }
                    // Same scaling as the six-level bars, over the same maxOf(sell, buy) totals
                    // computed from five levels.
                    mBinding.progressDepth2.progress =
                        orderListAsk[0].cumulative?.let { (it / maxOf(orderSellTotal, orderBuyTotal) * 10000).roundToInt() }
                            ?: 1
                    mBinding.progressDepth3.progress =
                        orderListAsk[1].cumulative?.let { (it / maxOf(orderSellTotal, orderBuyTotal) * 10000).roundToInt() }
                            ?: 1
                    mBinding.progressDepth4.progress =
                        orderListAsk[2].cumulative?.let { (it / maxOf(orderSellTotal, orderBuyTotal) * 10000).roundToInt() }
                            ?: 1
                    mBinding.progressDepth5.progress =
                        orderListAsk[3].cumulative?.let { (it / maxOf(orderSellTotal, orderBuyTotal) * 10000).roundToInt() }
                            ?: 1
                    mBinding.progressDepth6.progress =
                        orderListAsk[4].cumulative?.let { (it / maxOf(orderSellTotal, orderBuyTotal) * 10000).roundToInt() }
                            ?: 1

                    mBinding.progressDepth7.progress =
                        orderListBids[0].cumulative?.let {
                            (it / maxOf(
                                orderSellTotal,
                                orderBuyTotal
                            ) * 10000).roundToInt()
                        } ?: 1
                    mBinding.progressDepth8.progress =
                        orderListBids[1].cumulative?.let {
                            (it / maxOf(
                                orderSellTotal,
                                orderBuyTotal
                            ) * 10000).roundToInt()
                        } ?: 1
                    mBinding.progressDepth9.progress =
                        orderListBids[2].cumulative?.let {
                            (it / maxOf(
                                orderSellTotal,
                                orderBuyTotal
                            ) * 10000).roundToInt()
                        } ?: 1
                    mBinding.progressDepth10.progress =
                        orderListBids[3].cumulative?.let {
                            (it / maxOf(
                                orderSellTotal,
                                orderBuyTotal
                            ) * 10000).roundToInt()
                        } ?: 1
                    mBinding.progressDepth11.progress =
                        orderListBids[4].cumulative?.let {
                            (it / maxOf(
                                orderSellTotal,
                                orderBuyTotal
                            ) * 10000).roundToInt()
                        } ?: 1

                }
                // This list pairs bids[i] with asks[i] over the full length of both sides, not
                // just the shown levels. The missing side of a pair is left null.
                val max = maxOf(ask.size, bids.size)
                for (i in 0 until max) {
                    if(i>=ask.size){
                        // Past the end of the asks, only bid fields are set. The null ask fields
                        // count as 0 in the ratio sums below.
                        list.add(DepthItemBean(bids[i][0].toDoubleOrNull(), bids[i][1].toDoubleOrNull(),null,null))
                    }else if(i>=bids.size){
                        list.add(DepthItemBean(null, null,ask[i][0].toDoubleOrNull(), ask[i][1].toDoubleOrNull()))
                    }else{
                        list.add(DepthItemBean(bids[i][0].toDoubleOrNull(), bids[i][1].toDoubleOrNull(),ask[i][0].toDoubleOrNull(), ask[i][1].toDoubleOrNull()))
                    }
                }

                // The ratio is computed only when at least one side has an entry. Otherwise the
                // labels and seek bar are left untouched.
                if(list.size>0){
                    var buy=0.0
                    var sell=0.0
                    // The sums run over every level in the book, so the buy/sell ratio can differ
                    // from what the shown rows suggest.
                    list.forEach {
                        buy+=(it.buyQuantity?:0.0)
                        sell+=(it.sellQuantity?:0.0)
                    }
                    // buyRate is the buy share of all quantity on both sides. For example, buy 30
                    // and sell 10 give 30 / 40 = 0.75.
                    var buyRate=buy/(sell+buy)
                    val buyRateStr=NumberChangeUitls.scaleNumberStr(100*buyRate,2)
                    // The sell percentage is taken from 100 minus the already-rounded buy string,
                    // so the two labels always add up to 100. For example, 75 buy gives 25 sell,
                    // and a 2/3 buy share gives about 66.67 and 33.33.
                    val sellRateStr=NumberChangeUitls.scaleNumberStr(100.0-buyRateStr.toDouble(),2)

                    mBinding.tvBuyRate.text=buyRateStr+"%"
                    mBinding.tvSellRate.text=sellRateStr+"%"

                    // The seek bar uses the unrounded rate scaled to 0..10000 and truncated by
                    // toInt(). For example, 0.75 gives 7500, and 0.66667 gives 6666.
                    mBinding.seekBar.progress= (buyRate*10000).toInt()

                    // This method only ever shows the seek bar, and only once a ratio has been
                    // computed.
                    mBinding.seekBar.visible()


                }


            }

        }
    }

}
