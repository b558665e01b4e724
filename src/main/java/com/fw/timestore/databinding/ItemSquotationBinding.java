/*
 * Wraps the item_squotation layout so callers get typed references to its views instead of looking
 * each one up by id. A caller either inflates the layout through one of the two inflate methods,
 * which both end in bind, or passes an already inflated root straight to bind. bind resolves each
 * child id under the root in a fixed order and stops at the first one not found, throwing with
 * that id's resource name. Otherwise it builds an instance whose public fields hold the resolved
 * views.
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

public final class ItemSquotationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ShapeableImageView ivLeftAdver;

  /**
   * Holds the same object as rootView, because bind assigns the root itself here instead of
   * searching for a child.
   */
  @NonNull
  public final RelativeLayout rlContent;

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

  private ItemSquotationBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ShapeableImageView ivLeftAdver,
      @NonNull RelativeLayout rlContent, @NonNull RelativeLayout rlView, @NonNull TextView tvAddNum,
      @NonNull TextView tvContent, @NonNull TextView tvPriceSmall, @NonNull TextView tvTitle,
      @NonNull TextView tvUpDown) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivLeftAdver = ivLeftAdver;
    this.rlContent = rlContent;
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
  public static ItemSquotationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater's attach flag is forced to false so the parent only supplies layout parameters,
   * and the view is added by hand when asked. A true flag with a null parent fails at addView with
   * a NullPointerException.
   */
  @NonNull
  public static ItemSquotationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_squotation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSquotationBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the exception.
    int id;
    // Each lookup sets id before searching, so breaking out of this block leaves id at the first
    // missing view in lookup order. If both tv_add_num and tv_title are absent, the message names
    // only tv_add_num.
    missingId: {
      id = R.id.cl_content;
      ConstraintLayout clContent = (ConstraintLayout) rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.iv_left_adver;
      ShapeableImageView ivLeftAdver = (ShapeableImageView) rootView.findViewById(id);
      if (ivLeftAdver == null) {
        break missingId;
      }

      // No lookup happens here. The root is taken as rlContent, so the cast throws
      // ClassCastException if the layout's root is not a RelativeLayout.
      RelativeLayout rlContent = (RelativeLayout) rootView;

      id = R.id.rl_view;
      RelativeLayout rlView = (RelativeLayout) rootView.findViewById(id);
      if (rlView == null) {
        break missingId;
      }

      id = R.id.tv_add_num;
      TextView tvAddNum = (TextView) rootView.findViewById(id);
      if (tvAddNum == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_content;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_price_small;
      TextView tvPriceSmall = (TextView) rootView.findViewById(id);
      if (tvPriceSmall == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_up_down;
      TextView tvUpDown = (TextView) rootView.findViewById(id);
      if (tvUpDown == null) {
        break missingId;
      }

      return new ItemSquotationBinding((RelativeLayout) rootView, clContent, ivLeftAdver, rlContent,
          rlView, tvAddNum, tvContent, tvPriceSmall, tvTitle, tvUpDown);
    }
    // Reached only by a break. getResourceName turns the numeric id into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
