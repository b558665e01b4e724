/*
 * Wraps the inflated dialog_payment_code layout and holds typed references to its three required
 * child views. Callers either inflate the layout through one of the inflate overloads or hand an
 * existing view tree to bind. Both paths end in bind, which looks up each view once and then
 * either returns a binding whose fields never change or throws, naming the first view it could not
 * find.
 */
package com.fw.timestore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fw.timestore.R;
import com.fw.timestore.widget.PasswordFieldView;

public final class DialogPaymentCodeBinding implements ViewBinding {
  /**
   * Root of the layout, reachable only through getRoot. bind casts the view it is given to
   * ConstraintLayout, so a root of any other type fails with ClassCastException before any binding
   * exists.
   */
  private final ConstraintLayout rootView;

  public final PasswordFieldView etCode;

  public final ImageView ivBack;

  public final TextView tvDialogTitle;

  private DialogPaymentCodeBinding(ConstraintLayout rootView, PasswordFieldView etCode,
      ImageView ivBack, TextView tvDialogTitle) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.ivBack = ivBack;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DialogPaymentCodeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogPaymentCodeBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false here still lets a non-null parent supply layout parameters. Attaching is then
    // done by hand below, so bind receives the inflated root itself rather than the parent.
    View root = inflater.inflate(R.layout.dialog_payment_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogPaymentCodeBinding bind(View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.et_code;
      PasswordFieldView etCode = (PasswordFieldView) rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = (TextView) rootView.findViewById(id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      return new DialogPaymentCodeBinding((ConstraintLayout) rootView, etCode, ivBack,
          tvDialogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
