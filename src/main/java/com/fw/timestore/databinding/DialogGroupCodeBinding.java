/*
 * Gives typed access to the dialog_group_code layout, rooted in a ConstraintLayout. It holds image
 * views, a central container, copy, download and share rows, title and validity text, and a
 * divider. inflate creates the tree and hands it to bind. bind resolves ten children by id and
 * reuses the root itself as the rlGroupCode field. It returns an instance or throws naming the
 * first child it cannot find. Callers drive the dialog through the public fields and getRoot.
 */
package com.fw.timestore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fw.timestore.R;

public final class DialogGroupCodeBinding implements ViewBinding {
  /**
   * Private and returned only by getRoot, but the same object is also public as rlGroupCode.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGroupCodeAll;

  @NonNull
  public final ImageView ivGroupCodeIcon;

  @NonNull
  public final ConstraintLayout llCenter;

  @NonNull
  public final RelativeLayout rlCopy;

  @NonNull
  public final RelativeLayout rlDownload;

  /**
   * This is the root view itself, not a child, so it is the same object getRoot returns. Changes
   * made through either reference affect the whole layout.
   */
  @NonNull
  public final ConstraintLayout rlGroupCode;

  @NonNull
  public final RelativeLayout rlIcon;

  @NonNull
  public final RelativeLayout rlShare;

  @NonNull
  public final TextView tvGroupCodeTitle;

  @NonNull
  public final TextView tvGroupCodeValidity;

  @NonNull
  public final View vLine;

  private DialogGroupCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivGroupCodeAll, @NonNull ImageView ivGroupCodeIcon,
      @NonNull ConstraintLayout llCenter, @NonNull RelativeLayout rlCopy,
      @NonNull RelativeLayout rlDownload, @NonNull ConstraintLayout rlGroupCode,
      @NonNull RelativeLayout rlIcon, @NonNull RelativeLayout rlShare,
      @NonNull TextView tvGroupCodeTitle, @NonNull TextView tvGroupCodeValidity, @NonNull View vLine) {
    this.rootView = rootView;
    this.ivGroupCodeAll = ivGroupCodeAll;
    this.ivGroupCodeIcon = ivGroupCodeIcon;
    this.llCenter = llCenter;
    this.rlCopy = rlCopy;
    this.rlDownload = rlDownload;
    this.rlGroupCode = rlGroupCode;
    this.rlIcon = rlIcon;
    this.rlShare = rlShare;
    this.tvGroupCodeTitle = tvGroupCodeTitle;
    this.tvGroupCodeValidity = tvGroupCodeValidity;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGroupCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no attachment and no resolution of the root's layout_* attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGroupCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false so attaching is done by hand below. parent only determines the
    // root's layout params.
    View root = inflater.inflate(R.layout.dialog_group_code, parent, false);
    // When true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGroupCodeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Children are checked in declaration order and the first null breaks out. With rl_copy and
    // v_line both absent, rl_copy is reported.
    missingId: {
      id = R.id.iv_group_code_all;
      ImageView ivGroupCodeAll = rootView.findViewById(id);
      if (ivGroupCodeAll == null) {
        break missingId;
      }

      id = R.id.iv_group_code_icon;
      ImageView ivGroupCodeIcon = rootView.findViewById(id);
      if (ivGroupCodeIcon == null) {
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

      // rl_group_code is the root's own id, so the root is cast and reused instead of searched
      // for. id is not updated, and the root cannot be reported as missing.
      ConstraintLayout rlGroupCode = (ConstraintLayout) rootView;

      // Lookups resume after the root reuse. From here id again tracks each child, so a failure
      // names rl_icon or a later view.
      id = R.id.rl_icon;
      RelativeLayout rlIcon = rootView.findViewById(id);
      if (rlIcon == null) {
        break missingId;
      }

      id = R.id.rl_share;
      RelativeLayout rlShare = rootView.findViewById(id);
      if (rlShare == null) {
        break missingId;
      }

      id = R.id.tv_group_code_title;
      TextView tvGroupCodeTitle = rootView.findViewById(id);
      if (tvGroupCodeTitle == null) {
        break missingId;
      }

      id = R.id.tv_group_code_validity;
      TextView tvGroupCodeValidity = rootView.findViewById(id);
      if (tvGroupCodeValidity == null) {
        break missingId;
      }

      id = R.id.v_line;
      // Declared as plain View, so any widget carrying v_line is accepted; the only failure is its
      // absence.
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here and at the rlGroupCode step. A root of any other
      // type throws ClassCastException at that earlier cast.
      return new DialogGroupCodeBinding((ConstraintLayout) rootView, ivGroupCodeAll,
          ivGroupCodeIcon, llCenter, rlCopy, rlDownload, rlGroupCode, rlIcon, rlShare,
          tvGroupCodeTitle, tvGroupCodeValidity, vLine);
    }
    // The int id is turned into its package:type/entry name, for example ending in
    // id/tv_group_code_validity, so the message points at the view to add.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
