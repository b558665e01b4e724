/*
 * Binds the activity_server_share layout, whose root is a RelativeLayout, to typed fields: the
 * root itself and five TextViews found by id. The inflate overloads inflate the layout and pass
 * the root to bind, which checks each of the five ids in turn. bind throws on the first one that
 * is missing.
 */
package com.fw.timestore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fw.timestore.R;

public final class ActivityServerShareBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Refers to the same object as rootView, because bind assigns the root itself here rather than
     * looking up a child.
     */
    @NonNull
    public final RelativeLayout main;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvCopyLink;

    @NonNull
    public final TextView tvLetter;

    @NonNull
    public final TextView tvMore;

    @NonNull
    public final TextView tvRetrans;

    /**
     * Private, so bind is the only source of instances and each field is non-null.
     */
    private ActivityServerShareBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout main, @NonNull TextView tvCancel, @NonNull TextView tvCopyLink,
            @NonNull TextView tvLetter, @NonNull TextView tvMore, @NonNull TextView tvRetrans) {
        this.rootView = rootView;
        this.main = main;
        this.tvCancel = tvCancel;
        this.tvCopyLink = tvCopyLink;
        this.tvLetter = tvLetter;
        this.tvMore = tvMore;
        this.tvRetrans = tvRetrans;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityServerShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityServerShareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_server_share, parent, false);
        // A true flag needs a non-null parent, because addView is called on it without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityServerShareBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // This is a cast, not a lookup, so it cannot take the missing-id path; a root of
            // another type throws a ClassCastException before any id is checked.
            RelativeLayout main = (RelativeLayout) rootView;

            id = com.fw.timestore.R.id.tv_cancel;
            TextView tvCancel = rootView.findViewById(com.fw.timestore.R.id.tv_cancel);
            if (tvCancel == null) {
                break missingId;
            }

            id = com.fw.timestore.R.id.tv_copy_link;
            TextView tvCopyLink = rootView.findViewById(com.fw.timestore.R.id.tv_copy_link);
            if (tvCopyLink == null) {
                break missingId;
            }

            id = com.fw.timestore.R.id.tv_letter;
            TextView tvLetter = rootView.findViewById(com.fw.timestore.R.id.tv_letter);
            if (tvLetter == null) {
                break missingId;
            }

            id = com.fw.timestore.R.id.tv_more;
            TextView tvMore = rootView.findViewById(com.fw.timestore.R.id.tv_more);
            if (tvMore == null) {
                break missingId;
            }

            id = com.fw.timestore.R.id.tv_retrans;
            TextView tvRetrans = rootView.findViewById(com.fw.timestore.R.id.tv_retrans);
            if (tvRetrans == null) {
                break missingId;
            }

            // main and the first argument are the same object, so getRoot() and main return one
            // view.
            return new ActivityServerShareBinding((RelativeLayout) rootView, main, tvCancel,
                    tvCopyLink, tvLetter, tvMore, tvRetrans);
        }
        // id holds the last id tried; for example, if tv_more is absent, the message ends with its
        // resource name in package:id/tv_more form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
