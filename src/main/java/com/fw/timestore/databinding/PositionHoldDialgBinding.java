/*
 * Wraps the position_hold_dialg layout: a LinearLayout root and eleven children, ten TextViews and
 * one plain View. The inflate methods create the tree, and bind casts the root, then resolves each
 * child in declaration order. If any child is absent, bind throws with that child's resource name
 * instead of returning. The layout's root carries the id name root_view. Its field is therefore
 * called rootView, while the private root returned by getRoot is called rootLayout.
 */
package com.fw.timestore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fw.timestore.R;

/** Generated wrapper binding class for the view com.fw.timestore.R.layout.position_hold_dialg. */
public final class PositionHoldDialgBinding implements ViewBinding {
  /**
   * Returned by getRoot. It holds the same LinearLayout object as the public rootView field.
   */
  @NonNull private final LinearLayout rootLayout;

  /**
   * Despite its name, this is the root itself, not a child. Inside bind, the name rootView means
   * the parameter, which is why the local copy there is called rootView_.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvLock;

  @NonNull
  public final TextView tvLockNum;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeNum;

  @NonNull
  public final TextView tvTotalHold;

  @NonNull
  public final TextView tvTotalHoldNum;

  @NonNull
  public final TextView tvTrade;

  @NonNull
  public final TextView tvTradeNum;

  @NonNull
  public final View vLine;

  private PositionHoldDialgBinding(@NonNull LinearLayout rootLayout, @NonNull LinearLayout rootView,
      @NonNull TextView tv1, @NonNull TextView tvConfirm, @NonNull TextView tvLock,
      @NonNull TextView tvLockNum, @NonNull TextView tvTime, @NonNull TextView tvTimeNum,
      @NonNull TextView tvTotalHold, @NonNull TextView tvTotalHoldNum, @NonNull TextView tvTrade,
      @NonNull TextView tvTradeNum, @NonNull View vLine) {
    this.rootLayout = rootLayout;
    this.rootView = rootView;
    this.tv1 = tv1;
    this.tvConfirm = tvConfirm;
    this.tvLock = tvLock;
    this.tvLockNum = tvLockNum;
    this.tvTime = tvTime;
    this.tvTimeNum = tvTimeNum;
    this.tvTotalHold = tvTotalHold;
    this.tvTotalHoldNum = tvTotalHoldNum;
    this.tvTrade = tvTrade;
    this.tvTradeNum = tvTradeNum;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static PositionHoldDialgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PositionHoldDialgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only for layout params. Attaching is never done by the
    // inflater itself.
    View root = inflater.inflate(R.layout.position_hold_dialg, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PositionHoldDialgBinding bind(@NonNull View rootView) {
    // Looks up each child view; on the first one missing, reports its id.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException before any missing-child check.
      LinearLayout rootView_ = (LinearLayout) rootView;

      // id tracks the current lookup across all eleven checks. For example, if tv1 through
      // tv_time_num exist but tv_total_hold does not, the break leaves id as R.id.tv_total_hold,
      // and the four later ids are never searched.
      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(R.id.tv1);
      if (tv1 == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(com.fw.timestore.R.id.tv_confirm);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_lock;
      TextView tvLock = rootView.findViewById(R.id.tv_lock);
      if (tvLock == null) {
        break missingId;
      }

      id = R.id.tv_lock_num;
      TextView tvLockNum = rootView.findViewById(R.id.tv_lock_num);
      if (tvLockNum == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_time;
      TextView tvTime = rootView.findViewById(com.fw.timestore.R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_num;
      TextView tvTimeNum = rootView.findViewById(R.id.tv_time_num);
      if (tvTimeNum == null) {
        break missingId;
      }

      id = R.id.tv_total_hold;
      TextView tvTotalHold = rootView.findViewById(R.id.tv_total_hold);
      if (tvTotalHold == null) {
        break missingId;
      }

      id = R.id.tv_total_hold_num;
      TextView tvTotalHoldNum = rootView.findViewById(R.id.tv_total_hold_num);
      if (tvTotalHoldNum == null) {
        break missingId;
      }

      id = R.id.tv_trade;
      TextView tvTrade = rootView.findViewById(R.id.tv_trade);
      if (tvTrade == null) {
        break missingId;
      }

      id = R.id.tv_trade_num;
      TextView tvTradeNum = rootView.findViewById(R.id.tv_trade_num);
      if (tvTradeNum == null) {
        break missingId;
      }

      id = R.id.v_line;
      // vLine is typed as plain View, so any view class declared under v_line passes this lookup
      // without a cast failure.
      View vLine = rootView.findViewById(R.id.v_line);
      if (vLine == null) {
        break missingId;
      }

      // The first two arguments are the same object, once as the private root and once as the
      // public rootView field.
      return new PositionHoldDialgBinding((LinearLayout) rootView, rootView_, tv1, tvConfirm,
          tvLock, tvLockNum, tvTime, tvTimeNum, tvTotalHold, tvTotalHoldNum, tvTrade, tvTradeNum,
          vLine);
    }
    // The exception text uses the package:type/entry name that getResourceName returns for the
    // failing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
