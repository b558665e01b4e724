/*
 * Binds each service entry to an item_server row. The first image url goes through CoilGifUtils
 * with a default drawable, the server name goes to tv_name, and serverSeconds goes to tv_num
 * through NumberChangeUitls.addComma plus a unit suffix. That suffix comes from the unit field,
 * which setUnit sets.
 */
package com.fw.timestore.ui.quotation.fragment.sstarting.open.fragment.adapter

import android.content.Context
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base2.BaseQuickAdapter
import com.chad.library.adapter.base2.BaseViewHolder
import com.fw.timestore.R
import com.fw.timestore.ui.quotation.fragment.sstarting.open.bean.IssuerServiceListBean
import com.fw.timestore.utils.NumberChangeUitls
import com.fw.timestore.utils.coli.CoilGifUtils

class ServerAdapter(
    private val context: Context?,
    private val dates: List<IssuerServiceListBean.Data>?

) : BaseQuickAdapter<IssuerServiceListBean.Data, BaseViewHolder>(R.layout.item_server, dates) {

    /**
     * Only the exact value "TS" is shown as the suffix; any other value, including this empty
     * default, shows the localized second string.
     */
    private var unit: String = ""

    override fun convert(helper: BaseViewHolder?, bean: IssuerServiceListBean.Data?) {
        val iv_left_adver = helper?.getView<ImageView>(R.id.iv_left_adver)
        val tv_name = helper?.getView<TextView>(R.id.tv_name)
        val tv_name_tips = helper?.getView<TextView>(R.id.tv_name_tips)
        val tv_num = helper?.getView<TextView>(R.id.tv_num)

        if (iv_left_adver != null && bean != null) {
            val iserverMgUrl = bean.iserverMgUrl
            if (iserverMgUrl != null) {
                // only the first of several comma-separated image urls is shown
                var iserverMgUrlNew = iserverMgUrl
                if (iserverMgUrl.contains(",")) {
                    iserverMgUrlNew = iserverMgUrl.split(",")[0]
                }

                CoilGifUtils.toImage(iv_left_adver, iserverMgUrlNew, R.drawable.ic_svg_default_adver)
            }
        }
        if (tv_name != null) {
            tv_name.setText(bean?.serverName)
        }
        if (tv_num != null) {
            // With a null bean, serverSeconds.toString() yields "null", so addComma receives that
            // text.
            tv_num.setText(
                NumberChangeUitls.addComma(bean?.serverSeconds.toString())
                        + if (unit == "TS") unit else mContext.getString(R.string.second)
            )
        }
    }

    override fun getItemCount(): Int {
        // Reports 0 rows while data is null.
        return if (data != null) {
            data!!.size
        } else {
            0
        }
    }

    /**
     * Does not refresh rows already bound; only rows bound after this call pick up the new unit.
     */
    fun setUnit(unit: String) {
        this.unit = unit
    }
}
