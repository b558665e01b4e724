package com.fw.timestore.ui.quotation.bean

import java.io.Serializable

/**
 * 发行方订阅详情
 */
class IssuerSubDetailsBean {
    /**
     * Every field defaults to null, so a key missing from the response stays null and each reader
     * must handle that.
     */
    var code: Int? = null
    var msg: String? = null
    var data: Data? = null

    /**
     * Only Data implements Serializable, so only it can go into an Intent or Bundle. Values held
     * in its Any? fields must themselves be serializable at that point, or writing fails.
     */
    class Data : Serializable {
        var issuerUserId //用户id
                : String? =
            null
        var id //记录id
                : Long? = null
        var modeType //方盘模式类型  1封装模式-->比特张
                : Int? = null
        var issuerLastX //realDay  第几天
                : Double? = null
        var issuerLastY //realPrice  昨日昨收
                : Double? = null
        var issuerPriceUnit //金额单位
                : String? = null
        var issuerName //发行方名称
                : String? = null
        var issuerAvatar //发行方头像
                : String? = null
        var issuerBackground //发行方背景
                : String? = null
        var issuerAWord //发行方一句话简介
                : String? = null
        var issuerDetails //发行方详细介绍
                : String? = null
        var issuerType //发行方类型: 1 企业，2 个人，3 项目，4 其他
                : Int? = null
        var issuerVideoUrl //封面视频
                : String? = null
        var issuerMaxSupply //最大发行总供应量
                : Double? = null
        var issuerTotalSupply //发行方总供应量
                : Long? = null
        var issuerTotalCirculation //发行总流通量
                : Long? = null
        /**
         * Held as text, unlike the Double amounts nearby, so it must be parsed before any
         * arithmetic.
         */
        var issuerTotalSubscriptionAmount //订阅总额（美元）
                : String? = null
        var issuerPrice //认购原价
                : Double? = null
        var issuerReleaseStatus //是否发行 : 0 未发行  1 已发行
                : Int? = null
        var issuerOpenTime //发行方开盘时间(YYYY-MM-DD)
                : String? = null
        var issuerSnappingBegins //发行方抢购开始 (时间)
                : String? = null
        /**
         * Typed Any? so that either a number or a string from the response is kept. Check the
         * runtime type before using it in a calculation.
         */
        var risePrice //订阅价格（开盘）
                : Any? = null
        var issuerLastPrice //上次结算价（上次订阅价格）
                : Double? = null
        var issuerYAllocation //	当日预估涨幅
                : Double? = null
        var issuerTotalPeople //	参与总人数
                : Int? = null
        var issuerTotalAmount //总认购金额
                : Double? = null
        var favorites // "favorites": 1,  是否收藏了prodId 0 1
                : Int? = null
        var custom // "custom": 1,  是否订阅过prodId 0 1
                : Int? = null
        var subscriptionVolume //认购金额（我认购多少）
                : Any? = null
        var progressRatio //订阅进度（总订阅进度-百分比）
                : String? = null
        var unlockVolume //	单次解锁数量
                : Int? = null
        var issuerUnlock //	解锁总量
                : Long? = null
        var issuerStatus //发行状态: 0 待发行 1 发行中 2 已停止 3 待审核 4 被驳回
                : Int? = null
        var subscriptionLimit //	订阅上限
                : Int? = null
        var nowTime //当前时间
                : String? = null
        var handlingFee //手续费
                : Double? = null
    }
}
