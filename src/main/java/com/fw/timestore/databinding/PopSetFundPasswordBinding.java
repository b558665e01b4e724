/*
 * Binds the pop_set_fund_password layout: a LinearLayout root with one ImageView and one TextView.
 * inflate builds the tree and delegates to bind. bind returns a binding only when both ids resolve
 * and otherwise throws, naming the first missing id.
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

public final class PopSetFundPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, since bind assigns it from the cast root.
   */
  @NonNull
  public final LinearLayout dialogRoot;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvSelectPay;

  /**
   * Private, so the only path to an instance is bind after both lookups succeed.
   */
  private PopSetFundPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dialogRoot, @NonNull ImageView ivBack,
      @NonNull TextView tvSelectPay) {
    this.rootView = rootView;
    this.dialogRoot = dialogRoot;
    this.ivBack = ivBack;
    this.tvSelectPay = tvSelectPay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSetFundPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used for layout params only; attachToParent true requires a non-null parent for
   * addView.
   */
  @NonNull
  public static PopSetFundPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_set_fund_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws ClassCastException if the root is not a LinearLayout or a found view has a different
   * class than declared.
   */
  @NonNull
  public static PopSetFundPasswordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      LinearLayout dialogRoot = (LinearLayout) rootView;

      id = com.fw.timestore.R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      // Runs only if iv_back was found; when both views are absent, iv_back is the one reported.
      id = R.id.tv_select_pay;
      TextView tvSelectPay = rootView.findViewById(id);
      if (tvSelectPay == null) {
        break missingId;
      }

      return new PopSetFundPasswordBinding((LinearLayout) rootView, dialogRoot, ivBack,
          tvSelectPay);
    }
    // id holds the failing lookup because each break follows its own assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
