/*
 * Gives typed access to the views of the pop_lock_position layout, so callers don't have to look
 * each one up themselves. Both inflate overloads build the tree from that layout and pass it to
 * bind. bind can also take a tree that was inflated elsewhere: it finds each required child by ID
 * and only then calls the private constructor. The root must be a LinearLayout and every listed
 * child must be present, or bind throws instead of returning a partly filled object.
 */
package com.fw.timestore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fw.timestore.R;

public final class PopLockPositionBinding implements ViewBinding {
    /**
     * Returned by getRoot. It is the same object as dialogRoot, because bind passes the cast root
     * for both arguments.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Not looked up by ID: bind casts the root itself to fill this field, so it always equals
     * getRoot().
     */
    @NonNull
    public final LinearLayout dialogRoot;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final LinearLayout llLessTime;

    @NonNull
    public final RelativeLayout rlTime;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tv2;

    @NonNull
    public final TextView tvBigTime;

    @NonNull
    public final TextView tvHaveTime;

    @NonNull
    public final TextView tvNext;

    @NonNull
    public final TextView tvOneTips;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private, so the only way to get an instance is through bind, after every reference has been
     * checked for null.
     */
    private PopLockPositionBinding(
            @NonNull LinearLayout rootView,
            @NonNull LinearLayout dialogRoot,
            @NonNull ImageView ivBack,
            @NonNull LinearLayout llContent,
            @NonNull LinearLayout llLessTime,
            @NonNull RelativeLayout rlTime,
            @NonNull TextView tv1,
            @NonNull TextView tv2,
            @NonNull TextView tvBigTime,
            @NonNull TextView tvHaveTime,
            @NonNull TextView tvNext,
            @NonNull TextView tvOneTips,
            @NonNull TextView tvTitle
    ) {
        this.rootView = rootView;
        this.dialogRoot = dialogRoot;
        this.ivBack = ivBack;
        this.llContent = llContent;
        this.llLessTime = llLessTime;
        this.rlTime = rlTime;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tvBigTime = tvBigTime;
        this.tvHaveTime = tvHaveTime;
        this.tvNext = tvNext;
        this.tvOneTips = tvOneTips;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopLockPositionBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and no attaching, the caller must add getRoot() to a container itself.
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true, parent must not be null, because the root is added to it
     * directly.
     */
    @NonNull
    public static PopLockPositionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps inflate returning the layout's own root rather than the parent, so
        // bind receives the right view even when attaching is requested.
        View root = inflater.inflate(R.layout.pop_lock_position, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopLockPositionBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress, so after a break it names the view that was not
        // found.
        int id;
        // Any failed lookup breaks out of this labeled block to the error path below; the return
        // is reached only when every check passes.
        missingId: {
            // Throws ClassCastException at once if the root is not a LinearLayout, before any
            // child is searched.
            LinearLayout dialogRoot = (LinearLayout) rootView;

            // The fully qualified R here and the imported R are the same class, so both spellings
            // give the same ID.
            id = com.fw.timestore.R.id.iv_back;
            ImageView ivBack = rootView.findViewById(com.fw.timestore.R.id.iv_back);
            if (ivBack == null) {
                break missingId;
            }

            id = com.fw.timestore.R.id.ll_content;
            LinearLayout llContent = rootView.findViewById(com.fw.timestore.R.id.ll_content);
            if (llContent == null) {
                break missingId;
            }

            // Lookups run in alphabetical order of field name, so if several views are missing,
            // only the first in that order is reported.
            id = R.id.ll_less_time;
            LinearLayout llLessTime = rootView.findViewById(R.id.ll_less_time);
            if (llLessTime == null) {
                break missingId;
            }

            id = com.fw.timestore.R.id.rl_time;
            RelativeLayout rlTime = rootView.findViewById(com.fw.timestore.R.id.rl_time);
            if (rlTime == null) {
                break missingId;
            }

            id = R.id.tv1;
            TextView tv1 = rootView.findViewById(R.id.tv1);
            if (tv1 == null) {
                break missingId;
            }

            id = R.id.tv2;
            TextView tv2 = rootView.findViewById(R.id.tv2);
            if (tv2 == null) {
                break missingId;
            }

            id = R.id.tv_big_time;
            TextView tvBigTime = rootView.findViewById(R.id.tv_big_time);
            if (tvBigTime == null) {
                break missingId;
            }

            id = R.id.tv_have_time;
            TextView tvHaveTime = rootView.findViewById(R.id.tv_have_time);
            if (tvHaveTime == null) {
                break missingId;
            }

            id = com.fw.timestore.R.id.tv_next;
            TextView tvNext = rootView.findViewById(com.fw.timestore.R.id.tv_next);
            if (tvNext == null) {
                break missingId;
            }

            id = R.id.tv_one_tips;
            TextView tvOneTips = rootView.findViewById(R.id.tv_one_tips);
            if (tvOneTips == null) {
                break missingId;
            }

            id = com.fw.timestore.R.id.tv_title;
            TextView tvTitle = rootView.findViewById(com.fw.timestore.R.id.tv_title);
            if (tvTitle == null) {
                break missingId;
            }

            return new PopLockPositionBinding((LinearLayout) rootView, dialogRoot, ivBack, llContent,
                    llLessTime, rlTime, tv1, tv2, tvBigTime, tvHaveTime, tvNext, tvOneTips, tvTitle);
        }
        // Turns the numeric ID into its package:id/name form for the message. For example, if
        // ll_content is absent, the text ends in id/ll_content.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
