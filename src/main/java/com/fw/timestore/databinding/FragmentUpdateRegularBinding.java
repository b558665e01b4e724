/*
 * Binds the fragment_update_regular layout, whose root is a LinearLayoutCompat, to thirty typed
 * fields: one EditText, five ImageViews, one ConstraintLayout, two views typed only as View, and
 * twenty-one TextViews. Both inflate overloads inflate the layout detached and hand the result to
 * bind. bind can also be called directly on a view inflated elsewhere. bind fetches each child by
 * id in a fixed order and stops at the first one it cannot find, throwing with that id's resource
 * name, so an instance exists only once all thirty views were found. Most ids come from
 * com.fw.timestore.R, but tv_buy_time, tv_state and tv_time come from uni.UNIB925A73.R.id.
 */
package com.fw.timestore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fw.timestore.R;

/**
 * Instances come only from bind, because the constructor is private, and the public fields are
 * final, so a binding keeps pointing at the same views for its whole life.
 */
public final class FragmentUpdateRegularBinding implements ViewBinding {
  /**
   * Returned by getRoot. The type is LinearLayoutCompat because bind casts the bound view to that
   * class.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout clRegularDetails;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final ImageView ivDown;

  @NonNull
  public final ImageView ivFirstPayTime;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivInto;

  @NonNull
  public final ImageView ivUsdt;

  /**
   * Typed as plain View, so any widget class carrying this id passes the lookup without a cast.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View linePettyCashName;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvAgreeTips;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAvailableAmount;

  @NonNull
  public final TextView tvBuyTime;

  @NonNull
  public final TextView tvCreate;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvFirstPay;

  @NonNull
  public final TextView tvFirstPayTime;

  @NonNull
  public final TextView tvHoldDuration;

  @NonNull
  public final TextView tvMinRegularAmount;

  @NonNull
  public final TextView tvPettyCash;

  @NonNull
  public final TextView tvPettyCashName;

  @NonNull
  public final TextView tvRegularAmount;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvUpdate;

  @NonNull
  public final TextView tvUsdt;

  /**
   * Stores the arguments with no checks of its own. Non-null values rely on bind, which calls this
   * only after every lookup has returned a view.
   */
  private FragmentUpdateRegularBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout clRegularDetails, @NonNull EditText etAmount,
      @NonNull ImageView ivDown, @NonNull ImageView ivFirstPayTime, @NonNull ImageView ivIcon,
      @NonNull ImageView ivInto, @NonNull ImageView ivUsdt, @NonNull View line1,
      @NonNull View linePettyCashName, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull TextView tvAgreeTips, @NonNull TextView tvAmount,
      @NonNull TextView tvAvailableAmount, @NonNull TextView tvBuyTime, @NonNull TextView tvCreate,
      @NonNull TextView tvDuration, @NonNull TextView tvFirstPay, @NonNull TextView tvFirstPayTime,
      @NonNull TextView tvHoldDuration, @NonNull TextView tvMinRegularAmount,
      @NonNull TextView tvPettyCash, @NonNull TextView tvPettyCashName,
      @NonNull TextView tvRegularAmount, @NonNull TextView tvState, @NonNull TextView tvTime,
      @NonNull TextView tvTips, @NonNull TextView tvUpdate, @NonNull TextView tvUsdt) {
    this.rootView = rootView;
    this.clRegularDetails = clRegularDetails;
    this.etAmount = etAmount;
    this.ivDown = ivDown;
    this.ivFirstPayTime = ivFirstPayTime;
    this.ivIcon = ivIcon;
    this.ivInto = ivInto;
    this.ivUsdt = ivUsdt;
    this.line1 = line1;
    this.linePettyCashName = linePettyCashName;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvAgreeTips = tvAgreeTips;
    this.tvAmount = tvAmount;
    this.tvAvailableAmount = tvAvailableAmount;
    this.tvBuyTime = tvBuyTime;
    this.tvCreate = tvCreate;
    this.tvDuration = tvDuration;
    this.tvFirstPay = tvFirstPay;
    this.tvFirstPayTime = tvFirstPayTime;
    this.tvHoldDuration = tvHoldDuration;
    this.tvMinRegularAmount = tvMinRegularAmount;
    this.tvPettyCash = tvPettyCash;
    this.tvPettyCashName = tvPettyCashName;
    this.tvRegularAmount = tvRegularAmount;
    this.tvState = tvState;
    this.tvTime = tvTime;
    this.tvTips = tvTips;
    this.tvUpdate = tvUpdate;
    this.tvUsdt = tvUsdt;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUpdateRegularBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching, so the root gets no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpdateRegularBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When attachToParent is true the root is added by hand
    // after inflating, which needs a non-null parent. Otherwise parent only shapes the layout
    // params.
    View root = inflater.inflate(R.layout.fragment_update_regular, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpdateRegularBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before calling findViewById, so on break the variable names
    // the first missing view in this order, not the last one checked.
    missingId: {
      id = R.id.cl_regular_details;
      ConstraintLayout clRegularDetails = rootView.findViewById(R.id.cl_regular_details);
      if (clRegularDetails == null) {
        break missingId;
      }

      id = R.id.et_amount;
      // findViewById returns a generic type cast at this assignment. A view with this id that is
      // not an EditText throws ClassCastException here rather than breaking out.
      EditText etAmount = rootView.findViewById(R.id.et_amount);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.iv_down;
      ImageView ivDown = rootView.findViewById(R.id.iv_down);
      if (ivDown == null) {
        break missingId;
      }

      id = R.id.iv_first_pay_time;
      ImageView ivFirstPayTime = rootView.findViewById(R.id.iv_first_pay_time);
      if (ivFirstPayTime == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(R.id.iv_icon);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_into;
      ImageView ivInto = rootView.findViewById(R.id.iv_into);
      if (ivInto == null) {
        break missingId;
      }

      id = R.id.iv_usdt;
      ImageView ivUsdt = rootView.findViewById(R.id.iv_usdt);
      if (ivUsdt == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = rootView.findViewById(R.id.line1);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line_petty_cash_name;
      View linePettyCashName = rootView.findViewById(R.id.line_petty_cash_name);
      if (linePettyCashName == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(R.id.tv1);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(R.id.tv2);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = rootView.findViewById(R.id.tv3);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_agree_tips;
      TextView tvAgreeTips = rootView.findViewById(R.id.tv_agree_tips);
      if (tvAgreeTips == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = rootView.findViewById(R.id.tv_amount);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_available_amount;
      TextView tvAvailableAmount = rootView.findViewById(R.id.tv_available_amount);
      if (tvAvailableAmount == null) {
        break missingId;
      }

      // This id, and the ids for tv_state and tv_time, are read from uni.UNIB925A73.R.ViewIds
      // rather than R.id. The view must carry the id from that class to be found.
      id = uni.UNIB925A73.R.id.tv_buy_time;
      TextView tvBuyTime = rootView.findViewById(uni.UNIB925A73.R.id.tv_buy_time);
      if (tvBuyTime == null) {
        break missingId;
      }

      id = R.id.tv_create;
      TextView tvCreate = rootView.findViewById(R.id.tv_create);
      if (tvCreate == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = rootView.findViewById(R.id.tv_duration);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_first_pay;
      TextView tvFirstPay = rootView.findViewById(R.id.tv_first_pay);
      if (tvFirstPay == null) {
        break missingId;
      }

      id = R.id.tv_first_pay_time;
      TextView tvFirstPayTime = rootView.findViewById(R.id.tv_first_pay_time);
      if (tvFirstPayTime == null) {
        break missingId;
      }

      id = R.id.tv_hold_duration;
      TextView tvHoldDuration = rootView.findViewById(R.id.tv_hold_duration);
      if (tvHoldDuration == null) {
        break missingId;
      }

      id = R.id.tv_min_regular_amount;
      TextView tvMinRegularAmount = rootView.findViewById(R.id.tv_min_regular_amount);
      if (tvMinRegularAmount == null) {
        break missingId;
      }

      id = R.id.tv_petty_cash;
      TextView tvPettyCash = rootView.findViewById(R.id.tv_petty_cash);
      if (tvPettyCash == null) {
        break missingId;
      }

      id = R.id.tv_petty_cash_name;
      TextView tvPettyCashName = rootView.findViewById(R.id.tv_petty_cash_name);
      if (tvPettyCashName == null) {
        break missingId;
      }

      id = R.id.tv_regular_amount;
      TextView tvRegularAmount = rootView.findViewById(R.id.tv_regular_amount);
      if (tvRegularAmount == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.tv_state;
      TextView tvState = rootView.findViewById(uni.UNIB925A73.R.id.tv_state);
      if (tvState == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.tv_time;
      TextView tvTime = rootView.findViewById(uni.UNIB925A73.R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(R.id.tv_tips);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_update;
      TextView tvUpdate = rootView.findViewById(R.id.tv_update);
      if (tvUpdate == null) {
        break missingId;
      }

      id = R.id.tv_usdt;
      TextView tvUsdt = rootView.findViewById(R.id.tv_usdt);
      if (tvUsdt == null) {
        break missingId;
      }

      // Twenty-one of these arguments are TextViews in a row, so putting two of them in the wrong
      // order still compiles but binds the wrong view to a field. The order must match the
      // constructor's parameter list exactly.
      return new FragmentUpdateRegularBinding((LinearLayoutCompat) rootView, clRegularDetails,
          etAmount, ivDown, ivFirstPayTime, ivIcon, ivInto, ivUsdt, line1, linePettyCashName, tv1,
          tv2, tv3, tvAgreeTips, tvAmount, tvAvailableAmount, tvBuyTime, tvCreate, tvDuration,
          tvFirstPay, tvFirstPayTime, tvHoldDuration, tvMinRegularAmount, tvPettyCash,
          tvPettyCashName, tvRegularAmount, tvState, tvTime, tvTips, tvUpdate, tvUsdt);
    }
    // If, for example, tv_create were absent, id would hold R.id.tv_create, and the message would
    // end with that resource's full name in package:id/tv_create form.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException, not as a resource exception, so callers
    // catching missing views should expect that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
