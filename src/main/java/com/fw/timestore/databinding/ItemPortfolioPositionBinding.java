/*
 * Gives field access to the ten child views of an inflated item_portfolio_position layout rooted
 * in a ConstraintLayout. Both inflate overloads produce the tree and delegate to bind, which
 * resolves each child by ID, stops at the first absent one and reports it by resource name; only a
 * fully resolved tree reaches the private constructor, so no public field is ever null.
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

public final class ItemPortfolioPositionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Three nested ConstraintLayout containers; as with every typed field here, an ID attached to a
   * different widget class fails with ClassCastException in bind rather than with the missing-view
   * error.
   */
  @NonNull
  public final ConstraintLayout clCost;

  @NonNull
  public final ConstraintLayout clMarket;

  @NonNull
  public final ConstraintLayout clName;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvCost;

  @NonNull
  public final TextView tvHoldRate;

  @NonNull
  public final TextView tvLossRate;

  @NonNull
  public final TextView tvMarket;

  @NonNull
  public final TextView tvName;

  private ItemPortfolioPositionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCost, @NonNull ConstraintLayout clMarket,
      @NonNull ConstraintLayout clName, @NonNull ImageView ivHeader, @NonNull TextView tvCompany,
      @NonNull TextView tvCost, @NonNull TextView tvHoldRate, @NonNull TextView tvLossRate,
      @NonNull TextView tvMarket, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.clCost = clCost;
    this.clMarket = clMarket;
    this.clName = clName;
    this.ivHeader = ivHeader;
    this.tvCompany = tvCompany;
    this.tvCost = tvCost;
    this.tvHoldRate = tvHoldRate;
    this.tvLossRate = tvLossRate;
    this.tvMarket = tvMarket;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPortfolioPositionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPortfolioPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout params; attaching is done separately, and
    // parent must be non-null when attachToParent is true or addView throws.
    View root = inflater.inflate(R.layout.item_portfolio_position, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPortfolioPositionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in alphabetical order of ID, which decides what is reported when several are
      // absent: with cl_market and tv_name both missing, only cl_market is named.
      id = R.id.cl_cost;
      ConstraintLayout clCost = rootView.findViewById(id);
      if (clCost == null) {
        break missingId;
      }

      id = R.id.cl_market;
      ConstraintLayout clMarket = rootView.findViewById(id);
      if (clMarket == null) {
        break missingId;
      }

      id = R.id.cl_name;
      ConstraintLayout clName = rootView.findViewById(id);
      if (clName == null) {
        break missingId;
      }

      id = R.id.iv_header;
      ImageView ivHeader = rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.tv_company;
      TextView tvCompany = rootView.findViewById(id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_cost;
      TextView tvCost = rootView.findViewById(id);
      if (tvCost == null) {
        break missingId;
      }

      id = R.id.tv_hold_rate;
      TextView tvHoldRate = rootView.findViewById(id);
      if (tvHoldRate == null) {
        break missingId;
      }

      id = R.id.tv_loss_rate;
      TextView tvLossRate = rootView.findViewById(id);
      if (tvLossRate == null) {
        break missingId;
      }

      id = R.id.tv_market;
      TextView tvMarket = rootView.findViewById(id);
      if (tvMarket == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root of another class throws
      // ClassCastException here, after all ten children were found.
      return new ItemPortfolioPositionBinding((ConstraintLayout) rootView, clCost, clMarket, clName,
          ivHeader, tvCompany, tvCost, tvHoldRate, tvLossRate, tvMarket, tvName);
    }
    // getResourceName turns the numeric ID left in id into its readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
