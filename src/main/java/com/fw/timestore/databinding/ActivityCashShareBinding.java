/*
 * Binds the view tree of layout activity_cash_share. inflate creates the tree and calls bind,
 * which looks up four TextViews by id and either builds the binding or throws for the first one
 * not found. The root must itself be a RelativeLayout and is exposed both through getRoot and as
 * main.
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

public final class ActivityCashShareBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout main;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvLetter;

    @NonNull
    public final TextView tvMore;

    @NonNull
    public final TextView tvRetrans;

    /**
     * Private; called only from bind, after every view has been found.
     */
    private ActivityCashShareBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout main,
            @NonNull TextView tvCancel, @NonNull TextView tvLetter, @NonNull TextView tvMore,
            @NonNull TextView tvRetrans) {
        this.rootView = rootView;
        this.main = main;
        this.tvCancel = tvCancel;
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
    public static ActivityCashShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCashShareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so the layout root, not parent, goes to bind; parent only
        // supplies the root's layout params.
        View root = inflater.inflate(R.layout.activity_cash_share, parent, false);
        // attachToParent true with a null parent fails at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCashShareBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The root is cast rather than looked up, so a root of any other type throws
            // ClassCastException before any id is checked.
            RelativeLayout main = (RelativeLayout) rootView;

            // All four ids come from uni.UNIB925A73.R; their order decides which missing id is
            // reported when several are absent.
            id = uni.UNIB925A73.R.id.tv_cancel;
            TextView tvCancel = rootView.findViewById(uni.UNIB925A73.R.id.tv_cancel);
            if (tvCancel == null) {
                break missingId;
            }

            id = uni.UNIB925A73.R.id.tv_letter;
            TextView tvLetter = rootView.findViewById(uni.UNIB925A73.R.id.tv_letter);
            if (tvLetter == null) {
                break missingId;
            }

            id = uni.UNIB925A73.R.id.tv_more;
            TextView tvMore = rootView.findViewById(uni.UNIB925A73.R.id.tv_more);
            if (tvMore == null) {
                break missingId;
            }

            id = uni.UNIB925A73.R.id.tv_retrans;
            TextView tvRetrans = rootView.findViewById(uni.UNIB925A73.R.id.tv_retrans);
            if (tvRetrans == null) {
                break missingId;
            }

            return new ActivityCashShareBinding((RelativeLayout) rootView, main, tvCancel,
                    tvLetter, tvMore, tvRetrans);
        }
        // id still holds the last constant set before the break, for example tv_more's id when
        // tvMore was null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
