/*
 * Binds a list of chosen images where each ImageItem is either a loaded picture with a delete icon
 * or the fixed add-picture tile. convert picks the branch from isFixedIcon. Real pictures load
 * through Glide, while the fixed tile shows a bundled placeholder and is hidden when isVisible is
 * false. Taps go out through the single listener set by setOnItemDeleteClickListener. Tapping the
 * fixed tile asks for a new selection, and tapping a delete icon reports the item with its index
 * in the data list.
 */
package com.fw.timestore.ui.main.bean

import android.view.View
import android.widget.ImageView

import androidx.cardview.widget.CardView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.chad.library.adapter.base2.BaseQuickAdapter
import com.chad.library.adapter.base2.BaseViewHolder
import com.fw.timestore.R
import com.fw.timestore.ui.main.fragment.auction.bean.ImageItem

class ImageAdapter : BaseQuickAdapter<ImageItem, BaseViewHolder>(R.layout.item_post_select_image) {

    interface OnItemDeleteClickListener {
        fun onSelectClick()
        fun onDeleteClick(item: ImageItem, position: Int)
    }

    /**
     * Null until set; clicks before then are ignored.
     */
    private var listener: OnItemDeleteClickListener? = null

    fun setOnItemDeleteClickListener(listener: OnItemDeleteClickListener) {
        this.listener = listener
    }

    override fun convert(helper: BaseViewHolder?, item: ImageItem?) {
        if (item == null) {
            return
        }
        val img = helper?.getView<ImageView>(R.id.iv_picture)
        val deleteView = helper?.getView<ImageView>(R.id.iv_delete)
        val itemLayout =helper?.getView<CardView>(R.id.item_layout)
        if (!item.isFixedIcon) {
            // 非默认的显示
            deleteView?.visibility = View.VISIBLE
            itemLayout?.visibility = View.VISIBLE
            helper?.itemView?.context?.let {
                if (img != null) {
                    Glide.with(it)
                        .load(item.url)
                        .skipMemoryCache(false)  //允许内存缓存
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE) //硬盘缓存解码后的图片
                        .into(img)
                }
            }
        } else {
            deleteView?.visibility = View.GONE
            if (img!=null) {
                img.setImageDrawable(helper?.itemView?.context?.getDrawable(R.mipmap.ic_add_vote_default_pic))

            }

            if(itemLayout!=null){
                if(item.isVisible){
                    itemLayout.visibility=View.VISIBLE
                }else{
                    itemLayout.visibility=View.GONE
                }

            }

        }
        helper?.itemView?.setOnClickListener {
            if (item.isFixedIcon) {
                listener?.onSelectClick()
            }
        }
        deleteView?.setOnClickListener {
            // layoutPosition counts header views, so subtracting headerLayoutCount gives the data
            // index; for example, with one header the row at position 3 reports 2.
            listener?.onDeleteClick(item, helper!!.layoutPosition - headerLayoutCount)
        }
    }
}
