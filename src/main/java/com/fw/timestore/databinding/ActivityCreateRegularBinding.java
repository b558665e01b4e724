/*
 * Binds the views of the create-regular layout to typed final fields. Both inflate overloads build
 * the view tree from that layout and pass the root to bind. bind looks up twenty-nine child views
 * by id in a fixed order and, only when all are found, passes them with the root to the private
 * constructor. The first missing id stops binding with a NullPointerException naming that id, so
 * callers never receive a binding whose fields are null. Unlike the exercise binding, the root
 * here is a LinearLayoutCompat and is not also exposed as a public field.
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

public final class ActivityCreateRegularBinding implements ViewBinding {
  /**
   * The inflated root that getRoot returns; bind casts it to LinearLayoutCompat, so the layout's
   * root must be of that class.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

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

  /**
   * Typed as a plain View, so only View methods are available without a cast; bind accepts a view
   * of any class with this id.
   */
  @NonNull
  public final View line1;

  /**
   * Despite its name this field is a RelativeLayout container, not a TextView, so it has no
   * setText.
   */
  @NonNull
  public final RelativeLayout title;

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
  public final TextView tvUsdt;

  /**
   * Private so that instances come only from bind, after every one of these views was found
   * non-null.
   */
  private ActivityCreateRegularBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout clRegularDetails, @NonNull EditText etAmount,
      @NonNull ImageView ivBack, @NonNull ImageView ivDown, @NonNull ImageView ivFirstPayTime,
      @NonNull ImageView ivIcon, @NonNull ImageView ivInto, @NonNull ImageView ivUsdt,
      @NonNull View line1, @NonNull RelativeLayout title, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tvAgreeTips,
      @NonNull TextView tvAmount, @NonNull TextView tvAvailableAmount,
      @NonNull TextView tvBuyTime, @NonNull TextView tvCreate, @NonNull TextView tvDuration,
      @NonNull TextView tvFirstPay, @NonNull TextView tvFirstPayTime,
      @NonNull TextView tvHoldDuration, @NonNull TextView tvMinRegularAmount,
      @NonNull TextView tvRegularAmount, @NonNull TextView tvState, @NonNull TextView tvTime,
      @NonNull TextView tvTips, @NonNull TextView tvTitle, @NonNull TextView tvUsdt) {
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
    this.title = title;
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
    this.tvRegularAmount = tvRegularAmount;
    this.tvState = tvState;
    this.tvTime = tvTime;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.tvUsdt = tvUsdt;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, leaving the root detached and without parent layout params; the
   * caller attaches it, for example with setContentView(binding.getRoot()).
   */
  @NonNull
  public static ActivityCreateRegularBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateRegularBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the root, while parent still shapes its layout
    // params. Attachment then happens only through addView below, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_create_regular, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds these ids, not only one produced by inflate; it does no
   * inflation of its own.
   */
  @NonNull
  public static ActivityCreateRegularBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first one missing is reported by its id.
    int id;
    // Each failed lookup breaks out of this block with id left at the failing view id. For
    // example, if the layout lacked tv_state, every lookup through tv_regular_amount succeeds,
    // then id becomes R.id.tv_state and findViewById returns null. The break skips the remaining
    // lookups and the constructor and lands on the throw below.
    missingId: {
      id = R.id.cl_regular_details;
      ConstraintLayout clRegularDetails = rootView.findViewById(id);
      if (clRegularDetails == null) {
        break missingId;
      }

      id = R.id.et_amount;
      EditText etAmount = rootView.findViewById(id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.iv_back;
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

      // findViewById searches the root and all its descendants, so these views need not be direct
      // children. If two views share an id, the first one reached in the traversal is bound.
      id = R.id.line1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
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

      id = R.id.tv_agree_tips;
      TextView tvAgreeTips = rootView.findViewById(id);
      if (tvAgreeTips == null) {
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

      id = R.id.tv_buy_time;
      TextView tvBuyTime = rootView.findViewById(id);
      if (tvBuyTime == null) {
        break missingId;
      }

      id = R.id.tv_create;
      TextView tvCreate = rootView.findViewById(id);
      if (tvCreate == null) {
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

      id = R.id.tv_regular_amount;
      TextView tvRegularAmount = rootView.findViewById(id);
      if (tvRegularAmount == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_usdt;
      TextView tvUsdt = rootView.findViewById(id);
      if (tvUsdt == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayoutCompat; any other root class throws
      // ClassCastException here, after all the lookups have passed.
      return new ActivityCreateRegularBinding((LinearLayoutCompat) rootView, clRegularDetails,
          etAmount, ivBack, ivDown, ivFirstPayTime, ivIcon, ivInto, ivUsdt, line1, title, tv1, tv2,
          tv3, tvAgreeTips, tvAmount, tvAvailableAmount, tvBuyTime, tvCreate, tvDuration, tvFirstPay,
          tvFirstPayTime, tvHoldDuration, tvMinRegularAmount, tvRegularAmount, tvState, tvTime,
          tvTips, tvTitle, tvUsdt);
    }
    // Runs only after a break, with id holding the failed lookup. getResourceName turns it into
    // its full resource name, so the message ends in, say, id/tv_state instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
