/*
 * Wraps the pop_user_info layout: a ConstraintLayout root with four LinearLayoutCompat rows for
 * notify, remark, share and shield. The inflate methods create the tree and pass it to bind. bind
 * checks for each row in that order and returns a holder only when all four exist. Its fields are
 * final and reference the inflated views directly.
 */
package com.fw.timestore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fw.timestore.R;

public final class PopUserInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat llItemNotify;

  @NonNull
  public final LinearLayoutCompat llItemRemark;

  @NonNull
  public final LinearLayoutCompat llItemShare;

  @NonNull
  public final LinearLayoutCompat llItemShield;

  private PopUserInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat llItemNotify, @NonNull LinearLayoutCompat llItemRemark,
      @NonNull LinearLayoutCompat llItemShare, @NonNull LinearLayoutCompat llItemShield) {
    this.rootView = rootView;
    this.llItemNotify = llItemNotify;
    this.llItemRemark = llItemRemark;
    this.llItemShare = llItemShare;
    this.llItemShield = llItemShield;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent is passed just so the root gets parent-appropriate
    // layout params.
    View root = inflater.inflate(R.layout.pop_user_info, parent, false);
    // If attachToParent is true and parent is null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopUserInfoBinding bind(@NonNull View rootView) {
    // Looks up each child view; on the first one missing, reports its id.
    int id;
    missingId: {
      // The id assignment precedes its lookup, so on a break it names the row that was absent. If
      // ll_item_remark and ll_item_shield are both missing, only ll_item_remark is reported,
      // because it is checked first.
      id = R.id.ll_item_notify;
      LinearLayoutCompat llItemNotify = rootView.findViewById(R.id.ll_item_notify);
      if (llItemNotify == null) {
        break missingId;
      }

      id = R.id.ll_item_remark;
      LinearLayoutCompat llItemRemark = rootView.findViewById(R.id.ll_item_remark);
      if (llItemRemark == null) {
        break missingId;
      }

      id = R.id.ll_item_share;
      LinearLayoutCompat llItemShare = rootView.findViewById(R.id.ll_item_share);
      if (llItemShare == null) {
        break missingId;
      }

      id = R.id.ll_item_shield;
      LinearLayoutCompat llItemShield = rootView.findViewById(R.id.ll_item_shield);
      if (llItemShield == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all four lookups succeed. A
      // mismatched root throws ClassCastException.
      return new PopUserInfoBinding((ConstraintLayout) rootView, llItemNotify, llItemRemark,
          llItemShare, llItemShield);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
