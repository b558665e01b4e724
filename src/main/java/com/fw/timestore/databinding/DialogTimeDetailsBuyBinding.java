/*
 * Binds the views of the dialog_time_details_buy layout to typed, final fields. inflate builds the
 * view tree and passes its root to bind. bind finds nine child views by ID in a fixed order, then
 * returns a binding holding them or throws a NullPointerException naming the first absent ID. The
 * root must be a ConstraintLayout, and getRoot returns it.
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

public final class DialogTimeDetailsBuyBinding implements ViewBinding {
  /**
   * Held apart from the child fields; only getRoot exposes it, and bind supplies it by casting the
   * view it was given.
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
   * Reached only through bind, after every argument has been checked for null; the constructor
   * stores them as is.
   */
  private DialogTimeDetailsBuyBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnConfirm, @NonNull ImageView ivBack, @NonNull LinearLayout llTips,
      @NonNull TextView tvBalance, @NonNull TextView tvDialogTitle, @NonNull TextView tvNumber,
      @NonNull TextView tvNumberUnit, @NonNull TextView tvTipsOne, @NonNull TextView tvTipsTwo) {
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
  public static DialogTimeDetailsBuyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root's layout_ attributes have no parent to resolve
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTimeDetailsBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here whatever attachToParent says, so the root itself is returned and handed
    // to bind; the addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_time_details_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTimeDetailsBuyBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block, past the return, leaving id set to the ID that was
    // not found, so the order of these lookups decides which ID is reported when several are
    // absent.
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_tips;
      LinearLayout llTips = rootView.findViewById(id);
      if (llTips == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_balance;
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

      id = R.id.tv_tips_one;
      TextView tvTipsOne = rootView.findViewById(id);
      if (tvTipsOne == null) {
        break missingId;
      }

      id = R.id.tv_tips_two;
      TextView tvTipsTwo = rootView.findViewById(id);
      if (tvTipsTwo == null) {
        break missingId;
      }

      // Root type is checked only by this cast; a root that is not a ConstraintLayout throws
      // ClassCastException even though all nine lookups passed.
      return new DialogTimeDetailsBuyBinding((ConstraintLayout) rootView, btnConfirm, ivBack,
          llTips, tvBalance, tvDialogTitle, tvNumber, tvNumberUnit, tvTipsOne, tvTipsTwo);
    }
    // getResourceName turns the failing integer ID into its package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
