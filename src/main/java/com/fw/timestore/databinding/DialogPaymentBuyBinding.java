/*
 * Binds the nine required views of the dialog_payment_buy layout to final fields under a
 * ConstraintLayout root: a Button, an ImageView, a LinearLayout and six TextViews. Either inflate
 * overload inflates the layout and hands the root to bind, and bind can also be called on a tree
 * the caller already has. bind looks the views up in a fixed order and throws a
 * NullPointerException naming the first ID it cannot find, so a returned binding has every field
 * set.
 */
package com.fw.timestore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fw.timestore.R;

public final class DialogPaymentBuyBinding implements ViewBinding {
  /**
   * Returned by getRoot. The cast in bind requires the layout's top element to be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llTips;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvNumberUnit;

  @NonNull
  public final TextView tvTipsOne;

  @NonNull
  public final TextView tvTipsTwo;

  /**
   * Only bind calls this, after each of the nine lookups has returned a non-null view.
   */
  private DialogPaymentBuyBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnConfirm,
      @NonNull ImageView ivBack, @NonNull LinearLayout llTips, @NonNull TextView tvBalance,
      @NonNull TextView tvDialogTitle, @NonNull TextView tvNumber, @NonNull TextView tvNumberUnit,
      @NonNull TextView tvTipsOne, @NonNull TextView tvTipsTwo) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.ivBack = ivBack;
    this.llTips = llTips;
    this.tvBalance = tvBalance;
    this.tvDialogTitle = tvDialogTitle;
    this.tvNumber = tvNumber;
    this.tvNumberUnit = tvNumberUnit;
    this.tvTipsOne = tvTipsOne;
    this.tvTipsTwo = tvTipsTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPaymentBuyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root comes back detached and without
    // container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPaymentBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated detached. parent, if any, only lets the inflater build layout
    // params for it.
    View root = inflater.inflate(R.layout.dialog_payment_buy, parent, false);
    // When the flag is true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPaymentBuyBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that the first missing view can be reported by name.
    int id;
    missingId: {
      // These IDs are constants shared across the app, and the operation dialog's binding uses the
      // same btn_confirm, iv_back and tv_dialog_title. Because findViewById is scoped to rootView,
      // each binding finds only the views inside the tree it is given.
      id = R.id.btn_confirm;
      Button btnConfirm = (Button) rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      // com.fw.timestore.R and the imported R are the same class, so both spellings name the same
      // ID.
      id = com.fw.timestore.R.id.iv_back;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_tips;
      // Cast to LinearLayout. A view with this ID of another type throws ClassCastException
      // instead of the missing-view error.
      LinearLayout llTips = (LinearLayout) rootView.findViewById(id);
      if (llTips == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_balance;
      TextView tvBalance = (TextView) rootView.findViewById(id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = (TextView) rootView.findViewById(id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = (TextView) rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_number_unit;
      TextView tvNumberUnit = (TextView) rootView.findViewById(id);
      if (tvNumberUnit == null) {
        break missingId;
      }

      id = R.id.tv_tips_one;
      TextView tvTipsOne = (TextView) rootView.findViewById(id);
      if (tvTipsOne == null) {
        break missingId;
      }

      id = R.id.tv_tips_two;
      TextView tvTipsTwo = (TextView) rootView.findViewById(id);
      if (tvTipsTwo == null) {
        break missingId;
      }

      // Six of the arguments are TextViews, so their order here, not their types, decides which
      // field each view ends up in.
      return new DialogPaymentBuyBinding((ConstraintLayout) rootView, btnConfirm, ivBack, llTips,
          tvBalance, tvDialogTitle, tvNumber, tvNumberUnit, tvTipsOne, tvTipsTwo);
    }
    // id is left at the failed lookup. For example, if btn_confirm through tv_dialog_title are
    // found but tv_number is not, the message names tv_number, and tv_number_unit, tv_tips_one and
    // tv_tips_two go unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
