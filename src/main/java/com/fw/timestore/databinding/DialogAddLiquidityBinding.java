/*
 * Gives typed access to twenty child views of the dialog_add_liquidity layout: two nested
 * ConstraintLayouts, five ImageViews, two plain Views and eleven TextViews. The inflate overloads
 * create the tree and pass its root to bind. bind looks each ID up in a fixed order and stops at
 * the first one that is absent, then throws with that ID's resource name. Construction is private,
 * so every instance comes from bind with all fields non-null.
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

public final class DialogAddLiquidityBinding implements ViewBinding {
  /**
   * Root of the bound tree, held separately from the two nested ConstraintLayouts clInfo and
   * clNewPrice that sit inside it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final ConstraintLayout clNewPrice;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivIssuerAvatar;

  @NonNull
  public final ImageView ivUsdt;

  @NonNull
  public final ImageView ivUsdtIcon;

  /**
   * Typed as plain View, so the lookups for line_view and line_view1 accept any view class without
   * a cast that could fail.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final View lineView1;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final TextView tvHandCharge;

  @NonNull
  public final TextView tvHandChargeName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNewPrice;

  @NonNull
  public final TextView tvNewPriceName;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvSecondName;

  @NonNull
  public final TextView tvSecondNumber;

  @NonNull
  public final TextView tvUsdtName;

  @NonNull
  public final TextView tvUsdtNumber;

  /**
   * Takes every view already found by bind; the arguments follow the field order, so adding a view
   * means changing this signature and the call in bind together.
   */
  private DialogAddLiquidityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clInfo, @NonNull ConstraintLayout clNewPrice,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivBack, @NonNull ImageView ivIssuerAvatar,
      @NonNull ImageView ivUsdt, @NonNull ImageView ivUsdtIcon, @NonNull View lineView,
      @NonNull View lineView1, @NonNull TextView tvDialogTitle, @NonNull TextView tvHandCharge,
      @NonNull TextView tvHandChargeName, @NonNull TextView tvName, @NonNull TextView tvNewPrice,
      @NonNull TextView tvNewPriceName, @NonNull TextView tvNext, @NonNull TextView tvSecondName,
      @NonNull TextView tvSecondNumber, @NonNull TextView tvUsdtName,
      @NonNull TextView tvUsdtNumber) {
    this.rootView = rootView;
    this.clInfo = clInfo;
    this.clNewPrice = clNewPrice;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivIssuerAvatar = ivIssuerAvatar;
    this.ivUsdt = ivUsdt;
    this.ivUsdtIcon = ivUsdtIcon;
    this.lineView = lineView;
    this.lineView1 = lineView1;
    this.tvDialogTitle = tvDialogTitle;
    this.tvHandCharge = tvHandCharge;
    this.tvHandChargeName = tvHandChargeName;
    this.tvName = tvName;
    this.tvNewPrice = tvNewPrice;
    this.tvNewPriceName = tvNewPriceName;
    this.tvNext = tvNext;
    this.tvSecondName = tvSecondName;
    this.tvSecondNumber = tvSecondNumber;
    this.tvUsdtName = tvUsdtName;
    this.tvUsdtNumber = tvUsdtNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddLiquidityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddLiquidityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then calling addView leaves root as the layout root, not parent. If
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.dialog_add_liquidity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddLiquidityBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the error.
    int id;
    // Breaking out skips the return and reaches the throw. For example, if iv_back is missing,
    // cl_info, cl_new_price and iv_avatar are found, iv_back fails, and the remaining sixteen IDs
    // are never looked up.
    missingId: {
      // R is imported from com.fw.timestore, so R.id here and com.fw.timestore.R.id below name the
      // same class and the same IDs.
      id = R.id.cl_info;
      ConstraintLayout clInfo = (ConstraintLayout) rootView.findViewById(id);
      if (clInfo == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.cl_new_price;
      ConstraintLayout clNewPrice = (ConstraintLayout) rootView.findViewById(id);
      if (clNewPrice == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.iv_avatar;
      ImageView ivAvatar = (ImageView) rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.iv_back;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.iv_issuer_avatar;
      ImageView ivIssuerAvatar = (ImageView) rootView.findViewById(id);
      if (ivIssuerAvatar == null) {
        break missingId;
      }

      id = R.id.iv_usdt;
      ImageView ivUsdt = (ImageView) rootView.findViewById(id);
      if (ivUsdt == null) {
        break missingId;
      }

      id = R.id.iv_usdt_icon;
      ImageView ivUsdtIcon = (ImageView) rootView.findViewById(id);
      if (ivUsdtIcon == null) {
        break missingId;
      }

      id = R.id.line_view;
      View lineView = rootView.findViewById(id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.line_view1;
      View lineView1 = rootView.findViewById(id);
      if (lineView1 == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = (TextView) rootView.findViewById(id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_hand_charge;
      TextView tvHandCharge = (TextView) rootView.findViewById(id);
      if (tvHandCharge == null) {
        break missingId;
      }

      id = R.id.tv_hand_charge_name;
      TextView tvHandChargeName = (TextView) rootView.findViewById(id);
      if (tvHandChargeName == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_new_price;
      TextView tvNewPrice = (TextView) rootView.findViewById(id);
      if (tvNewPrice == null) {
        break missingId;
      }

      id = R.id.tv_new_price_name;
      TextView tvNewPriceName = (TextView) rootView.findViewById(id);
      if (tvNewPriceName == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_next;
      TextView tvNext = (TextView) rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_second_name;
      TextView tvSecondName = (TextView) rootView.findViewById(id);
      if (tvSecondName == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_second_number;
      TextView tvSecondNumber = (TextView) rootView.findViewById(id);
      if (tvSecondNumber == null) {
        break missingId;
      }

      id = R.id.tv_usdt_name;
      TextView tvUsdtName = (TextView) rootView.findViewById(id);
      if (tvUsdtName == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_usdt_number;
      TextView tvUsdtNumber = (TextView) rootView.findViewById(id);
      if (tvUsdtNumber == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a ConstraintLayout; any other root
      // throws ClassCastException even when all twenty children were found.
      return new DialogAddLiquidityBinding((ConstraintLayout) rootView, clInfo, clNewPrice, ivAvatar,
          ivBack, ivIssuerAvatar, ivUsdt, ivUsdtIcon, lineView, lineView1, tvDialogTitle,
          tvHandCharge, tvHandChargeName, tvName, tvNewPrice, tvNewPriceName, tvNext,
          tvSecondName, tvSecondNumber, tvUsdtName, tvUsdtNumber);
    }
    // Reached only through a break; id then holds the ID of the first failed lookup, whose
    // resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
