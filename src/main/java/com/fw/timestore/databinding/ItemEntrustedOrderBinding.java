/*
 * Binds the item_entrusted_order layout: two progress bars and four text views under a
 * ConstraintLayout root. A caller gets the binding either from inflate or from bind on an existing
 * view. inflate inflates the layout without attaching, optionally adds it to a parent, then binds
 * it. bind checks each ID in order and builds the object only when all six are present; a missing
 * one becomes a NullPointerException that names it.
 */
package com.fw.timestore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fw.timestore.R;

public final class ItemEntrustedOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Stored as a plain ProgressBar; this class sets neither its max nor its progress, so both keep
   * the layout's values.
   */
  @NonNull
  public final ProgressBar progressDepthBuy;

  @NonNull
  public final ProgressBar progressDepthSell;

  /**
   * The four TextViews are only stored; no text or formatting is applied here.
   */
  @NonNull
  public final TextView tvBuyNum;

  @NonNull
  public final TextView tvBuyPrice;

  @NonNull
  public final TextView tvSellNum;

  @NonNull
  public final TextView tvSellPrice;

  private ItemEntrustedOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressDepthBuy, @NonNull ProgressBar progressDepthSell,
      @NonNull TextView tvBuyNum, @NonNull TextView tvBuyPrice, @NonNull TextView tvSellNum,
      @NonNull TextView tvSellPrice) {
    this.rootView = rootView;
    this.progressDepthBuy = progressDepthBuy;
    this.progressDepthSell = progressDepthSell;
    this.tvBuyNum = tvBuyNum;
    this.tvBuyPrice = tvBuyPrice;
    this.tvSellNum = tvSellNum;
    this.tvSellPrice = tvSellPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEntrustedOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEntrustedOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so LayoutParams can be built from it. attach is false, so the returned
    // view is the layout root, which is what bind must receive.
    View root = inflater.inflate(R.layout.item_entrusted_order, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEntrustedOrderBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // The two progress bars are checked first, so a layout missing both a progress bar and a
      // text view reports the progress bar.
      id = R.id.progress_depth_buy;
      ProgressBar progressDepthBuy = rootView.findViewById(id);
      if (progressDepthBuy == null) {
        break missingId;
      }

      id = R.id.progress_depth_sell;
      ProgressBar progressDepthSell = rootView.findViewById(id);
      if (progressDepthSell == null) {
        break missingId;
      }

      id = R.id.tv_buy_num;
      TextView tvBuyNum = rootView.findViewById(id);
      if (tvBuyNum == null) {
        break missingId;
      }

      id = R.id.tv_buy_price;
      TextView tvBuyPrice = rootView.findViewById(id);
      if (tvBuyPrice == null) {
        break missingId;
      }

      id = R.id.tv_sell_num;
      TextView tvSellNum = rootView.findViewById(id);
      if (tvSellNum == null) {
        break missingId;
      }

      id = R.id.tv_sell_price;
      TextView tvSellPrice = rootView.findViewById(id);
      if (tvSellPrice == null) {
        break missingId;
      }

      // The cast to ConstraintLayout comes last, so a root of another type throws
      // ClassCastException even after all six lookups succeed.
      return new ItemEntrustedOrderBinding((ConstraintLayout) rootView, progressDepthBuy,
          progressDepthSell, tvBuyNum, tvBuyPrice, tvSellNum, tvSellPrice);
    }
    // id still holds the ID being tried when the break fired, so the name in the message comes
    // from that lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
