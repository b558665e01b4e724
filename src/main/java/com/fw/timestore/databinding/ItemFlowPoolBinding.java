/*
 * Wraps the item_flow_pool layout for typed access to its views. Both inflate overloads build the
 * view tree from that layout and then hand it to bind. bind looks up the nine child views by id
 * and passes them, with the root, to the private constructor. getRoot returns the root
 * ConstraintLayout. Since every path ends in bind, a returned binding always has every field
 * filled.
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

/**
 * Instances come only from bind, because the constructor is private. All fields are final, so the
 * view references stay fixed for as long as the binding lives.
 */
public final class ItemFlowPoolBinding implements ViewBinding {
  /**
   * Top view of the inflated layout. It is kept private and reached only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view below is non-null: bind throws before construction if any of them is absent
   * from the tree.
   */
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivCoin;

  @NonNull
  public final ImageView ivPoint;

  @NonNull
  public final TextView tvCommissionIncome;

  @NonNull
  public final TextView tvCommissionIncomeName;

  @NonNull
  public final TextView tvLatestPrice;

  @NonNull
  public final TextView tvLatestPriceName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  private ItemFlowPoolBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivCoin, @NonNull ImageView ivPoint,
      @NonNull TextView tvCommissionIncome, @NonNull TextView tvCommissionIncomeName,
      @NonNull TextView tvLatestPrice, @NonNull TextView tvLatestPriceName, @NonNull TextView tvName,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivCoin = ivCoin;
    this.ivPoint = ivPoint;
    this.tvCommissionIncome = tvCommissionIncome;
    this.tvCommissionIncomeName = tvCommissionIncomeName;
    this.tvLatestPrice = tvLatestPrice;
    this.tvLatestPriceName = tvLatestPriceName;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFlowPoolBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. The root therefore takes no layout params from a container and is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFlowPoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the inflater give the root layout params suited to
    // that parent. Attachment, if wanted, happens afterwards through addView.
    View root = inflater.inflate(R.layout.item_flow_pool, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFlowPoolBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      // findViewById searches rootView and its descendants. The lookups run in this fixed order,
      // so when several views are missing, the exception names the first one in this list.
      id = com.fw.timestore.R.id.iv_avatar;
      ImageView ivAvatar = (ImageView) rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      // This R is the imported com.fw.timestore.R, the same class as the fully qualified form
      // above, so both spellings read the same ids.
      id = R.id.iv_coin;
      ImageView ivCoin = (ImageView) rootView.findViewById(id);
      if (ivCoin == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.iv_point;
      ImageView ivPoint = (ImageView) rootView.findViewById(id);
      if (ivPoint == null) {
        break missingId;
      }

      id = R.id.tv_commission_income;
      TextView tvCommissionIncome = (TextView) rootView.findViewById(id);
      if (tvCommissionIncome == null) {
        break missingId;
      }

      id = R.id.tv_commission_income_name;
      TextView tvCommissionIncomeName = (TextView) rootView.findViewById(id);
      if (tvCommissionIncomeName == null) {
        break missingId;
      }

      id = R.id.tv_latest_price;
      TextView tvLatestPrice = (TextView) rootView.findViewById(id);
      if (tvLatestPrice == null) {
        break missingId;
      }

      id = R.id.tv_latest_price_name;
      TextView tvLatestPriceName = (TextView) rootView.findViewById(id);
      if (tvLatestPriceName == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_status;
      TextView tvStatus = (TextView) rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout. Any other root type raises
      // ClassCastException here rather than the missing-view error.
      return new ItemFlowPoolBinding((ConstraintLayout) rootView, ivAvatar, ivCoin, ivPoint,
          tvCommissionIncome, tvCommissionIncomeName, tvLatestPrice, tvLatestPriceName, tvName,
          tvStatus);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's @NonNull contract for every caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
