/*
 * Binds the views of the item_trade_notify layout so callers reach its three TextViews through
 * fields instead of repeated lookups. Each inflate overload inflates the layout and hands the
 * resulting root to bind. Bind locates every child by ID and builds the only instance through the
 * private constructor. A binding therefore exists only if every child was found, and it holds
 * final references to them, so it can be kept per item and reused.
 */
package com.fw.timestore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.fw.timestore.R;

public final class ItemTradeNotifyBinding implements ViewBinding {
    /**
     * The root view that holds all trade notification content.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    /**
     * TextView displaying the content of the trade notification.
     */
    @NonNull
    public final TextView tvContent;

    /**
     * TextView displaying the time associated with the trade notification.
     */
    @NonNull
    public final TextView tvTime;

    /**
     * TextView displaying the title of the trade notification.
     */
    @NonNull
    public final TextView tvTitle;

    /**
     * Private, so bind is the only path that creates a binding, and it passes only views it has
     * checked for null.
     */
    private ItemTradeNotifyBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView tvContent,
                                   @NonNull TextView tvTime, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.tvContent = tvContent;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    @NonNull
    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTradeNotifyBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the root's layout attributes are not turned into layout params at
        // this point.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTradeNotifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // Always passes false so inflate returns the inflated root itself rather than the parent,
        // which bind needs. The parent still supplies layout params, and attaching is done by hand
        // below, so a true flag requires a non-null parent.
        View root = inflater.inflate(R.layout.item_trade_notify, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTradeNotifyBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first missing one is reported by its resource name.
        int id;
        missingId: {
            id = com.fw.timestore.R.id.tv_content;
            TextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            id = com.fw.timestore.R.id.tv_time;
            TextView tvTime = rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }

            id = com.fw.timestore.R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            return new ItemTradeNotifyBinding((LinearLayoutCompat) rootView, tvContent, tvTime, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
