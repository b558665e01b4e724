/*
 * Defines the integer codes carried in EventMessage.code, by which EventBus subscribers tell
 * events apart. Values are grouped by their leading digits: 1000xx for account, app, trading and
 * portfolio events, 1100xx for IM, 1200xx for the time circle, 1300xx for 品味社, 140000 for
 * shielding and 150000 for the team. TIME_SEND is listed inside the time-circle block, but its
 * value, 120013, follows the 120000 to 120012 run. Each value appears only once across all groups,
 * so a subscriber can switch on the code alone without knowing which module posted it. A new code
 * needs an unused value in its module's range, because a reused value would reach every handler of
 * the older code.
 */
package com.fw.timestore.event

/**
 *
 * EventBus事件Code
 *
 */
interface EventCode {

    /**
     * Constants live in a companion object of an interface, so callers read them as
     * EventCode.LOGIN_SUCCESS. Being const val, they are compile-time constants and can serve as
     * when branch labels in subscribers.
     */
    companion object {
        /**
         * 用户登录成功
         */
        const val LOGIN_SUCCESS = 100000
        /**
         * App退出登录
         */
        const val LOG_OUT_SUCCESS = 100001
        /**
         * 行情数据可以获取了
         */
        const val QUOTATION_START_TIME = 100002
        /**
         * 设置资金密码
         */
        const val SET_FUND_PASSWORD = 100003
        /**
         * 期货开户审核状态
         */
        const val ISSUER_CONFIRM = 100004
        /**
         * App手动登出成功
         */
        const val APP_LOG_OUT = 100005
        /**
         * 更新群公告
         */
        const val UPDATE_GROUP_ANNOUNCEMENT = 100006
        /**
         * 更新群成员信息
         */
        const val UPDATE_GROUP_MEMBERS = 100007
        /**
         * 更新用户信息
         */
        const val UPDATE_USER_INFO = 100008
        /**
         * 更新群信息
         */
        const val UPDATE_GROUP_INFO = 100009
        /**
         * 群通知相关设置
         */
        const val UPDATE_GROUP_NOTIFY = 100010
        /**
         * 其他用户离开群聊或者被踢出群聊
         */
        const val LEAVE_GROUP = 100011
        /**
         * 群解散通知
         */
        const val DESTROY_GROUP = 100012
        /**
         * IM token 即将过期
         */
        const val IM_TOKEN_WILL_EXPIRE = 100013
        /**
         * 拉取群成员信息完成
         */
        const val GROUP_MEMBER_FETCH_COMPLETE = 100014
        /**
         * 被踢出群聊
         */
        const val KICK_OUT_GROUP = 100015
        /**
         * 发送消息事件
         */
        const val FORWARD_MESSAGE = 100016
        /**
         * 拉取竞价始终列表
         */
        const val FETCH_AUCTION_SUCCESS = 100017
        /**
         * App 切换到后台
         */
        const val APP_TO_BACKGROUND = 100018
        /**
         * App 切换到前台
         */
        const val APP_TO_FOREGROUND = 100019
        /**
         * 用户认证状态
         */
        const val AUTH_STATE_UPDATE = 100020
        /**
         * 邀请他人加入圈子订阅状态
         */
        const val SUBSCRIBE_UPDATE = 100021
        /**
         * 是否申请加入圈子
         */
        const val APPLY_JOIN_GROUP = 100022
        /**
         * 圈子主动邀请他人订阅状态
         */
        const val ADD_ISSUER_SUBSCRIBE_UPDATE = 100023
        /**
         * These two continue the general sequence with 100024 and 100025. They are separate values
         * from QUOTATION_START_TIME (100002) and ISSUER_CONFIRM (100004), so subscribers to those
         * codes do not receive these events.
         */
        const val ADD_ISSUER_START_TIME = 100024
        const val ADD_ISSUER_CONFIRM = 100025
        /**
         * WebSocket 发生错误
         */
        const val WEBSOCKET_ERROR = 100026
        /**
         * 委托超时
         */
        const val CER_TIMEOUT = 100027
        /**
         * 加入收藏
         */
        const val ADD_FAVORITES_SUCCESS = 100028
        /**
         * 取消收藏
         */
        const val DEL_FAVORITES_SUCCESS = 100029
        /**
         * 增加自定义栏目栏目
         */
        const val ADD_BIN_FAV_SUCCESS = 100030
        /**
         * 删除自定义栏目
         */
        const val DEL_BIN_FAV_SUCCESS = 100031
        /**
         * 选择行情
         */
        const val TRADE_CHOOSE = 100032
        /**
         * 加载批次的kline（轮询）
         */
        const val LOAD_STOCK_KLINE = 100033
        /**
         * 加载代币的kline（轮询）
         */
        const val LOAD_CASH_KLINE = 100034
        //持仓
        /**
         * 未平仓个数
         */
        const val OPEN_ORDER_COUNT = 100035
        /**
         * 现货
         */
        const val CASH_POSITION_COUNT = 100036
        /**
         * Sits among the count codes 100035 to 100039 and is distinct from OPEN_ORDER_COUNT and
         * CASH_POSITION_COUNT, so each count event needs its own branch in a handler.
         */
        const val CURRENT_COMMISSION_COUNT = 100037
        /**
         * 批次个数
         */
        const val SEARCH_AM_COUNT = 100038
        /**
         * 现金个数
         */
        const val SEARCH_CASH_COUNT = 100039
        /**
         * 更新品味邦展示
         */
        const val PORTFOLIO_PUBLIC_DATA = 100040
        /**
         * 获取非公开状态的品味邦数据
         */
        const val PORTFOLIO_NOT_PUBLIC = 100041
        /**
         * 更新非公开品味邦的前一页
         */
        const val UPDATE_PORTFOLIO_PUBLIC_DATA = 100042
        /**
         * These are the last two general codes, 100043 and 100044, which leaves 100045 as the next
         * free value in this group.
         */
        const val REGULAR_METHODS_PAGE = 100043
        const val REGULAR_INVEST_PAGE = 100044

        //IM
        /**
         * 收到新消息
         */
        const val RECEIVE_MESSAGE = 110000
        /**
         * 收到命令消息
         */
        const val RECEIVE_CMD_MESSAGE = 110001
        /**
         * 收到撤回消息
         */
        const val RECEIVE_RECALL_MESSAGE = 110002
        /**
         * 获取会话列表成功
         */
        const val FETCH_CONVERSATIONS = 110003
        /**
         * 消息已读事件
         */
        const val CONVERSATION_READ = 110004
        /**
         * 更新会话未读消息数量
         */
        const val UPDATE_UNREAD_COUNT = 110005
        /**
         * 更新会话信息（最后的消息，发送者头像地址或昵称）
         */
        const val UPDATE_MESSAGE = 110006
        /**
         * 更新会话置顶状态
         */
        const val UPDATE_CONVERSATION_PIN = 110007
        /**
         * 群聊消息已读事件
         */
        const val GROUP_MESSAGE_READ = 110008
        /**
         * 发送了一条新消息更新会话列表
         */
        const val SEND_MESSAGE_UPDATE = 110009
        /**
         * 群助手内部负责人更新免打扰弹窗
         */
        const val MESSAGE_DISTURB_UPDATE = 110010
        /**
         * 群聊天免打扰弹窗
         */
        const val MESSAGE_GROUP_DISTURB_UPDATE = 110011
        /**
         * 清除缓存
         */
        const val MESSAGE_CLEAR = 110012
        /**
         * 退还红包金额
         */
        const val REFUND_RED_ENVELOPE = 110013

        //时间圈
        /**
         * 新建时间成功刷新列表
         */
        const val TIME_SEND_SUCCESS = 120000
        /**
         * 删除时间成功刷新列表
         */
        const val TIME_DELETE_SUCCESS = 120001
        /**
         * 修改时间成功刷新最后一条缓存记录
         */
        const val TIME_UPDATE_SUCCESS = 120002
        /**
         * 收藏成功刷新列表
         */
        const val TIME_COLLECT_SUCCESS = 120003
        /**
         * 取消收藏刷新列表
         */
        const val TIME_COLLECT_CANCEL = 120004
        /**
         * 发布时间
         */
        const val TIME_SEND = 120013
        /**
         * 置顶
         */
        const val TIME_TOP_SUCCESS = 120005
        /**
         * 取消置顶
         */
        const val TIME_TOP_CANCEL = 120006
        /**
         * 关注成功
         */
        const val TIME_FOLLOW_SUCCESS = 120007
        /**
         * 取消关注
         */
        const val TIME_FOLLOW_CANCEL = 120008
        /**
         * 更新可以查看时间数量
         */
        const val TIME_UPDATE_NEW_COUNT = 120009
        /**
         * 支付成功刷新列表
         */
        const val TIME_UPDATE_END_PAY_TIME = 120010

        /**
         * 点赞后更新列表
         */
        const val TIME_VOTE_SUCCESS = 120011
        /**
         * 取消点赞后更新列表
         */
        const val TIME_VOTE_CANCEL = 120012

        //屏蔽模块
        /**
         * 更新屏蔽
         */
        const val UPDATE_SHIELD_TYPE = 140000

        //团队
        /**
         * 更新团队人数
         */
        const val UPDATE_FOLLOWER_COUNT = 150000

        //品味社
        /**
         * 品味社发布成功
         */
        const val AUCTION_POST_SUCCESS = 130000
        /**
         * 品味社编辑成功
         */
        const val AUCTION_EDIT_SUCCESS = 130001
        /**
         * 品味社交易成功
         */
        const val AUCTION_POST_TRANSFER_SUCCESS = 130002
    }
}
