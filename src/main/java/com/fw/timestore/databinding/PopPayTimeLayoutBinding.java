/*
 * Gives typed access to the pop_pay_time_layout views: a LinearLayoutCompat root holding four
 * ConstraintLayout rows, each with a title, a subtitle and an end image, plus a heading TextView.
 * inflate builds the tree from the layout and passes it to bind. bind finds all seventeen children
 * by ID and constructs the binding only if none is missing. Unlike the other bindings in this
 * package, it has no field that repeats the root; the root is reachable only through getRoot.
 */
package com.fw.timestore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fw.timestore.R;

public final class PopPayTimeLayoutBinding implements ViewBinding {
    /**
     * The LinearLayoutCompat root, which bind casts only after every child has been found.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    /**
     * The four end images, and the four title and subtitle pairs below, share the
     * one/two/three/four naming, which ties each one to a row.
     */
    @NonNull
    public final ImageView ivFourEnd;

    @NonNull
    public final ImageView ivOneEnd;

    @NonNull
    public final ImageView ivThreeEnd;

    @NonNull
    public final ImageView ivTwoEnd;

    /**
     * The four row containers. Their IDs are separate from those of the title, subtitle and image
     * views, so a caller that handles taps on a row uses these fields.
     */
    @NonNull
    public final ConstraintLayout rl15Days;

    @NonNull
    public final ConstraintLayout rl48Hours;

    @NonNull
    public final ConstraintLayout rl7Days;

    @NonNull
    public final ConstraintLayout rlNeverFree;

    @NonNull
    public final TextView tvFourSubtitle;

    @NonNull
    public final TextView tvFourTitle;

    @NonNull
    public final TextView tvOneSubtitle;

    @NonNull
    public final TextView tvOneTitle;

    @NonNull
    public final TextView tvThreeSubtitle;

    @NonNull
    public final TextView tvThreeTitle;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTwoSubtitle;

    @NonNull
    public final TextView tvTwoTitle;

    /**
     * Private, so instances come only from bind, with every reference already checked for null.
     */
    private PopPayTimeLayoutBinding(
            @NonNull LinearLayoutCompat rootView,
            @NonNull ImageView ivFourEnd,
            @NonNull ImageView ivOneEnd,
            @NonNull ImageView ivThreeEnd,
            @NonNull ImageView ivTwoEnd,
            @NonNull ConstraintLayout rl15Days,
            @NonNull ConstraintLayout rl48Hours,
            @NonNull ConstraintLayout rl7Days,
            @NonNull ConstraintLayout rlNeverFree,
            @NonNull TextView tvFourSubtitle,
            @NonNull TextView tvFourTitle,
            @NonNull TextView tvOneSubtitle,
            @NonNull TextView tvOneTitle,
            @NonNull TextView tvThreeSubtitle,
            @NonNull TextView tvThreeTitle,
            @NonNull TextView tvTitle,
            @NonNull TextView tvTwoSubtitle,
            @NonNull TextView tvTwoTitle
    ) {
        this.rootView = rootView;
        this.ivFourEnd = ivFourEnd;
        this.ivOneEnd = ivOneEnd;
        this.ivThreeEnd = ivThreeEnd;
        this.ivTwoEnd = ivTwoEnd;
        this.rl15Days = rl15Days;
        this.rl48Hours = rl48Hours;
        this.rl7Days = rl7Days;
        this.rlNeverFree = rlNeverFree;
        this.tvFourSubtitle = tvFourSubtitle;
        this.tvFourTitle = tvFourTitle;
        this.tvOneSubtitle = tvOneSubtitle;
        this.tvOneTitle = tvOneTitle;
        this.tvThreeSubtitle = tvThreeSubtitle;
        this.tvThreeTitle = tvThreeTitle;
        this.tvTitle = tvTitle;
        this.tvTwoSubtitle = tvTwoSubtitle;
        this.tvTwoTitle = tvTwoTitle;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static PopPayTimeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root stays unattached and the caller must add it to a container.
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, parent must be non-null, because addView is called on it.
     */
    @NonNull
    public static PopPayTimeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false returns the layout root itself, which is what bind
        // expects. The optional addView below then does the attaching.
        View root = inflater.inflate(R.layout.pop_pay_time_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopPayTimeLayoutBinding bind(@NonNull View rootView) {
        // Updated before each lookup, so when a break happens it holds the ID that findViewById
        // could not find.
        int id;
        // The labeled block lets each lookup jump to the shared error path with a plain break
        // instead of repeating the throw seventeen times.
        missingId: {
            id = R.id.iv_four_end;
            // findViewById infers its generic type from the assignment, so a view with this ID but
            // of another class fails with ClassCastException here, not with the missing-view
            // error.
            ImageView ivFourEnd = rootView.findViewById(R.id.iv_four_end);
            if (ivFourEnd == null) {
                break missingId;
            }

            id = R.id.iv_one_end;
            ImageView ivOneEnd = rootView.findViewById(R.id.iv_one_end);
            if (ivOneEnd == null) {
                break missingId;
            }

            id = R.id.iv_three_end;
            ImageView ivThreeEnd = rootView.findViewById(R.id.iv_three_end);
            if (ivThreeEnd == null) {
                break missingId;
            }

            id = R.id.iv_two_end;
            ImageView ivTwoEnd = rootView.findViewById(R.id.iv_two_end);
            if (ivTwoEnd == null) {
                break missingId;
            }

            // Lookups follow alphabetical order of field name. If several IDs are absent, only the
            // first in that order appears in the message.
            id = R.id.rl_15_days;
            ConstraintLayout rl15Days = rootView.findViewById(R.id.rl_15_days);
            if (rl15Days == null) {
                break missingId;
            }

            id = R.id.rl_48_hours;
            ConstraintLayout rl48Hours = rootView.findViewById(R.id.rl_48_hours);
            if (rl48Hours == null) {
                break missingId;
            }

            id = R.id.rl_7_days;
            ConstraintLayout rl7Days = rootView.findViewById(R.id.rl_7_days);
            if (rl7Days == null) {
                break missingId;
            }

            id = R.id.rl_never_free;
            ConstraintLayout rlNeverFree = rootView.findViewById(R.id.rl_never_free);
            if (rlNeverFree == null) {
                break missingId;
            }

            id = R.id.tv_four_subtitle;
            TextView tvFourSubtitle = rootView.findViewById(R.id.tv_four_subtitle);
            if (tvFourSubtitle == null) {
                break missingId;
            }

            id = R.id.tv_four_title;
            TextView tvFourTitle = rootView.findViewById(R.id.tv_four_title);
            if (tvFourTitle == null) {
                break missingId;
            }

            id = R.id.tv_one_subtitle;
            TextView tvOneSubtitle = rootView.findViewById(R.id.tv_one_subtitle);
            if (tvOneSubtitle == null) {
                break missingId;
            }

            id = R.id.tv_one_title;
            TextView tvOneTitle = rootView.findViewById(R.id.tv_one_title);
            if (tvOneTitle == null) {
                break missingId;
            }

            id = R.id.tv_three_subtitle;
            TextView tvThreeSubtitle = rootView.findViewById(R.id.tv_three_subtitle);
            if (tvThreeSubtitle == null) {
                break missingId;
            }

            id = R.id.tv_three_title;
            TextView tvThreeTitle = rootView.findViewById(R.id.tv_three_title);
            if (tvThreeTitle == null) {
                break missingId;
            }

            // This is the same identifier as R.id.tv_title, since the imported R is this
            // class. findViewById searches only under this root, so layouts that reuse tv_title do
            // not clash.
            id = com.fw.timestore.R.id.tv_title;
            TextView tvTitle = rootView.findViewById(com.fw.timestore.R.id.tv_title);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_two_subtitle;
            TextView tvTwoSubtitle = rootView.findViewById(R.id.tv_two_subtitle);
            if (tvTwoSubtitle == null) {
                break missingId;
            }

            id = R.id.tv_two_title;
            TextView tvTwoTitle = rootView.findViewById(R.id.tv_two_title);
            if (tvTwoTitle == null) {
                break missingId;
            }

            // The root is cast only here, so a root of the wrong type fails after all the lookups
            // have succeeded, not before them.
            return new PopPayTimeLayoutBinding((LinearLayoutCompat) rootView, ivFourEnd, ivOneEnd,
                    ivThreeEnd, ivTwoEnd, rl15Days, rl48Hours, rl7Days, rlNeverFree, tvFourSubtitle,
                    tvFourTitle, tvOneSubtitle, tvOneTitle, tvThreeSubtitle, tvThreeTitle, tvTitle,
                    tvTwoSubtitle, tvTwoTitle);
        }
        // The resource name, such as a form ending in id/rl_7_days, is more useful in the message
        // than the raw integer ID.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing rather than returning null means callers never get a binding with null fields.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
