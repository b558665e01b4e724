package com.fw.timestore.ui.quotation.bean

import java.io.Serializable

/**
 * 数字券(比特张)详情
 */
class IssuerTicketBean {
    var code: Int? = null
    var msg: String? = null
    var data: Data? = null

    /**
     * Values held in the Any? fields must be serializable when Data is written out, or writing
     * fails.
     */
    class Data : Serializable {
        var issuerName //发行方名称
                : Any? = null
        /**
         * This is text here but Double in IssuerSubDetailsBean.Data. issuerTotalCirculation,
         * issuerUnlock and unlockVolume also differ in type between the two beans, so values
         * cannot be copied across without conversion.
         */
        var issuerLastPrice //昨日昨收价 结算价
                : String? = null
        var issuerLastX //realDay  第几天
                : Double? = null
        var issuerLastY //realPrice  昨日昨收
                : Double? = null

        var issuerTotalCirculation //发行总流通量
                : Double? = null
        var issuerTotalCirculationPrice: Number? = null
        var issuerTotalSupply //总存货 (总流通 + 冻结 + 债务)
                : Long? = null
        var issuerUnlock //解锁总量
                : Int? = null
        /**
         * Unlike the other fields, this is non-null with a default of 0, so a missing value reads
         * as 0. Check for 0 before dividing by it.
         */
        var issuerMaxSupply //最大发行总供应量
                : Long = 0
        var issuerId //发行方id
                : Long? = null
        var issuerOpenPrice //昨收
                : String? = null
        var issuerHighestValue //	用于k线 表头 最高 另
                : String? = null
        var issuerLowest //	用于k线 表头 最低 另
                : String? = null
        var issuerTradingVolume //	交易量    和 交易总量(币) 相同
                : String? = null
        var issuerTurnVolume //	换手率 流通
                : String? = null
        var issuerHighest //	用于右侧列表  最高
                : String? = null
        var totalChangePercent //	用于右侧列表  涨跌幅 (总 ) 红色上涨
                : String? = null
        var issuerIncrSupply //	总增发
                : Int? = null
        var issuerPrice //	发行价格
                : Double? = null
        var upDown //	当前价格关于结算价涨跌 右侧列表 1 红 0绿
                : Int? = null
        var lastTrade //	右侧列表 手续费
                : Any? = null
        var lock //	新增 锁定数量 (债务)
                : String? = null
        var destroyRate //	销毁比例
                : Number? = null
        var destroy //	销毁
                : Double? = null
        var lastHour //	下一小时销毁
                : String? = null
        var totalUpDown //	涨跌幅(总)
                : Int? = null
        var upDownRate //	今涨跌幅
                : String? = null
        var risePrice //	第几天(开盘)
                : Any? = null
        var perCapitaHoldingQuantity //	人均持币量
                : Number? = null
        var unlockVolume //	单次解锁数量
                : Any? = null
        var numberOfHolders //	持币总人数
                : Long? = null
        var modeType //方盘模式类型  1封装模式-->比特张
                : Int? = null
        var custom // "custom": 1,  是否订阅过prodId 0 1
                : Int? = null
        var handlingFee //手续费
                : Double? = null
        var issuerOrderMessageVO //发行方公告信息
                : Any? = null
        var issuerTurnover //	单边换手（币）
                : String? = null
        var issuerHighestHis //	历史最高 另
                : String? = null
    }
}
