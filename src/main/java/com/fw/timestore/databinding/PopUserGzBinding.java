/*
 * Wraps the pop_user_gz layout: a ConstraintLayout root with two LinearLayoutCompat rows and two
 * TextViews, labelled follow and cancel follow. The inflate methods build the tree and defer to
 * bind. bind resolves the four children in a fixed order and produces the immutable holder only
 * when every one is found. Callers read the public final fields directly.
 */
package com.fw.timestore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fw.timestore.R;

public final class PopUserGzBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat llItemCancelFollow;

  @NonNull
  public final LinearLayoutCompat llItemFollow;

  @NonNull
  public final TextView tvCancelFollow;

  @NonNull
  public final TextView tvFollow;

  private PopUserGzBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat llItemCancelFollow,
      @NonNull LinearLayoutCompat llItemFollow, @NonNull TextView tvCancelFollow,
      @NonNull TextView tvFollow) {
    this.rootView = rootView;
    this.llItemCancelFollow = llItemCancelFollow;
    this.llItemFollow = llItemFollow;
    this.tvCancelFollow = tvCancelFollow;
    this.tvFollow = tvFollow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopUserGzBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopUserGzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed for attaching. parent only shapes the layout params, and the manual
    // attach follows.
    View root = inflater.inflate(R.layout.pop_user_gz, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopUserGzBinding bind(@NonNull View rootView) {
    // Looks up each child view; on the first one missing, reports its id.
    int id;
    missingId: {
      // id always holds the most recent lookup's id. For example, with ll_item_cancel_follow and
      // ll_item_follow present but tv_cancel_follow missing, the break leaves id as
      // R.id.tv_cancel_follow, and later views are never searched.
      id = R.id.ll_item_cancel_follow;
      LinearLayoutCompat llItemCancelFollow = rootView.findViewById(R.id.ll_item_cancel_follow);
      if (llItemCancelFollow == null) {
        break missingId;
      }

      id = R.id.ll_item_follow;
      LinearLayoutCompat llItemFollow = rootView.findViewById(R.id.ll_item_follow);
      if (llItemFollow == null) {
        break missingId;
      }

      id = R.id.tv_cancel_follow;
      TextView tvCancelFollow = rootView.findViewById(R.id.tv_cancel_follow);
      if (tvCancelFollow == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = rootView.findViewById(R.id.tv_follow);
      if (tvFollow == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only after all children resolve. A different root type
      // throws ClassCastException instead of the missing-view error.
      return new PopUserGzBinding((ConstraintLayout) rootView, llItemCancelFollow, llItemFollow,
          tvCancelFollow, tvFollow);
    }
    // The message carries the package:type/entry name of the failing id, not its numeric value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
