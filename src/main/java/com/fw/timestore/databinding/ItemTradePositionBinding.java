/*
 * Binds the item_trade_position layout: a logo, a share icon, a balance container and thirteen
 * label and value TextViews, all exposed as final fields. Both inflate overloads end in bind,
 * which looks up every child by ID in a fixed order and stops at the first one absent, reporting
 * it by resource name. Only a complete set of sixteen views reaches the private constructor, so
 * every field of a returned binding is non-null. The imported R and the fully qualified
 * com.fw.timestore.R name the same class, so the mixed spellings look up the same IDs.
 */
package com.fw.timestore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fw.timestore.R;

public final class ItemTradePositionBinding implements ViewBinding {
    /**
     * The root constraint layout for the trade position item.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The constraint layout showing balance-related information.
     */
    @NonNull
    public final ConstraintLayout clBalance;

    /**
     * ImageView displaying the asset logo.
     */
    @NonNull
    public final ImageView ivLogo;

    /**
     * ImageView for sharing the position.
     */
    @NonNull
    public final ImageView ivShare;

    /**
     * TextView for showing the asset balance title.
     */
    @NonNull
    public final TextView tvAssetsBalance;

    /**
     * Second balance TextView, bound from tv_assets_balance_cn; like every field here it is
     * assigned once by the constructor and is never null afterwards.
     */
    @NonNull
    public final TextView tvAssetsBalanceCn;

    /**
     * TextView showing the total asset balance amount.
     */
    @NonNull
    public final TextView tvAssetsBalanceValue;

    /**
     * TextView for displaying the available asset amount label.
     */
    @NonNull
    public final TextView tvAvailable;

    /**
     * TextView showing the available asset amount.
     */
    @NonNull
    public final TextView tvAvailableValue;

    /**
     * TextView for displaying the cost price label.
     */
    @NonNull
    public final TextView tvCostPrice;

    /**
     * TextView showing the cost price value.
     */
    @NonNull
    public final TextView tvCostPriceValue;

    /**
     * TextView for displaying the disabled amount label.
     */
    @NonNull
    public final TextView tvDisabled;

    /**
     * TextView showing the disabled amount.
     */
    @NonNull
    public final TextView tvDisabledValue;

    /**
     * TextView for displaying profit or loss label.
     */
    @NonNull
    public final TextView tvLoss;

    /**
     * TextView showing the profit or loss value.
     */
    @NonNull
    public final TextView tvLossValue;

    /**
     * TextView showing the asset name.
     */
    @NonNull
    public final TextView tvName;

    /**
     * TextView showing the asset symbol.
     */
    @NonNull
    public final TextView tvSymbol;

    /**
     * Private, so bind is the only caller. The argument order must match the constructor call in
     * bind, since most parameters share the TextView type and a swap would still compile.
     */
    private ItemTradePositionBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clBalance,
                                     @NonNull ImageView ivLogo, @NonNull ImageView ivShare,
                                     @NonNull TextView tvAssetsBalance, @NonNull TextView tvAssetsBalanceCn,
                                     @NonNull TextView tvAssetsBalanceValue, @NonNull TextView tvAvailable,
                                     @NonNull TextView tvAvailableValue, @NonNull TextView tvCostPrice,
                                     @NonNull TextView tvCostPriceValue, @NonNull TextView tvDisabled,
                                     @NonNull TextView tvDisabledValue, @NonNull TextView tvLoss,
                                     @NonNull TextView tvLossValue, @NonNull TextView tvName,
                                     @NonNull TextView tvSymbol) {
        this.rootView = rootView;
        this.clBalance = clBalance;
        this.ivLogo = ivLogo;
        this.ivShare = ivShare;
        this.tvAssetsBalance = tvAssetsBalance;
        this.tvAssetsBalanceCn = tvAssetsBalanceCn;
        this.tvAssetsBalanceValue = tvAssetsBalanceValue;
        this.tvAvailable = tvAvailable;
        this.tvAvailableValue = tvAvailableValue;
        this.tvCostPrice = tvCostPrice;
        this.tvCostPriceValue = tvCostPriceValue;
        this.tvDisabled = tvDisabled;
        this.tvDisabledValue = tvDisabledValue;
        this.tvLoss = tvLoss;
        this.tvLossValue = tvLossValue;
        this.tvName = tvName;
        this.tvSymbol = tvSymbol;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTradePositionBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the layout is inflated detached and its root gets no
        // parent-generated layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTradePositionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // False keeps the return value as the inflated ConstraintLayout rather than the parent.
        // When attaching is requested, the root is added by hand below, which needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.item_trade_position, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after attaching, so a layout missing a child throws even though the root
        // has already been added to the parent.
        return bind(root);
    }

    @NonNull
    public static ItemTradePositionBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first missing one is reported by its resource name.
        int id;
        // Each failed lookup breaks out of this labelled block with id still holding the ID just
        // tried. For example, if tv_cost_price is absent, the checks for cl_balance through
        // tv_available_value pass, id is left at R.id.tv_cost_price and the message names that
        // view.
        missingId: {
            // findViewById searches the root and its descendants, so a matching ID anywhere in the
            // tree, including the root itself, satisfies the lookup.
            id = R.id.cl_balance;
            ConstraintLayout clBalance = rootView.findViewById(id);
            if (clBalance == null) {
                break missingId;
            }

            id = R.id.iv_logo;
            ImageView ivLogo = rootView.findViewById(id);
            if (ivLogo == null) {
                break missingId;
            }

            id = com.fw.timestore.R.id.iv_share;
            ImageView ivShare = rootView.findViewById(id);
            if (ivShare == null) {
                break missingId;
            }

            id = R.id.tv_assets_balance;
            TextView tvAssetsBalance = rootView.findViewById(id);
            if (tvAssetsBalance == null) {
                break missingId;
            }

            id = R.id.tv_assets_balance_cn;
            TextView tvAssetsBalanceCn = rootView.findViewById(id);
            if (tvAssetsBalanceCn == null) {
                break missingId;
            }

            id = R.id.tv_assets_balance_value;
            TextView tvAssetsBalanceValue = rootView.findViewById(id);
            if (tvAssetsBalanceValue == null) {
                break missingId;
            }

            id = R.id.tv_available;
            TextView tvAvailable = rootView.findViewById(id);
            if (tvAvailable == null) {
                break missingId;
            }

            id = R.id.tv_available_value;
            TextView tvAvailableValue = rootView.findViewById(id);
            if (tvAvailableValue == null) {
                break missingId;
            }

            id = R.id.tv_cost_price;
            TextView tvCostPrice = rootView.findViewById(id);
            if (tvCostPrice == null) {
                break missingId;
            }

            id = R.id.tv_cost_price_value;
            TextView tvCostPriceValue = rootView.findViewById(id);
            if (tvCostPriceValue == null) {
                break missingId;
            }

            id = R.id.tv_disabled;
            TextView tvDisabled = rootView.findViewById(id);
            if (tvDisabled == null) {
                break missingId;
            }

            id = R.id.tv_disabled_value;
            TextView tvDisabledValue = rootView.findViewById(id);
            if (tvDisabledValue == null) {
                break missingId;
            }

            id = R.id.tv_loss;
            TextView tvLoss = rootView.findViewById(id);
            if (tvLoss == null) {
                break missingId;
            }

            id = R.id.tv_loss_value;
            TextView tvLossValue = rootView.findViewById(id);
            if (tvLossValue == null) {
                break missingId;
            }

            id = com.fw.timestore.R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = com.fw.timestore.R.id.tv_symbol;
            TextView tvSymbol = rootView.findViewById(id);
            if (tvSymbol == null) {
                break missingId;
            }

            // If the root is not a ConstraintLayout, this cast throws ClassCastException rather
            // than the missing-view exception. It runs only after all sixteen lookups succeed.
            return new ItemTradePositionBinding((ConstraintLayout) rootView, clBalance, ivLogo, ivShare,
                    tvAssetsBalance, tvAssetsBalanceCn, tvAssetsBalanceValue, tvAvailable, tvAvailableValue,
                    tvCostPrice, tvCostPriceValue, tvDisabled, tvDisabledValue, tvLoss, tvLossValue, tvName,
                    tvSymbol);
        }
        // getResourceName returns the full name in package:type/entry form and throws
        // Resources.NotFoundException if the ID is unknown to these resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
