/*
 * Wraps the six child views of the activity_additional layout in final fields, so callers reach
 * them without repeated lookups. Either inflate overload builds the view tree and hands its root
 * to bind. bind looks up each child by ID in a fixed order and calls the private constructor only
 * once every one is found. A failed lookup ends bind with a NullPointerException naming the first
 * missing ID, so a binding object never holds a null view. The layout root must be a LinearLayout,
 * because bind casts it to one.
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

public final class ActivityAdditionalBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the interface's View return type
   * to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llVisible;

  @NonNull
  public final RelativeLayout rlClick;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContentTips;

  @NonNull
  public final TextView tvRule;

  private ActivityAdditionalBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull LinearLayout llVisible, @NonNull RelativeLayout rlClick, @NonNull TextView tvContent,
      @NonNull TextView tvContentTips, @NonNull TextView tvRule) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llVisible = llVisible;
    this.rlClick = rlClick;
    this.tvContent = tvContent;
    this.tvContentTips = tvContentTips;
    this.tvRule = tvRule;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdditionalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdditionalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params suited to that container, while false
    // stops it from attaching; attaching happens below, and only on request.
    View root = inflater.inflate(R.layout.activity_additional, parent, false);
    // If attachToParent is true while parent is null, parent.addView throws a
    // NullPointerException, so the two arguments must agree.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdditionalBinding bind(@NonNull View rootView) {
    // The first view that is not found ends the lookup; its ID goes into the error message.
    int id;
    missingId: {
      // The back button's ID comes from uni.UNIB925A73.R, while most IDs in this method come from
      // com.fw.timestore.R; each must still resolve to a view inside this layout.
      id = uni.UNIB925A73.R.id.iv_back;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.ll_visible;
      LinearLayout llVisible = (LinearLayout) rootView.findViewById(id);
      if (llVisible == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.rl_click;
      RelativeLayout rlClick = (RelativeLayout) rootView.findViewById(id);
      if (rlClick == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.tv_content;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_content_tips;
      TextView tvContentTips = (TextView) rootView.findViewById(id);
      if (tvContentTips == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_rule;
      TextView tvRule = (TextView) rootView.findViewById(id);
      if (tvRule == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if bind receives a view of
      // another type.
      return new ActivityAdditionalBinding((LinearLayout) rootView, ivBack, llVisible, rlClick,
          tvContent, tvContentTips, tvRule);
    }
    // getResourceName turns the int ID into its package:type/entry name, so a missing ll_visible
    // is reported by name rather than as a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
