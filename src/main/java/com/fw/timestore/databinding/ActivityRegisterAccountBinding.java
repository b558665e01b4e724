/*
 * Gives typed access to the views of the activity_register_account layout, so callers skip
 * findViewById and casts. inflate builds the view tree from that layout resource, optionally adds
 * it to a parent, then hands the root to bind. bind looks up twenty-five child views by ID in a
 * fixed order and either returns an instance holding them all or throws, naming the first ID it
 * could not find. Every field is final and set once by the private constructor, and getRoot
 * returns the RelativeLayout that bind was given.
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
 * Instances come only from bind, since the constructor is private, so every public field is
 * non-null once an instance exists.
 */
public final class ActivityRegisterAccountBinding implements ViewBinding {
  /**
   * The view that was passed to bind, narrowed to RelativeLayout; getRoot hands it back so a
   * caller can show or add the whole tree.
   */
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

  @NonNull
  public final RelativeLayout llInviteCode;

  @NonNull
  public final LinearLayout llMail;

  @NonNull
  public final LinearLayout llName;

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
  public final TextView tvLogin;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvPhoneName;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvUserAgreement;

  /**
   * Typed as plain View, so any widget carrying this ID satisfies the lookup.
   */
  @NonNull
  public final View view;

  /**
   * Stores the references without checking them; the non-null guarantee comes from bind, which
   * tests each lookup before calling here.
   */
  private ActivityRegisterAccountBinding(@NonNull RelativeLayout rootView, @NonNull EditText etCode,
      @NonNull EditText etMail, @NonNull EditText etPhone, @NonNull FrameLayout flAccount,
      @NonNull ImageView ivBack, @NonNull ImageView ivCodeClear, @NonNull ImageView ivEmailClear,
      @NonNull ImageView ivInviteCode, @NonNull ImageView ivPhoneClear,
      @NonNull RelativeLayout llInviteCode, @NonNull LinearLayout llMail, @NonNull LinearLayout llName,
      @NonNull RelativeLayout llPhone, @NonNull RelativeLayout rlAreaCode,
      @NonNull RelativeLayout rlCode, @NonNull RelativeLayout rlTop, @NonNull TextView tvAreaCode,
      @NonNull TextView tvEmailName, @NonNull TextView tvHello, @NonNull TextView tvLogin,
      @NonNull TextView tvNext, @NonNull TextView tvPhoneName, @NonNull TextView tvPrivacyPolicy,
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
    this.tvLogin = tvLogin;
    this.tvNext = tvNext;
    this.tvPhoneName = tvPhoneName;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvUserAgreement = tvUserAgreement;
    this.view = view;
  }

  /**
   * Returns RelativeLayout rather than View, a narrower type that a covariant override of the
   * ViewBinding method allows.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes get no container to produce layout params, and
    // the caller must add the returned root somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params suited to parent without
    // attaching the root. Attaching is done separately so that the same root reaches bind either
    // way. When attachToParent is true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_register_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterAccountBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block, and each step assigns it before its lookup, so
    // after a break it still holds the ID whose lookup returned null. For example, if et_code and
    // et_mail are found but et_phone is not, id is R.id.et_phone when the break runs, and no later
    // lookups happen.
    int id;
    // A break out of this labeled block skips the return and falls through to the error path
    // below; the only way out without a break is the return at its end.
    missingId: {
      id = com.fw.timestore.R.id.et_code;
      EditText etCode = rootView.findViewById(id);
      if (etCode == null) {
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

      // R is imported from com.fw.timestore, so R.id and com.fw.timestore.R.id name the same
      // class, and the mixed spelling changes nothing.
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

      id = com.fw.timestore.R.id.iv_code_clear;
      ImageView ivCodeClear = rootView.findViewById(id);
      if (ivCodeClear == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.iv_email_clear;
      ImageView ivEmailClear = rootView.findViewById(id);
      if (ivEmailClear == null) {
        break missingId;
      }

      id = R.id.iv_invite_code;
      ImageView ivInviteCode = rootView.findViewById(id);
      if (ivInviteCode == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.iv_phone_clear;
      ImageView ivPhoneClear = rootView.findViewById(id);
      if (ivPhoneClear == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.ll_invite_code;
      RelativeLayout llInviteCode = rootView.findViewById(id);
      if (llInviteCode == null) {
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

      id = R.id.rl_code;
      RelativeLayout rlCode = rootView.findViewById(id);
      if (rlCode == null) {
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

      id = com.fw.timestore.R.id.tv_login;
      TextView tvLogin = rootView.findViewById(id);
      if (tvLogin == null) {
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

      id = com.fw.timestore.R.id.tv_privacy_policy;
      TextView tvPrivacyPolicy = rootView.findViewById(id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_user_agreement;
      TextView tvUserAgreement = rootView.findViewById(id);
      if (tvUserAgreement == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // Reached only after all twenty-five lookups succeed; the cast needs the root to be a
      // RelativeLayout, and a root of another class would raise ClassCastException here.
      return new ActivityRegisterAccountBinding((RelativeLayout) rootView, etCode, etMail, etPhone,
          flAccount, ivBack, ivCodeClear, ivEmailClear, ivInviteCode, ivPhoneClear, llInviteCode,
          llMail, llName, llPhone, rlAreaCode, rlCode, rlTop, tvAreaCode, tvEmailName, tvHello,
          tvLogin, tvNext, tvPhoneName, tvPrivacyPolicy, tvUserAgreement, view);
    }
    // getResourceName turns the numeric ID into its full resource name (package, type and entry),
    // which reads better in the message than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's @NonNull result and means callers never get
    // a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
