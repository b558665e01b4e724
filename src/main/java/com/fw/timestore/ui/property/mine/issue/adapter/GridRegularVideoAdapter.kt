/*
 * Shows picked media as grid tiles and adds one trailing add tile while fewer than selectMax items
 * are held. getItemCount and getItemViewType work out that tile from data.size alone, and
 * onBindViewHolder uses one layout for both kinds, switching the add overlay and the delete
 * button. The tile's delete button and delete() remove an item and send the remove,
 * add-tile-insert and range-change notices themselves, while addSingle and remove only change
 * data, so callers must notify the adapter. Taps go to OnItemClickListener and long presses to
 * OnItemLongClickListener, and each is attached only if it is set when a tile is bound.
 */
package com.fw.timestore.ui.property.mine.issue.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.fw.timestore.R
import com.fw.timestore.ui.property.mine.issue.utils.OnItemLongClickListener
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.DateUtils
import com.luck.picture.lib.utils.MediaUtils

class GridRegularVideoAdapter(
    context: Context,
    result: MutableList<LocalMedia>
) : RecyclerView.Adapter<GridRegularVideoAdapter.ViewHolder>() {
    /**
     * A separate list filled from result in init, so later changes to the caller's list do not
     * reach the grid.
     */
    val data: MutableList<LocalMedia>

    private val mInflater: LayoutInflater
    private var mItemClickListener: OnItemClickListener? = null
    private var mItemLongClickListener: OnItemLongClickListener? = null
    /**
     * Number of media at which the add tile disappears; with the default of 1, a single item fills
     * the grid.
     */
    var selectMax: Int = 1

    init {
        mInflater = LayoutInflater.from(context)
        data = ArrayList<LocalMedia>()
        data.addAll(result)
    }

    /**
     * Does not notify the adapter and does not check selectMax, so the caller must refresh the
     * view.
     */
    fun addSingle(result: LocalMedia) {
        this.data.add(result)
    }


    /**
     * Ignores NO_POSITION and out-of-range positions. Example: selectMax 3 with 3 items shows 3
     * tiles; deleting position 1 leaves 2, which equals selectMax - 1, so the add tile is inserted
     * at position 2. The range change rebinds the tiles that moved up.
     */
    fun delete(position: Int) {
        try {
            if (position != RecyclerView.NO_POSITION && data.size > position) {
                data.removeAt(position)
                notifyItemRemoved(position)
                // A grid that was full brings its add tile back at the end.
                if (data.size == selectMax - 1) notifyItemInserted(data.size)
                notifyItemRangeChanged(position, data.size)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Changes data without any notification; a negative position passes the check and makes
     * removeAt throw.
     */
    fun remove(position: Int) {
        if (position < data.size) {
            data.removeAt(position)
        }
    }

    /**
     * Example: selectMax 9 with 4 items gives 5 tiles, the add tile being position 4; with 9 items
     * it gives 9 and no add tile.
     */
    override fun getItemCount(): Int {
        return if (this.data.size < selectMax) {
            data.size + 1
        } else {
            data.size
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (isShowAddItem(position)) {
            TYPE_CAMERA
        } else {
            TYPE_PICTURE
        }
    }

    /**
     * Both view types inflate the same layout, so the type argument is not used here.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): ViewHolder {
        val view = mInflater.inflate(R.layout.item_regular_filter_video, viewGroup, false)
        return ViewHolder(view)
    }

    /**
     * 是否为末尾的添加项
     */
    private fun isShowAddItem(position: Int): Boolean {
        // The add tile always sits just past the last media item; this position only exists when
        // getItemCount has counted that tile.
        val size = this.data.size
        return position == size
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val viewType = getItemViewType(position)
        if (viewType == TYPE_CAMERA) {
            holder.ll_video.visibility = View.VISIBLE
            // Only the image in the add tile opens the picker, through openPicture.
            holder.mImg.setOnClickListener {
                if (mItemClickListener != null) {
                    mItemClickListener!!.openPicture()
                }
            }
            // INVISIBLE hides the delete button but keeps its space, so add and media tiles keep
            // the same layout.
            holder.mIvDel.visibility = View.INVISIBLE
        } else {
            holder.ll_video.visibility = View.GONE
            holder.mIvDel.visibility = View.VISIBLE
            holder.mIvDel.setOnClickListener {
                // Reads the holder's position at click time, because earlier deletions may have
                // shifted this tile since it was bound.
                val position: Int = holder.absoluteAdapterPosition
                if (position != RecyclerView.NO_POSITION && data.size > position) {
                    data.removeAt(position)
                    notifyItemRemoved(position)
                    // A grid that was full brings its add tile back at the end.
                    if (data.size == selectMax - 1) notifyItemInserted(data.size)
                    notifyItemRangeChanged(position, data.size)
                }
            }

            val media = data[position]
            val path = media.availablePath
            val duration = media.duration
            // Duration shows for video types; the audio branch below turns it on as well.
            holder.tvDuration
                .setVisibility(if (MediaUtils.hasMimeTypeOfVideo(media.mimeType)) View.VISIBLE else View.GONE)
            if (MediaUtils.hasMimeTypeOfAudio(media.mimeType)) {
                holder.tvDuration.visibility = View.VISIBLE
                holder.tvDuration
                    .setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ps_ic_audio, 0, 0, 0)
                holder.mImg.setImageResource(R.drawable.ps_audio_placeholder)
            } else {
                holder.tvDuration
                    .setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ps_ic_video, 0, 0, 0)
                // An imageType of 0 loads availablePath, parsed as a Uri only for content paths
                // that are neither cropped nor compressed; any other value loads getImageNet() and
                // blanks the duration text.
                if (media.imageType == 0) {
                    Glide.with(holder.itemView.context)
                        .load(
                            if (MediaUtils.isContent(path!!) && !media.isCrop && !media.isCompress)Uri.parse(path) else path
                        )
                        .centerCrop()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(holder.mImg)
                    holder.tvDuration.text = DateUtils.formatDurationTime(duration)
                } else {
                    Glide.with(holder.itemView.context)
                        .load(media.getImageNet())
                        .centerCrop()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(holder.mImg)
                    holder.tvDuration.visibility = View.VISIBLE
                    holder.tvDuration.text = ""
                }
            }

            // Recycled holders keep listeners from earlier binds, so a listener set later only
            // reaches tiles bound after it is set.
            if (mItemClickListener != null) {
                holder.itemView.setOnClickListener { v ->
                    val adapterPosition = holder.absoluteAdapterPosition
                    mItemClickListener!!.onItemClick(v, adapterPosition)
                }
            }

            if (mItemLongClickListener != null) {
                holder.itemView.setOnLongClickListener { v ->
                    val adapterPosition = holder.absoluteAdapterPosition
                    mItemLongClickListener!!.onItemLongClick(holder, adapterPosition, v)
                    true
                }
            }
        }
    }

    fun setOnItemClickListener(l: OnItemClickListener) {
        this.mItemClickListener = l
    }

    /**
     * 列表项的ViewHolder
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Views are looked up once per holder and reused on every bind.
         */
        var mImg: ImageView = view.findViewById<View>(R.id.fiv) as ImageView
        var mIvDel: ImageView = view.findViewById<View>(R.id.iv_del) as ImageView
        var tvDuration: TextView = view.findViewById<View>(R.id.tv_duration) as TextView
        var ll_video: LinearLayout = view.findViewById<View>(R.id.ll_video) as LinearLayout
    }

    /**
     * Item点击监听
     */
    interface OnItemClickListener {
        fun openPicture()
        fun onItemClick(v: View, position: Int)
    }

    fun setItemLongClickListener(l: OnItemLongClickListener?) {
        this.mItemLongClickListener = l
    }

    companion object {
        const val TAG = "PictureSelector"
        /**
         * The values returned by getItemViewType: 1 for the trailing add tile, 2 for a media tile.
         */
        const val TYPE_CAMERA: Int = 1
        const val TYPE_PICTURE: Int = 2
    }
}
