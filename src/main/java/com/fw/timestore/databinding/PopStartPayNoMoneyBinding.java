/*
 * Binds the pop_start_pay_no_money layout: inflate creates the tree, and bind casts the root to
 * LinearLayout and then resolves three children by id. An instance is built only when all three
 * are found. Otherwise a NullPointerException names the first missing id. The root is kept for
 * getRoot and is also exposed as dialogRoot.
 */
package com.fw.timestore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fw.timestore.R;

public final class PopStartPayNoMoneyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The root view itself, taken from the cast in bind rather than from a lookup.
   */
  @NonNull
  public final LinearLayout dialogRoot;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvSelectPay;

  /**
   * Private; bind is the only caller, after each view has been checked for null.
   */
  private PopStartPayNoMoneyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dialogRoot, @NonNull ImageView ivBack, @NonNull TextView tvMoney,
      @NonNull TextView tvSelectPay) {
    this.rootView = rootView;
    this.dialogRoot = dialogRoot;
    this.ivBack = ivBack;
    this.tvMoney = tvMoney;
    this.tvSelectPay = tvSelectPay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopStartPayNoMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so no parent-based layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopStartPayNoMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root; a non-null parent only contributes layout
    // params.
    View root = inflater.inflate(R.layout.pop_start_pay_no_money, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopStartPayNoMoneyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Cast before any lookup, so a non-LinearLayout root fails with ClassCastException first.
      LinearLayout dialogRoot = (LinearLayout) rootView;

      // id is set before each search so the error path can name the missing view; the order is
      // iv_back, tv_money, tv_select_pay.
      id = com.fw.timestore.R.id.iv_back;
      ImageView ivBack = rootView.findViewById(com.fw.timestore.R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_money;
      TextView tvMoney = rootView.findViewById(com.fw.timestore.R.id.tv_money);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_select_pay;
      TextView tvSelectPay = rootView.findViewById(R.id.tv_select_pay);
      if (tvSelectPay == null) {
        break missingId;
      }

      return new PopStartPayNoMoneyBinding((LinearLayout) rootView, dialogRoot, ivBack, tvMoney,
          tvSelectPay);
    }
    // For example, a missing tv_money leaves id as R.id.tv_money, and the message ends in
    // id/tv_money.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
