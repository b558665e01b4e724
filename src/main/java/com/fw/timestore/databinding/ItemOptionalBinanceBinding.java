/*
 * Wraps the item_optional_binance layout: a RelativeLayout root holding two ConstraintLayout
 * groups, a ShapeableImageView, a nested RelativeLayout and five text views. inflate builds the
 * tree from the layout resource and passes it to bind. bind fetches the nine children in a fixed
 * order and builds the binding only after all of them are found, so a caller gets either every
 * reference or an exception. getRoot returns the RelativeLayout root, which is the view a list or
 * container must hold.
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

public final class ItemOptionalBinanceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clPrice;

  @NonNull
  public final ShapeableImageView ivAdver;

  /**
   * findViewById also checks the view it is called on. If the root itself carried the rl_view id,
   * this field would be the same object as rootView.
   */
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

  private ItemOptionalBinanceBinding(@NonNull RelativeLayout rootView,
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
  public static ItemOptionalBinanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOptionalBinanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root LayoutParams of the parent's type.
    // The view is added only when attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.item_optional_binance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOptionalBinanceBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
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

      id = R.id.iv_adver;
      // The declared type comes from the Material library. If the view with this id were a plain
      // ImageView, the assignment's implicit cast would throw ClassCastException before the null
      // check runs.
      ShapeableImageView ivAdver = rootView.findViewById(id);
      if (ivAdver == null) {
        break missingId;
      }

      id = R.id.rl_view;
      RelativeLayout rlView = rootView.findViewById(id);
      if (rlView == null) {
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

      id = R.id.tv_price_small;
      TextView tvPriceSmall = rootView.findViewById(id);
      if (tvPriceSmall == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_up_down;
      TextView tvUpDown = rootView.findViewById(id);
      if (tvUpDown == null) {
        break missingId;
      }

      // All nine lookups passed. The cast requires the layout root to be a RelativeLayout,
      // matching the type of rootView and getRoot.
      return new ItemOptionalBinanceBinding((RelativeLayout) rootView, clContent, clPrice, ivAdver,
          rlView, tvContent, tvPrice, tvPriceSmall, tvTitle, tvUpDown);
    }
    // Example: if only tv_price_small is absent, the six earlier lookups pass and id holds
    // tv_price_small. The exception message then ends in ":id/tv_price_small", naming the view
    // that must be restored in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
