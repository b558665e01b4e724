/*
 * Shows picked media in a RecyclerView grid, with one add tile at the end while fewer than
 * selectMax entries are held. getItemCount and getItemViewType both work from mData.size, so the
 * add tile is always the row whose index equals the list size. Tapping the add tile calls
 * openPicture. Each media tile gets a delete button, a rounded thumbnail and optional click
 * callbacks. Deleting with the button or with delete notifies RecyclerView, while addSingle,
 * remove and edits through data only change the list.
 */
package com.fw.timestore.ui.main.adapter

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fw.timestore.R
import com.fw.timestore.ui.property.mine.issue.utils.OnItemLongClickListener
import com.fw.timestore.utils.setUrlRound
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.DateUtils
import com.luck.picture.lib.utils.MediaUtils

/**
 * 图片Adapter
 */
class GridAddVoteImageAdapter(context: Context, result: List<LocalMedia>) :
    RecyclerView.Adapter<GridAddVoteImageAdapter.ViewHolder>() {

    private val mInflater: LayoutInflater
    private val mData: MutableList<LocalMedia> = ArrayList()
    /**
     * Cap on held entries: once mData.size reaches it, the add tile is dropped, so 9 entries give
     * 9 rows rather than 10.
     */
    var selectMax = 9


    private var mItemClickListener: OnItemClickListener? = null
    private var mItemLongClickListener: OnItemLongClickListener? = null

    /**
     * Returns the live backing list, so edits made through it show only after the caller notifies
     * the adapter.
     */
    val data: MutableList<LocalMedia>
        get() = mData

    fun setOnItemClickListener(es_onItemClickListener: OnItemClickListener?) {
        this.mItemClickListener = es_onItemClickListener
    }

    fun setItemLongClickListener(listener: OnItemLongClickListener?) {
        mItemLongClickListener = listener
    }

    /**
     * True only for the index just past the last entry; a full grid never counts that index, so no
     * add tile is bound.
     */
    private fun isShowAddItem(position: Int): Boolean {
        return position == mData.size
    }

    /**
     * Sends no notification; the caller must notify for the new tile to appear.
     */
    fun addSingle(result: LocalMedia) {
        mData.add(result)
    }

    /**
     * 删除
     */
    fun delete(position: Int) {
        try {
            // Drops NO_POSITION and indices past the end, so a stale position is ignored instead
            // of throwing.
            if (position != RecyclerView.NO_POSITION && mData.size > position) {
                mData.removeAt(position)
                notifyItemRemoved(position)
                // A grid that was full brings its add tile back at the end.
                if (mData.size == selectMax - 1) notifyItemInserted(mData.size)
                // Rebinds rows from the removed index on, so shifted holders show the right entry
                // and report the right position.
                notifyItemRangeChanged(position, mData.size)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Removes only an index below the size and sends no notification; callers refresh the adapter
     * themselves.
     */
    fun remove(position: Int) {
        if (position < mData.size) {
            mData.removeAt(position)
        }
    }

    override fun getItemCount(): Int {
        // With selectMax 9, 3 entries give 4 rows, the fourth being the add tile; 9 entries give 9
        // rows.
        return if (mData.size < selectMax) mData.size + 1 else mData.size
    }

    override fun getItemViewType(position: Int): Int {
        return if (isShowAddItem(position)) {
            TYPE_CAMERA
        } else {
            TYPE_PICTURE
        }
    }

    /**
     * The second argument is the view type, which is not read: both tile types share one layout
     * and differ only in the visibility set while binding.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, position: Int): ViewHolder {
        // 进行视图的解析
        val view = mInflater.inflate(R.layout.item_add_vote_filter_image, viewGroup, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        if (getItemViewType(position) == TYPE_CAMERA) {
            viewHolder.ll_adver.visibility = View.VISIBLE
            viewHolder.mImg.setOnClickListener {
                if (mItemClickListener != null) {
                    mItemClickListener!!.openPicture()
                }
            }
            // INVISIBLE rather than GONE keeps the delete button's space, so the add tile lines up
            // with media tiles.
            viewHolder.mIvDel.visibility = View.INVISIBLE
        } else {
            viewHolder.ll_adver.visibility = View.GONE
            viewHolder.mIvDel.visibility = View.VISIBLE
            viewHolder.mIvDel.setOnClickListener {
                // Read at tap time, not bind time, because earlier deletions may have shifted this
                // holder.
                val adapterPosition = viewHolder.absoluteAdapterPosition
                //判断一下是否处于可删除状态，防止删除时索引越界报错
                if (adapterPosition != RecyclerView.NO_POSITION && mData.size > adapterPosition) {
                    mData.removeAt(adapterPosition)
                    notifyItemRemoved(adapterPosition)
                    // A grid that was full brings its add tile back at the end.
                    if (mData.size == selectMax - 1) notifyItemInserted(mData.size)
                    notifyItemRangeChanged(adapterPosition, mData.size)
                    if (mItemClickListener != null) {
                        mItemClickListener!!.deletePicture()
                    }
                }
            }
            val media = mData[position]
            val availablePath = media.availablePath
            val duration = media.duration
            viewHolder.tvDuration
                .setVisibility(
                    if (MediaUtils.hasMimeTypeOfVideo(
                            media.mimeType
                        )
                    ) View.VISIBLE else View.GONE
                )
            if (MediaUtils.hasMimeTypeOfAudio(
                    media.mimeType
                )
            ) {
                viewHolder.tvDuration.visibility = View.VISIBLE
                viewHolder.tvDuration
                    .setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ps_ic_audio, 0, 0, 0)
                viewHolder.mImg.setImageResource(R.drawable.ps_audio_placeholder)
            } else {
                viewHolder.tvDuration
                    .setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ps_ic_video, 0, 0, 0)
                if (media.imageType == 0) {
                    // Local media (imageType 0) with a content path that was neither cropped nor
                    // compressed is parsed to a Uri; otherwise the path is used. Both reach
                    // setUrlRound as a string.
                    viewHolder.mImg.setUrlRound(
                        (if (MediaUtils.isContent(
                                availablePath!!
                            )
                            && !media.isCrop
                            && !media.isCompress
                        ) Uri.parse(
                            availablePath
                        ) else availablePath).toString()
                    )
                } else {
                    viewHolder.mImg.setUrlRound(media.imageNet)
                }
            }
            viewHolder.tvDuration.text = DateUtils.formatDurationTime(duration)
            if (mItemClickListener != null) {
                //进行回调
                viewHolder.itemView.setOnClickListener { v ->
                    val adapterPosition = viewHolder.absoluteAdapterPosition
                    mItemClickListener!!.onItemClick(v, adapterPosition)
                }
            }
            if (mItemLongClickListener != null) {
                //进行回调
                viewHolder.itemView.setOnLongClickListener { v ->
                    val adapterPosition = viewHolder.absoluteAdapterPosition
                    mItemLongClickListener!!.onItemLongClick(viewHolder, adapterPosition, v)
                    // Returning true consumes the long press, so no plain click follows.
                    true
                }
            }
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var mImg: ImageView
        var mIvDel: ImageView
        var tvDuration: TextView
        var ll_adver: LinearLayout

        init {
            mImg = itemView.findViewById(R.id.fiv)
            mIvDel = itemView.findViewById(R.id.iv_del)
            tvDuration = itemView.findViewById(R.id.tv_duration)
            ll_adver = itemView.findViewById(R.id.ll_adver)
        }
    }

    interface OnItemClickListener {
        /**
         * item回调
         */
        fun onItemClick(v: View?, position: Int)

        /**
         * 打开图库
         */
        fun openPicture()

        /**
         * 删除
         */
        fun deletePicture()
    }

    companion object {
        const val TAG: String = "PictureSelector"
        const val TYPE_CAMERA = 1
        const val TYPE_PICTURE = 2
    }

    /**
     * Copies the given entries into mData, so later additions to or removals from the caller's
     * list do not change the grid.
     */
    init {
        mInflater = LayoutInflater.from(context)
        mData.addAll(result)
    }
}
