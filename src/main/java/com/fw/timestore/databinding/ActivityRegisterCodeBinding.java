/*
 * Binds the activity_register_code layout: inflate builds its view tree and passes the root to
 * bind. bind finds eight required children by ID, among them the app's VerificationCodeView
 * widget, and wraps them with the root in one instance whose fields are final. A missing child
 * makes bind throw a NullPointerException naming the first absent ID, so callers get either every
 * field set or no object.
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

public final class ActivityRegisterCodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The type of findViewById's generic result is inferred from this field's type; if the view
   * under this ID is of another class, the assignment in bind fails with ClassCastException rather
   * than reaching the null check.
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
  public final TextView tvNext;

  @NonNull
  public final TextView tvSendTo;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final TextView tvUserAgreement;

  private ActivityRegisterCodeBinding(@NonNull RelativeLayout rootView,
      @NonNull VerificationCodeView etVcCode, @NonNull ImageView ivBack,
      @NonNull RelativeLayout rlTop, @NonNull TextView tvHello, @NonNull TextView tvNext,
      @NonNull TextView tvSendTo, @NonNull TextView tvTimer, @NonNull TextView tvUserAgreement) {
    this.rootView = rootView;
    this.etVcCode = etVcCode;
    this.ivBack = ivBack;
    this.rlTop = rlTop;
    this.tvHello = tvHello;
    this.tvNext = tvNext;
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
  public static ActivityRegisterCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so layout params still come from parent.
    // attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_register_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterCodeBinding bind(@NonNull View rootView) {
    // id keeps the last ID tried, so after a break it names the lookup that returned null. For
    // example, a missing tv_timer leaves id at R.id.tv_timer, and the tv_user_agreement lookup is
    // skipped.
    int id;
    missingId: {
      id = R.id.et_vc_code;
      VerificationCodeView etVcCode = rootView.findViewById(id);
      if (etVcCode == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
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

      id = R.id.tv_send_to;
      TextView tvSendTo = rootView.findViewById(id);
      if (tvSendTo == null) {
        break missingId;
      }

      id = R.id.tv_timer;
      TextView tvTimer = rootView.findViewById(id);
      if (tvTimer == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_user_agreement;
      TextView tvUserAgreement = rootView.findViewById(id);
      if (tvUserAgreement == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the cast requires the root to be a
      // RelativeLayout.
      return new ActivityRegisterCodeBinding((RelativeLayout) rootView, etVcCode, ivBack, rlTop,
          tvHello, tvNext, tvSendTo, tvTimer, tvUserAgreement);
    }
    // Converts the ID to its resource name for the message; throwing keeps bind from returning a
    // partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
