/*
 * Holds typed references to the eight named children of one inflated row: a content
 * ConstraintLayout, an inner RelativeLayout, a shaped image and five text views. Inflation through
 * either overload ends in bind, which looks each child up in a fixed order and throws naming the
 * first missing id. All references are final, so one instance maps to one inflated view tree for
 * its whole life.
 */
package com.fw.timestore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fw.timestore.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemSoptionalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ShapeableImageView ivLeftAdver;

  /**
   * Comes from an rl_view lookup, which may match the root itself if it carries that id, or else a
   * nested RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rlView;

  @NonNull
  public final TextView tvAddNum;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvPriceSmall;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpDown;

  private ItemSoptionalBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ShapeableImageView ivLeftAdver,
      @NonNull RelativeLayout rlView, @NonNull TextView tvAddNum, @NonNull TextView tvContent,
      @NonNull TextView tvPriceSmall, @NonNull TextView tvTitle, @NonNull TextView tvUpDown) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivLeftAdver = ivLeftAdver;
    this.rlView = rlView;
    this.tvAddNum = tvAddNum;
    this.tvContent = tvContent;
    this.tvPriceSmall = tvPriceSmall;
    this.tvTitle = tvTitle;
    this.tvUpDown = tvUpDown;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSoptionalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSoptionalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached; addView below attaches it only when asked, and then parent
    // must be non-null.
    View root = inflater.inflate(R.layout.item_soptional, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSoptionalBinding bind(@NonNull View rootView) {
    // Each step records the id being looked up so a missing view can be reported.
    int id;
    // With cl_content, iv_left_adver and rl_view present but tv_add_num missing, the fourth check
    // breaks and the message names tv_add_num; the last four lookups never run.
    missingId: {
      id = R.id.cl_content;
      ConstraintLayout clContent = rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.iv_left_adver;
      ShapeableImageView ivLeftAdver = rootView.findViewById(id);
      if (ivLeftAdver == null) {
        break missingId;
      }

      id = R.id.rl_view;
      RelativeLayout rlView = rootView.findViewById(id);
      if (rlView == null) {
        break missingId;
      }

      id = R.id.tv_add_num;
      TextView tvAddNum = rootView.findViewById(id);
      if (tvAddNum == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_price_small;
      TextView tvPriceSmall = rootView.findViewById(id);
      if (tvPriceSmall == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_up_down;
      TextView tvUpDown = rootView.findViewById(id);
      if (tvUpDown == null) {
        break missingId;
      }

      // All eight lookups returned non-null by this point; the root must also be a RelativeLayout
      // or the cast throws ClassCastException.
      return new ItemSoptionalBinding((RelativeLayout) rootView, clContent, ivLeftAdver, rlView,
          tvAddNum, tvContent, tvPriceSmall, tvTitle, tvUpDown);
    }
    // Only reachable through a break, so id always names a view that was not found under rootView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
