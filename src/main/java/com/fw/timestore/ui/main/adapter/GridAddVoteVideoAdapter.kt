/*
 * Shows picked videos in a RecyclerView grid, with an add tile at the end while fewer than
 * selectMax entries are held. The default cap is 1, so the grid normally shows either the add tile
 * or a single video. Row count and view type are both worked out from mData.size, so the add tile
 * sits at the index equal to the list size. Binding loads thumbnails with Glide, cropped to the
 * centre and cached on disk. Tiles and the delete button report back through OnItemClickListener,
 * and removal through the delete button or delete notifies RecyclerView itself.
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
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.fw.timestore.R
import com.fw.timestore.ui.property.mine.issue.utils.OnItemLongClickListener
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.DateUtils
import com.luck.picture.lib.utils.MediaUtils

class GridAddVoteVideoAdapter(context: Context, result: List<LocalMedia>) :
    RecyclerView.Adapter<GridAddVoteVideoAdapter.ViewHolder>() {
    /**
     * Callbacks for a tap on a video tile, a tap on the add tile, and a finished deletion.
     */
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

    /**
     * Looks up the four child views once per inflated item, so binding does not search the view
     * tree again.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var mImg: ImageView
        var mIvDel: ImageView
        var tvDuration: TextView
        var ll_video: LinearLayout

        init {
            mImg = itemView.findViewById(R.id.fiv)
            mIvDel = itemView.findViewById(R.id.iv_del)
            tvDuration = itemView.findViewById(R.id.tv_duration)
            ll_video = itemView.findViewById(R.id.ll_video)
        }
    }

    private val mInflater: LayoutInflater
    private val mData: MutableList<LocalMedia> = ArrayList()
    /**
     * With the default of 1, no entries give one add tile, and one entry gives one video row with
     * no add tile.
     */
    var selectMax = 1

    private var mItemClickListener: OnItemClickListener? = null
    private var mItemLongClickListener: OnItemLongClickListener? = null

    /**
     * The live list, not a copy; changes through it need a notify call from the caller.
     */
    val data: MutableList<LocalMedia>
        get() = mData

    fun setOnItemClickListener(es_onItemClickListener: OnItemClickListener?) {
        mItemClickListener = es_onItemClickListener
    }

    fun setItemLongClickListener(listener: OnItemLongClickListener?) {
        mItemLongClickListener = listener
    }

    private fun isShowAddItem(position: Int): Boolean {
        return position == mData.size
    }

    /**
     * Appends without notifying RecyclerView; the caller must notify, and it must keep the size
     * within selectMax for the row count to stay as above.
     */
    fun addSingle(result: LocalMedia) {
        mData.add(result)
    }

    /**
     * 删除
     */
    fun delete(position: Int) {
        try {
            // Skips NO_POSITION and out-of-range indices, so a tap that arrives after the row has
            // gone does nothing.
            if (position != RecyclerView.NO_POSITION && mData.size > position) {
                mData.removeAt(position)
                notifyItemRemoved(position)
                // A grid that was full brings its add tile back at the end.
                if (mData.size == selectMax - 1) notifyItemInserted(mData.size)
                // Rebinds rows from the removed index on, so every shifted holder matches its new
                // index.
                notifyItemRangeChanged(position, mData.size)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Only indices below the size are removed, and no notification is sent.
     */
    fun remove(position: Int) {
        if (position < mData.size) {
            mData.removeAt(position)
        }
    }

    override fun getItemCount(): Int {
        // Worked with selectMax 1: size 0 gives 1 row (the add tile at index 0); size 1 gives 1
        // row (the video).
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
     * The second argument is the view type and goes unused, since both tile types inflate the same
     * video layout.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, position: Int): ViewHolder {
        // 进行视图的解析
        val view = mInflater.inflate(R.layout.item_add_vote_filter_video, viewGroup, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        if (getItemViewType(position) == TYPE_CAMERA) {
            viewHolder.ll_video.visibility = View.VISIBLE
            viewHolder.mImg.setOnClickListener {
                if (mItemClickListener != null) {
                    mItemClickListener!!.openPicture()
                }
            }
            // INVISIBLE keeps the button's space, so the add tile keeps the size of a video tile.
            viewHolder.mIvDel.visibility = View.INVISIBLE
        } else {
            viewHolder.ll_video.visibility = View.GONE
            viewHolder.mIvDel.visibility = View.VISIBLE
            viewHolder.mIvDel.setOnClickListener {
                // Read at tap time because deletions may have shifted this holder since it was
                // bound.
                val adapterPosition = viewHolder.absoluteAdapterPosition
                //判断一下是否处于可删除状态，防止删除时索引越界报错
                if (adapterPosition != RecyclerView.NO_POSITION && mData.size > adapterPosition) {
                    mData.removeAt(adapterPosition)
                    notifyItemRemoved(adapterPosition)
                    // A grid that was full brings its add tile back at the end.
                    if (mData.size == selectMax - 1) notifyItemInserted(mData.size)
                    notifyItemRangeChanged(adapterPosition, mData.size)
                    if (mItemClickListener != null) {
                        // Called after the list and notifications are updated, so the listener
                        // sees the new size.
                        mItemClickListener!!.deletePicture()
                    }
                }
            }
            val media = mData[position]
            val availablePath = media.availablePath
            val duration = media.duration
            // Visible for video MIME types and hidden otherwise; the audio branch and the network
            // branch below show it again.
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
                // Local media (imageType 0) with a content path that was neither cropped nor
                // compressed loads from the parsed Uri, and other local media from the path
                // string. DiskCacheStrategy.ALL caches both the source and the cropped result.
                if (media.imageType == 0) {
                    Glide.with(viewHolder.itemView.context)
                        .load(
                            if (MediaUtils.isContent(
                                    availablePath!!
                                )
                                && !media.isCrop
                                && !media.isCompress
                            ) Uri.parse(
                                availablePath
                            ) else availablePath
                        )
                        .centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(viewHolder.mImg)
                    viewHolder.tvDuration.text = DateUtils.formatDurationTime(duration)
                } else {
                    // Media with a non-zero imageType loads from imageNet, and the duration label
                    // is shown whatever the MIME type says.
                    Glide.with(viewHolder.itemView.context)
                        .load(media.imageNet)
                        .centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(viewHolder.mImg)
                    viewHolder.tvDuration.visibility = View.VISIBLE
                    viewHolder.tvDuration.text = DateUtils.formatDurationTime(duration)
                }
            }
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
                    // True consumes the long press, so no plain click follows.
                    true
                }
            }
        }
    }

    companion object {
        const val TAG: String = "PictureSelector"
        /**
         * Marks the add tile; TYPE_PICTURE marks each video tile.
         */
        const val TYPE_CAMERA = 1
        const val TYPE_PICTURE = 2
    }

    /**
     * Runs after the property initializers: it sets the inflater and copies the given entries, so
     * the caller's list can change without affecting the grid.
     */
    init {
        mInflater = LayoutInflater.from(context)
        mData.addAll(result)
    }
}
