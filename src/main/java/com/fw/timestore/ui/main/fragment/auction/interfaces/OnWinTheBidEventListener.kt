/*
 * Callbacks for actions on won-bid items, such as sharing a card, phoning, transfers, appeals,
 * copying and expanding. Every method has an empty default body, so listeners override only what
 * they handle.
 */
package com.fw.timestore.ui.main.fragment.auction.interfaces

/**
 * The times parameter of eventExercisable defaults to null, so callers may leave it out.
 */
interface OnWinTheBidEventListener {
    /**
     * 发送个人名片动作
     */
    fun eventSharePersonal(uid: String, nickname: String?, avatar: String?) {}

    /**
     * 编辑补充动作名片动作
     */
    fun eventCompletion(symbolId: Int, type: Int) {}

    /**
     * 电话
     */
    fun eventTakePhone(phoneNum: String) {}

    /**
     * 删除拍卖品
     */
    fun eventDelete(symbolId: Int) {}

    /**
     * 赎产
     */
    fun eventExercisable(id: String, type: Int, weChatId: String,times:Int?=null) {}

    /**
     * 线上转账
     */
    fun eventTransfer(id: String, symbolId: Int, symbolPriceUnit: String) {}

    /**
     * 线上 取消转账
     */
    fun eventCancelTransfer(id: String) {}

    /**
     * 申诉
     */
    fun eventAppeal(id: String, count: Int) {}

    /**
     * 取消申诉
     */
    fun eventCancelAppeal(id: String, count: Int) {}

    /**
     * 点击复制文案
     */
    fun eventCopy(number: String) {}

    /**
     * 展开
     */
    fun eventExpand(id: String) {}
}
