/*
 * Binds the activity_bind_mobile layout to typed fields. inflate builds the view tree from the
 * resource and passes its root to bind. bind finds three edit fields, a frame, three images, a
 * linear layout, three relative layouts, seven text views and one plain view by id. The lookups
 * run one after another and stop at the first absent id, which bind turns into a
 * NullPointerException naming it. Only when all nineteen succeed does the private constructor
 * store them, with the root cast to LinearLayout.
 */
package com.fw.timestore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActivityBindMobileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCode;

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
  public final LinearLayout llMail;

  /**
   * Typed RelativeLayout, unlike llMail. The cast in bind needs the ll_phone element to be a
   * RelativeLayout or a subclass, or binding throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout llPhone;

  @NonNull
  public final RelativeLayout rlAreaCode;

  /**
   * A RelativeLayout looked up by the id title. It is not the activity's window title.
   */
  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final TextView tvAccountName;

  @NonNull
  public final TextView tvAreaCode;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvNextLoginTips;

  @NonNull
  public final TextView tvSendCode;

  @NonNull
  public final TextView tvVerifyName;

  /**
   * A plain View with no cast, so any element class carrying the id view fits.
   */
  @NonNull
  public final View view;

  /**
   * Nineteen positional view arguments, many of one type in a row; the last seven before view are
   * all TextViews. A swapped pair compiles yet ties the wrong view to a field. bind supplies them
   * in field order.
   */
  private ActivityBindMobileBinding(@NonNull LinearLayout rootView, @NonNull EditText etCode,
      @NonNull EditText etMail, @NonNull EditText etPhone, @NonNull FrameLayout flAccount,
      @NonNull ImageView ivBack, @NonNull ImageView ivEmailClear, @NonNull ImageView ivPhoneClear,
      @NonNull LinearLayout llMail, @NonNull RelativeLayout llPhone,
      @NonNull RelativeLayout rlAreaCode, @NonNull RelativeLayout title,
      @NonNull TextView tvAccountName, @NonNull TextView tvAreaCode, @NonNull TextView tvName,
      @NonNull TextView tvNext, @NonNull TextView tvNextLoginTips, @NonNull TextView tvSendCode,
      @NonNull TextView tvVerifyName, @NonNull View view) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.etMail = etMail;
    this.etPhone = etPhone;
    this.flAccount = flAccount;
    this.ivBack = ivBack;
    this.ivEmailClear = ivEmailClear;
    this.ivPhoneClear = ivPhoneClear;
    this.llMail = llMail;
    this.llPhone = llPhone;
    this.rlAreaCode = rlAreaCode;
    this.title = title;
    this.tvAccountName = tvAccountName;
    this.tvAreaCode = tvAreaCode;
    this.tvName = tvName;
    this.tvNext = tvNext;
    this.tvNextLoginTips = tvNextLoginTips;
    this.tvSendCode = tvSendCode;
    this.tvVerifyName = tvVerifyName;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the object bind was given, typed as the layout's top-level LinearLayout.
    return rootView;
  }

  @NonNull
  public static ActivityBindMobileBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes become no layout params until the root is
    // placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach. A non-null parent only lends its layout params, and
    // addView below attaches when asked. attachToParent true with a null parent fails at that
    // addView.
    View root = inflater.inflate(R.layout.activity_bind_mobile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindMobileBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    missingId: {
      id = com.fw.timestore.R.id.et_code;
      // findViewById checks the root and all its descendants. Only a null result goes to the
      // labeled break; a view of another class makes this cast throw ClassCastException instead.
      EditText etCode = (EditText) rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.et_mail;
      EditText etMail = (EditText) rootView.findViewById(id);
      if (etMail == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.et_phone;
      EditText etPhone = (EditText) rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.fl_account;
      FrameLayout flAccount = (FrameLayout) rootView.findViewById(id);
      if (flAccount == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.iv_back;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.iv_email_clear;
      ImageView ivEmailClear = (ImageView) rootView.findViewById(id);
      if (ivEmailClear == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.iv_phone_clear;
      ImageView ivPhoneClear = (ImageView) rootView.findViewById(id);
      if (ivPhoneClear == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.ll_mail;
      LinearLayout llMail = (LinearLayout) rootView.findViewById(id);
      if (llMail == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.ll_phone;
      // This cast is where a mismatch between the RelativeLayout field type and the ll_phone
      // element would surface.
      RelativeLayout llPhone = (RelativeLayout) rootView.findViewById(id);
      if (llPhone == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.rl_area_code;
      RelativeLayout rlAreaCode = (RelativeLayout) rootView.findViewById(id);
      if (rlAreaCode == null) {
        break missingId;
      }

      // Lookups follow field order. If title and tv_name are both absent, title is the one
      // reported, because it is tried first.
      id = R.id.title;
      RelativeLayout title = (RelativeLayout) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_account_name;
      TextView tvAccountName = (TextView) rootView.findViewById(id);
      if (tvAccountName == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_area_code;
      TextView tvAreaCode = (TextView) rootView.findViewById(id);
      if (tvAreaCode == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_next;
      TextView tvNext = (TextView) rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_next_login_tips;
      TextView tvNextLoginTips = (TextView) rootView.findViewById(id);
      if (tvNextLoginTips == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_send_code;
      TextView tvSendCode = (TextView) rootView.findViewById(id);
      if (tvSendCode == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_verify_name;
      TextView tvVerifyName = (TextView) rootView.findViewById(id);
      if (tvVerifyName == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded, so the constructor never receives null.
      return new ActivityBindMobileBinding((LinearLayout) rootView, etCode, etMail, etPhone,
          flAccount, ivBack, ivEmailClear, ivPhoneClear, llMail, llPhone, rlAreaCode, title,
          tvAccountName, tvAreaCode, tvName, tvNext, tvNextLoginTips, tvSendCode, tvVerifyName,
          view);
    }
    // id still holds the first failing id. For example, with et_mail and tv_next both absent, the
    // message names et_mail, as package:id/et_mail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
