/*
 * Holds references to the single-rule screen's back button, clickable row, switch and two text
 * views. inflate builds the layout and passes the root to bind, which finds each view by ID in a
 * fixed order. If any is missing, bind throws a NullPointerException carrying that view's resource
 * name, so a returned binding always has every field set.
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

public final class ActivitySingleRuleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlClick;

  /**
   * Uses the framework android.widget.Switch type, so the layout's sv_turn view must be that class
   * or a subclass of it.
   */
  @NonNull
  public final Switch svTurn;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvPrice;

  private ActivitySingleRuleBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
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
  public static ActivitySingleRuleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller is responsible for attaching the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySingleRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always turned off here and done by addView, so attachToParent true with a null
    // parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_single_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySingleRuleBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go back button, row, switch, content, price; the first null result breaks out with
    // id naming that view.
    missingId: {
      id = R.id.iv_back;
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

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      // The root is cast, not searched, so a root of another type fails here with
      // ClassCastException.
      return new ActivitySingleRuleBinding((LinearLayout) rootView, ivBack, rlClick, svTurn,
          tvContent, tvPrice);
    }
    // Turns the missing view's integer ID into its package:type/entry name so the exception
    // message identifies it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
