/*
 * Gives typed, null-checked access to the views of the dialog_lock_tips layout: a LinearLayout
 * root holding six TextViews. Both inflate overloads end in bind, which can also be called on a
 * root inflated elsewhere. bind resolves every child by id once and throws if any is absent, so
 * any binding that exists holds only non-null views that stay fixed for its life.
 */
package com.fw.timestore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fw.timestore.R;

public final class DialogLockTipsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvFour;

    @NonNull
    public final TextView tvOk;

    @NonNull
    public final TextView tvOne;

    @NonNull
    public final TextView tvThree;

    @NonNull
    public final TextView tvTwo;

    private DialogLockTipsBinding(@NonNull LinearLayout rootView, @NonNull TextView tvContent,
            @NonNull TextView tvFour, @NonNull TextView tvOk, @NonNull TextView tvOne,
            @NonNull TextView tvThree, @NonNull TextView tvTwo) {
        this.rootView = rootView;
        this.tvContent = tvContent;
        this.tvFour = tvFour;
        this.tvOk = tvOk;
        this.tvOne = tvOne;
        this.tvThree = tvThree;
        this.tvTwo = tvTwo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogLockTipsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLockTipsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if given, only supplies layout params for the root. Attaching is done
        // separately below and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_lock_tips, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLockTipsBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores the id it is about to search for before calling findViewById, so after
        // a break id names the missing view. With tv_content and tv_four present but tv_ok absent,
        // id holds R.id.tv_ok. The checks run in field order and the first gap wins.
        missingId: {
            id = com.fw.timestore.R.id.tv_content;
            TextView tvContent = (TextView) rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_four;
            TextView tvFour = (TextView) rootView.findViewById(id);
            if (tvFour == null) {
                break missingId;
            }

            id = R.id.tv_ok;
            TextView tvOk = (TextView) rootView.findViewById(id);
            if (tvOk == null) {
                break missingId;
            }

            id = R.id.tv_one;
            TextView tvOne = (TextView) rootView.findViewById(id);
            if (tvOne == null) {
                break missingId;
            }

            id = R.id.tv_three;
            TextView tvThree = (TextView) rootView.findViewById(id);
            if (tvThree == null) {
                break missingId;
            }

            id = R.id.tv_two;
            TextView tvTwo = (TextView) rootView.findViewById(id);
            if (tvTwo == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a LinearLayout; another root type would throw
            // ClassCastException here instead of the missing-view error.
            return new DialogLockTipsBinding((LinearLayout) rootView, tvContent, tvFour, tvOk,
                    tvOne, tvThree, tvTwo);
        }
        // getResourceName turns the int id into a readable package:id/name string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
