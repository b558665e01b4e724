/*
 * Gives typed access to the views of the dialog_setup_fund_password layout. Either inflate
 * overload builds the layout and passes its root to bind. bind looks up six required children by
 * ID in a fixed order and throws a NullPointerException naming the first one absent. Otherwise it
 * returns an instance whose getRoot and public fields hold those same view objects.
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

/**
 * The constructor is private, so instances come only from bind; each field is set once and refers
 * to a view inside the tree under rootView.
 */
public final class DialogSetupFundPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvContentTips;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final TextView tvSafeTips;

  private DialogSetupFundPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnConfirm, @NonNull ImageView ivBack, @NonNull ImageView ivImg,
      @NonNull TextView tvContentTips, @NonNull TextView tvDialogTitle,
      @NonNull TextView tvSafeTips) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.ivBack = ivBack;
    this.ivImg = ivImg;
    this.tvContentTips = tvContentTips;
    this.tvDialogTitle = tvDialogTitle;
    this.tvSafeTips = tvSafeTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSetupFundPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout_ attributes have nothing to resolve against, and
    // the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSetupFundPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only resolves the root's layout parameters here; attaching is done by addView
    // below, so passing true with a null parent fails there.
    View root = inflater.inflate(R.layout.dialog_setup_fund_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSetupFundPasswordBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      // A view with this ID that is not a Button makes the assignment throw ClassCastException
      // instead of reaching the break.
      Button btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_content_tips;
      TextView tvContentTips = rootView.findViewById(id);
      if (tvContentTips == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = rootView.findViewById(id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.tv_safe_tips;
      TextView tvSafeTips = rootView.findViewById(id);
      if (tvSafeTips == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout, even when all six children were
      // found.
      return new DialogSetupFundPasswordBinding((ConstraintLayout) rootView, btnConfirm, ivBack,
          ivImg, tvContentTips, tvDialogTitle, tvSafeTips);
    }
    // id still holds the value set before the failed lookup: with btn_confirm and iv_img both
    // absent, the message names btn_confirm because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
