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

/**
 * Holds the views of the item_trade_search layout. The root is a RelativeLayout, and all ten child
 * views are required.
 */
public final class ItemTradeSearchBinding implements ViewBinding {
    /**
     * The root view that contains the entire item trade search layout.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The constraint layout that holds the main content of the trade item.
     */
    @NonNull
    public final ConstraintLayout clContent;

    /**
     * The constraint layout that contains price-related information.
     */
    @NonNull
    public final ConstraintLayout clPrice;

    /**
     * The image view used to display advertisement images.
     */
    @NonNull
    public final ShapeableImageView ivAdver;

    /**
     * The image view used to display a star icon.
     */
    @NonNull
    public final ImageView ivStar;

    /**
     * The relative layout that wraps the trade item view.
     */
    @NonNull
    public final RelativeLayout rlView;

    /**
     * The text view that displays additional content.
     */
    @NonNull
    public final TextView tvContent;

    /**
     * The text view that displays the item price.
     */
    @NonNull
    public final TextView tvPrice;

    /**
     * The text view that displays the small price text.
     */
    @NonNull
    public final TextView tvPriceSmall;

    /**
     * The text view that displays the item title.
     */
    @NonNull
    public final TextView tvTitle;

    /**
     * The text view that displays the top label.
     */
    @NonNull
    public final TextView tvTop;

    /**
     * The argument order follows the order of the lookups in bind. The TextView arguments can be
     * swapped without a compile error, which would wire the wrong view to a field.
     */
    private ItemTradeSearchBinding(@NonNull RelativeLayout rootView, @NonNull ConstraintLayout clContent,
                                   @NonNull ConstraintLayout clPrice, @NonNull ShapeableImageView ivAdver,
                                   @NonNull ImageView ivStar, @NonNull RelativeLayout rlView,
                                   @NonNull TextView tvContent, @NonNull TextView tvPrice,
                                   @NonNull TextView tvPriceSmall, @NonNull TextView tvTitle,
                                   @NonNull TextView tvTop) {
        this.rootView = rootView;
        this.clContent = clContent;
        this.clPrice = clPrice;
        this.ivAdver = ivAdver;
        this.ivStar = ivStar;
        this.rlView = rlView;
        this.tvContent = tvContent;
        this.tvPrice = tvPrice;
        this.tvPriceSmall = tvPriceSmall;
        this.tvTitle = tvTitle;
        this.tvTop = tvTop;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTradeSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTradeSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // The inflater never attaches here, so the returned view is the inflated root. A non-null
        // parent only shapes its layout params.
        View root = inflater.inflate(R.layout.item_trade_search, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTradeSearchBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first missing one is reported by its resource name.
        int id;
        // On any failed lookup, control leaves this block with id naming that view. Success
        // returns from inside the block.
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

            id = com.fw.timestore.R.id.iv_adver;
            // The lookup result is cast to ShapeableImageView on assignment. A plain ImageView
            // under this id throws ClassCastException rather than breaking out.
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
            // rlView is looked up by id like any child. findViewById also matches the root itself
            // when the root carries this id.
            RelativeLayout rlView = rootView.findViewById(id);
            if (rlView == null) {
                break missingId;
            }

            id = com.fw.timestore.R.id.tv_content;
            TextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            id = com.fw.timestore.R.id.tv_price;
            TextView tvPrice = rootView.findViewById(id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_price_small;
            TextView tvPriceSmall = rootView.findViewById(id);
            if (tvPriceSmall == null) {
                break missingId;
            }

            id = com.fw.timestore.R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_top;
            TextView tvTop = rootView.findViewById(id);
            if (tvTop == null) {
                break missingId;
            }

            // The root is cast only after all ten lookups succeed. A root that is not a
            // RelativeLayout fails here with ClassCastException.
            return new ItemTradeSearchBinding((RelativeLayout) rootView, clContent, clPrice, ivAdver, ivStar,
                    rlView, tvContent, tvPrice, tvPriceSmall, tvTitle, tvTop);
        }
        // id still holds the first identifier that was not found, so the message names that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
