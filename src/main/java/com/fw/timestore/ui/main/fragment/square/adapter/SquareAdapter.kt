/*
 * Shows a list of strings as item_popular rows through BaseQuickAdapter. Each row keeps its
 * inflated layout, because convert binds nothing.
 */
package com.fw.timestore.ui.main.fragment.square.adapter

import android.content.Context
import com.chad.library.adapter.base2.BaseQuickAdapter
import com.chad.library.adapter.base2.BaseViewHolder
import com.fw.timestore.R

class SquareAdapter(
    private val context: Context,
    dataList: MutableList<String>?
) :
    BaseQuickAdapter<String?, BaseViewHolder?>(R.layout.item_popular, dataList) {

    /**
     * A null data list counts as zero rows.
     */
    override fun getItemCount(): Int = if (data == null) {
        0
    } else {
        data.size
    }

    override fun convert(holder: BaseViewHolder?, item: String?) {
    }
}
