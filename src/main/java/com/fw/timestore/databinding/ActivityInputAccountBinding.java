/*
 * Inflates R.layout.activity_input_account, or takes a view already inflated from it, and returns
 * an object holding a typed, non-null reference to each named view under a RelativeLayout root.
 * Both inflate methods end in bind. bind looks the ids up in a fixed order and throws a
 * NullPointerException naming the first one it cannot find. The private constructor receives only
 * fully resolved views, so every public field can be used without a null check.
 */
package com.fw.timestore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fw.timestore.R;

/**
 * The constructor is private, so every instance comes out of bind with all its views found under
 * one root.
 */
public final class ActivityInputAccountBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final EditText etMail;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final FrameLayout flAccount;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivEmailClear;

  @NonNull
  public final ImageView ivPhoneClear;

  @NonNull
  public final LinearLayout llEditTips;

  @NonNull
  public final LinearLayout llMail;

  @NonNull
  public final LinearLayout llName;

  /**
   * The view with id ll_phone must be a RelativeLayout, or its lookup in bind throws
   * ClassCastException.
   */
  @NonNull
  public final RelativeLayout llPhone;

  @NonNull
  public final RelativeLayout rlAreaCode;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvAreaCode;

  @NonNull
  public final TextView tvEmailName;

  @NonNull
  public final TextView tvHello;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvPhoneName;

  /**
   * Typed as plain View, so bind checks only that a view with this id exists, not what kind of
   * view it is.
   */
  @NonNull
  public final View view;

  /**
   * Stores the arguments unchecked, relying on bind to have rejected nulls; several parameters
   * share a type, so the argument order in bind must match this list or views would be bound to
   * the wrong fields without a compile error.
   */
  private ActivityInputAccountBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox checkBox,
      @NonNull EditText etMail, @NonNull EditText etPhone, @NonNull FrameLayout flAccount,
      @NonNull ImageView ivBack, @NonNull ImageView ivEmailClear, @NonNull ImageView ivPhoneClear,
      @NonNull LinearLayout llEditTips, @NonNull LinearLayout llMail,
      @NonNull LinearLayout llName, @NonNull RelativeLayout llPhone,
      @NonNull RelativeLayout rlAreaCode, @NonNull RelativeLayout rlTop,
      @NonNull TextView tvAreaCode, @NonNull TextView tvEmailName, @NonNull TextView tvHello,
      @NonNull TextView tvNext, @NonNull TextView tvPhoneName, @NonNull View view) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.etMail = etMail;
    this.etPhone = etPhone;
    this.flAccount = flAccount;
    this.ivBack = ivBack;
    this.ivEmailClear = ivEmailClear;
    this.ivPhoneClear = ivPhoneClear;
    this.llEditTips = llEditTips;
    this.llMail = llMail;
    this.llName = llName;
    this.llPhone = llPhone;
    this.rlAreaCode = rlAreaCode;
    this.rlTop = rlTop;
    this.tvAreaCode = tvAreaCode;
    this.tvEmailName = tvEmailName;
    this.tvHello = tvHello;
    this.tvNext = tvNext;
    this.tvPhoneName = tvPhoneName;
    this.view = view;
  }

  /**
   * Returns the root stored at bind time, with no new lookup.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no layout params come from a container and the view is attached
   * nowhere; placing it is up to the caller.
   */
  @NonNull
  public static ActivityInputAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInputAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the inflater returns the layout root that bind must
    // search and cast; with true it would return parent instead.
    View root = inflater.inflate(R.layout.activity_input_account, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout; that cast runs only after every lookup succeeds, so a
   * missing view is reported before a wrong root type.
   */
  @NonNull
  public static ActivityInputAccountBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; the error below names its id.
    int id;
    missingId: {
      // Lookups stop at the first null in this order, so when both et_mail and tv_hello are
      // missing, id holds R.id.et_mail at the break and only that id is named.
      id = com.fw.timestore.R.id.check_box;
      CheckBox checkBox = rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.et_mail;
      EditText etMail = rootView.findViewById(id);
      if (etMail == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.et_phone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.fl_account;
      FrameLayout flAccount = rootView.findViewById(id);
      if (flAccount == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.iv_email_clear;
      ImageView ivEmailClear = rootView.findViewById(id);
      if (ivEmailClear == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.iv_phone_clear;
      ImageView ivPhoneClear = rootView.findViewById(id);
      if (ivPhoneClear == null) {
        break missingId;
      }

      id = R.id.ll_edit_tips;
      LinearLayout llEditTips = rootView.findViewById(id);
      if (llEditTips == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.ll_mail;
      LinearLayout llMail = rootView.findViewById(id);
      if (llMail == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = rootView.findViewById(id);
      if (llName == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.ll_phone;
      RelativeLayout llPhone = rootView.findViewById(id);
      if (llPhone == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.rl_area_code;
      RelativeLayout rlAreaCode = rootView.findViewById(id);
      if (rlAreaCode == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_area_code;
      TextView tvAreaCode = rootView.findViewById(id);
      if (tvAreaCode == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_email_name;
      TextView tvEmailName = rootView.findViewById(id);
      if (tvEmailName == null) {
        break missingId;
      }

      id = R.id.tv_hello;
      TextView tvHello = rootView.findViewById(id);
      if (tvHello == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_next;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_phone_name;
      TextView tvPhoneName = rootView.findViewById(id);
      if (tvPhoneName == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      return new ActivityInputAccountBinding((RelativeLayout) rootView, checkBox, etMail, etPhone,
          flAccount, ivBack, ivEmailClear, ivPhoneClear, llEditTips, llMail, llName, llPhone,
          rlAreaCode, rlTop, tvAreaCode, tvEmailName, tvHello, tvNext, tvPhoneName, view);
    }
    // getResourceName gives the id's full name in package:type/entry form, so the message names
    // the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
