/*
 * Gives typed, final references to 27 views of the activity_login_password layout, whose root is a
 * RelativeLayout: EditTexts, ImageViews, FrameLayout, LinearLayout and RelativeLayout containers,
 * TextViews and one plain View. The inflate overloads build the tree and hand its root to bind.
 * bind resolves every view by id in a fixed order and fails on the first one absent. The private
 * constructor only stores what bind found, so every public field is non-null for the life of the
 * binding. Nothing in this class reacts to input; it only holds references.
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

/**
 * Implements ViewBinding, whose one required method is getRoot; every other member is specific to
 * this layout.
 */
public final class ActivityLoginPasswordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etMail;

  @NonNull
  public final EditText etPassword;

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
  public final ImageView ivPwClear;

  @NonNull
  public final LinearLayout llMail;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llOperation;

  /**
   * Declared as RelativeLayout, not LinearLayout, and bind casts the view with id ll_password to
   * that type. Changing the layout element's class therefore means changing this type too, or bind
   * throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout llPassword;

  /**
   * Also a RelativeLayout; the same type rule as for llPassword applies to ll_phone.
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
  public final TextView tvCodeLogin;

  @NonNull
  public final TextView tvEmailName;

  @NonNull
  public final TextView tvForgot;

  @NonNull
  public final TextView tvHello;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvPasswordName;

  @NonNull
  public final TextView tvPhoneName;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvSignIn;

  @NonNull
  public final TextView tvUserAgreement;

  /**
   * Typed as plain View, so the element with id view may be any widget class and bind accepts it;
   * callers need a cast to reach anything beyond View methods.
   */
  @NonNull
  public final View view;

  private ActivityLoginPasswordBinding(@NonNull RelativeLayout rootView, @NonNull EditText etMail,
      @NonNull EditText etPassword, @NonNull EditText etPhone, @NonNull FrameLayout flAccount,
      @NonNull ImageView ivBack, @NonNull ImageView ivEmailClear, @NonNull ImageView ivPhoneClear,
      @NonNull ImageView ivPwClear, @NonNull LinearLayout llMail, @NonNull LinearLayout llName,
      @NonNull LinearLayout llOperation, @NonNull RelativeLayout llPassword,
      @NonNull RelativeLayout llPhone, @NonNull RelativeLayout rlAreaCode,
      @NonNull RelativeLayout rlTop, @NonNull TextView tvAreaCode, @NonNull TextView tvCodeLogin,
      @NonNull TextView tvEmailName, @NonNull TextView tvForgot, @NonNull TextView tvHello,
      @NonNull TextView tvNext, @NonNull TextView tvPasswordName, @NonNull TextView tvPhoneName,
      @NonNull TextView tvPrivacyPolicy, @NonNull TextView tvSignIn,
      @NonNull TextView tvUserAgreement, @NonNull View view) {
    this.rootView = rootView;
    this.etMail = etMail;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.flAccount = flAccount;
    this.ivBack = ivBack;
    this.ivEmailClear = ivEmailClear;
    this.ivPhoneClear = ivPhoneClear;
    this.ivPwClear = ivPwClear;
    this.llMail = llMail;
    this.llName = llName;
    this.llOperation = llOperation;
    this.llPassword = llPassword;
    this.llPhone = llPhone;
    this.rlAreaCode = rlAreaCode;
    this.rlTop = rlTop;
    this.tvAreaCode = tvAreaCode;
    this.tvCodeLogin = tvCodeLogin;
    this.tvEmailName = tvEmailName;
    this.tvForgot = tvForgot;
    this.tvHello = tvHello;
    this.tvNext = tvNext;
    this.tvPasswordName = tvPasswordName;
    this.tvPhoneName = tvPhoneName;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvSignIn = tvSignIn;
    this.tvUserAgreement = tvUserAgreement;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that bind received; for the no-parent inflate overload this
    // is the view the caller must place, for example with setContentView.
    return rootView;
  }

  @NonNull
  public static ActivityLoginPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root unattached, so placing getRoot() is up to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here whatever attachToParent says: the parent only supplies layout params
    // for the root. Attaching is done by addView below so that root is the inflated layout and not
    // the parent, which inflate with attach true would return.
    View root = inflater.inflate(R.layout.activity_login_password, parent, false);
    if (attachToParent) {
      // A null parent is allowed only when attachToParent is false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginPasswordBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // Ids are looked up in alphabetical order, from et_mail to view, and the first null breaks
    // out. When several views are missing, only the earliest in this order is reported; with
    // tv_forgot and view both absent, the error names tv_forgot.
    missingId: {
      id = R.id.et_mail;
      // findViewById checks rootView itself and all its descendants, so a view nested at any depth
      // is found; if an id occurs twice, only one match is returned.
      EditText etMail = rootView.findViewById(R.id.et_mail);
      if (etMail == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = rootView.findViewById(R.id.et_password);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = rootView.findViewById(R.id.et_phone);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.fl_account;
      FrameLayout flAccount = rootView.findViewById(R.id.fl_account);
      if (flAccount == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_email_clear;
      ImageView ivEmailClear = rootView.findViewById(R.id.iv_email_clear);
      if (ivEmailClear == null) {
        break missingId;
      }

      id = R.id.iv_phone_clear;
      ImageView ivPhoneClear = rootView.findViewById(R.id.iv_phone_clear);
      if (ivPhoneClear == null) {
        break missingId;
      }

      id = R.id.iv_pw_clear;
      ImageView ivPwClear = rootView.findViewById(R.id.iv_pw_clear);
      if (ivPwClear == null) {
        break missingId;
      }

      id = R.id.ll_mail;
      LinearLayout llMail = rootView.findViewById(R.id.ll_mail);
      if (llMail == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = rootView.findViewById(R.id.ll_name);
      if (llName == null) {
        break missingId;
      }

      id = R.id.ll_operation;
      LinearLayout llOperation = rootView.findViewById(R.id.ll_operation);
      if (llOperation == null) {
        break missingId;
      }

      id = R.id.ll_password;
      RelativeLayout llPassword = rootView.findViewById(R.id.ll_password);
      if (llPassword == null) {
        break missingId;
      }

      id = R.id.ll_phone;
      RelativeLayout llPhone = rootView.findViewById(R.id.ll_phone);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.rl_area_code;
      RelativeLayout rlAreaCode = rootView.findViewById(R.id.rl_area_code);
      if (rlAreaCode == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = rootView.findViewById(R.id.rl_top);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tv_area_code;
      TextView tvAreaCode = rootView.findViewById(R.id.tv_area_code);
      if (tvAreaCode == null) {
        break missingId;
      }

      id = R.id.tv_code_login;
      TextView tvCodeLogin = rootView.findViewById(R.id.tv_code_login);
      if (tvCodeLogin == null) {
        break missingId;
      }

      id = R.id.tv_email_name;
      TextView tvEmailName = rootView.findViewById(R.id.tv_email_name);
      if (tvEmailName == null) {
        break missingId;
      }

      id = R.id.tv_forgot;
      TextView tvForgot = rootView.findViewById(R.id.tv_forgot);
      if (tvForgot == null) {
        break missingId;
      }

      id = R.id.tv_hello;
      TextView tvHello = rootView.findViewById(R.id.tv_hello);
      if (tvHello == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = rootView.findViewById(R.id.tv_next);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_password_name;
      TextView tvPasswordName = rootView.findViewById(R.id.tv_password_name);
      if (tvPasswordName == null) {
        break missingId;
      }

      id = R.id.tv_phone_name;
      TextView tvPhoneName = rootView.findViewById(R.id.tv_phone_name);
      if (tvPhoneName == null) {
        break missingId;
      }

      id = R.id.tv_privacy_policy;
      TextView tvPrivacyPolicy = rootView.findViewById(R.id.tv_privacy_policy);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tv_sign_in;
      TextView tvSignIn = rootView.findViewById(R.id.tv_sign_in);
      if (tvSignIn == null) {
        break missingId;
      }

      id = R.id.tv_user_agreement;
      TextView tvUserAgreement = rootView.findViewById(R.id.tv_user_agreement);
      if (tvUserAgreement == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(R.id.view);
      if (view == null) {
        break missingId;
      }

      // Reached only when all 27 lookups succeeded. The cast needs the root to be a
      // RelativeLayout; a different root element makes bind throw ClassCastException here, after
      // every child lookup has already passed.
      return new ActivityLoginPasswordBinding((RelativeLayout) rootView, etMail, etPassword, etPhone,
          flAccount, ivBack, ivEmailClear, ivPhoneClear, ivPwClear, llMail, llName, llOperation,
          llPassword, llPhone, rlAreaCode, rlTop, tvAreaCode, tvCodeLogin, tvEmailName, tvForgot,
          tvHello, tvNext, tvPasswordName, tvPhoneName, tvPrivacyPolicy, tvSignIn, tvUserAgreement,
          view);
    }
    // Only reached through a break, so id is the failed lookup. getResourceName gives the
    // package:id/name form; a missing iv_pw_clear, for example, yields a message ending in
    // id/iv_pw_clear.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
