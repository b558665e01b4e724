/*
 * Binds the layout_custom view tree to typed, final fields, including two nested bindings for its
 * included sub-layouts. inflate builds the tree without attaching and then calls bind, which looks
 * up ids in order and breaks to a single error path at the first null. The nested bindings are
 * built during that sequence, so their own lookups run in the middle of this one.
 */
package com.fw.timestore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fw.timestore.R;

public final class LayoutCustomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the LayoutCustomAdditionalBinding shown above, which reaches all of that sub-layout's
   * fields through this one reference.
   */
  @NonNull
  public final LayoutCustomAdditionalBinding ilCustomAdditional;

  @NonNull
  public final LayoutCustomDeflationBinding ilCustomDeflation;

  @NonNull
  public final ImageView ivAdditionalTips;

  @NonNull
  public final ImageView ivCustomAdd;

  @NonNull
  public final ImageView ivCustomMinute;

  @NonNull
  public final ImageView ivDeflationTips;

  @NonNull
  public final RelativeLayout rlCustomAdditional;

  @NonNull
  public final RelativeLayout rlCustomDeflation;

  @NonNull
  public final TextView tvCustomAdd;

  @NonNull
  public final TextView tvCustomMinute;

  private LayoutCustomBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutCustomAdditionalBinding ilCustomAdditional,
      @NonNull LayoutCustomDeflationBinding ilCustomDeflation,
      @NonNull ImageView ivAdditionalTips, @NonNull ImageView ivCustomAdd,
      @NonNull ImageView ivCustomMinute, @NonNull ImageView ivDeflationTips,
      @NonNull RelativeLayout rlCustomAdditional, @NonNull RelativeLayout rlCustomDeflation,
      @NonNull TextView tvCustomAdd, @NonNull TextView tvCustomMinute) {
    this.rootView = rootView;
    this.ilCustomAdditional = ilCustomAdditional;
    this.ilCustomDeflation = ilCustomDeflation;
    this.ivAdditionalTips = ivAdditionalTips;
    this.ivCustomAdd = ivCustomAdd;
    this.ivCustomMinute = ivCustomMinute;
    this.ivDeflationTips = ivDeflationTips;
    this.rlCustomAdditional = rlCustomAdditional;
    this.rlCustomDeflation = rlCustomDeflation;
    this.tvCustomAdd = tvCustomAdd;
    this.tvCustomMinute = tvCustomMinute;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other binding, attachment is always left to the addView call below, so bind gets
    // the layout's own root.
    View root = inflater.inflate(R.layout.layout_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.il_custom_additional;
      // Only the include's root is looked up here. Its children are resolved by the nested bind on
      // the next step.
      View ilCustomAdditional = rootView.findViewById(R.id.il_custom_additional);
      if (ilCustomAdditional == null) {
        break missingId;
      }
      // LayoutCustomAdditionalBinding.bind throws NullPointerException naming its own first
      // missing child. It also throws ClassCastException if il_custom_additional is not a
      // RelativeLayout, and either one aborts this bind before il_custom_deflation is looked up.
      LayoutCustomAdditionalBinding binding_ilCustomAdditional = LayoutCustomAdditionalBinding.bind(ilCustomAdditional);

      id = R.id.il_custom_deflation;
      View ilCustomDeflation = rootView.findViewById(R.id.il_custom_deflation);
      if (ilCustomDeflation == null) {
        break missingId;
      }
      // This nested binding is built after the additional one, so a problem in both included
      // layouts reports the additional one first.
      LayoutCustomDeflationBinding binding_ilCustomDeflation = LayoutCustomDeflationBinding.bind(ilCustomDeflation);

      id = R.id.iv_additional_tips;
      ImageView ivAdditionalTips = rootView.findViewById(R.id.iv_additional_tips);
      if (ivAdditionalTips == null) {
        break missingId;
      }

      id = R.id.iv_custom_add;
      ImageView ivCustomAdd = rootView.findViewById(R.id.iv_custom_add);
      if (ivCustomAdd == null) {
        break missingId;
      }

      id = R.id.iv_custom_minute;
      ImageView ivCustomMinute = rootView.findViewById(R.id.iv_custom_minute);
      if (ivCustomMinute == null) {
        break missingId;
      }

      id = R.id.iv_deflation_tips;
      ImageView ivDeflationTips = rootView.findViewById(R.id.iv_deflation_tips);
      if (ivDeflationTips == null) {
        break missingId;
      }

      id = R.id.rl_custom_additional;
      RelativeLayout rlCustomAdditional = rootView.findViewById(R.id.rl_custom_additional);
      if (rlCustomAdditional == null) {
        break missingId;
      }

      id = R.id.rl_custom_deflation;
      RelativeLayout rlCustomDeflation = rootView.findViewById(R.id.rl_custom_deflation);
      if (rlCustomDeflation == null) {
        break missingId;
      }

      id = R.id.tv_custom_add;
      TextView tvCustomAdd = rootView.findViewById(R.id.tv_custom_add);
      if (tvCustomAdd == null) {
        break missingId;
      }

      id = R.id.tv_custom_minute;
      TextView tvCustomMinute = rootView.findViewById(R.id.tv_custom_minute);
      if (tvCustomMinute == null) {
        break missingId;
      }

      // Reaching here means all ten lookups found views and both nested binds returned. The root
      // must be a RelativeLayout for the cast to succeed.
      return new LayoutCustomBinding((RelativeLayout) rootView, binding_ilCustomAdditional,
          binding_ilCustomDeflation, ivAdditionalTips, ivCustomAdd, ivCustomMinute, ivDeflationTips,
          rlCustomAdditional, rlCustomDeflation, tvCustomAdd, tvCustomMinute);
    }
    // id holds the last id assigned before the break, naming the first view that could not be
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
