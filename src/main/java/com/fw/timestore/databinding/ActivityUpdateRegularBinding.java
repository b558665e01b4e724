/*
 * Gives typed, non-null access to the views of the activity_update_regular layout. The inflate
 * overloads build the layout and pass its root to bind, and callers with an already inflated tree
 * can call bind directly. bind looks up 31 child views by id, one after another, and calls the
 * private constructor only when every one is found. A missing view stops the lookup and throws a
 * NullPointerException that names it. The root itself must be a LinearLayoutCompat, or the cast in
 * bind fails.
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
 * Instances come only from bind because the constructor is private, and ViewBinding lets generic
 * code reach the layout through getRoot.
 */
public final class ActivityUpdateRegularBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed through getRoot with its concrete
   * LinearLayoutCompat type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Each public view field is final and set once by the constructor. bind constructs only after
   * every lookup returns non-null, so no field of a returned binding is null.
   */
  @NonNull
  public final ConstraintLayout clRegularDetails;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final ImageView ivBack;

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

  @NonNull
  public final View line1;

  @NonNull
  public final View linePettyCashName;

  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAvailableAmount;

  @NonNull
  public final TextView tvBuyTime;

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
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpdate;

  @NonNull
  public final TextView tvUsdt;

  /**
   * Stores views that bind has already checked, without checking them again. Many parameters share
   * a type, so the argument order in bind's final call must match this list, or a swap would
   * compile and still wire the wrong views.
   */
  private ActivityUpdateRegularBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout clRegularDetails, @NonNull EditText etAmount,
      @NonNull ImageView ivBack, @NonNull ImageView ivDown, @NonNull ImageView ivFirstPayTime,
      @NonNull ImageView ivIcon, @NonNull ImageView ivInto, @NonNull ImageView ivUsdt,
      @NonNull View line1, @NonNull View linePettyCashName, @NonNull RelativeLayout title,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3,
      @NonNull TextView tvAmount, @NonNull TextView tvAvailableAmount, @NonNull TextView tvBuyTime,
      @NonNull TextView tvDuration, @NonNull TextView tvFirstPay, @NonNull TextView tvFirstPayTime,
      @NonNull TextView tvHoldDuration, @NonNull TextView tvMinRegularAmount,
      @NonNull TextView tvPettyCash, @NonNull TextView tvPettyCashName,
      @NonNull TextView tvRegularAmount, @NonNull TextView tvState, @NonNull TextView tvTime,
      @NonNull TextView tvTips, @NonNull TextView tvTitle, @NonNull TextView tvUpdate,
      @NonNull TextView tvUsdt) {
    this.rootView = rootView;
    this.clRegularDetails = clRegularDetails;
    this.etAmount = etAmount;
    this.ivBack = ivBack;
    this.ivDown = ivDown;
    this.ivFirstPayTime = ivFirstPayTime;
    this.ivIcon = ivIcon;
    this.ivInto = ivInto;
    this.ivUsdt = ivUsdt;
    this.line1 = line1;
    this.linePettyCashName = linePettyCashName;
    this.title = title;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvAmount = tvAmount;
    this.tvAvailableAmount = tvAvailableAmount;
    this.tvBuyTime = tvBuyTime;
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
    this.tvTitle = tvTitle;
    this.tvUpdate = tvUpdate;
    this.tvUsdt = tvUsdt;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayoutCompat, so callers can use
   * layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityUpdateRegularBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent supplies the layout params for the root. With attachToParent true the root
   * is also added to parent, so parent must then be non-null or addView throws.
   */
  @NonNull
  public static ActivityUpdateRegularBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root instead of parent, and bind needs that
    // root. Attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_update_regular, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateRegularBinding bind(@NonNull View rootView) {
    // Looks up every required view in turn; the first missing one is reported by its resource name.
    int id;
    // The labeled block is the single failure exit. Each break leaves id holding the resource that
    // was not found, and the code after the block turns it into an error, so a return happens only
    // when every view is found.
    missingId: {
      // Lookups run in this fixed order. If both tv_tips and tv_usdt are absent, the break happens
      // at tv_tips and only that id is reported.
      id = R.id.cl_regular_details;
      // findViewById searches the root and its descendants. Its generic result is checked only on
      // assignment, so a view with this id but a different class throws ClassCastException instead
      // of the missing-view error.
      ConstraintLayout clRegularDetails = rootView.findViewById(id);
      if (clRegularDetails == null) {
        break missingId;
      }

      id = R.id.et_amount;
      EditText etAmount = rootView.findViewById(id);
      if (etAmount == null) {
        break missingId;
      }

      // com.fw.timestore.R is the same class as the imported R, so the fully qualified form reads
      // the same id table as the short one.
      id = com.fw.timestore.R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_down;
      ImageView ivDown = rootView.findViewById(id);
      if (ivDown == null) {
        break missingId;
      }

      id = R.id.iv_first_pay_time;
      ImageView ivFirstPayTime = rootView.findViewById(id);
      if (ivFirstPayTime == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_into;
      ImageView ivInto = rootView.findViewById(id);
      if (ivInto == null) {
        break missingId;
      }

      id = R.id.iv_usdt;
      ImageView ivUsdt = rootView.findViewById(id);
      if (ivUsdt == null) {
        break missingId;
      }

      id = R.id.line1;
      // line1 is declared as a plain View, so a view of any class with this id passes the check.
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line_petty_cash_name;
      View linePettyCashName = rootView.findViewById(id);
      if (linePettyCashName == null) {
        break missingId;
      }

      id = R.id.title;
      RelativeLayout title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_available_amount;
      TextView tvAvailableAmount = rootView.findViewById(id);
      if (tvAvailableAmount == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_buy_time;
      TextView tvBuyTime = rootView.findViewById(id);
      if (tvBuyTime == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = rootView.findViewById(id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_first_pay;
      TextView tvFirstPay = rootView.findViewById(id);
      if (tvFirstPay == null) {
        break missingId;
      }

      id = R.id.tv_first_pay_time;
      TextView tvFirstPayTime = rootView.findViewById(id);
      if (tvFirstPayTime == null) {
        break missingId;
      }

      id = R.id.tv_hold_duration;
      TextView tvHoldDuration = rootView.findViewById(id);
      if (tvHoldDuration == null) {
        break missingId;
      }

      id = R.id.tv_min_regular_amount;
      TextView tvMinRegularAmount = rootView.findViewById(id);
      if (tvMinRegularAmount == null) {
        break missingId;
      }

      id = R.id.tv_petty_cash;
      TextView tvPettyCash = rootView.findViewById(id);
      if (tvPettyCash == null) {
        break missingId;
      }

      id = R.id.tv_petty_cash_name;
      TextView tvPettyCashName = rootView.findViewById(id);
      if (tvPettyCashName == null) {
        break missingId;
      }

      id = R.id.tv_regular_amount;
      TextView tvRegularAmount = rootView.findViewById(id);
      if (tvRegularAmount == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_state;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_update;
      TextView tvUpdate = rootView.findViewById(id);
      if (tvUpdate == null) {
        break missingId;
      }

      id = R.id.tv_usdt;
      TextView tvUsdt = rootView.findViewById(id);
      if (tvUsdt == null) {
        break missingId;
      }

      // The cast assumes the bound root is a LinearLayoutCompat. A different root type throws
      // ClassCastException even after all children are found.
      return new ActivityUpdateRegularBinding((LinearLayoutCompat) rootView, clRegularDetails,
          etAmount, ivBack, ivDown, ivFirstPayTime, ivIcon, ivInto, ivUsdt, line1, linePettyCashName,
          title, tv1, tv2, tv3, tvAmount, tvAvailableAmount, tvBuyTime, tvDuration, tvFirstPay,
          tvFirstPayTime, tvHoldDuration, tvMinRegularAmount, tvPettyCash, tvPettyCashName,
          tvRegularAmount, tvState, tvTime, tvTips, tvTitle, tvUpdate, tvUsdt);
    }
    // Reached only through a break. getResourceName turns the int id into its package:type/entry
    // form, so a missing et_amount gives a message ending in id/et_amount.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null. Failure always surfaces as this unchecked exception, which callers
    // of either inflate overload also receive.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
