/*
 * Gives typed, final references to eight views of the activity_login_code layout, whose root is a
 * RelativeLayout. Both inflate overloads build the view tree from that layout and pass its root to
 * bind. bind looks each view up by id and either returns a binding holding all eight or throws
 * naming the first id it could not find, so no binding ever exists with a view missing.
 */
package com.fw.timestore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fw.timestore.R;
import com.fw.timestore.widget.VerificationCodeView;

public final class ActivityLoginCodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * findViewById's result is cast to this type on assignment, so a view with id et_vc_code that is
   * not a VerificationCodeView makes bind throw ClassCastException instead of the missing-view
   * error.
   */
  @NonNull
  public final VerificationCodeView etVcCode;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvHello;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvSendTo;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final TextView tvUserAgreement;

  private ActivityLoginCodeBinding(@NonNull RelativeLayout rootView,
      @NonNull VerificationCodeView etVcCode, @NonNull ImageView ivBack,
      @NonNull RelativeLayout rlTop, @NonNull TextView tvHello, @NonNull TextView tvLogin,
      @NonNull TextView tvSendTo, @NonNull TextView tvTimer, @NonNull TextView tvUserAgreement) {
    this.rootView = rootView;
    this.etVcCode = etVcCode;
    this.ivBack = ivBack;
    this.rlTop = rlTop;
    this.tvHello = tvHello;
    this.tvLogin = tvLogin;
    this.tvSendTo = tvSendTo;
    this.tvTimer = tvTimer;
    this.tvUserAgreement = tvUserAgreement;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false even when attachToParent is true. The parent still supplies layout
    // params for the root, and attaching through addView below keeps root as the inflated layout
    // itself; inflate with attach true would return the parent instead.
    View root = inflater.inflate(R.layout.activity_login_code, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginCodeBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // Each missing view breaks out of this block. The return at its end runs only when all eight
    // were found, so control that gets past the block always means a failure, with id holding the
    // failed id.
    missingId: {
      id = R.id.et_vc_code;
      VerificationCodeView etVcCode = rootView.findViewById(R.id.et_vc_code);
      if (etVcCode == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = rootView.findViewById(R.id.rl_top);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tv_hello;
      TextView tvHello = rootView.findViewById(R.id.tv_hello);
      if (tvHello == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = rootView.findViewById(R.id.tv_login);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_send_to;
      TextView tvSendTo = rootView.findViewById(R.id.tv_send_to);
      if (tvSendTo == null) {
        break missingId;
      }

      id = R.id.tv_timer;
      TextView tvTimer = rootView.findViewById(R.id.tv_timer);
      if (tvTimer == null) {
        break missingId;
      }

      id = R.id.tv_user_agreement;
      TextView tvUserAgreement = rootView.findViewById(R.id.tv_user_agreement);
      if (tvUserAgreement == null) {
        break missingId;
      }

      return new ActivityLoginCodeBinding((RelativeLayout) rootView, etVcCode, ivBack, rlTop,
          tvHello, tvLogin, tvSendTo, tvTimer, tvUserAgreement);
    }
    // Example: if tv_timer is absent but the six ids before it were found, id is R.id.tv_timer and
    // the message ends with its full resource name, in package:id/tv_timer form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
