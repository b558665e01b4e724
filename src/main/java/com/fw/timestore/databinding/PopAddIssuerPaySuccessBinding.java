/*
 * Binds a small LinearLayout-rooted layout whose root also serves as dialogRoot and which holds
 * one text view. bind takes the root itself as dialogRoot without a lookup and searches only for
 * the text view, so the missing-view exception can name only that one id.
 */
package com.fw.timestore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fw.timestore.R;

public final class PopAddIssuerPaySuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dialogRoot;

  @NonNull
  public final TextView tvSelectPay;

  private PopAddIssuerPaySuccessBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dialogRoot, @NonNull TextView tvSelectPay) {
    this.rootView = rootView;
    this.dialogRoot = dialogRoot;
    this.tvSelectPay = tvSelectPay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopAddIssuerPaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopAddIssuerPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the view is attached below when the flag asks
    // for it.
    View root = inflater.inflate(R.layout.pop_add_issuer_pay_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopAddIssuerPaySuccessBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of another type fails here with
      // ClassCastException; dialogRoot and rootView end up as the same object.
      LinearLayout dialogRoot = (LinearLayout) rootView;

      // id is first assigned here, and the only break comes after it, so id is definitely assigned
      // when the throw below reads it.
      id = R.id.tv_select_pay;
      TextView tvSelectPay = rootView.findViewById(id);
      if (tvSelectPay == null) {
        break missingId;
      }

      return new PopAddIssuerPaySuccessBinding((LinearLayout) rootView, dialogRoot, tvSelectPay);
    }
    // Only a missing tv_select_pay can reach this point, so the message always ends in
    // id/tv_select_pay.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
