/*
 * Gives typed references to four views in the dialog_show_info layout, rooted at a
 * ConstraintLayout. The inflate overloads build and optionally attach the tree, then hand it to
 * bind. bind verifies each required ID in sequence and either builds the instance or throws naming
 * the absent view.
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

/**
 * Obtainable only from bind, which guarantees every field is non-null.
 */
public final class DialogShowInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvNext;

  private DialogShowInfoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull TextView tvDialogTitle, @NonNull TextView tvMsg, @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvDialogTitle = tvDialogTitle;
    this.tvMsg = tvMsg;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShowInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent-based layout parameters and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShowInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done separately by addView, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_show_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShowInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_back;
      // A found view of a class other than ImageView throws ClassCastException at this assignment.
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = rootView.findViewById(id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = rootView.findViewById(id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new DialogShowInfoBinding((ConstraintLayout) rootView, ivBack, tvDialogTitle, tvMsg,
          tvNext);
    }
    // Only the first missing ID is reported; with tv_dialog_title and tv_next both absent,
    // tv_dialog_title is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
