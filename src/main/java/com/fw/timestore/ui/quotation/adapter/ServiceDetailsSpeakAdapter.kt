/*
 * Binds each service evaluation to a row showing the comment text, the time and the author's
 * nickname. The time is shown as the raw mtime string, and the nickname gets a "—— " prefix.
 */
package com.fw.timestore.ui.quotation.adapter

import android.content.Context
import android.widget.TextView
import com.chad.library.adapter.base2.BaseQuickAdapter
import com.chad.library.adapter.base2.BaseViewHolder
import com.fw.timestore.R
import com.fw.timestore.ui.quotation.bean.IssuerServiceDetailsBean

/**
 * describe : 服务方评价
 */
class ServiceDetailsSpeakAdapter : BaseQuickAdapter<IssuerServiceDetailsBean.Data.Evaluation, BaseViewHolder> {

    private var context: Context? = null

    /**
     * 服务方评价
     *
     * @param context
     * @param dates
     */
    constructor(context: Context?, dates: MutableList<IssuerServiceDetailsBean.Data.Evaluation>?) : super(R.layout.item_server_details_speak,dates){
        this.context = context
    }

    override fun getItemCount(): Int {

        // A null backing list yields no rows.
        return if (data == null) 0 else data.size
    }

    override fun convert(holder: BaseViewHolder?, item: IssuerServiceDetailsBean.Data.Evaluation?) {

        val tvContent = holder?.getView<TextView>(R.id.tv_content)
        val tvTime = holder?.getView<TextView>(R.id.tv_time)
        val tvName = holder?.getView<TextView>(R.id.tv_name)


        // With a null item the safe calls yield null, which leaves the content and time views
        // empty.
        tvContent?.text = item?.content
        tvTime?.text = item?.mtime
        // String concatenation turns a null nickname into "—— null".
        tvName?.text = "—— "+item?.nickName
    }

}
