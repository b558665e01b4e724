/*
 * Shows each string item as an image in iv_left_adver. CoilGifUtils loads the image with
 * ic_svg_default_adver as the default drawable. Only the first comma-separated entry of each
 * string is used.
 */
package com.fw.timestore.ui.quotation.adapter

import android.content.Context
import android.widget.ImageView
import com.chad.library.adapter.base2.BaseQuickAdapter
import com.chad.library.adapter.base2.BaseViewHolder
import com.fw.timestore.R
import com.fw.timestore.utils.coli.CoilGifUtils

/**
 * describe : 产品详情图片
 */
class ServerInfoImgAdapter : BaseQuickAdapter<String,BaseViewHolder> {

    private var context: Context? = null

    constructor(context: Context?, dates: MutableList<String>?) : super(R.layout.item_server_info_img,dates){
        this.context = context
    }

    override fun getItemCount(): Int {
        return if (data == null) 0 else data.size
    }

    override fun convert(holder: BaseViewHolder?, item: String?) {
        val ivLeft = holder?.getView<ImageView>(R.id.iv_left_adver)
        // Nothing is loaded when the view or the item is null.
        if (ivLeft != null && item != null) {
            // For example, "a.png,b.png" loads "a.png"; a string without a comma is used whole.
            CoilGifUtils.toImage(ivLeft,item.split(",")[0],R.drawable.ic_svg_default_adver)
        }
    }

}
