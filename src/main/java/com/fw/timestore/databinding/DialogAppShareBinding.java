/*
 * Holds typed references to the views of the dialog_app_share layout, so callers reach them
 * without their own lookups. Callers either inflate the layout through one of the inflate
 * overloads or hand an existing view tree to bind. Both paths end in bind, which finds each
 * required child by id in a fixed order and builds the binding only when every one is present. The
 * root must be a ConstraintLayout, and it serves both as getRoot's result and as the rlUserCode
 * field.
 */
package com.fw.timestore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fw.timestore.R;

public final class DialogAppShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivBgShare;

  @NonNull
  public final ImageView ivBottom;

  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final ConstraintLayout llCenter;

  @NonNull
  public final RelativeLayout rlCopy;

  @NonNull
  public final RelativeLayout rlDownload;

  @NonNull
  public final RelativeLayout rlShare;

  /**
   * Not looked up by id: bind stores the root view itself here, so this field and getRoot() return
   * the same object.
   */
  @NonNull
  public final ConstraintLayout rlUserCode;

  @NonNull
  public final LinearLayoutCompat rlUserCodeShare;

  private DialogAppShareBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView,
      @NonNull ImageView ivBgShare, @NonNull ImageView ivBottom, @NonNull ImageView ivCode,
      @NonNull ConstraintLayout llCenter, @NonNull RelativeLayout rlCopy,
      @NonNull RelativeLayout rlDownload, @NonNull RelativeLayout rlShare,
      @NonNull ConstraintLayout rlUserCode, @NonNull LinearLayoutCompat rlUserCodeShare) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivBgShare = ivBgShare;
    this.ivBottom = ivBottom;
    this.ivCode = ivCode;
    this.llCenter = llCenter;
    this.rlCopy = rlCopy;
    this.rlDownload = rlDownload;
    this.rlShare = rlShare;
    this.rlUserCode = rlUserCode;
    this.rlUserCodeShare = rlUserCodeShare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAppShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only supplies layout parameters for the new
    // root. Attaching happens in the addView below when it is requested. With attachToParent true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_app_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppShareBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this block with id still holding the failed id, so the code
    // after the block runs only for a missing view. A complete tree returns from inside. Example:
    // if iv_bg_share is absent, cardView is found, the second lookup breaks out, and the later
    // seven lookups are never tried.
    missingId: {
      id = R.id.card_view;
      CardView cardView = (CardView) rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.iv_bg_share;
      ImageView ivBgShare = (ImageView) rootView.findViewById(id);
      if (ivBgShare == null) {
        break missingId;
      }

      id = R.id.iv_bottom;
      ImageView ivBottom = (ImageView) rootView.findViewById(id);
      if (ivBottom == null) {
        break missingId;
      }

      // The fully qualified com.fw.timestore.R is the same class as the imported R, so this id is
      // read like the others.
      id = com.fw.timestore.R.id.iv_code;
      ImageView ivCode = (ImageView) rootView.findViewById(id);
      if (ivCode == null) {
        break missingId;
      }

      id = R.id.ll_center;
      ConstraintLayout llCenter = (ConstraintLayout) rootView.findViewById(id);
      if (llCenter == null) {
        break missingId;
      }

      id = R.id.rl_copy;
      RelativeLayout rlCopy = (RelativeLayout) rootView.findViewById(id);
      if (rlCopy == null) {
        break missingId;
      }

      id = R.id.rl_download;
      RelativeLayout rlDownload = (RelativeLayout) rootView.findViewById(id);
      if (rlDownload == null) {
        break missingId;
      }

      id = R.id.rl_share;
      RelativeLayout rlShare = (RelativeLayout) rootView.findViewById(id);
      if (rlShare == null) {
        break missingId;
      }

      ConstraintLayout rlUserCode = (ConstraintLayout) rootView;

      id = R.id.rl_user_code_share;
      LinearLayoutCompat rlUserCodeShare = (LinearLayoutCompat) rootView.findViewById(id);
      if (rlUserCodeShare == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here; another root type fails with ClassCastException
      // rather than the missing-view message.
      return new DialogAppShareBinding((ConstraintLayout) rootView, cardView, ivBgShare, ivBottom,
          ivCode, llCenter, rlCopy, rlDownload, rlShare, rlUserCode, rlUserCodeShare);
    }
    // getResourceName returns the package:type/entry form, so the message ends in id/ plus the
    // entry, such as id/iv_bg_share.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
