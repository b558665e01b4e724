/*
 * Binds each string option to the tv_content text of an item_spinner row and adds no click
 * handling of its own.
 */
package com.fw.timestore.ui.property.mine.adapter

import com.chad.library.adapter.base2.BaseQuickAdapter
import com.chad.library.adapter.base2.BaseViewHolder
import com.fw.timestore.R

class SpinnerAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_spinner) {

    override fun convert(helper: BaseViewHolder?, item: String?) {
        helper?.setText(R.id.tv_content, item)

    }
}
