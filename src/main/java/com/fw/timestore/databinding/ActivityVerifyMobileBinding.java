/*
 * Binds the activity_verify_mobile layout, whose root is a LinearLayout, to typed fields for its
 * nine required child views. bind looks up each child in order, leaves the labelled block at the
 * first null, and throws with the resource name of that id. Both inflate overloads end in bind, so
 * every instance holds non-null references.
 */
package com.fw.timestore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fw.timestore.R;

/**
 * Binding class for activity_verify_mobile.xml.
 */
public final class ActivityVerifyMobileBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; unlike some layouts, this one exposes no public field for
   * the root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final TextView tvChangeTips;

  @NonNull
  public final TextView tvCodeName;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvSendCode;

  /**
   * Reached only from bind after all nine lookups succeed.
   */
  private ActivityVerifyMobileBinding(@NonNull LinearLayout rootView, @NonNull EditText etCode,
      @NonNull ImageView ivBack, @NonNull RelativeLayout title, @NonNull TextView tvChangeTips,
      @NonNull TextView tvCodeName, @NonNull TextView tvMobile, @NonNull TextView tvName,
      @NonNull TextView tvNext, @NonNull TextView tvSendCode) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.ivBack = ivBack;
    this.title = title;
    this.tvChangeTips = tvChangeTips;
    this.tvCodeName = tvCodeName;
    this.tvMobile = tvMobile;
    this.tvName = tvName;
    this.tvNext = tvNext;
    this.tvSendCode = tvSendCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerifyMobileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifyMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so it can derive layout params; attaching happens
    // below and only when asked.
    View root = inflater.inflate(R.layout.activity_verify_mobile, parent, false);
    // A null parent combined with attachToParent set to true fails here with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifyMobileBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so on failure it holds the id of the view that was not found.
    int id;
    missingId: {
      id = uni.UNIB925A73.R.id.et_code;
      EditText etCode = rootView.findViewById(uni.UNIB925A73.R.id.et_code);
      if (etCode == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.iv_back;
      ImageView ivBack = rootView.findViewById(uni.UNIB925A73.R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      // title is looked up through com.fw.timestore.R, while its neighbours use uni.UNIB925A73.R;
      // the id assignment and the lookup use the same constant.
      id = R.id.title;
      RelativeLayout title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.tv_change_tips;
      TextView tvChangeTips = rootView.findViewById(uni.UNIB925A73.R.id.tv_change_tips);
      if (tvChangeTips == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.tv_code_name;
      TextView tvCodeName = rootView.findViewById(uni.UNIB925A73.R.id.tv_code_name);
      if (tvCodeName == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.tv_mobile;
      TextView tvMobile = rootView.findViewById(uni.UNIB925A73.R.id.tv_mobile);
      if (tvMobile == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.tv_name;
      TextView tvName = rootView.findViewById(uni.UNIB925A73.R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.tv_next;
      TextView tvNext = rootView.findViewById(uni.UNIB925A73.R.id.tv_next);
      if (tvNext == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.tv_send_code;
      TextView tvSendCode = rootView.findViewById(uni.UNIB925A73.R.id.tv_send_code);
      if (tvSendCode == null) {
        break missingId;
      }

      // The root cast runs only after every child lookup has passed; a root that is not a
      // LinearLayout throws ClassCastException here.
      return new ActivityVerifyMobileBinding((LinearLayout) rootView, etCode, ivBack, title,
          tvChangeTips, tvCodeName, tvMobile, tvName, tvNext, tvSendCode);
    }
    // For example, if tv_send_code is missing, the eight earlier lookups pass, id still holds that
    // constant, and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
