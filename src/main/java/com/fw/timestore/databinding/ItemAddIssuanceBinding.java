/*
 * Wraps an inflated item_add_issuance layout and keeps direct references to its root and its 39
 * child views, so callers reach them without repeated lookups. Instances come only from bind,
 * either called on an existing view or reached through the inflate overloads, which inflate the
 * layout and then hand the root to bind. bind resolves each child by resource ID in a fixed order.
 * It either returns a fully populated object or throws on the first absent ID, so a returned
 * binding never holds a null view. All fields are final and set once in the private constructor.
 */
package com.fw.timestore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fw.timestore.R;
import com.fw.timestore.utils.ui.CustomTimer;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Meets the ViewBinding contract through getRoot; with a private constructor, bind is the only way
 * to create an instance.
 */
public final class ItemAddIssuanceBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the passed view to that class; a root of any other
   * class fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Views are grouped by a trailing digit 1, 2 or 3, but not every group has every kind: only
   * suffixes 2 and 3 carry a CustomTimer and tv_time_tips, and only 1 and 2 carry progress views.
   */
  @NonNull
  public final ShapeableImageView ivLeftAdver1;

  @NonNull
  public final ShapeableImageView ivLeftAdver2;

  @NonNull
  public final ShapeableImageView ivLeftAdver3;

  @NonNull
  public final RelativeLayout rlCenter1;

  @NonNull
  public final RelativeLayout rlCenter2;

  @NonNull
  public final RelativeLayout rlProgress1;

  @NonNull
  public final RelativeLayout rlProgress2;

  @NonNull
  public final RelativeLayout rlType1;

  @NonNull
  public final RelativeLayout rlType2;

  @NonNull
  public final RelativeLayout rlType3;

  @NonNull
  public final TextView tvAddNum2;

  @NonNull
  public final TextView tvAddNum3;

  @NonNull
  public final TextView tvContent1;

  @NonNull
  public final TextView tvLastNumber1;

  @NonNull
  public final TextView tvLastNumber2;

  @NonNull
  public final TextView tvName1;

  @NonNull
  public final TextView tvName2;

  @NonNull
  public final TextView tvName3;

  @NonNull
  public final TextView tvNoaddSell1;

  @NonNull
  public final TextView tvNoaddSell2;

  @NonNull
  public final TextView tvNumber1;

  @NonNull
  public final TextView tvNumber2;

  @NonNull
  public final TextView tvPercentage1;

  @NonNull
  public final TextView tvPercentage2;

  @NonNull
  public final TextView tvPrice1;

  @NonNull
  public final TextView tvPrice2;

  @NonNull
  public final TextView tvPrice3;

  @NonNull
  public final TextView tvStartTime2;

  @NonNull
  public final TextView tvState1;

  @NonNull
  public final TextView tvState2;

  @NonNull
  public final TextView tvState3;

  /**
   * findViewById is generic, so assigning its result to a CustomTimer casts at runtime; if the
   * layout declares tv_time_show2 or tv_time_show3 as another class, bind fails with a
   * ClassCastException rather than the missing-ID error.
   */
  @NonNull
  public final CustomTimer tvTimeShow2;

  @NonNull
  public final CustomTimer tvTimeShow3;

  @NonNull
  public final TextView tvTimeTips2;

  @NonNull
  public final TextView tvTimeTips3;

  @NonNull
  public final TextView tvTips2;

  @NonNull
  public final TextView tvTipsState;

  /**
   * Held as plain View, so any view class declared under these IDs satisfies bind.
   */
  @NonNull
  public final View viewProgress1;

  @NonNull
  public final View viewProgress2;

  /**
   * Called only from bind, after every lookup has returned non-null, so it stores the arguments
   * without checking them.
   */
  private ItemAddIssuanceBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView ivLeftAdver1, @NonNull ShapeableImageView ivLeftAdver2,
      @NonNull ShapeableImageView ivLeftAdver3, @NonNull RelativeLayout rlCenter1,
      @NonNull RelativeLayout rlCenter2, @NonNull RelativeLayout rlProgress1,
      @NonNull RelativeLayout rlProgress2, @NonNull RelativeLayout rlType1,
      @NonNull RelativeLayout rlType2, @NonNull RelativeLayout rlType3, @NonNull TextView tvAddNum2,
      @NonNull TextView tvAddNum3, @NonNull TextView tvContent1, @NonNull TextView tvLastNumber1,
      @NonNull TextView tvLastNumber2, @NonNull TextView tvName1, @NonNull TextView tvName2,
      @NonNull TextView tvName3, @NonNull TextView tvNoaddSell1, @NonNull TextView tvNoaddSell2,
      @NonNull TextView tvNumber1, @NonNull TextView tvNumber2, @NonNull TextView tvPercentage1,
      @NonNull TextView tvPercentage2, @NonNull TextView tvPrice1, @NonNull TextView tvPrice2,
      @NonNull TextView tvPrice3, @NonNull TextView tvStartTime2, @NonNull TextView tvState1,
      @NonNull TextView tvState2, @NonNull TextView tvState3, @NonNull CustomTimer tvTimeShow2,
      @NonNull CustomTimer tvTimeShow3, @NonNull TextView tvTimeTips2,
      @NonNull TextView tvTimeTips3, @NonNull TextView tvTips2, @NonNull TextView tvTipsState,
      @NonNull View viewProgress1, @NonNull View viewProgress2) {
    this.rootView = rootView;
    this.ivLeftAdver1 = ivLeftAdver1;
    this.ivLeftAdver2 = ivLeftAdver2;
    this.ivLeftAdver3 = ivLeftAdver3;
    this.rlCenter1 = rlCenter1;
    this.rlCenter2 = rlCenter2;
    this.rlProgress1 = rlProgress1;
    this.rlProgress2 = rlProgress2;
    this.rlType1 = rlType1;
    this.rlType2 = rlType2;
    this.rlType3 = rlType3;
    this.tvAddNum2 = tvAddNum2;
    this.tvAddNum3 = tvAddNum3;
    this.tvContent1 = tvContent1;
    this.tvLastNumber1 = tvLastNumber1;
    this.tvLastNumber2 = tvLastNumber2;
    this.tvName1 = tvName1;
    this.tvName2 = tvName2;
    this.tvName3 = tvName3;
    this.tvNoaddSell1 = tvNoaddSell1;
    this.tvNoaddSell2 = tvNoaddSell2;
    this.tvNumber1 = tvNumber1;
    this.tvNumber2 = tvNumber2;
    this.tvPercentage1 = tvPercentage1;
    this.tvPercentage2 = tvPercentage2;
    this.tvPrice1 = tvPrice1;
    this.tvPrice2 = tvPrice2;
    this.tvPrice3 = tvPrice3;
    this.tvStartTime2 = tvStartTime2;
    this.tvState1 = tvState1;
    this.tvState2 = tvState2;
    this.tvState3 = tvState3;
    this.tvTimeShow2 = tvTimeShow2;
    this.tvTimeShow3 = tvTimeShow3;
    this.tvTimeTips2 = tvTimeTips2;
    this.tvTimeTips3 = tvTimeTips3;
    this.tvTips2 = tvTips2;
    this.tvTipsState = tvTipsState;
    this.viewProgress1 = viewProgress1;
    this.viewProgress2 = viewProgress2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater cannot build LayoutParams for the root, so the root's layout_*
   * attributes are not applied; use the three-argument form when the view goes into a ViewGroup.
   */
  @NonNull
  public static ItemAddIssuanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because it is dereferenced to add the new
   * root.
   */
  @NonNull
  public static ItemAddIssuanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the root gets matching LayoutParams, but attachToRoot stays false. With
    // true, LayoutInflater returns the parent instead of the inflated root, and bind needs the
    // root itself.
    View root = inflater.inflate(R.layout.item_add_issuance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddIssuanceBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block, so after a break it still holds the ID whose lookup
    // failed, which the error message needs.
    int id;
    // Each null check breaks out of this block, skipping the return and falling through to the
    // throw; reaching the block's end means all 39 views were found.
    missingId: {
      // id is assigned before each lookup, and that order lets the error path report the right
      // view. For example, if iv_left_adver1 and iv_left_adver2 exist but iv_left_adver3 does not,
      // id equals R.id.iv_left_adver3 at the break and that name is reported.
      id = R.id.iv_left_adver1;
      // findViewById checks rootView itself and then its descendants, returning the first match;
      // if the layout repeats an ID, only that first view is bound.
      ShapeableImageView ivLeftAdver1 = rootView.findViewById(id);
      if (ivLeftAdver1 == null) {
        break missingId;
      }

      id = R.id.iv_left_adver2;
      ShapeableImageView ivLeftAdver2 = rootView.findViewById(id);
      if (ivLeftAdver2 == null) {
        break missingId;
      }

      id = R.id.iv_left_adver3;
      ShapeableImageView ivLeftAdver3 = rootView.findViewById(id);
      if (ivLeftAdver3 == null) {
        break missingId;
      }

      id = R.id.rl_center1;
      RelativeLayout rlCenter1 = rootView.findViewById(id);
      if (rlCenter1 == null) {
        break missingId;
      }

      id = R.id.rl_center2;
      RelativeLayout rlCenter2 = rootView.findViewById(id);
      if (rlCenter2 == null) {
        break missingId;
      }

      id = R.id.rl_progress1;
      RelativeLayout rlProgress1 = rootView.findViewById(id);
      if (rlProgress1 == null) {
        break missingId;
      }

      id = R.id.rl_progress2;
      RelativeLayout rlProgress2 = rootView.findViewById(id);
      if (rlProgress2 == null) {
        break missingId;
      }

      id = R.id.rl_type1;
      RelativeLayout rlType1 = rootView.findViewById(id);
      if (rlType1 == null) {
        break missingId;
      }

      id = R.id.rl_type2;
      RelativeLayout rlType2 = rootView.findViewById(id);
      if (rlType2 == null) {
        break missingId;
      }

      id = R.id.rl_type3;
      RelativeLayout rlType3 = rootView.findViewById(id);
      if (rlType3 == null) {
        break missingId;
      }

      id = R.id.tv_add_num2;
      TextView tvAddNum2 = rootView.findViewById(id);
      if (tvAddNum2 == null) {
        break missingId;
      }

      id = R.id.tv_add_num3;
      TextView tvAddNum3 = rootView.findViewById(id);
      if (tvAddNum3 == null) {
        break missingId;
      }

      id = R.id.tv_content1;
      TextView tvContent1 = rootView.findViewById(id);
      if (tvContent1 == null) {
        break missingId;
      }

      id = R.id.tv_last_number1;
      TextView tvLastNumber1 = rootView.findViewById(id);
      if (tvLastNumber1 == null) {
        break missingId;
      }

      id = R.id.tv_last_number2;
      TextView tvLastNumber2 = rootView.findViewById(id);
      if (tvLastNumber2 == null) {
        break missingId;
      }

      id = R.id.tv_name1;
      TextView tvName1 = rootView.findViewById(id);
      if (tvName1 == null) {
        break missingId;
      }

      id = R.id.tv_name2;
      TextView tvName2 = rootView.findViewById(id);
      if (tvName2 == null) {
        break missingId;
      }

      id = R.id.tv_name3;
      TextView tvName3 = rootView.findViewById(id);
      if (tvName3 == null) {
        break missingId;
      }

      id = R.id.tv_noadd_sell1;
      TextView tvNoaddSell1 = rootView.findViewById(id);
      if (tvNoaddSell1 == null) {
        break missingId;
      }

      id = R.id.tv_noadd_sell2;
      TextView tvNoaddSell2 = rootView.findViewById(id);
      if (tvNoaddSell2 == null) {
        break missingId;
      }

      id = R.id.tv_number1;
      TextView tvNumber1 = rootView.findViewById(id);
      if (tvNumber1 == null) {
        break missingId;
      }

      id = R.id.tv_number2;
      TextView tvNumber2 = rootView.findViewById(id);
      if (tvNumber2 == null) {
        break missingId;
      }

      id = R.id.tv_percentage1;
      TextView tvPercentage1 = rootView.findViewById(id);
      if (tvPercentage1 == null) {
        break missingId;
      }

      id = R.id.tv_percentage2;
      TextView tvPercentage2 = rootView.findViewById(id);
      if (tvPercentage2 == null) {
        break missingId;
      }

      id = R.id.tv_price1;
      TextView tvPrice1 = rootView.findViewById(id);
      if (tvPrice1 == null) {
        break missingId;
      }

      id = R.id.tv_price2;
      TextView tvPrice2 = rootView.findViewById(id);
      if (tvPrice2 == null) {
        break missingId;
      }

      id = R.id.tv_price3;
      TextView tvPrice3 = rootView.findViewById(id);
      if (tvPrice3 == null) {
        break missingId;
      }

      id = R.id.tv_start_time2;
      TextView tvStartTime2 = rootView.findViewById(id);
      if (tvStartTime2 == null) {
        break missingId;
      }

      id = R.id.tv_state1;
      TextView tvState1 = rootView.findViewById(id);
      if (tvState1 == null) {
        break missingId;
      }

      id = R.id.tv_state2;
      TextView tvState2 = rootView.findViewById(id);
      if (tvState2 == null) {
        break missingId;
      }

      id = R.id.tv_state3;
      TextView tvState3 = rootView.findViewById(id);
      if (tvState3 == null) {
        break missingId;
      }

      id = R.id.tv_time_show2;
      CustomTimer tvTimeShow2 = rootView.findViewById(id);
      if (tvTimeShow2 == null) {
        break missingId;
      }

      id = R.id.tv_time_show3;
      CustomTimer tvTimeShow3 = rootView.findViewById(id);
      if (tvTimeShow3 == null) {
        break missingId;
      }

      id = R.id.tv_time_tips2;
      TextView tvTimeTips2 = rootView.findViewById(id);
      if (tvTimeTips2 == null) {
        break missingId;
      }

      id = R.id.tv_time_tips3;
      TextView tvTimeTips3 = rootView.findViewById(id);
      if (tvTimeTips3 == null) {
        break missingId;
      }

      id = R.id.tv_tips2;
      TextView tvTips2 = rootView.findViewById(id);
      if (tvTips2 == null) {
        break missingId;
      }

      id = R.id.tv_tips_state;
      TextView tvTipsState = rootView.findViewById(id);
      if (tvTipsState == null) {
        break missingId;
      }

      id = R.id.view_progress1;
      View viewProgress1 = rootView.findViewById(id);
      if (viewProgress1 == null) {
        break missingId;
      }

      id = R.id.view_progress2;
      View viewProgress2 = rootView.findViewById(id);
      if (viewProgress2 == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which is alphabetical by field name;
      // swapping two arguments of the same type, such as two TextViews, would compile but bind the
      // wrong views.
      return new ItemAddIssuanceBinding((LinearLayout) rootView, ivLeftAdver1, ivLeftAdver2,
          ivLeftAdver3, rlCenter1, rlCenter2, rlProgress1, rlProgress2, rlType1, rlType2, rlType3,
          tvAddNum2, tvAddNum3, tvContent1, tvLastNumber1, tvLastNumber2, tvName1, tvName2, tvName3,
          tvNoaddSell1, tvNoaddSell2, tvNumber1, tvNumber2, tvPercentage1, tvPercentage2, tvPrice1,
          tvPrice2, tvPrice3, tvStartTime2, tvState1, tvState2, tvState3, tvTimeShow2, tvTimeShow3,
          tvTimeTips2, tvTimeTips3, tvTips2, tvTipsState, viewProgress1, viewProgress2);
    }
    // Reached only through a break; getResourceName turns the raw integer into a readable
    // package:type/entry name, such as one ending in id/tv_price2.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps bind's @NonNull promise, so a bad layout fails at
    // binding time instead of when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
