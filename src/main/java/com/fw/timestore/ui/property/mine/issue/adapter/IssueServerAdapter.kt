/*
 * Binds issuer service entries into item_issue_server rows through BaseQuickAdapter, showing each
 * row's first image, its name and its seconds with a localized suffix. The delete icon is hidden
 * on the row matching the first entry and shown on the others. Taps on the delete and eye icons
 * are registered as child clicks, so the adapter's child-click listener handles them.
 */
package com.fw.timestore.ui.property.mine.issue.adapter

import android.content.Context
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base2.BaseQuickAdapter
import com.chad.library.adapter.base2.BaseViewHolder
import com.fw.timestore.R
import com.fw.timestore.ui.quotation.fragment.sstarting.open.bean.IssuerServiceListBean
import com.fw.timestore.utils.coli.CoilGifUtils
import com.fw.timestore.utils.gone
import com.fw.timestore.utils.visible

class IssueServerAdapter(private var context: Context, dates: MutableList<IssuerServiceListBean.Data>?) :
    BaseQuickAdapter<IssuerServiceListBean.Data, BaseViewHolder>(R.layout.item_issue_server, dates) {

    override fun getItemCount(): Int {
        return if (data != null) data.size else 0
    }

    override fun convert(helper: BaseViewHolder?, bean: IssuerServiceListBean.Data?) {
        val iv_url = helper?.getView<ImageView>(R.id.iv_left_adver)
        val tv_name = helper?.getView<TextView>(com.fw.timestore.R.id.tv_name)
        val tv_time = helper?.getView<TextView>(R.id.tv_name_tips)
        val tv_num = helper?.getView<TextView>(R.id.tv_num)
        iv_url?.let {
            bean?.let {
                val strUrl = bean.iserverMgUrl
                strUrl?.let {
                    // Only the first URL of a comma-separated list is shown, for example
                    // "a.png,b.png" loads "a.png".
                    val imgUrl = if (strUrl.contains(",")) strUrl.split(",")[0] else strUrl
                    CoilGifUtils.toImage(iv_url, imgUrl, R.drawable.ic_svg_default_adver)
                }
            }
        }
        tv_name?.setText(bean?.serverName)
        tv_num?.setText(bean?.serverSeconds.toString()+mContext.getString(R.string.second))
        // indexOf matches by equality, so any bean equal to the first entry also hides its delete
        // icon.
        if(data.indexOf(bean) == 0){
            helper?.getView<ImageView>(R.id.iv_delete)?.gone()
        }else{
            helper?.getView<ImageView>(R.id.iv_delete)?.visible()
        }
        helper?.addOnClickListener(R.id.iv_delete)
        helper?.addOnClickListener(R.id.iv_eyes)
    }

}
