/*
 * RecyclerView adapter over data with one extra add tile, placed at index data.size, that opens
 * the picker through openPicture. getItemCount and getItemViewType both compare positions with
 * data.size, so the tile disappears once selectMax pictures are held. Picture cells load through
 * Glide, open the item listener on tap, and remove themselves through their delete icon with the
 * matching notify calls.
 */
package com.fw.timestore.ui.property.mine.issue.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.fw.timestore.R
import com.luck.picture.lib.entity.LocalMedia

/**
 * Picture grid of the custom issue form.
 * Keeps its own copy of the passed list; the last cell adds pictures
 * while fewer than selectMax are held.
 */
class GridCustomImageAdapter(
    context: Context,
    result: MutableList<LocalMedia>
) : RecyclerView.Adapter<GridCustomImageAdapter.ViewHolder>() {
    val data: MutableList<LocalMedia> = ArrayList(result)

    private val mInflater: LayoutInflater = LayoutInflater.from(context)
    private var mItemClickListener: OnItemClickListener? = null
    /**
     * Changing it notifies nothing. With 9, eight pictures give 9 cells (the ninth is the add
     * tile) and nine pictures give 9 picture cells.
     */
    var selectMax: Int = 9

    /**
     * Appends with no notify call and no check against selectMax, so the caller must refresh the
     * grid.
     */
    fun addSingle(result: LocalMedia) {
        data.add(result)
    }

    /**
     * Positions at or past data.size are ignored, and like addSingle this leaves notifying to the
     * caller.
     */
    fun remove(position: Int) {
        if (position < data.size) {
            data.removeAt(position)
        }
    }

    override fun getItemCount(): Int = if (data.size < selectMax) data.size + 1 else data.size

    override fun getItemViewType(position: Int): Int =
        if (position == data.size) TYPE_CAMERA else TYPE_PICTURE

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): ViewHolder =
        ViewHolder(mInflater.inflate(R.layout.item_custom_filter_image, viewGroup, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The add tile shares the picture layout. Its overlay shows, the delete icon is hidden but
        // still takes its space, and only the image opens the picker.
        if (getItemViewType(position) == TYPE_CAMERA) {
            holder.llAdver.visibility = View.VISIBLE
            holder.mImg.setOnClickListener { mItemClickListener?.openPicture() }
            holder.mIvDel.visibility = View.INVISIBLE
        } else {
            holder.llAdver.visibility = View.GONE
            holder.mIvDel.visibility = View.VISIBLE
            holder.mIvDel.setOnClickListener {
                // The position is read at click time: the bound one goes stale after removals.
                val index = holder.absoluteAdapterPosition
                if (index != RecyclerView.NO_POSITION && data.size > index) {
                    data.removeAt(index)
                    // Example with selectMax 9: with nine pictures, deleting index 3 leaves 8,
                    // which equals 8. The add tile is then announced at index 8, and cells from 3
                    // on are rebound.
                    notifyItemRemoved(index)
                    // A grid that was full brings its add tile back at the end.
                    if (data.size == selectMax - 1) notifyItemInserted(data.size)
                    notifyItemRangeChanged(index, data.size)
                }
            }
            val media = data[position]
            // A picture already on the server (imageType not 0) loads from its URL.
            Glide.with(holder.itemView.context)
                .load(if (media.imageType == 0) media.availablePath else media.imageNet)
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.mImg)
            // Passes the position at click time, which is NO_POSITION when the holder has no
            // adapter position, so the listener must cope with -1.
            holder.itemView.setOnClickListener { v ->
                mItemClickListener?.onItemClick(v, holder.absoluteAdapterPosition)
            }
        }
    }

    fun setOnItemClickListener(l: OnItemClickListener) {
        this.mItemClickListener = l
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val mImg: ImageView = view.findViewById(R.id.fiv)
        val mIvDel: ImageView = view.findViewById(R.id.iv_del)
        val llAdver: LinearLayout = view.findViewById(R.id.ll_adver)
    }

    interface OnItemClickListener {
        fun openPicture()
        fun onItemClick(v: View, position: Int)
    }

    companion object {
        const val TYPE_CAMERA: Int = 1
        const val TYPE_PICTURE: Int = 2
    }
}
