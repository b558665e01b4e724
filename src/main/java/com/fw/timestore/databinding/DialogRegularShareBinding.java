/*
 * Builds a typed holder over the views of the dialog_regular_share layout. inflate creates the
 * view tree and passes its root to bind. bind finds each required child in a fixed order and
 * either returns a complete binding or throws, naming the first ID it could not find. One field is
 * the root itself, so rlUserCode and getRoot return the same ConstraintLayout. All fields are
 * final, so a binding stays tied to the tree it was built from.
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

public final class DialogRegularShareBinding implements ViewBinding {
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

  @NonNull
  public final ConstraintLayout rlUserCode;

  @NonNull
  public final LinearLayoutCompat rlUserCodeShare;

  private DialogRegularShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull ImageView ivBgShare, @NonNull ImageView ivBottom,
      @NonNull ImageView ivCode, @NonNull ConstraintLayout llCenter, @NonNull RelativeLayout rlCopy,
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
  public static DialogRegularShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root is created without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRegularShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, because with attach on it would return
    // parent instead of the new root. The root is added manually below, so bind always receives
    // the root view.
    View root = inflater.inflate(R.layout.dialog_regular_share, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRegularShareBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup currently running. Breaking out of missingId leaves it at the
    // view that was not found.
    int id;
    missingId: {
      id = R.id.card_view;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.iv_bg_share;
      ImageView ivBgShare = rootView.findViewById(id);
      if (ivBgShare == null) {
        break missingId;
      }

      id = R.id.iv_bottom;
      ImageView ivBottom = rootView.findViewById(id);
      if (ivBottom == null) {
        break missingId;
      }

      // Only iv_code is resolved through uni.UNIB925A73.R. findViewById matches the integer alone,
      // so that value must equal the ID used in the inflated layout.
      id = uni.UNIB925A73.R.id.iv_code;
      ImageView ivCode = rootView.findViewById(id);
      if (ivCode == null) {
        break missingId;
      }

      id = R.id.ll_center;
      ConstraintLayout llCenter = rootView.findViewById(id);
      if (llCenter == null) {
        break missingId;
      }

      id = R.id.rl_copy;
      RelativeLayout rlCopy = rootView.findViewById(id);
      if (rlCopy == null) {
        break missingId;
      }

      id = R.id.rl_download;
      RelativeLayout rlDownload = rootView.findViewById(id);
      if (rlDownload == null) {
        break missingId;
      }

      id = R.id.rl_share;
      RelativeLayout rlShare = rootView.findViewById(id);
      if (rlShare == null) {
        break missingId;
      }

      // The root view itself is bound as rlUserCode
      ConstraintLayout rlUserCode = (ConstraintLayout) rootView;

      id = R.id.rl_user_code_share;
      LinearLayoutCompat rlUserCodeShare = rootView.findViewById(id);
      if (rlUserCodeShare == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. rootView is passed twice, once as the private
      // root and once as rlUserCode, so both fields refer to the same object. The earlier cast for
      // rlUserCode throws a ClassCastException before any of this if the root is another type.
      return new DialogRegularShareBinding((ConstraintLayout) rootView, cardView, ivBgShare,
          ivBottom, ivCode, llCenter, rlCopy, rlDownload, rlShare, rlUserCode, rlUserCodeShare);
    }
    // Example: if rl_download is absent, six lookups succeed and the seventh returns null. id is
    // left at R.id.rl_download, and the exception text ends with the resource name Android
    // resolves for that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
