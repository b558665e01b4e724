/*
 * Lists the picked images, then one add cell while fewer than selectMax images are held. Every
 * cell inflates the same layout and is switched by view type: the add cell shows llAdver and hides
 * the delete button, and a picture cell loads its image and shows delete. Taps on the add cell,
 * deletions and picture taps go to the OnItemClickListener; with none set they are dropped.
 */
package com.fw.timestore.ui.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fw.timestore.R;
import com.fw.timestore.utils.GlideAppKtKt;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * 评论配图 Adapter：一张图加一个添加格。Works on the list it is given (not a copy), so the
 * screen's own list and getData() are the same list.
 */
public class GridAddImage2Adapter extends RecyclerView.Adapter<GridAddImage2Adapter.ViewHolder> {
    /**
     * TYPE_CAMERA marks the add cell, TYPE_PICTURE an image cell.
     */
    public static final int TYPE_CAMERA = 1;
    public static final int TYPE_PICTURE = 2;

    private final LayoutInflater mInflater;
    private final List<LocalMedia> mData;
    /**
     * Public and mutable; changing it changes getItemCount, so the caller has to notify the
     * adapter afterwards.
     */
    public int selectMax = 1;
    private OnItemClickListener mItemClickListener;

    public GridAddImage2Adapter(Context context, List<LocalMedia> result) {
        mInflater = LayoutInflater.from(context);
        // A null list is replaced by a new empty one, which is then not shared with the caller.
        mData = result != null ? result : new ArrayList<>();
    }

    public List<LocalMedia> getData() {
        return mData;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mItemClickListener = listener;
    }

    /**
     * Sends no notification; the caller notifies the adapter.
     */
    public void remove(int position) {
        if (position >= 0 && position < mData.size()) {
            mData.remove(position);
        }
    }

    /**
     * The add cell is the slot just past the last image; when the list is full, getItemCount never
     * reaches this position.
     */
    private boolean isShowAddItem(int position) {
        return position == mData.size();
    }

    @Override
    public int getItemCount() {
        // With selectMax 1, an empty list gives 1 cell (the add cell) and one image gives 1 cell
        // (the image alone); with selectMax 3 and two images, 3 cells, the last being the add
        // cell.
        return mData.size() < selectMax ? mData.size() + 1 : mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        return isShowAddItem(position) ? TYPE_CAMERA : TYPE_PICTURE;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.item_create_filter_image, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_CAMERA) {
            holder.llAdver.setVisibility(View.VISIBLE);
            // INVISIBLE rather than GONE, so the hidden delete button still takes its space in the
            // layout.
            holder.mIvDel.setVisibility(View.INVISIBLE);
            holder.mImg.setOnClickListener(v -> {
                if (mItemClickListener != null) mItemClickListener.openPicture();
            });
            return;
        }
        holder.llAdver.setVisibility(View.GONE);
        holder.mIvDel.setVisibility(View.VISIBLE);
        holder.tvDuration.setVisibility(View.GONE);
        LocalMedia media = mData.get(position);
        GlideAppKtKt.setUrlRound(holder.mImg, media.getAvailablePath(), 8);
        holder.mIvDel.setOnClickListener(v -> {
            // The position is read at tap time, not captured at bind, because earlier deletions
            // shift cells; NO_POSITION or an index past the list end is ignored.
            int index = holder.getAbsoluteAdapterPosition();
            if (index != RecyclerView.NO_POSITION && index < mData.size()) {
                mData.remove(index);
                notifyItemRemoved(index);
                // Rebinds the cells after the removed one so their taps read fresh positions;
                // deletePicture is called only after the list has changed.
                notifyItemRangeChanged(index, mData.size());
                if (mItemClickListener != null) mItemClickListener.deletePicture();
            }
        });
        holder.itemView.setOnClickListener(v -> {
            if (mItemClickListener != null) mItemClickListener.onItemClick(v, holder.getAbsoluteAdapterPosition());
        });
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView mImg;
        final ImageView mIvDel;
        final TextView tvDuration;
        final LinearLayout llAdver;

        ViewHolder(View itemView) {
            super(itemView);
            mImg = itemView.findViewById(R.id.fiv);
            mIvDel = itemView.findViewById(R.id.iv_del);
            tvDuration = itemView.findViewById(R.id.tv_duration);
            llAdver = itemView.findViewById(R.id.ll_adver);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View v, int position);

        void openPicture();

        void deletePicture();
    }
}
