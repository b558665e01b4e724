/*
 * Wraps the pop_unlock_position layout: a LinearLayout root exposed as dialogRoot, plus a back
 * ImageView, a RelativeLayout and four TextViews. The inflate methods create the tree and hand it
 * to bind. bind casts the root first, then resolves the six children in declaration order. It
 * constructs the holder only if all are present; otherwise it throws with the resource name of the
 * first absent id.
 */
package com.fw.timestore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fw.timestore.R;

/** Generated wrapper binding class for the view com.fw.timestore.R.layout.pop_unlock_position. */
public final class PopUnlockPositionBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dialogRoot;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlTime;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvBigTime;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvTitle;

  private PopUnlockPositionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dialogRoot, @NonNull ImageView ivBack,
      @NonNull RelativeLayout rlTime, @NonNull TextView tv1, @NonNull TextView tvBigTime,
      @NonNull TextView tvNext, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.dialogRoot = dialogRoot;
    this.ivBack = ivBack;
    this.rlTime = rlTime;
    this.tv1 = tv1;
    this.tvBigTime = tvBigTime;
    this.tvNext = tvNext;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopUnlockPositionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopUnlockPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater. parent is passed only so the root's layout
    // params match it.
    View root = inflater.inflate(R.layout.pop_unlock_position, parent, false);
    // A true attachToParent needs a non-null parent; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopUnlockPositionBinding bind(@NonNull View rootView) {
    // Looks up each child view; on the first one missing, reports its id.
    int id;
    missingId: {
      // Unlike the other bind methods, the cast comes before any lookup. A root of the wrong type
      // therefore throws ClassCastException before a missing child could be reported. The same
      // object later fills both the private root and dialogRoot.
      LinearLayout dialogRoot = (LinearLayout) rootView;

      // id is updated ahead of each lookup. For example, if iv_back and rl_time exist but tv1 does
      // not, the loop breaks with id equal to R.id.tv1, and that name appears in the exception.
      id = com.fw.timestore.R.id.iv_back;
      ImageView ivBack = rootView.findViewById(com.fw.timestore.R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.rl_time;
      RelativeLayout rlTime = rootView.findViewById(com.fw.timestore.R.id.rl_time);
      if (rlTime == null) {
        break missingId;
      }

      // The short R and the fully qualified com.fw.timestore.R are the same imported class, so the
      // mixed spellings read identical constants.
      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(R.id.tv1);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_big_time;
      TextView tvBigTime = rootView.findViewById(R.id.tv_big_time);
      if (tvBigTime == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_next;
      TextView tvNext = rootView.findViewById(com.fw.timestore.R.id.tv_next);
      if (tvNext == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(com.fw.timestore.R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      return new PopUnlockPositionBinding((LinearLayout) rootView, dialogRoot, ivBack, rlTime, tv1,
          tvBigTime, tvNext, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
