/*
 * Binds the activity_server_info layout to typed fields for its twenty-one child views, including
 * two RecyclerViews and a Material ShapeableImageView. The inflate overloads inflate the layout,
 * optionally attach it to a parent, and hand the root to bind. bind resolves each id in
 * declaration order, stops at the first one that returns null, and throws with that id's resource
 * name. Only a fully resolved set of views reaches the private constructor, so every public field
 * can be used without null checks.
 */
package com.fw.timestore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fw.timestore.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Holds one final reference per view; instances come only from bind, so the references never
 * change after construction.
 */
public final class ActivityServerInfoBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Declared with the Material ShapeableImageView type, so the layout's view must be that class
     * or a subclass, or the assignment in bind fails.
     */
    @NonNull
    public final ShapeableImageView ivAdver;

    @NonNull
    public final ImageView ivShare;

    @NonNull
    public final RelativeLayout rlCenter;

    @NonNull
    public final RelativeLayout rlNext;

    @NonNull
    public final RelativeLayout rlOne;

    /**
     * Holds a RecyclerView, unlike the other rl-prefixed fields here, which hold RelativeLayouts;
     * an adapter and layout manager must be set on it before it shows items.
     */
    @NonNull
    public final RecyclerView rlServer;

    @NonNull
    public final RelativeLayout rlTitle;

    @NonNull
    public final RelativeLayout rlTitleLeft;

    @NonNull
    public final RelativeLayout rlTwo;

    /**
     * The second RecyclerView in the layout; it needs its own adapter and layout manager, set
     * separately from rlServer's.
     */
    @NonNull
    public final RecyclerView rvFensSpeak;

    @NonNull
    public final TextView tvCenter;

    @NonNull
    public final TextView tvLeft;

    @NonNull
    public final TextView tvNext;

    @NonNull
    public final TextView tvProductName;

    @NonNull
    public final TextView tvRight;

    @NonNull
    public final TextView tvServerTips;

    @NonNull
    public final TextView tvType;

    @NonNull
    public final View view;

    @NonNull
    public final View viewCenter;

    @NonNull
    public final View viewOne;

    @NonNull
    public final View viewTwo;

    /**
     * Arguments are passed positionally, so the order here must match the order in the call inside
     * bind; several adjacent parameters share a type, so a swap would still compile.
     */
    private ActivityServerInfoBinding(@NonNull RelativeLayout rootView,
            @NonNull ShapeableImageView ivAdver, @NonNull ImageView ivShare,
            @NonNull RelativeLayout rlCenter, @NonNull RelativeLayout rlNext,
            @NonNull RelativeLayout rlOne, @NonNull RecyclerView rlServer,
            @NonNull RelativeLayout rlTitle, @NonNull RelativeLayout rlTitleLeft,
            @NonNull RelativeLayout rlTwo, @NonNull RecyclerView rvFensSpeak,
            @NonNull TextView tvCenter, @NonNull TextView tvLeft, @NonNull TextView tvNext,
            @NonNull TextView tvProductName, @NonNull TextView tvRight,
            @NonNull TextView tvServerTips, @NonNull TextView tvType, @NonNull View view,
            @NonNull View viewCenter, @NonNull View viewOne, @NonNull View viewTwo) {
        this.rootView = rootView;
        this.ivAdver = ivAdver;
        this.ivShare = ivShare;
        this.rlCenter = rlCenter;
        this.rlNext = rlNext;
        this.rlOne = rlOne;
        this.rlServer = rlServer;
        this.rlTitle = rlTitle;
        this.rlTitleLeft = rlTitleLeft;
        this.rlTwo = rlTwo;
        this.rvFensSpeak = rvFensSpeak;
        this.tvCenter = tvCenter;
        this.tvLeft = tvLeft;
        this.tvNext = tvNext;
        this.tvProductName = tvProductName;
        this.tvRight = tvRight;
        this.tvServerTips = tvServerTips;
        this.tvType = tvType;
        this.view = view;
        this.viewCenter = viewCenter;
        this.viewOne = viewOne;
        this.viewTwo = viewTwo;
    }

    /**
     * Returns the RelativeLayout root, which is the same object that was passed to bind.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityServerInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attachment, so the caller must place getRoot() into a hierarchy,
        // for example through setContentView.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityServerInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attachToRoot set to false still lets the inflater derive layout
        // params from it, while the addView below controls attachment.
        View root = inflater.inflate(R.layout.activity_server_info, parent, false);
        // addView is called on parent directly, so a true flag with a null parent throws before
        // bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityServerInfoBinding bind(@NonNull View rootView) {
        // Tracks the id currently being resolved, so the error path can report which view is
        // missing.
        int id;
        missingId: {
            // com.fw.timestore.R is the class imported as R, so these fully qualified ids equal
            // their short forms elsewhere in this method.
            id = com.fw.timestore.R.id.iv_adver;
            ShapeableImageView ivAdver = rootView.findViewById(com.fw.timestore.R.id.iv_adver);
            if (ivAdver == null) {
                break missingId;
            }

            id = com.fw.timestore.R.id.iv_share;
            ImageView ivShare = rootView.findViewById(com.fw.timestore.R.id.iv_share);
            if (ivShare == null) {
                break missingId;
            }

            id = R.id.rl_center;
            RelativeLayout rlCenter = rootView.findViewById(R.id.rl_center);
            if (rlCenter == null) {
                break missingId;
            }

            id = R.id.rl_next;
            RelativeLayout rlNext = rootView.findViewById(R.id.rl_next);
            if (rlNext == null) {
                break missingId;
            }

            id = R.id.rl_one;
            RelativeLayout rlOne = rootView.findViewById(R.id.rl_one);
            if (rlOne == null) {
                break missingId;
            }

            id = R.id.rl_server;
            RecyclerView rlServer = rootView.findViewById(R.id.rl_server);
            if (rlServer == null) {
                break missingId;
            }

            id = R.id.rl_title;
            RelativeLayout rlTitle = rootView.findViewById(R.id.rl_title);
            if (rlTitle == null) {
                break missingId;
            }

            id = R.id.rl_title_left;
            RelativeLayout rlTitleLeft = rootView.findViewById(R.id.rl_title_left);
            if (rlTitleLeft == null) {
                break missingId;
            }

            id = R.id.rl_two;
            RelativeLayout rlTwo = rootView.findViewById(R.id.rl_two);
            if (rlTwo == null) {
                break missingId;
            }

            id = R.id.rv_fens_speak;
            RecyclerView rvFensSpeak = rootView.findViewById(R.id.rv_fens_speak);
            if (rvFensSpeak == null) {
                break missingId;
            }

            id = R.id.tv_center;
            TextView tvCenter = rootView.findViewById(R.id.tv_center);
            if (tvCenter == null) {
                break missingId;
            }

            id = R.id.tv_left;
            TextView tvLeft = rootView.findViewById(R.id.tv_left);
            if (tvLeft == null) {
                break missingId;
            }

            id = com.fw.timestore.R.id.tv_next;
            TextView tvNext = rootView.findViewById(com.fw.timestore.R.id.tv_next);
            if (tvNext == null) {
                break missingId;
            }

            id = R.id.tv_product_name;
            TextView tvProductName = rootView.findViewById(R.id.tv_product_name);
            if (tvProductName == null) {
                break missingId;
            }

            id = R.id.tv_right;
            TextView tvRight = rootView.findViewById(R.id.tv_right);
            if (tvRight == null) {
                break missingId;
            }

            id = R.id.tv_server_tips;
            TextView tvServerTips = rootView.findViewById(R.id.tv_server_tips);
            if (tvServerTips == null) {
                break missingId;
            }

            id = com.fw.timestore.R.id.tv_type;
            TextView tvType = rootView.findViewById(com.fw.timestore.R.id.tv_type);
            if (tvType == null) {
                break missingId;
            }

            // This local shares its name with the field it later fills; the view with id view is
            // required like every other child.
            id = R.id.view;
            View view = rootView.findViewById(R.id.view);
            if (view == null) {
                break missingId;
            }

            id = R.id.view_center;
            View viewCenter = rootView.findViewById(R.id.view_center);
            if (viewCenter == null) {
                break missingId;
            }

            id = R.id.view_one;
            View viewOne = rootView.findViewById(R.id.view_one);
            if (viewOne == null) {
                break missingId;
            }

            id = R.id.view_two;
            View viewTwo = rootView.findViewById(R.id.view_two);
            if (viewTwo == null) {
                break missingId;
            }

            // The cast happens only after all twenty-one lookups succeed, so a root that is not a
            // RelativeLayout fails here with a ClassCastException rather than a missing-id error.
            return new ActivityServerInfoBinding((RelativeLayout) rootView, ivAdver, ivShare,
                    rlCenter, rlNext, rlOne, rlServer, rlTitle, rlTitleLeft, rlTwo,
                    rvFensSpeak, tvCenter, tvLeft, tvNext, tvProductName, tvRight,
                    tvServerTips, tvType, view, viewCenter, viewOne, viewTwo);
        }
        // Only the first missing view in lookup order is reported; for example, if both rl_next
        // and tv_type are absent, the break at rl_next means the message names rl_next alone.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
