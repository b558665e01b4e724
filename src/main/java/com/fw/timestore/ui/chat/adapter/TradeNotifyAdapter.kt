/*
 * Fills item_trade_notify rows with a notice's title, content and formatted time.
 */
package com.fw.timestore.ui.chat.adapter

import android.widget.TextView

import com.chad.library.adapter.base2.BaseQuickAdapter
import com.chad.library.adapter.base2.BaseViewHolder
import com.fw.timestore.R
import com.fw.timestore.ui.chat.bean.NoticeBean
import com.fw.timestore.utils.UiUtils

class TradeNotifyAdapter : BaseQuickAdapter<NoticeBean, BaseViewHolder>(R.layout.item_trade_notify) {
    override fun convert(helper: BaseViewHolder?, bean: NoticeBean?) {
        val titleView = helper?.getView<TextView>(R.id.tv_title)
        val contentView = helper?.getView<TextView>(R.id.tv_content)
        val timeView = helper?.getView<TextView>(R.id.tv_time)

        // A null bean leaves a recycled row's old texts in place.
        if (bean == null) return

        titleView?.text = bean.noticeTitle
        contentView?.text = bean.noticeContent
        // When ctime is null, the time text is set to null instead of a formatted value.
        timeView?.text = bean.ctime?.let { UiUtils.formatDateTimeType5(it) }
    }
}
