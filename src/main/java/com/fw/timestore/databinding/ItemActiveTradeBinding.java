/*
 * Binds the item_active_trade layout. It holds its RelativeLayout root, two ConstraintLayouts, a
 * ShapeableImageView, an ImageView, an inner RelativeLayout and six text views as typed fields.
 * inflate creates the view tree and passes the root to bind. bind looks up the eleven required
 * views in a fixed order and throws on the first one it cannot find, so a built instance has every
 * field set.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fw.timestore.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemActiveTradeBinding implements ViewBinding {
    /**
     * Private. Exposed by getRoot as the RelativeLayout that bind casts the root to.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ConstraintLayout clContent;

    @NonNull
    public final ConstraintLayout clPrice;

    @NonNull
    public final ShapeableImageView ivAdver;

    @NonNull
    public final ImageView ivStar;

    /**
     * A RelativeLayout found by id inside the tree, held separately from rootView.
     */
    @NonNull
    public final RelativeLayout rlView;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNum;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvPriceSmall;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private, so an instance exists only after bind has found all eleven views.
     */
    private ItemActiveTradeBinding(@NonNull RelativeLayout rootView, @NonNull ConstraintLayout clContent,
            @NonNull ConstraintLayout clPrice, @NonNull ShapeableImageView ivAdver, @NonNull ImageView ivStar,
            @NonNull RelativeLayout rlView, @NonNull TextView tvContent, @NonNull TextView tvName,
            @NonNull TextView tvNum, @NonNull TextView tvPrice, @NonNull TextView tvPriceSmall,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.clContent = clContent;
        this.clPrice = clPrice;
        this.ivAdver = ivAdver;
        this.ivStar = ivStar;
        this.rlView = rlView;
        this.tvContent = tvContent;
        this.tvName = tvName;
        this.tvNum = tvNum;
        this.tvPrice = tvPrice;
        this.tvPriceSmall = tvPriceSmall;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemActiveTradeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent or attaching, so the root's XML layout params are not resolved
        // against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemActiveTradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing a parent with attachToParent false lets the item take layout params suited to
        // that container without being added to it. The inflater is never told to attach, so the
        // returned view is always this layout's root.
        View root = inflater.inflate(R.layout.item_active_trade, parent, false);
        // With attachToParent true, parent must be non-null, as addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemActiveTradeBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Any null lookup breaks to the error path with id left at the failing id. For example, if
        // tv_price_small is absent, the nine lookups before it succeed, id becomes tv_price_small,
        // the search returns null and the exception names that id.
        missingId: {
            id = R.id.cl_content;
            ConstraintLayout clContent = rootView.findViewById(id);
            if (clContent == null) {
                break missingId;
            }

            id = R.id.cl_price;
            ConstraintLayout clPrice = rootView.findViewById(id);
            if (clPrice == null) {
                break missingId;
            }

            id = R.id.iv_adver;
            // iv_adver must be a ShapeableImageView, because a plain ImageView under that id fails
            // the generic cast.
            ShapeableImageView ivAdver = rootView.findViewById(id);
            if (ivAdver == null) {
                break missingId;
            }

            id = R.id.iv_star;
            ImageView ivStar = rootView.findViewById(id);
            if (ivStar == null) {
                break missingId;
            }

            id = R.id.rl_view;
            // rl_view must resolve to a RelativeLayout. findViewById also checks rootView itself,
            // so the root would be returned if it carried this id.
            RelativeLayout rlView = rootView.findViewById(id);
            if (rlView == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_num;
            TextView tvNum = rootView.findViewById(id);
            if (tvNum == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView tvPrice = rootView.findViewById(id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_price_small;
            TextView tvPriceSmall = rootView.findViewById(id);
            if (tvPriceSmall == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all eleven lookups are non-null. The root must be a RelativeLayout
            // or the cast throws ClassCastException.
            return new ItemActiveTradeBinding((RelativeLayout) rootView, clContent, clPrice, ivAdver, ivStar, rlView,
                    tvContent, tvName, tvNum, tvPrice, tvPriceSmall, tvTitle);
        }
        // Converts the failing id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        // Missing views surface at bind time as NullPointerException, before any field can be read
        // as null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
