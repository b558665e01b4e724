/*
 * Binds the ticket-share layout, rooted at a RelativeLayout, to typed references for twenty-one
 * child views. inflate expands the layout resource and hands its root to bind. bind checks every
 * required view in a fixed order and either builds the binding or throws an exception naming the
 * first view that is absent. Callers then read the public final fields directly, and getRoot
 * returns the same RelativeLayout object that is held in main.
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

public final class ActivityTicketShareBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivCode;

    @NonNull
    public final ImageView ivShareLogo;

    @NonNull
    public final LinearLayout llContentRoot;

    /**
     * Unlike the other fields, this one has no findViewById lookup; it is the root view cast to
     * RelativeLayout.
     */
    @NonNull
    public final RelativeLayout main;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tv2;

    @NonNull
    public final TextView tv3;

    @NonNull
    public final TextView tv4;

    @NonNull
    public final TextView tvAword;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvCopyLink;

    @NonNull
    public final TextView tvCumulativeIncrease;

    @NonNull
    public final TextView tvDownload;

    @NonNull
    public final TextView tvIncrease;

    @NonNull
    public final TextView tvIssuePrice;

    @NonNull
    public final TextView tvLetter;

    @NonNull
    public final TextView tvMore;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvRetrans;

    /**
     * Private, so instances are created only by bind, after every lookup has returned a non-null
     * view; each field is set once here and is final.
     */
    private ActivityTicketShareBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView ivAvatar, @NonNull ImageView ivClose, @NonNull ImageView ivCode,
            @NonNull ImageView ivShareLogo, @NonNull LinearLayout llContentRoot,
            @NonNull RelativeLayout main, @NonNull TextView tv1, @NonNull TextView tv2,
            @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tvAword,
            @NonNull TextView tvCancel, @NonNull TextView tvCopyLink,
            @NonNull TextView tvCumulativeIncrease, @NonNull TextView tvDownload,
            @NonNull TextView tvIncrease, @NonNull TextView tvIssuePrice, @NonNull TextView tvLetter,
            @NonNull TextView tvMore, @NonNull TextView tvName, @NonNull TextView tvPrice,
            @NonNull TextView tvRetrans) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.ivClose = ivClose;
        this.ivCode = ivCode;
        this.ivShareLogo = ivShareLogo;
        this.llContentRoot = llContentRoot;
        this.main = main;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv3 = tv3;
        this.tv4 = tv4;
        this.tvAword = tvAword;
        this.tvCancel = tvCancel;
        this.tvCopyLink = tvCopyLink;
        this.tvCumulativeIncrease = tvCumulativeIncrease;
        this.tvDownload = tvDownload;
        this.tvIncrease = tvIncrease;
        this.tvIssuePrice = tvIssuePrice;
        this.tvLetter = tvLetter;
        this.tvMore = tvMore;
        this.tvName = tvName;
        this.tvPrice = tvPrice;
        this.tvRetrans = tvRetrans;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTicketShareBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the view detached, with no parent to resolve its root layout params against.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTicketShareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false means root is the layout's own top view, which bind
        // expects; attachToParent then attaches it via addView, so parent must be non-null in that
        // case.
        View root = inflater.inflate(R.layout.activity_ticket_share, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTicketShareBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first missing view.
        int id;
        // Each step stores the ID in id before its lookup, so a break leaves id holding the view
        // that failed. For example, if iv_avatar and iv_close are found but iv_code is not, the
        // break after the third lookup leaves id equal to R.id.iv_code, and no later view is
        // checked.
        missingId: {
            id = com.fw.timestore.R.id.iv_avatar;
            ImageView ivAvatar = rootView.findViewById(id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = com.fw.timestore.R.id.iv_close;
            ImageView ivClose = rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }

            id = com.fw.timestore.R.id.iv_code;
            ImageView ivCode = rootView.findViewById(id);
            if (ivCode == null) {
                break missingId;
            }

            // Some IDs are written through the imported R and others through the fully qualified
            // com.fw.timestore.R; both refer to the same class.
            id = R.id.iv_share_logo;
            ImageView ivShareLogo = rootView.findViewById(id);
            if (ivShareLogo == null) {
                break missingId;
            }

            id = com.fw.timestore.R.id.ll_content_root;
            LinearLayout llContentRoot = rootView.findViewById(id);
            if (llContentRoot == null) {
                break missingId;
            }

            // The cast comes after the first five lookups, so if one of those is missing, the
            // missing-view exception is thrown before a wrong root type could raise
            // ClassCastException.
            RelativeLayout main = (RelativeLayout) rootView;

            // findViewById searches the root and all of its descendants, so nesting depth does not
            // matter; only this lookup order decides which missing ID gets reported.
            id = R.id.tv1;
            TextView tv1 = rootView.findViewById(id);
            if (tv1 == null) {
                break missingId;
            }

            id = R.id.tv2;
            TextView tv2 = rootView.findViewById(id);
            if (tv2 == null) {
                break missingId;
            }

            id = R.id.tv3;
            TextView tv3 = rootView.findViewById(id);
            if (tv3 == null) {
                break missingId;
            }

            id = R.id.tv4;
            TextView tv4 = rootView.findViewById(id);
            if (tv4 == null) {
                break missingId;
            }

            id = com.fw.timestore.R.id.tv_aword;
            TextView tvAword = rootView.findViewById(id);
            if (tvAword == null) {
                break missingId;
            }

            id = com.fw.timestore.R.id.tv_cancel;
            TextView tvCancel = rootView.findViewById(id);
            if (tvCancel == null) {
                break missingId;
            }

            id = com.fw.timestore.R.id.tv_copy_link;
            TextView tvCopyLink = rootView.findViewById(id);
            if (tvCopyLink == null) {
                break missingId;
            }

            id = com.fw.timestore.R.id.tv_cumulative_increase;
            TextView tvCumulativeIncrease = rootView.findViewById(id);
            if (tvCumulativeIncrease == null) {
                break missingId;
            }

            id = com.fw.timestore.R.id.tv_download;
            TextView tvDownload = rootView.findViewById(id);
            if (tvDownload == null) {
                break missingId;
            }

            id = com.fw.timestore.R.id.tv_increase;
            TextView tvIncrease = rootView.findViewById(id);
            if (tvIncrease == null) {
                break missingId;
            }

            id = com.fw.timestore.R.id.tv_issue_price;
            TextView tvIssuePrice = rootView.findViewById(id);
            if (tvIssuePrice == null) {
                break missingId;
            }

            id = com.fw.timestore.R.id.tv_letter;
            TextView tvLetter = rootView.findViewById(id);
            if (tvLetter == null) {
                break missingId;
            }

            id = com.fw.timestore.R.id.tv_more;
            TextView tvMore = rootView.findViewById(id);
            if (tvMore == null) {
                break missingId;
            }

            id = com.fw.timestore.R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = com.fw.timestore.R.id.tv_price;
            TextView tvPrice = rootView.findViewById(id);
            if (tvPrice == null) {
                break missingId;
            }

            // This is the last required lookup; only when it also succeeds does control reach the
            // constructor and return.
            id = com.fw.timestore.R.id.tv_retrans;
            TextView tvRetrans = rootView.findViewById(id);
            if (tvRetrans == null) {
                break missingId;
            }

            // rootView is cast a second time for the root field, so rootView and main end up
            // holding one object.
            return new ActivityTicketShareBinding((RelativeLayout) rootView, ivAvatar, ivClose,
                    ivCode, ivShareLogo, llContentRoot, main, tv1, tv2, tv3, tv4, tvAword, tvCancel,
                    tvCopyLink, tvCumulativeIncrease, tvDownload, tvIncrease, tvIssuePrice,
                    tvLetter, tvMore, tvName, tvPrice, tvRetrans);
        }
        // Reached only through a break, so id always names a view that was not found.
        // getResourceName expands it to a full name such as com.fw.timestore:id/iv_code. The
        // failure surfaces as a NullPointerException carrying that name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
