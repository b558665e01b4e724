/*
 * Callbacks for actions on auction list items. Each has an empty default body, so implementers
 * override only the ones they handle.
 */
package com.fw.timestore.ui.main.fragment.auction.interfaces

interface OnAuctionListItemEventListener {
    /**
     * @Description：发送个人名片动作
     *
     */
    fun eventSharePersonal(uid: String, nickname: String?, avatar: String?) {}
    /**
     * @Description：删除拍卖品
     *
     */
    fun eventDelete(symbolId: Int) {}
    /**
     * @Description：点击复制文案
     *
     */
    fun eventCopy(number: String){}
}
