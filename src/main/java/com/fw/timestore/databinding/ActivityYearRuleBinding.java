/*
 * Binds the activity_year_rule layout, whose root is a LinearLayout, to five typed child views,
 * including a Switch. bind looks them up in order, exits the labelled block at the first null and
 * throws NullPointerException with that id's resource name. Both inflate overloads pass their
 * inflated root to bind.
 */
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
 * Binding class for activity_year_rule.xml.
 */
public final class ActivityYearRuleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlClick;

  /**
   * A platform Switch, so its checked state is read and set through the standard CompoundButton
   * methods.
   */
  @NonNull
  public final Switch svTurn;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvPrice;

  private ActivityYearRuleBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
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

  @NonNull
  public static ActivityYearRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYearRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; adding to it is done below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_year_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYearRuleBinding bind(@NonNull View rootView) {
    // Set before each lookup so that after a break it still holds the id that failed.
    int id;
    missingId: {
      id = uni.UNIB925A73.R.id.iv_back;
      ImageView ivBack = rootView.findViewById(uni.UNIB925A73.R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rl_click;
      RelativeLayout rlClick = rootView.findViewById(R.id.rl_click);
      if (rlClick == null) {
        break missingId;
      }

      // sv_turn is found through com.fw.timestore.R, so its assignment and lookup must keep using
      // that same constant.
      id = R.id.sv_turn;
      Switch svTurn = rootView.findViewById(R.id.sv_turn);
      if (svTurn == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.tv_content;
      TextView tvContent = rootView.findViewById(uni.UNIB925A73.R.id.tv_content);
      if (tvContent == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.tv_price;
      TextView tvPrice = rootView.findViewById(uni.UNIB925A73.R.id.tv_price);
      if (tvPrice == null) {
        break missingId;
      }

      // The root is cast only after all five lookups succeed; a root that is not a LinearLayout
      // throws ClassCastException here.
      return new ActivityYearRuleBinding((LinearLayout) rootView, ivBack, rlClick, svTurn,
          tvContent, tvPrice);
    }
    // For example, if rl_click is missing, iv_back passes, the block exits with id at rl_click,
    // and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
