/*
 * Binds the item_sstarting3 layout to typed references so callers need no findViewById calls of
 * their own. inflate builds the view tree from that layout and hands its root to bind, which looks
 * up seven child views by id and passes them with the root to the private constructor. Every field
 * is final and set once, so a binding keeps pointing at the same views for its whole life. Callers
 * either let inflate create the views or call bind on a root they inflated from the same layout
 * themselves.
 */
package com.fw.timestore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fw.timestore.R;
import com.fw.timestore.utils.ui.CustomTimer;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemSstarting3Binding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type is the concrete
   * RelativeLayout rather than plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeableImageView ivLeftAdver;

  @NonNull
  public final TextView tvAddNum;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final CustomTimer tvTimeShow;

  @NonNull
  public final TextView tvTimeTips;

  /**
   * Only bind calls this, and only after every lookup has returned a non-null view, so no field is
   * ever null.
   */
  private ItemSstarting3Binding(@NonNull RelativeLayout rootView,
      @NonNull ShapeableImageView ivLeftAdver, @NonNull TextView tvAddNum, @NonNull TextView tvName,
      @NonNull TextView tvPrice, @NonNull TextView tvState, @NonNull CustomTimer tvTimeShow,
      @NonNull TextView tvTimeTips) {
    this.rootView = rootView;
    this.ivLeftAdver = ivLeftAdver;
    this.tvAddNum = tvAddNum;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvState = tvState;
    this.tvTimeShow = tvTimeShow;
    this.tvTimeTips = tvTimeTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSstarting3Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSstarting3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because with attach set it returns the parent
    // instead of the layout root that bind needs; the parent, when given, still supplies layout
    // params.
    View root = inflater.inflate(R.layout.item_sstarting3, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSstarting3Binding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so the error can name the missing view.
    int id;
    // The first failed lookup breaks out of this block, skipping the constructor and all later
    // lookups, so only that one id reaches the throw below.
    missingId: {
      id = R.id.iv_left_adver;
      ShapeableImageView ivLeftAdver = rootView.findViewById(R.id.iv_left_adver);
      if (ivLeftAdver == null) {
        break missingId;
      }

      id = R.id.tv_add_num;
      TextView tvAddNum = rootView.findViewById(R.id.tv_add_num);
      if (tvAddNum == null) {
        break missingId;
      }

      // R is imported as com.fw.timestore.R, so both spellings resolve to the same id.
      id = com.fw.timestore.R.id.tv_name;
      TextView tvName = rootView.findViewById(com.fw.timestore.R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_price;
      TextView tvPrice = rootView.findViewById(com.fw.timestore.R.id.tv_price);
      if (tvPrice == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_state;
      TextView tvState = rootView.findViewById(com.fw.timestore.R.id.tv_state);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_time_show;
      CustomTimer tvTimeShow = rootView.findViewById(R.id.tv_time_show);
      if (tvTimeShow == null) {
        break missingId;
      }

      id = R.id.tv_time_tips;
      TextView tvTimeTips = rootView.findViewById(R.id.tv_time_tips);
      if (tvTimeTips == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; any other root type raises
      // ClassCastException here.
      return new ItemSstarting3Binding((RelativeLayout) rootView, ivLeftAdver, tvAddNum, tvName,
          tvPrice, tvState, tvTimeShow, tvTimeTips);
    }
    // getResourceName turns the numeric id back into its readable package:type/entry name, so the
    // message ends in id/tv_name when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here instead of returning null means any caller holding a binding can use all seven
    // fields unchecked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
