/*
 * Holds typed references to the LinearLayout root of the activity_life_rule layout and its five
 * required children. Inflating passes the new tree to bind. bind resolves iv_back, rl_click,
 * sv_turn, tv_content and tv_price in that order and builds the object only when all five are
 * found; otherwise it throws a NullPointerException naming the first missing id.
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

public final class ActivityLifeRuleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlClick;

  /**
   * Declared as the platform android.widget.Switch, so the view carrying sv_turn must be that
   * class or a subclass of it.
   */
  @NonNull
  public final Switch svTurn;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvPrice;

  /**
   * Private, so an instance exists only after bind has confirmed all five references.
   */
  private ActivityLifeRuleBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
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
  public static ActivityLifeRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLifeRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_life_rule, parent, false);
    // The tree was inflated with false so that the layout root, not the parent, is returned; with
    // attachToParent true, a null parent throws here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLifeRuleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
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
      // findViewById is generic, so assigning its result to Switch inserts a cast; a view of
      // another class under sv_turn throws ClassCastException here, before the null check runs.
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

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityLifeRuleBinding((LinearLayout) rootView, ivBack, rlClick, svTurn,
          tvContent, tvPrice);
    }
    // id holds the lookup that failed, since only a break leads here; its resource name makes the
    // message point at the layout entry to restore.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
