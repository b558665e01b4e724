package com.fw.timestore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fw.timestore.R;

/**
 * Holds the views of the activity_month_rule layout, found once in bind. Every field is non-null
 * after construction, so callers need no null checks.
 */
public final class ActivityMonthRuleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlClick;

  @NonNull
  public final Switch svTurn;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvPrice;

  private ActivityMonthRuleBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull RelativeLayout rlClick, @NonNull Switch svTurn, @NonNull TextView tvContent,
      @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rlClick = rlClick;
    this.svTurn = svTurn;
    this.tvContent = tvContent;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes from the XML are not applied, and the view stays
   * unattached.
   */
  @NonNull
  public static ActivityMonthRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Parent is passed to inflate only so the root gets layout params that fit it; adding is done
   * separately below. With attachToParent true, parent must not be null, or addView throws.
   */
  @NonNull
  public static ActivityMonthRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_month_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMonthRuleBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = com.fw.timestore.R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rl_click;
      RelativeLayout rlClick = rootView.findViewById(id);
      if (rlClick == null) {
        break missingId;
      }

      id = R.id.sv_turn;
      Switch svTurn = rootView.findViewById(id);
      if (svTurn == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      // Succeeds only while the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here, not the missing-view error.
      return new ActivityMonthRuleBinding((LinearLayout) rootView, ivBack, rlClick, svTurn,
          tvContent, tvPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
