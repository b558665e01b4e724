/*
 * Holds the app's network addresses as compile-time string constants: the base hosts at the top,
 * and endpoint URLs grouped by feature inside nested interfaces whose companion objects carry the
 * values. The interfaces declare no methods, and code reads a value through the interface name, as
 * in HttpInterface.QuotationApi.KLINE. Each endpoint is written out in full rather than built from
 * BASE_URL, so changing a host means editing every literal that repeats it. Some constants share
 * one URL under different names, so the address alone does not tell those calls apart.
 */
package com.fw.timestore.net

object HttpInterface {

    /**
     * The API host repeated inside every endpoint literal below except USER_VIP; as a const val
     * its value is inlined wherever it is used.
     */
    const val BASE_URL: String = "https://api.market-app.example"
    const val WEB_URl :String = "https://web.market-app.example"
    /**
     * Secure WebSocket host (wss scheme); no constant in this file is built from it.
     */
    const val BASE_SOCKET: String = "wss://ws.market-app.example"
    /**
     * A separate host from BASE_URL; no endpoint constant in this file points at it.
     */
    const val BINANCE_URL = "https://quotes.market-feed.example"
    /**
     * Storage prefix ending in a slash, so an object key can be appended directly; SSL_URL below
     * repeats this prefix as plain text.
     */
    const val  OSS_URL:String="https://oss-bucket.example/prod/"
    /**
     * Download address of a PEM file under the storage prefix above, not the certificate content
     * itself.
     */
    const val   SSL_URL:String="https://oss-bucket.example/prod/market-app.pem"

    /**
     * SetUp -- 设置模块
     */
    interface SetUpApi {
        /**
         * Empty companion object, so the settings group exposes no constants.
         */
        companion object
    }

    /**
     * 行情
     */
    interface QuotationApi {
        companion object {
            /**
             * Same URL as QU_START_LIST_MARKET, so the address alone cannot distinguish the listed
             * and pending lists.
             */
            const val OP_QU_LIST_MARKET = "https://api.market-app.example/issuer/market" //已上市的列表
            const val ISSUER_SUB_DETAILS = "https://api.market-app.example/issuer/subscriptionDetails"//待上市详情 --
            const val ISSUER_UNLOCK = "https://api.market-app.example/issuer/unlock" //解锁
            const val ISSUER_STATISTICS = "https://api.market-app.example/issuer/statistics"//统计
            const val ISSUER_TICKET = "https://api.market-app.example/issuer/ticker"
            const val QU_START_LIST_MARKET = "https://api.market-app.example/issuer/market"//待上市的列表
            const val LEADER_Board = "https://api.market-app.example/issuer/leaderBoard2"
            const val PURCHASE_BUY = "https://api.market-app.example/purchase/buy" //购买生成订单
            const val PURCHASE_CONFIRM_ORDER = "https://api.market-app.example/purchase/confirm_order" //生成订单
            const val ORDER_MAX_BUY = "https://api.market-app.example/issuerOrder/maxBuy" //购买  点击最大购买
            const val ORDER_CONFIRM_BUY = "https://api.market-app.example/issuerOrder/confirmBuy" //购买生成订单
            const val ORDER_CONFIRM_SELL = "https://api.market-app.example/issuerOrder/confirmSell" //出售生成订单
            const val PURCHASE_MAX_BUY = "https://api.market-app.example/purchase/maxBuy" //平台购买数量
            const val ISSUER_ORDER_LASTTRADE = "https://api.market-app.example/issuerOrder/lastTrade"//当前最后一笔交易数据
            const val ORDER_MAX_SELL = "https://api.market-app.example/issuerOrder/maxSell" //点击最大出售数量
            const val POSITION_INFO = "https://api.market-app.example/position/info" //仓位信息
            const val ISSUER_ORDER_LIST = "https://api.market-app.example/issuerOrder/list" //当前bonding交易列表
            const val ISSUER_SERVICE_LIST = "https://api.market-app.example/issuerService/list" //发币人 卖币列表
            const val ISSUER_SERVICE_DETAILS = "https://api.market-app.example/issuerService/details" //详情
            const val FAVORITES_ADD = "https://api.market-app.example/favorites/add" //添加自选
            const val FAVORITES_Del = "https://api.market-app.example/favorites/del"//删除自选
            const val KLINE = "https://api.market-app.example/kline"// k线图数据
            /**
             * Exact duplicate of ISSUER_SUB_DETAILS; editing one leaves the other unchanged.
             */
            const val SUBSCRIPT_DETAILS = "https://api.market-app.example/issuer/subscriptionDetails" //待上市依赖
        }

    }

    interface OrderApi {
        companion object {
            const val BILL_ID = "https://api.market-app.example/bill/id"//币种列表
       }
    }

    interface MainApi {
        companion object {
            const val MAIN_POPULAR_LIST = "https://api.market-app.example/timeline/recommendList"//获取热门话题列表
        }
    }

    interface MineApi {
        companion object {
            const val USER_LOGIN = "https://api.market-app.example/user/login" //登录
            const val TWITTER_RENDER = "https://api.market-app.example/user/render" //登录TW
            /**
             * Targets WEB_URl's host and a hash route rather than the API host, and ends in uid=,
             * so the user id has to be appended to make a complete link.
             */
            const val USER_VIP = "https://web.market-app.example/#/time/pages/issuerInfo/openVip/index?uid=" //vip跳转链接
            const val GET_SMS = "https://api.market-app.example/user/check_captcha/send_sms"
            const val USER_INFO = "https://api.market-app.example/user/info"//用户信息
            const val USER_LOGOUT = "https://api.market-app.example/user/logout"
            const val USER_UPDATE_PAY_PASSWORD = "https://api.market-app.example/user/updatePayPassword"
            const val ISSUER_SELF = "https://api.market-app.example/issuer/self"
            const val USER_UPDATE_AVATAR = "https://api.market-app.example/user/updateAvatar"
            const val OSS_FILE_UPLOAD = "https://api.market-app.example/oss/file/upload"
            const val OSS_POLICY = "https://api.market-app.example/oss/policy"
            const val SYSTEM_IP_ASCRIPTION = "https://api.market-app.example/system/ip/ascription"
            const val ISSUER_CUSTOM = "https://api.market-app.example/issuer_custom"
            const val ISSUER_CUSTOM_EDIT = "https://api.market-app.example/issuer_custom/edit"
            const val ISSUER_EDIT = "https://api.market-app.example/issuer/edit"

            const val ISSUER_SERVICE_ADD = "https://api.market-app.example/issuerService/add"
            const val ISSUER_CANCEL = "https://api.market-app.example/issuer/cancel"
            const val ISSUER_CONFIRM = "https://api.market-app.example/issuer/confirm"

            const val ISSUER_BRIEF = "https://api.market-app.example/issuer/brief"
            const val POSITION_LIST = "https://api.market-app.example/position/list"//仓位列表
            const val CHECK_FIGURE_CODE = "https://api.market-app.example/captcha/check"
            const val GET_FIGURE_CODE = "https://api.market-app.example/captcha/get"
            const val BALANCE_TOTAL_ASSETS = "https://api.market-app.example/balance/totalAssets" //总资产
            const val GET_BALANCE_BY_UNIT = "https://api.market-app.example/balance/getBalanceByUnit" //解锁币种类型仓位
            /**
             * USER_PAYMENT_RULE and SET_PAYMENT_RULE are the same address, so reading and setting
             * the rule must differ by HTTP method or parameters, not by URL.
             */
            const val USER_PAYMENT_RULE =
                "https://api.market-app.example/user/payment/rule" // 获取用户支付规则
            const val SET_PAYMENT_RULE = "https://api.market-app.example/user/payment/rule" // 设置/修改用户支付规则
            const val ISSUER_DEL = "https://api.market-app.example/issuer/del"//删除创作平台
            const val ISSUER_DETAILS = "https://api.market-app.example/issuer/details"
            const val ISSUER_IPO = "https://api.market-app.example/issuer/ipo"
            const val ISSUER_INFO = "https://api.market-app.example/issuer/info" // 获取创作者设置的规则信息
            const val ISSUER_PAYMENT_RULE ="https://api.market-app.example/issuer/payment/rule"//获取用户复制人的跟单规则
            const val PAYMENT_RULE_OPEN = "https://api.market-app.example/user/payment/rule/open" // 用户开启跟单
            const val PAYMENT_RULE_CLOSD = "https://api.market-app.example/user/payment/rule/cloned" // 用关闭规则
            const val POSITION_TOP = "https://api.market-app.example/position/top" //申请置顶
            const val POSITION_UNLOCK = "https://api.market-app.example/position/unlock" //解锁
            const val POSITION_LOCK_NUMY = "https://api.market-app.example/position/lock_num" //仓位锁定额度
            const val POSITION_PAY = "https://api.market-app.example/position/pay"//支付开启交易
        }


    }


    /**
     * Holds an app-side result code kept apart from the URL groups.
     */
    interface ResultType {
        companion object {
            /**
             * Negative, so it cannot clash with HTTP status codes such as the 401 and 405 checked
             * in MyDataObsever.
             */
            const val IMAGE_ERROR = -10001
        }
    }

}
