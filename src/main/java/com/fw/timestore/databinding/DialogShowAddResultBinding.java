/*
 * Holds the five views of the dialog_show_add_result layout under a ConstraintLayout root.
 * Inflating and binding are separate steps. inflate creates the tree and optionally adds it to a
 * parent, then bind checks each required child in order. It either throws with the missing ID's
 * resource name or wraps the found views in a new instance.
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
 * A private constructor limits creation to bind, so every instance has passed the required-view
 * checks.
 */
public final class DialogShowAddResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvNext;

  private DialogShowAddResultBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivImg, @NonNull TextView tvDialogTitle, @NonNull TextView tvMsg,
      @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivImg = ivImg;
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
  public static DialogShowAddResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the result has default layout parameters and
    // no container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShowAddResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout parameters come from parent if one is given; attaching happens only through the
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_show_add_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShowAddResultBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_back;
      // If an iv_back view exists but is not an ImageView, the assignment throws
      // ClassCastException rather than taking the missing-view path.
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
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

      // Requires a ConstraintLayout root; a different root type fails at this cast.
      return new DialogShowAddResultBinding((ConstraintLayout) rootView, ivBack, ivImg,
          tvDialogTitle, tvMsg, tvNext);
    }
    // With tv_msg the only missing view, id was last set to R.id.tv_msg, so that resource name
    // ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
