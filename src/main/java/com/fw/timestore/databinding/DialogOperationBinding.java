/*
 * Binds the six required views of the dialog_operation layout to final fields under a
 * ConstraintLayout root: a Button, two ImageViews and three TextViews. Callers either inflate
 * through one of the overloads or pass an existing tree to bind. Both paths end in bind, which
 * checks the IDs in a fixed order and throws a NullPointerException naming the first one that is
 * missing.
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

public final class DialogOperationBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to ConstraintLayout, so any other root type
   * throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvSuccessTitle;

  /**
   * Private, so every instance comes from bind with all seven views non-null.
   */
  private DialogOperationBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnConfirm,
      @NonNull ImageView ivBack, @NonNull ImageView ivImg, @NonNull TextView tvDialogTitle,
      @NonNull TextView tvMsg, @NonNull TextView tvSuccessTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.ivBack = ivBack;
    this.ivImg = ivImg;
    this.tvDialogTitle = tvDialogTitle;
    this.tvMsg = tvMsg;
    this.tvSuccessTitle = tvSuccessTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOperationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. parent only shapes the root's layout params,
    // and attaching is done by hand.
    View root = inflater.inflate(R.layout.dialog_operation, parent, false);
    // A null parent together with attachToParent true throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOperationBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = (Button) rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      // The qualified com.fw.timestore.R is the same class as the imported R.
      id = com.fw.timestore.R.id.iv_back;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      // btn_confirm, iv_back and tv_dialog_title are also looked up by the payment dialog's
      // binding. Passing that layout's root here would pass the first two checks and the root
      // cast, then fail at iv_img with its name in the message.
      id = com.fw.timestore.R.id.iv_img;
      ImageView ivImg = (ImageView) rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = (TextView) rootView.findViewById(id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_msg;
      TextView tvMsg = (TextView) rootView.findViewById(id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_success_title;
      TextView tvSuccessTitle = (TextView) rootView.findViewById(id);
      if (tvSuccessTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The three TextView arguments share a type, so
      // their order alone decides which field gets which view.
      return new DialogOperationBinding((ConstraintLayout) rootView, btnConfirm, ivBack, ivImg,
          tvDialogTitle, tvMsg, tvSuccessTitle);
    }
    // id holds the lookup that failed. If iv_img is missing, for example, tv_dialog_title, tv_msg
    // and tv_success_title are never checked, and only iv_img is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
