/*
 * Binds the pop_confirm_order layout, a LinearLayout holding agreement and back images and several
 * text rows, to final typed fields. Each inflate call leads into bind, which resolves nine child
 * views in a fixed order and stops at the first absent one. The resulting object only stores
 * references and does no view work itself. The root is exposed twice, through getRoot() and
 * through dialogRoot.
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

public final class PopConfirmOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind takes it by casting the root, not by an ID lookup.
   */
  @NonNull
  public final LinearLayout dialogRoot;

  @NonNull
  public final ImageView ivAgreement;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvArgeement;

  @NonNull
  public final TextView tvCharge;

  @NonNull
  public final TextView tvFour;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvSelectPay;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final TextView tvTwo;

  /**
   * Private, so instances come only from bind, after every argument has been checked as non-null.
   */
  private PopConfirmOrderBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout dialogRoot,
      @NonNull ImageView ivAgreement, @NonNull ImageView ivBack, @NonNull TextView tvArgeement,
      @NonNull TextView tvCharge, @NonNull TextView tvFour, @NonNull TextView tvOne,
      @NonNull TextView tvSelectPay, @NonNull TextView tvThree, @NonNull TextView tvTwo) {
    this.rootView = rootView;
    this.dialogRoot = dialogRoot;
    this.ivAgreement = ivAgreement;
    this.ivBack = ivBack;
    this.tvArgeement = tvArgeement;
    this.tvCharge = tvCharge;
    this.tvFour = tvFour;
    this.tvOne = tvOne;
    this.tvSelectPay = tvSelectPay;
    this.tvThree = tvThree;
    this.tvTwo = tvTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopConfirmOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from the XML are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; attaching, if requested, is done by addView so that bind always
    // receives the bare root. attachToParent set to true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.pop_confirm_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopConfirmOrderBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Any root that is not a LinearLayout fails here with a ClassCastException, before any child
      // ID is checked.
      LinearLayout dialogRoot = (LinearLayout) rootView;

      id = R.id.iv_agreement;
      // findViewById searches rootView and its descendants and returns the first match. The found
      // view must be assignable to the declared type, or the assignment throws ClassCastException.
      ImageView ivAgreement = rootView.findViewById(id);
      if (ivAgreement == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_argeement;
      TextView tvArgeement = rootView.findViewById(id);
      if (tvArgeement == null) {
        break missingId;
      }

      id = R.id.tv_charge;
      TextView tvCharge = rootView.findViewById(id);
      if (tvCharge == null) {
        break missingId;
      }

      id = R.id.tv_four;
      TextView tvFour = rootView.findViewById(id);
      if (tvFour == null) {
        break missingId;
      }

      id = R.id.tv_one;
      TextView tvOne = rootView.findViewById(id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tv_select_pay;
      TextView tvSelectPay = rootView.findViewById(id);
      if (tvSelectPay == null) {
        break missingId;
      }

      id = R.id.tv_three;
      TextView tvThree = rootView.findViewById(id);
      if (tvThree == null) {
        break missingId;
      }

      id = R.id.tv_two;
      TextView tvTwo = rootView.findViewById(id);
      if (tvTwo == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. dialogRoot and the first argument are the same
      // view.
      return new PopConfirmOrderBinding((LinearLayout) rootView, dialogRoot, ivAgreement, ivBack,
          tvArgeement, tvCharge, tvFour, tvOne, tvSelectPay, tvThree, tvTwo);
    }
    // id keeps the value set just before the failing lookup. For example, if tv_charge is absent,
    // the checks for iv_agreement, iv_back and tv_argeement pass, id equals R.id.tv_charge at the
    // break, and the message names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
