/*
 * Binds the views of the dialog_refund_red_envelope layout into one typed holder, so callers can
 * reach its back image and text views without repeated lookups. Either inflate overload builds the
 * view tree and hands the root to bind. bind looks up each child once and either returns the
 * binding or throws. All fields are final and are set once in the private constructor, so a
 * binding always reflects the view tree it was built from.
 */
package com.fw.timestore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fw.timestore.R;

public final class DialogRefundRedEnvelopeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnit;

  private DialogRefundRedEnvelopeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBack, @NonNull TextView tvMoney, @NonNull TextView tvSend,
      @NonNull TextView tvTips, @NonNull TextView tvTitle, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvMoney = tvMoney;
    this.tvSend = tvSend;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRefundRedEnvelopeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the inflated root receives no layout parameters from
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRefundRedEnvelopeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the new root rather than parent.
    // Passing parent still lets it build layout params for that root. Any attach is done by hand
    // below, so bind receives the same root either way.
    View root = inflater.inflate(R.layout.dialog_refund_red_envelope, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRefundRedEnvelopeBinding bind(@NonNull View rootView) {
    // id always holds the lookup in progress. When a lookup fails and the labeled block is left
    // early, the id of the first missing view is what reaches the error message.
    int id;
    missingId: {
      // IDs are read from either uni.UNIB925A73.R or com.fw.timestore.R. findViewById matches only
      // the integer value, so both must resolve to IDs present in the inflated layout.
      id = uni.UNIB925A73.R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.tv_unit;
      TextView tvUnit = rootView.findViewById(id);
      if (tvUnit == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The cast throws a ClassCastException if the
      // given root is not a ConstraintLayout.
      return new DialogRefundRedEnvelopeBinding((ConstraintLayout) rootView, ivBack, tvMoney,
          tvSend, tvTips, tvTitle, tvUnit);
    }
    // Example: if tv_send is absent, the block breaks after the third lookup with id equal to
    // R.id.tv_send. getResourceName then yields its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
