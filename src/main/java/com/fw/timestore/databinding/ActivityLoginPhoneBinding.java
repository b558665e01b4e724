/*
 * Gives typed, final references to 24 views of the activity_login_phone layout, whose root is a
 * RelativeLayout: EditTexts, ImageViews, FrameLayout, LinearLayout and RelativeLayout containers,
 * TextViews and one plain View. Both inflate overloads produce the view tree and hand its root to
 * bind. bind looks each id up in a fixed order and either builds the binding or throws on the
 * first absent view. Because the constructor is private and only bind calls it, every public field
 * of a binding is non-null and never reassigned.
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
 * Implements ViewBinding, which requires only getRoot; the inflate and bind factories are the only
 * ways to obtain an instance.
 */
public final class ActivityLoginPhoneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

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
  public final ImageView ivCodeClear;

  @NonNull
  public final ImageView ivEmailClear;

  @NonNull
  public final ImageView ivInviteCode;

  @NonNull
  public final ImageView ivPhoneClear;

  /**
   * Declared as RelativeLayout, and bind casts the view with id ll_invite_code to that type, so
   * the layout element must stay a RelativeLayout or a subclass, or bind throws
   * ClassCastException.
   */
  @NonNull
  public final RelativeLayout llInviteCode;

  @NonNull
  public final LinearLayout llMail;

  @NonNull
  public final LinearLayout llName;

  /**
   * Also a RelativeLayout; the view with id ll_phone must match that type in the same way.
   */
  @NonNull
  public final RelativeLayout llPhone;

  @NonNull
  public final RelativeLayout rlAreaCode;

  @NonNull
  public final RelativeLayout rlCode;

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

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvUserAgreement;

  /**
   * Plain View type: whatever widget carries id view satisfies bind, and only View methods are
   * reachable without a cast.
   */
  @NonNull
  public final View view;

  private ActivityLoginPhoneBinding(@NonNull RelativeLayout rootView, @NonNull EditText etCode,
      @NonNull EditText etMail, @NonNull EditText etPhone, @NonNull FrameLayout flAccount,
      @NonNull ImageView ivBack, @NonNull ImageView ivCodeClear, @NonNull ImageView ivEmailClear,
      @NonNull ImageView ivInviteCode, @NonNull ImageView ivPhoneClear,
      @NonNull RelativeLayout llInviteCode, @NonNull LinearLayout llMail,
      @NonNull LinearLayout llName, @NonNull RelativeLayout llPhone,
      @NonNull RelativeLayout rlAreaCode, @NonNull RelativeLayout rlCode,
      @NonNull RelativeLayout rlTop, @NonNull TextView tvAreaCode,
      @NonNull TextView tvEmailName, @NonNull TextView tvHello, @NonNull TextView tvNext,
      @NonNull TextView tvPhoneName, @NonNull TextView tvPrivacyPolicy,
      @NonNull TextView tvUserAgreement, @NonNull View view) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.etMail = etMail;
    this.etPhone = etPhone;
    this.flAccount = flAccount;
    this.ivBack = ivBack;
    this.ivCodeClear = ivCodeClear;
    this.ivEmailClear = ivEmailClear;
    this.ivInviteCode = ivInviteCode;
    this.ivPhoneClear = ivPhoneClear;
    this.llInviteCode = llInviteCode;
    this.llMail = llMail;
    this.llName = llName;
    this.llPhone = llPhone;
    this.rlAreaCode = rlAreaCode;
    this.rlCode = rlCode;
    this.rlTop = rlTop;
    this.tvAreaCode = tvAreaCode;
    this.tvEmailName = tvEmailName;
    this.tvHello = tvHello;
    this.tvNext = tvNext;
    this.tvPhoneName = tvPhoneName;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvUserAgreement = tvUserAgreement;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Same object that was passed to bind, already cast to RelativeLayout.
    return rootView;
  }

  @NonNull
  public static ActivityLoginPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attach stays false so that root is the inflated
    // layout. addView below attaches it when asked, which keeps bind working on the right view.
    View root = inflater.inflate(R.layout.activity_login_phone, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginPhoneBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // Lookups run in alphabetical order of id, from et_code to view, and each null breaks out of
    // this block. So only the first missing view is reported: if iv_invite_code and rl_code were
    // both absent, the error would name iv_invite_code.
    missingId: {
      id = R.id.et_code;
      // findViewById searches rootView and every descendant, and its generic result is cast to
      // EditText on assignment.
      EditText etCode = rootView.findViewById(R.id.et_code);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_mail;
      EditText etMail = rootView.findViewById(R.id.et_mail);
      if (etMail == null) {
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

      id = R.id.iv_code_clear;
      ImageView ivCodeClear = rootView.findViewById(R.id.iv_code_clear);
      if (ivCodeClear == null) {
        break missingId;
      }

      id = R.id.iv_email_clear;
      ImageView ivEmailClear = rootView.findViewById(R.id.iv_email_clear);
      if (ivEmailClear == null) {
        break missingId;
      }

      id = R.id.iv_invite_code;
      ImageView ivInviteCode = rootView.findViewById(R.id.iv_invite_code);
      if (ivInviteCode == null) {
        break missingId;
      }

      id = R.id.iv_phone_clear;
      ImageView ivPhoneClear = rootView.findViewById(R.id.iv_phone_clear);
      if (ivPhoneClear == null) {
        break missingId;
      }

      id = R.id.ll_invite_code;
      RelativeLayout llInviteCode = rootView.findViewById(R.id.ll_invite_code);
      if (llInviteCode == null) {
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

      id = R.id.rl_code;
      RelativeLayout rlCode = rootView.findViewById(R.id.rl_code);
      if (rlCode == null) {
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

      id = R.id.tv_email_name;
      TextView tvEmailName = rootView.findViewById(R.id.tv_email_name);
      if (tvEmailName == null) {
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

      // Reached only after all 24 lookups succeeded; the cast to RelativeLayout requires the
      // layout's root element to be one, otherwise ClassCastException is thrown here.
      return new ActivityLoginPhoneBinding((RelativeLayout) rootView, etCode, etMail, etPhone,
          flAccount, ivBack, ivCodeClear, ivEmailClear, ivInviteCode, ivPhoneClear, llInviteCode,
          llMail, llName, llPhone, rlAreaCode, rlCode, rlTop, tvAreaCode, tvEmailName, tvHello,
          tvNext, tvPhoneName, tvPrivacyPolicy, tvUserAgreement, view);
    }
    // Only a break leads here, so id is the lookup that failed. For a missing rl_code,
    // getResourceName yields a name in package:id/rl_code form, which ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
