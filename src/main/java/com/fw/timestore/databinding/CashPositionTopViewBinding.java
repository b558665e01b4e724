/*
 * Wraps the cash_position_top_view layout and exposes its views as final fields: a LinearLayout
 * root holding a ConstraintLayout, a nested LinearLayout and four TextViews. inflate creates the
 * tree and forwards it to bind. bind resolves the six children by ID in a fixed order and builds
 * the instance only when all are found; otherwise it reports the first missing one. Instances hold
 * no state beyond these references.
 */
package com.fw.timestore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fw.timestore.R;

public final class CashPositionTopViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clOpenPosition;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView tvAllMoney;

  @NonNull
  public final TextView tvAllTime;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvOpenPosition;

  /**
   * Private, so instances come only from bind, which checks every argument for null before calling
   * it.
   */
  private CashPositionTopViewBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clOpenPosition, @NonNull LinearLayout llTop,
      @NonNull TextView tvAllMoney, @NonNull TextView tvAllTime, @NonNull TextView tvContent,
      @NonNull TextView tvOpenPosition) {
    this.rootView = rootView;
    this.clOpenPosition = clOpenPosition;
    this.llTop = llTop;
    this.tvAllMoney = tvAllMoney;
    this.tvAllTime = tvAllTime;
    this.tvContent = tvContent;
    this.tvOpenPosition = tvOpenPosition;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CashPositionTopViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CashPositionTopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cash_position_top_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CashPositionTopViewBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so after a break out of the labelled block it still
    // holds the ID that failed. For example, if tv_all_time is absent the block exits there and
    // the message names id/tv_all_time, even if later views are also missing.
    int id;
    missingId: {
      id = R.id.cl_open_position;
      ConstraintLayout clOpenPosition = rootView.findViewById(id);
      if (clOpenPosition == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.tv_all_money;
      TextView tvAllMoney = rootView.findViewById(id);
      if (tvAllMoney == null) {
        break missingId;
      }

      id = R.id.tv_all_time;
      TextView tvAllTime = rootView.findViewById(id);
      if (tvAllTime == null) {
        break missingId;
      }

      // The fully qualified com.fw.timestore.R and the imported R are the same class, so both
      // spellings resolve to the same ID.
      id = com.fw.timestore.R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_open_position;
      TextView tvOpenPosition = rootView.findViewById(id);
      if (tvOpenPosition == null) {
        break missingId;
      }

      return new CashPositionTopViewBinding((LinearLayout) rootView, clOpenPosition, llTop,
          tvAllMoney, tvAllTime, tvContent, tvOpenPosition);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
