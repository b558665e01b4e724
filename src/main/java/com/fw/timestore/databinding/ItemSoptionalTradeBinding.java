/*
 * Holds typed references to the nine named children of one inflated trade row: two
 * ConstraintLayouts, an inner RelativeLayout, a shaped image and five text views under a
 * RelativeLayout root. Either inflate overload ends in bind, which looks the children up in
 * declaration order and throws naming the first missing id; a successful bind hands all nine to
 * the private constructor at once.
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

public final class ItemSoptionalTradeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clPrice;

  /**
   * Declared as ShapeableImageView, so the iv_adver view in this layout must be that class or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ShapeableImageView ivAdver;

  @NonNull
  public final RelativeLayout rlView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceSmall;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpDown;

  private ItemSoptionalTradeBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ConstraintLayout clPrice,
      @NonNull ShapeableImageView ivAdver, @NonNull RelativeLayout rlView,
      @NonNull TextView tvContent, @NonNull TextView tvPrice, @NonNull TextView tvPriceSmall,
      @NonNull TextView tvTitle, @NonNull TextView tvUpDown) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.clPrice = clPrice;
    this.ivAdver = ivAdver;
    this.rlView = rlView;
    this.tvContent = tvContent;
    this.tvPrice = tvPrice;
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
  public static ItemSoptionalTradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSoptionalTradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent while attachment waits for the flag; with attachToParent
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_soptional_trade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSoptionalTradeBinding bind(@NonNull View rootView) {
    // Each step records the id being looked up so a missing view can be reported.
    int id;
    // A failed check jumps straight past the constructor, so lookups after it never run and only
    // one missing view is ever reported.
    missingId: {
      id = R.id.cl_content;
      ConstraintLayout clContent = rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.cl_price;
      ConstraintLayout clPrice = rootView.findViewById(id);
      if (clPrice == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.iv_adver;
      ShapeableImageView ivAdver = rootView.findViewById(id);
      if (ivAdver == null) {
        break missingId;
      }

      id = R.id.rl_view;
      RelativeLayout rlView = rootView.findViewById(id);
      if (rlView == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // If everything up to tv_content is found but tv_price is missing, the sixth check breaks
      // here and the message names tv_price, even if tv_price_small is missing too.
      id = com.fw.timestore.R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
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

      // Reached only when all nine lookups succeed; a root that is not a RelativeLayout still
      // throws ClassCastException at this cast.
      return new ItemSoptionalTradeBinding((RelativeLayout) rootView, clContent, clPrice, ivAdver,
          rlView, tvContent, tvPrice, tvPriceSmall, tvTitle, tvUpDown);
    }
    // The numeric id becomes its full resource name so the message identifies the missing view by
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
