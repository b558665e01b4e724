/*
 * Holds one contract quote message: subscription fields, then price, change, daily range, volume
 * and two timestamps. Every field is nullable, so a message lacking any field still builds.
 */
package com.fw.timestore.ui.quotation.fragment.bean

/**
 * As a data class, equality, hashing and copy cover all sixteen properties; both times stay
 * unparsed strings.
 */
data class TradeSocketBean(
    val type: String?,
    val sub: String?,                     // 订阅
    val symbol: String?,                  // 合约代码
    val streamControlPublished: Boolean?, // 推送控制
    val name: String?,                    // 合约名称
    val latestPrice: Double?,             // 最新价
    val previousClose: Double?,           // 昨收
    val changeValue: Double?,             // 涨跌值
    val changeRate: Double?,              // 涨跌幅
    val open: Double?,                    // 开盘价
    val high: Double?,                    // 最高价
    val low: Double?,                     // 最低价
    val close: Double?,                   // 收盘价
    val volume: Long?,                    // 成交量
    val latestTradeTime: String?,         // 最新成交时间
    val quoteUpdateTime: String?          // 报价更新时间
)
