/*
 * Hands a list of strings to the quick-adapter base class, which inflates one item_sranking_list
 * row per entry.
 */
package com.fw.timestore.ui.quotation.fragment.sstarting.adapter

import android.content.Context

import com.chad.library.adapter.base2.BaseQuickAdapter
import com.chad.library.adapter.base2.BaseViewHolder
import com.fw.timestore.R

class BannerListAdapter(
    private var context: Context,
    private var dates: List<String>
) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_sranking_list,dates) {


    override fun convert(helper: BaseViewHolder?, bean: String?) {


    }

    /**
     * Counts the base class's data rather than the dates field, and returns 0 when it is null.
     */
    override fun getItemCount(): Int {
        return if (data != null && data != null)  data.size else 0
    }


}
