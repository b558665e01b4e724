/*
 * Inflates the layout R.layout.activity_increase_liquidity, or takes a view already inflated from
 * it, and returns one object holding a typed, non-null reference to each of its named views. Both
 * inflate methods end in bind. bind looks up every id below the given root in a fixed order and
 * throws a NullPointerException naming the first id it cannot find. Only a fully resolved set of
 * views reaches the private constructor, so callers can use every public field without null
 * checks. The references are set once and the hierarchy is never searched again.
 */
package com.fw.timestore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fw.timestore.R;

/**
 * The constructor is private, so every instance comes out of bind and therefore holds views that
 * were all found under one root.
 */
public final class ActivityIncreaseLiquidityBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot; it is the same object passed to bind, so the
   * cast made there fixes its type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Each public field below is final and holds the view whose id matches its name, looked up once
   * in bind; none can be null, since bind throws before construction if any lookup fails.
   */
  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final ConstraintLayout clNewPrice;

  @NonNull
  public final EditText etSecond;

  @NonNull
  public final EditText etUsdt;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivIssuerAvatar;

  @NonNull
  public final ImageView ivPoint;

  @NonNull
  public final ImageView ivSecondAvatar;

  @NonNull
  public final ImageView ivUsdtIc;

  @NonNull
  public final ImageView ivUsdtIc1;

  @NonNull
  public final ImageView ivUsdtIcon;

  /**
   * Typed as plain View, so the lookup in bind checks only that a view with this id exists, not
   * what kind of view it is.
   */
  @NonNull
  public final View lineView1;

  @NonNull
  public final RelativeLayout title;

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
  public final TextView tvSecondBalance;

  @NonNull
  public final TextView tvSecondIcName;

  @NonNull
  public final TextView tvSecondMax;

  @NonNull
  public final TextView tvSecondName;

  @NonNull
  public final TextView tvSecondNumber;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUsdtBalance;

  @NonNull
  public final TextView tvUsdtIcName;

  @NonNull
  public final TextView tvUsdtMax;

  @NonNull
  public final TextView tvUsdtName;

  @NonNull
  public final TextView tvUsdtNumber;

  /**
   * Stores the arguments without checks, relying on bind to have rejected nulls. Many parameters
   * share a type, so the argument order in bind must match this list exactly; a swap would compile
   * and silently bind the wrong views.
   */
  private ActivityIncreaseLiquidityBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout clInfo, @NonNull ConstraintLayout clNewPrice,
      @NonNull EditText etSecond, @NonNull EditText etUsdt, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivBack, @NonNull ImageView ivIssuerAvatar, @NonNull ImageView ivPoint,
      @NonNull ImageView ivSecondAvatar, @NonNull ImageView ivUsdtIc,
      @NonNull ImageView ivUsdtIc1, @NonNull ImageView ivUsdtIcon, @NonNull View lineView1,
      @NonNull RelativeLayout title, @NonNull TextView tvHandCharge,
      @NonNull TextView tvHandChargeName, @NonNull TextView tvName, @NonNull TextView tvNewPrice,
      @NonNull TextView tvNewPriceName, @NonNull TextView tvNext, @NonNull TextView tvSecondBalance,
      @NonNull TextView tvSecondIcName, @NonNull TextView tvSecondMax,
      @NonNull TextView tvSecondName, @NonNull TextView tvSecondNumber,
      @NonNull TextView tvStatus, @NonNull TextView tvTitle, @NonNull TextView tvUsdtBalance,
      @NonNull TextView tvUsdtIcName, @NonNull TextView tvUsdtMax, @NonNull TextView tvUsdtName,
      @NonNull TextView tvUsdtNumber) {
    this.rootView = rootView;
    this.clInfo = clInfo;
    this.clNewPrice = clNewPrice;
    this.etSecond = etSecond;
    this.etUsdt = etUsdt;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivIssuerAvatar = ivIssuerAvatar;
    this.ivPoint = ivPoint;
    this.ivSecondAvatar = ivSecondAvatar;
    this.ivUsdtIc = ivUsdtIc;
    this.ivUsdtIc1 = ivUsdtIc1;
    this.ivUsdtIcon = ivUsdtIcon;
    this.lineView1 = lineView1;
    this.title = title;
    this.tvHandCharge = tvHandCharge;
    this.tvHandChargeName = tvHandChargeName;
    this.tvName = tvName;
    this.tvNewPrice = tvNewPrice;
    this.tvNewPriceName = tvNewPriceName;
    this.tvNext = tvNext;
    this.tvSecondBalance = tvSecondBalance;
    this.tvSecondIcName = tvSecondIcName;
    this.tvSecondMax = tvSecondMax;
    this.tvSecondName = tvSecondName;
    this.tvSecondNumber = tvSecondNumber;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
    this.tvUsdtBalance = tvUsdtBalance;
    this.tvUsdtIcName = tvUsdtIcName;
    this.tvUsdtMax = tvUsdtMax;
    this.tvUsdtName = tvUsdtName;
    this.tvUsdtNumber = tvUsdtNumber;
  }

  /**
   * Returns the stored root rather than looking anything up again.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes produce no layout params and the view
   * is attached nowhere; placing it is up to the caller.
   */
  @NonNull
  public static ActivityIncreaseLiquidityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIncreaseLiquidityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching: with true the inflater would return parent instead of the
    // layout root, and bind would then search and cast the wrong view. parent still lets the
    // inflater build layout params for the root.
    View root = inflater.inflate(R.layout.activity_increase_liquidity, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a view from inflate or one inflated elsewhere from the same layout. Each findViewById
   * result is cast to its local's declared type, so a view of the wrong class throws
   * ClassCastException rather than taking the missing-view path.
   */
  @NonNull
  public static ActivityIncreaseLiquidityBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; the error below names its id.
    int id;
    // id lives outside the labelled block so it still holds the last id tried after a break; the
    // view locals inside go out of scope there.
    missingId: {
      // Lookups run in this fixed order and stop at the first null, so only the earliest missing
      // view is reported: if et_usdt and tv_next were both absent, id would hold R.id.et_usdt at
      // the break and tv_next would never be searched.
      id = R.id.cl_info;
      ConstraintLayout clInfo = rootView.findViewById(id);
      if (clInfo == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.cl_new_price;
      ConstraintLayout clNewPrice = rootView.findViewById(id);
      if (clNewPrice == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.et_second;
      EditText etSecond = rootView.findViewById(id);
      if (etSecond == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.et_usdt;
      EditText etUsdt = rootView.findViewById(id);
      if (etUsdt == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.iv_avatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.iv_issuer_avatar;
      ImageView ivIssuerAvatar = rootView.findViewById(id);
      if (ivIssuerAvatar == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.iv_point;
      ImageView ivPoint = rootView.findViewById(id);
      if (ivPoint == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.iv_second_avatar;
      ImageView ivSecondAvatar = rootView.findViewById(id);
      if (ivSecondAvatar == null) {
        break missingId;
      }

      id = R.id.iv_usdt_ic;
      ImageView ivUsdtIc = rootView.findViewById(id);
      if (ivUsdtIc == null) {
        break missingId;
      }

      id = R.id.iv_usdt_ic1;
      ImageView ivUsdtIc1 = rootView.findViewById(id);
      if (ivUsdtIc1 == null) {
        break missingId;
      }

      id = R.id.iv_usdt_icon;
      ImageView ivUsdtIcon = rootView.findViewById(id);
      if (ivUsdtIcon == null) {
        break missingId;
      }

      id = R.id.line_view1;
      View lineView1 = rootView.findViewById(id);
      if (lineView1 == null) {
        break missingId;
      }

      id = R.id.title;
      RelativeLayout title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_hand_charge;
      TextView tvHandCharge = rootView.findViewById(id);
      if (tvHandCharge == null) {
        break missingId;
      }

      id = R.id.tv_hand_charge_name;
      TextView tvHandChargeName = rootView.findViewById(id);
      if (tvHandChargeName == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_new_price;
      TextView tvNewPrice = rootView.findViewById(id);
      if (tvNewPrice == null) {
        break missingId;
      }

      id = R.id.tv_new_price_name;
      TextView tvNewPriceName = rootView.findViewById(id);
      if (tvNewPriceName == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_next;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_second_balance;
      TextView tvSecondBalance = rootView.findViewById(id);
      if (tvSecondBalance == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_second_ic_name;
      TextView tvSecondIcName = rootView.findViewById(id);
      if (tvSecondIcName == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_second_max;
      TextView tvSecondMax = rootView.findViewById(id);
      if (tvSecondMax == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_second_name;
      TextView tvSecondName = rootView.findViewById(id);
      if (tvSecondName == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_second_number;
      TextView tvSecondNumber = rootView.findViewById(id);
      if (tvSecondNumber == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_usdt_balance;
      TextView tvUsdtBalance = rootView.findViewById(id);
      if (tvUsdtBalance == null) {
        break missingId;
      }

      id = R.id.tv_usdt_ic_name;
      TextView tvUsdtIcName = rootView.findViewById(id);
      if (tvUsdtIcName == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_usdt_max;
      TextView tvUsdtMax = rootView.findViewById(id);
      if (tvUsdtMax == null) {
        break missingId;
      }

      id = R.id.tv_usdt_name;
      TextView tvUsdtName = rootView.findViewById(id);
      if (tvUsdtName == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_usdt_number;
      TextView tvUsdtNumber = rootView.findViewById(id);
      if (tvUsdtNumber == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; the cast is the one check on the root's own
      // type and throws ClassCastException if rootView is not a LinearLayoutCompat.
      return new ActivityIncreaseLiquidityBinding((LinearLayoutCompat) rootView, clInfo, clNewPrice,
          etSecond, etUsdt, ivAvatar, ivBack, ivIssuerAvatar, ivPoint, ivSecondAvatar, ivUsdtIc,
          ivUsdtIc1, ivUsdtIcon, lineView1, title, tvHandCharge, tvHandChargeName, tvName,
          tvNewPrice, tvNewPriceName, tvNext, tvSecondBalance, tvSecondIcName, tvSecondMax,
          tvSecondName, tvSecondNumber, tvStatus, tvTitle, tvUsdtBalance, tvUsdtIcName, tvUsdtMax,
          tvUsdtName, tvUsdtNumber);
    }
    // getResourceName turns the numeric id into its full name in package:type/entry form, so the
    // message reads like ...:id/et_usdt rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a binding with a null field; it signals that the layout and this
    // class disagree about a view id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
