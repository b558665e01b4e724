/*
 * Gives typed access to the dialog_data_broadcast_buy layout, whose root is a ConstraintLayout: a
 * confirm button, a back icon and four text views. Both inflate overloads end in bind. bind finds
 * each child by id and builds an instance, or throws naming the first view it could not find.
 * Callers read the public final fields directly and pass getRoot to whatever hosts the dialog.
 */
package com.fw.timestore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fw.timestore.R;

public final class DialogDataBroadcastBuyBinding implements ViewBinding {
  /**
   * Kept private and returned only by getRoot, so callers receive it already typed as
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvNumberUnit;

  private DialogDataBroadcastBuyBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnConfirm, @NonNull ImageView ivBack, @NonNull TextView tvBalance,
      @NonNull TextView tvDialogTitle, @NonNull TextView tvNumber, @NonNull TextView tvNumberUnit) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.ivBack = ivBack;
    this.tvBalance = tvBalance;
    this.tvDialogTitle = tvDialogTitle;
    this.tvNumber = tvNumber;
    this.tvNumberUnit = tvNumberUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDataBroadcastBuyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false. The root is inflated standalone, so its layout_* XML
    // attributes have no container to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDataBroadcastBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. parent is still supplied so the root gets layout
    // params for that container type, and attaching happens by hand below.
    View root = inflater.inflate(R.layout.dialog_data_broadcast_buy, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDataBroadcastBuyBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The lookups run in a fixed order, and the first null jumps past the return with id still
    // set. If both tv_balance and tv_number are absent, only tv_balance is reported.
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = rootView.findViewById(id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = rootView.findViewById(id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_number_unit;
      TextView tvNumberUnit = rootView.findViewById(id);
      if (tvNumberUnit == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout. Any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new DialogDataBroadcastBuyBinding((ConstraintLayout) rootView, btnConfirm, ivBack,
          tvBalance, tvDialogTitle, tvNumber, tvNumberUnit);
    }
    // getResourceName turns the int id into its package:type/entry form, so a missing back icon
    // produces a message ending in id/iv_back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
