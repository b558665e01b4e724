/*
 * Binds the pop_input_pay_password layout to a code entry view, a back image and two text views
 * through final fields. Each inflate overload ends in bind, which checks the four children in a
 * fixed order, throws on the first absent one, and otherwise returns a holder. The LinearLayout
 * root is reachable as both getRoot() and dialogRoot.
 */
package com.fw.timestore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fw.timestore.R;
import com.fw.timestore.widget.VerificationCodeView;

public final class PopInputPayPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, taken from the root cast in bind.
   */
  @NonNull
  public final LinearLayout dialogRoot;

  /**
   * Must be a VerificationCodeView in the layout, or the typed assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final VerificationCodeView etVcCode;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvPassword;

  @NonNull
  public final TextView tvPayError;

  private PopInputPayPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dialogRoot, @NonNull VerificationCodeView etVcCode,
      @NonNull ImageView ivBack, @NonNull TextView tvPassword, @NonNull TextView tvPayError) {
    this.rootView = rootView;
    this.dialogRoot = dialogRoot;
    this.etVcCode = etVcCode;
    this.ivBack = ivBack;
    this.tvPassword = tvPassword;
    this.tvPayError = tvPayError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopInputPayPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root's layout params stay unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopInputPayPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the root is added by addView afterwards,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.pop_input_pay_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopInputPayPasswordBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Casting first means a root of another type fails immediately, before any child is
      // searched.
      LinearLayout dialogRoot = (LinearLayout) rootView;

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

      id = R.id.tv_password;
      TextView tvPassword = rootView.findViewById(id);
      if (tvPassword == null) {
        break missingId;
      }

      id = R.id.tv_pay_error;
      TextView tvPayError = rootView.findViewById(id);
      if (tvPayError == null) {
        break missingId;
      }

      // Reached only after all four children are found, so no field can be null.
      return new PopInputPayPasswordBinding((LinearLayout) rootView, dialogRoot, etVcCode, ivBack,
          tvPassword, tvPayError);
    }
    // If tv_pay_error alone is missing, three lookups succeed, id ends as R.id.tv_pay_error, and
    // the exception message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
