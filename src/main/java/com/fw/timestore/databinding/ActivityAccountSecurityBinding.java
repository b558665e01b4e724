/*
 * Gives typed access to the 26 child views of the activity_account_security layout and to its
 * LinearLayout root. Both inflate overloads inflate that layout and pass the result to bind, which
 * can also be called directly on a view inflated elsewhere. bind looks each child up by id in a
 * fixed order and calls the private constructor only when all are found, so no field of a returned
 * binding is null. Otherwise it throws a NullPointerException carrying the resource name of the
 * first missing id in that order.
 */
package com.fw.timestore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fw.timestore.R;

public final class ActivityAccountSecurityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Eight image views in all: ivBack, then ivInto and ivInto1 through ivInto6, found by bind in
   * that order.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivInto;

  @NonNull
  public final ImageView ivInto1;

  @NonNull
  public final ImageView ivInto2;

  @NonNull
  public final ImageView ivInto3;

  @NonNull
  public final ImageView ivInto4;

  @NonNull
  public final ImageView ivInto5;

  @NonNull
  public final ImageView ivInto6;

  /**
   * ll1 and ll2 are the only LinearLayout fields besides the root.
   */
  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  /**
   * Seven RelativeLayout fields, rlApple through rlTwitter, each with its own id; title below is
   * an eighth RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rlApple;

  @NonNull
  public final RelativeLayout rlFundCode;

  @NonNull
  public final RelativeLayout rlGoogle;

  @NonNull
  public final RelativeLayout rlLoginCode;

  @NonNull
  public final RelativeLayout rlMail;

  @NonNull
  public final RelativeLayout rlPhone;

  @NonNull
  public final RelativeLayout rlTwitter;

  @NonNull
  public final RelativeLayout title;

  /**
   * Text views are looked up last in bind, after every layout. A missing text view is reported
   * only when all image views and layouts were found.
   */
  @NonNull
  public final TextView tvApple;

  @NonNull
  public final TextView tvFundCode;

  @NonNull
  public final TextView tvGoogle;

  @NonNull
  public final TextView tvLoginCode;

  @NonNull
  public final TextView tvMail;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTwitter;

  /**
   * Reachable only from bind, which passes each view after its null check; the constructor stores
   * them without checks of its own.
   */
  private ActivityAccountSecurityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack, @NonNull ImageView ivInto, @NonNull ImageView ivInto1,
      @NonNull ImageView ivInto2, @NonNull ImageView ivInto3, @NonNull ImageView ivInto4,
      @NonNull ImageView ivInto5, @NonNull ImageView ivInto6, @NonNull LinearLayout ll1,
      @NonNull LinearLayout ll2, @NonNull RelativeLayout rlApple, @NonNull RelativeLayout rlFundCode,
      @NonNull RelativeLayout rlGoogle, @NonNull RelativeLayout rlLoginCode,
      @NonNull RelativeLayout rlMail, @NonNull RelativeLayout rlPhone,
      @NonNull RelativeLayout rlTwitter, @NonNull RelativeLayout title, @NonNull TextView tvApple,
      @NonNull TextView tvFundCode, @NonNull TextView tvGoogle, @NonNull TextView tvLoginCode,
      @NonNull TextView tvMail, @NonNull TextView tvName, @NonNull TextView tvPhone,
      @NonNull TextView tvTwitter) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivInto = ivInto;
    this.ivInto1 = ivInto1;
    this.ivInto2 = ivInto2;
    this.ivInto3 = ivInto3;
    this.ivInto4 = ivInto4;
    this.ivInto5 = ivInto5;
    this.ivInto6 = ivInto6;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.rlApple = rlApple;
    this.rlFundCode = rlFundCode;
    this.rlGoogle = rlGoogle;
    this.rlLoginCode = rlLoginCode;
    this.rlMail = rlMail;
    this.rlPhone = rlPhone;
    this.rlTwitter = rlTwitter;
    this.title = title;
    this.tvApple = tvApple;
    this.tvFundCode = tvFundCode;
    this.tvGoogle = tvGoogle;
    this.tvLoginCode = tvLoginCode;
    this.tvMail = tvMail;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvTwitter = tvTwitter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes get no container to build params
    // from, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater false keeps the return value the layout's own root rather than parent,
    // so bind always sees the layout root.
    View root = inflater.inflate(R.layout.activity_account_security, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountSecurityBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; on the first missing one, breaks out with its id.
    int id;
    // Example: if both rl_mail and tv_name are absent, the walk stops at rl_mail because it is
    // checked first. The message names rl_mail only.
    missingId: {
      id = uni.UNIB925A73.R.id.iv_back;
      // findViewById is generic, so a view with this id but of another type fails here with
      // ClassCastException, not with the missing-view exception.
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      // Some ids come from com.fw.timestore.R and others from uni.UNIB925A73.R. Each lookup uses
      // whichever class is written there.
      id = R.id.iv_into;
      ImageView ivInto = rootView.findViewById(id);
      if (ivInto == null) {
        break missingId;
      }

      id = R.id.iv_into1;
      ImageView ivInto1 = rootView.findViewById(id);
      if (ivInto1 == null) {
        break missingId;
      }

      id = R.id.iv_into2;
      ImageView ivInto2 = rootView.findViewById(id);
      if (ivInto2 == null) {
        break missingId;
      }

      id = R.id.iv_into3;
      ImageView ivInto3 = rootView.findViewById(id);
      if (ivInto3 == null) {
        break missingId;
      }

      id = R.id.iv_into4;
      ImageView ivInto4 = rootView.findViewById(id);
      if (ivInto4 == null) {
        break missingId;
      }

      id = R.id.iv_into5;
      ImageView ivInto5 = rootView.findViewById(id);
      if (ivInto5 == null) {
        break missingId;
      }

      id = R.id.iv_into6;
      ImageView ivInto6 = rootView.findViewById(id);
      if (ivInto6 == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = rootView.findViewById(id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll2;
      LinearLayout ll2 = rootView.findViewById(id);
      if (ll2 == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.rl_apple;
      RelativeLayout rlApple = rootView.findViewById(id);
      if (rlApple == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.rl_fund_code;
      RelativeLayout rlFundCode = rootView.findViewById(id);
      if (rlFundCode == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.rl_google;
      RelativeLayout rlGoogle = rootView.findViewById(id);
      if (rlGoogle == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.rl_login_code;
      RelativeLayout rlLoginCode = rootView.findViewById(id);
      if (rlLoginCode == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.rl_mail;
      RelativeLayout rlMail = rootView.findViewById(id);
      if (rlMail == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.rl_phone;
      RelativeLayout rlPhone = rootView.findViewById(id);
      if (rlPhone == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.rl_twitter;
      RelativeLayout rlTwitter = rootView.findViewById(id);
      if (rlTwitter == null) {
        break missingId;
      }

      // findViewById also checks rootView itself. Since title must be a RelativeLayout and the
      // root is cast to LinearLayout, a title that matches the root leads to ClassCastException.
      id = R.id.title;
      RelativeLayout title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.tv_apple;
      TextView tvApple = rootView.findViewById(id);
      if (tvApple == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.tv_fund_code;
      TextView tvFundCode = rootView.findViewById(id);
      if (tvFundCode == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.tv_google;
      TextView tvGoogle = rootView.findViewById(id);
      if (tvGoogle == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.tv_login_code;
      TextView tvLoginCode = rootView.findViewById(id);
      if (tvLoginCode == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.tv_mail;
      TextView tvMail = rootView.findViewById(id);
      if (tvMail == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.tv_twitter;
      TextView tvTwitter = rootView.findViewById(id);
      if (tvTwitter == null) {
        break missingId;
      }

      // The cast comes after every child is found, so a root of the wrong type surfaces only when
      // no id is missing.
      return new ActivityAccountSecurityBinding((LinearLayout) rootView, ivBack, ivInto, ivInto1,
          ivInto2, ivInto3, ivInto4, ivInto5, ivInto6, ll1, ll2, rlApple, rlFundCode, rlGoogle,
          rlLoginCode, rlMail, rlPhone, rlTwitter, title, tvApple, tvFundCode, tvGoogle,
          tvLoginCode, tvMail, tvName, tvPhone, tvTwitter);
    }
    // Reached only through a break, so id holds the first id whose lookup returned null.
    // getResourceName throws Resources.NotFoundException if that id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
