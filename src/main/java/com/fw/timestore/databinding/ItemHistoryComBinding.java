/*
 * Binds the item_history_com layout, an ImageView and nine TextViews under a ConstraintLayout
 * root. Both inflate overloads build the tree from that resource and end in bind. bind resolves
 * each child by id in a fixed order and returns a binding only when all ten are present; otherwise
 * it throws with the name of the first absent view. getRoot returns the root ConstraintLayout.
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
 * Created only via bind, with every reference final and fixed to one view tree.
 */
public final class ItemHistoryComBinding implements ViewBinding {
  /**
   * Root of the layout, reached only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * All fields below are non-null because bind throws before construction when any lookup fails.
   */
  @NonNull
  public final ImageView ivInto;

  @NonNull
  public final TextView tvName;

  /**
   * tvNum, tvPrice and tvStatus each have a matching Value field. bind treats every one of these
   * as a separate required view, so a layout lacking either half of a pair fails.
   */
  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvNumValue;

  @NonNull
  public final TextView tvOrderType;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceValue;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStatusValue;

  @NonNull
  public final TextView tvTime;

  private ItemHistoryComBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivInto,
      @NonNull TextView tvName, @NonNull TextView tvNum, @NonNull TextView tvNumValue,
      @NonNull TextView tvOrderType, @NonNull TextView tvPrice, @NonNull TextView tvPriceValue,
      @NonNull TextView tvStatus, @NonNull TextView tvStatusValue, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivInto = ivInto;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvNumValue = tvNumValue;
    this.tvOrderType = tvOrderType;
    this.tvPrice = tvPrice;
    this.tvPriceValue = tvPriceValue;
    this.tvStatus = tvStatus;
    this.tvStatusValue = tvStatusValue;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryComBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryComBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params. Attaching is left to the addView below.
    View root = inflater.inflate(R.layout.item_history_com, parent, false);
    // Attaching requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryComBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      // Checked in this order, and the first missing view breaks out with its id kept in id.
      id = R.id.iv_into;
      ImageView ivInto = (ImageView) rootView.findViewById(id);
      if (ivInto == null) {
        break missingId;
      }

      // The fully qualified R and the imported R are the same class, so both forms give identical
      // ids.
      id = com.fw.timestore.R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = (TextView) rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_num_value;
      TextView tvNumValue = (TextView) rootView.findViewById(id);
      if (tvNumValue == null) {
        break missingId;
      }

      id = R.id.tv_order_type;
      TextView tvOrderType = (TextView) rootView.findViewById(id);
      if (tvOrderType == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_price;
      TextView tvPrice = (TextView) rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_value;
      TextView tvPriceValue = (TextView) rootView.findViewById(id);
      if (tvPriceValue == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_status;
      TextView tvStatus = (TextView) rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_status_value;
      TextView tvStatusValue = (TextView) rootView.findViewById(id);
      if (tvStatusValue == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_time;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root. A different root type throws ClassCastException
      // here, not the missing-view exception.
      return new ItemHistoryComBinding((ConstraintLayout) rootView, ivInto, tvName, tvNum,
          tvNumValue, tvOrderType, tvPrice, tvPriceValue, tvStatus, tvStatusValue, tvTime);
    }
    // Resolves the id to its full resource name so the error shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The method never returns null. A missing view always ends in this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
