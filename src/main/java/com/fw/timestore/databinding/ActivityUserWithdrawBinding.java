/*
 * Wraps the activity_user_withdraw layout so callers get typed, non-null references to its views
 * instead of calling findViewById themselves. Both inflate overloads inflate the layout and pass
 * the root to bind, which looks up every required child in a fixed order and builds the instance
 * from them. If a lookup returns null, bind stops at that point and throws NullPointerException
 * naming the missing id. The root is a LinearLayoutCompat and is stored twice: privately for
 * getRoot and publicly as rootView. Instances are immutable; every field is assigned once in the
 * private constructor.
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
import androidx.viewbinding.ViewBinding;

import com.fw.timestore.R;

/**
 * Binding class for activity_user_withdraw.xml.
 */
public final class ActivityUserWithdrawBinding implements ViewBinding {
  /**
   * Root returned by getRoot; it is the same object as the public rootView field, because bind
   * passes the cast root for both.
   */
  @NonNull
  private final LinearLayoutCompat rootView_;

  @NonNull
  public final LinearLayoutCompat coinSpinner;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etNumber;

  @NonNull
  public final ImageView ivAddress;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCoinIcon;

  @NonNull
  public final ImageView ivNetCommission;

  @NonNull
  public final LinearLayoutCompat llAddress;

  @NonNull
  public final LinearLayoutCompat llHandCharge;

  @NonNull
  public final LinearLayoutCompat llNumber;

  @NonNull
  public final LinearLayoutCompat netSpinner;

  /**
   * Unlike the other public fields, this is not a child lookup: bind assigns the layout root
   * itself here.
   */
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvHandCharge;

  @NonNull
  public final TextView tvMax;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNet;

  @NonNull
  public final TextView tvNetCommission;

  @NonNull
  public final TextView tvNetCommissionName;

  @NonNull
  public final TextView tvReceiveNumber;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvWithdraw;

  @NonNull
  public final TextView tvWithdrawLimit;

  @NonNull
  public final TextView tvWithdrawNumber;

  /**
   * Only bind calls this constructor, after every lookup has succeeded, so no argument is checked
   * again here.
   */
  private ActivityUserWithdrawBinding(@NonNull LinearLayoutCompat rootView_,
      @NonNull LinearLayoutCompat coinSpinner, @NonNull EditText etAddress,
      @NonNull EditText etNumber, @NonNull ImageView ivAddress, @NonNull ImageView ivBack,
      @NonNull ImageView ivCoinIcon, @NonNull ImageView ivNetCommission,
      @NonNull LinearLayoutCompat llAddress, @NonNull LinearLayoutCompat llHandCharge,
      @NonNull LinearLayoutCompat llNumber, @NonNull LinearLayoutCompat netSpinner,
      @NonNull LinearLayoutCompat rootView, @NonNull RelativeLayout title, @NonNull TextView tvCoin,
      @NonNull TextView tvHandCharge, @NonNull TextView tvMax, @NonNull TextView tvMoney,
      @NonNull TextView tvName, @NonNull TextView tvNet, @NonNull TextView tvNetCommission,
      @NonNull TextView tvNetCommissionName, @NonNull TextView tvReceiveNumber,
      @NonNull TextView tvUnit, @NonNull TextView tvWithdraw, @NonNull TextView tvWithdrawLimit,
      @NonNull TextView tvWithdrawNumber) {
    this.rootView_ = rootView_;
    this.coinSpinner = coinSpinner;
    this.etAddress = etAddress;
    this.etNumber = etNumber;
    this.ivAddress = ivAddress;
    this.ivBack = ivBack;
    this.ivCoinIcon = ivCoinIcon;
    this.ivNetCommission = ivNetCommission;
    this.llAddress = llAddress;
    this.llHandCharge = llHandCharge;
    this.llNumber = llNumber;
    this.netSpinner = netSpinner;
    this.rootView = rootView;
    this.title = title;
    this.tvCoin = tvCoin;
    this.tvHandCharge = tvHandCharge;
    this.tvMax = tvMax;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvNet = tvNet;
    this.tvNetCommission = tvNetCommission;
    this.tvNetCommissionName = tvNetCommissionName;
    this.tvReceiveNumber = tvReceiveNumber;
    this.tvUnit = tvUnit;
    this.tvWithdraw = tvWithdraw;
    this.tvWithdrawLimit = tvWithdrawLimit;
    this.tvWithdrawNumber = tvWithdrawNumber;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Returns the view that bind received, so the root can be handed straight to setContentView or
    // added to a container.
    return rootView_;
  }

  @NonNull
  public static ActivityUserWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root carries no parent-derived layout params and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToParent is false lets the inflater build layout params for the
    // root from parent, yet attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_user_withdraw, parent, false);
    // A true attachToParent requires a non-null parent, because parent.addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The freshly inflated root goes through the same checks as a root that a caller passes to
    // bind.
    return bind(root);
  }

  @NonNull
  public static ActivityUserWithdrawBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so that after a break it names the first view that
    // was not found.
    int id;
    // The labelled block gives every failed lookup one shared exit to the error path; reaching the
    // return inside it means every view was found.
    missingId: {
      // Lookups run in this order, so the first missing view is reported and later ones are never
      // checked. For example, if et_number is missing, the three lookups before it succeed, id is
      // left at et_number's constant, and the exception names that view.
      id = uni.UNIB925A73.R.id.coin_spinner;
      LinearLayoutCompat coinSpinner = rootView.findViewById(uni.UNIB925A73.R.id.coin_spinner);
      if (coinSpinner == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.et_address;
      EditText etAddress = rootView.findViewById(uni.UNIB925A73.R.id.et_address);
      if (etAddress == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.et_number;
      EditText etNumber = rootView.findViewById(uni.UNIB925A73.R.id.et_number);
      if (etNumber == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.iv_address;
      ImageView ivAddress = rootView.findViewById(uni.UNIB925A73.R.id.iv_address);
      if (ivAddress == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.iv_back;
      ImageView ivBack = rootView.findViewById(uni.UNIB925A73.R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.iv_coin_icon;
      ImageView ivCoinIcon = rootView.findViewById(uni.UNIB925A73.R.id.iv_coin_icon);
      if (ivCoinIcon == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.iv_net_commission;
      ImageView ivNetCommission = rootView.findViewById(uni.UNIB925A73.R.id.iv_net_commission);
      if (ivNetCommission == null) {
        break missingId;
      }

      // These ids come from R.IdResources, the others from uni.UNIB925A73.R.id. Each id
      // assignment and its lookup must use the same constant, or the message names the wrong view.
      id = R.id.ll_address;
      LinearLayoutCompat llAddress = rootView.findViewById(R.id.ll_address);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.ll_hand_charge;
      LinearLayoutCompat llHandCharge = rootView.findViewById(R.id.ll_hand_charge);
      if (llHandCharge == null) {
        break missingId;
      }

      id = R.id.ll_number;
      LinearLayoutCompat llNumber = rootView.findViewById(R.id.ll_number);
      if (llNumber == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.net_spinner;
      LinearLayoutCompat netSpinner = rootView.findViewById(uni.UNIB925A73.R.id.net_spinner);
      if (netSpinner == null) {
        break missingId;
      }

      // The root is cast without a lookup; if the layout's root is not a LinearLayoutCompat,
      // ClassCastException is thrown here, before the remaining lookups run.
      LinearLayoutCompat rootView0 = (LinearLayoutCompat) rootView;

      id = R.id.title;
      RelativeLayout title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.tv_coin;
      TextView tvCoin = rootView.findViewById(uni.UNIB925A73.R.id.tv_coin);
      if (tvCoin == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.tv_hand_charge;
      TextView tvHandCharge = rootView.findViewById(uni.UNIB925A73.R.id.tv_hand_charge);
      if (tvHandCharge == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.tv_max;
      TextView tvMax = rootView.findViewById(uni.UNIB925A73.R.id.tv_max);
      if (tvMax == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.tv_money;
      TextView tvMoney = rootView.findViewById(uni.UNIB925A73.R.id.tv_money);
      if (tvMoney == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.tv_name;
      TextView tvName = rootView.findViewById(uni.UNIB925A73.R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.tv_net;
      TextView tvNet = rootView.findViewById(uni.UNIB925A73.R.id.tv_net);
      if (tvNet == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.tv_net_commission;
      TextView tvNetCommission = rootView.findViewById(uni.UNIB925A73.R.id.tv_net_commission);
      if (tvNetCommission == null) {
        break missingId;
      }

      id = R.id.tv_net_commission_name;
      TextView tvNetCommissionName = rootView.findViewById(R.id.tv_net_commission_name);
      if (tvNetCommissionName == null) {
        break missingId;
      }

      id = R.id.tv_receive_number;
      TextView tvReceiveNumber = rootView.findViewById(R.id.tv_receive_number);
      if (tvReceiveNumber == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.tv_unit;
      TextView tvUnit = rootView.findViewById(uni.UNIB925A73.R.id.tv_unit);
      if (tvUnit == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.tv_withdraw;
      TextView tvWithdraw = rootView.findViewById(uni.UNIB925A73.R.id.tv_withdraw);
      if (tvWithdraw == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.tv_withdraw_limit;
      TextView tvWithdrawLimit = rootView.findViewById(uni.UNIB925A73.R.id.tv_withdraw_limit);
      if (tvWithdrawLimit == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.tv_withdraw_number;
      TextView tvWithdrawNumber = rootView.findViewById(uni.UNIB925A73.R.id.tv_withdraw_number);
      if (tvWithdrawNumber == null) {
        break missingId;
      }

      // The root is cast again for rootView_, so rootView_ and rootView reference the same view.
      return new ActivityUserWithdrawBinding((LinearLayoutCompat) rootView, coinSpinner, etAddress,
          etNumber, ivAddress, ivBack, ivCoinIcon, ivNetCommission, llAddress, llHandCharge,
          llNumber, netSpinner, rootView0, title, tvCoin, tvHandCharge, tvMax, tvMoney, tvName,
          tvNet, tvNetCommission, tvNetCommissionName, tvReceiveNumber, tvUnit, tvWithdraw,
          tvWithdrawLimit, tvWithdrawNumber);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry, such
    // as one ending in id/tv_max.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException rather than returning null, so callers never receive a partly
    // bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
