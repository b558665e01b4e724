/*
 * Gives field access to the thirty-one child views of an inflated item_position_list layout rooted
 * in a LinearLayout, covering containers, divider views, images and many text views. Both inflate
 * overloads build the tree and pass it to bind, which finds each child by ID in alphabetical
 * order, stops at the first one absent and throws with that ID's resource name. Only a tree with
 * every child present reaches the private constructor, whose parameter order must match bind's
 * call; each field is set once and never reassigned.
 */
package com.fw.timestore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fw.timestore.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemPositionListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so bind accepts any widget class under cancel_line; lockLine is looked up
   * the same way.
   */
  @NonNull
  public final View cancelLine;

  /**
   * A Material ShapeableImageView rather than an ImageView; a plain ImageView under iv_adver makes
   * bind throw ClassCastException, not the missing-view error.
   */
  @NonNull
  public final ShapeableImageView ivAdver;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivUpType;

  /**
   * The four LinearLayout fields are containers inside the root; each must be a LinearLayout or a
   * subclass for bind's typed lookup to succeed.
   */
  @NonNull
  public final LinearLayout llCirculation;

  @NonNull
  public final LinearLayout llHave;

  @NonNull
  public final LinearLayout llSellTips;

  @NonNull
  public final LinearLayout llTotal;

  @NonNull
  public final View lockLine;

  /**
   * tv1 to tv4 use IDs tv1 to tv4, distinct from tv_one to tv_six behind tvOne to tvSix; confusing
   * the two sets binds a different widget without any error.
   */
  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tvAllPrice;

  @NonNull
  public final TextView tvAllPriceTips;

  @NonNull
  public final TextView tvCirculation;

  @NonNull
  public final TextView tvCirculationName;

  @NonNull
  public final TextView tvFive;

  @NonNull
  public final TextView tvFour;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvSix;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTwo;

  /**
   * The six tvType fields each map to their own tv_type_ ID, and bind requires all six to exist in
   * the layout.
   */
  @NonNull
  public final TextView tvTypeBuy;

  @NonNull
  public final TextView tvTypeCancel;

  @NonNull
  public final TextView tvTypeExercise;

  @NonNull
  public final TextView tvTypeLock;

  @NonNull
  public final TextView tvTypeMarket;

  @NonNull
  public final TextView tvTypeTrans;

  /**
   * Parameters follow the same order as the fields and bind's call; since twenty-two of them are
   * TextView, swapping two compiles silently and binds each field to the other's widget.
   */
  private ItemPositionListBinding(@NonNull LinearLayout rootView, @NonNull View cancelLine,
      @NonNull ShapeableImageView ivAdver, @NonNull ImageView ivShare, @NonNull ImageView ivUpType,
      @NonNull LinearLayout llCirculation, @NonNull LinearLayout llHave,
      @NonNull LinearLayout llSellTips, @NonNull LinearLayout llTotal, @NonNull View lockLine,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4,
      @NonNull TextView tvAllPrice, @NonNull TextView tvAllPriceTips,
      @NonNull TextView tvCirculation, @NonNull TextView tvCirculationName, @NonNull TextView tvFive,
      @NonNull TextView tvFour, @NonNull TextView tvName, @NonNull TextView tvOne,
      @NonNull TextView tvSix, @NonNull TextView tvThree, @NonNull TextView tvTotal,
      @NonNull TextView tvTwo, @NonNull TextView tvTypeBuy, @NonNull TextView tvTypeCancel,
      @NonNull TextView tvTypeExercise, @NonNull TextView tvTypeLock,
      @NonNull TextView tvTypeMarket, @NonNull TextView tvTypeTrans) {
    this.rootView = rootView;
    this.cancelLine = cancelLine;
    this.ivAdver = ivAdver;
    this.ivShare = ivShare;
    this.ivUpType = ivUpType;
    this.llCirculation = llCirculation;
    this.llHave = llHave;
    this.llSellTips = llSellTips;
    this.llTotal = llTotal;
    this.lockLine = lockLine;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tvAllPrice = tvAllPrice;
    this.tvAllPriceTips = tvAllPriceTips;
    this.tvCirculation = tvCirculation;
    this.tvCirculationName = tvCirculationName;
    this.tvFive = tvFive;
    this.tvFour = tvFour;
    this.tvName = tvName;
    this.tvOne = tvOne;
    this.tvSix = tvSix;
    this.tvThree = tvThree;
    this.tvTotal = tvTotal;
    this.tvTwo = tvTwo;
    this.tvTypeBuy = tvTypeBuy;
    this.tvTypeCancel = tvTypeCancel;
    this.tvTypeExercise = tvTypeExercise;
    this.tvTypeLock = tvTypeLock;
    this.tvTypeMarket = tvTypeMarket;
    this.tvTypeTrans = tvTypeTrans;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout; this is the same object bind received.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPositionListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to build layout params from, so the root's layout_
    // attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPositionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets it supply layout params while this method
    // handles attaching itself; parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.item_position_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPositionListBinding bind(@NonNull View rootView) {
    // id is declared outside the block so the error path after it can still read the last ID
    // tried.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping all later lookups and the
    // constructor.
    missingId: {
      id = R.id.cancel_line;
      View cancelLine = rootView.findViewById(id);
      if (cancelLine == null) {
        break missingId;
      }

      id = R.id.iv_adver;
      ShapeableImageView ivAdver = rootView.findViewById(id);
      if (ivAdver == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_up_type;
      ImageView ivUpType = rootView.findViewById(id);
      if (ivUpType == null) {
        break missingId;
      }

      id = R.id.ll_circulation;
      LinearLayout llCirculation = rootView.findViewById(id);
      if (llCirculation == null) {
        break missingId;
      }

      id = R.id.ll_have;
      LinearLayout llHave = rootView.findViewById(id);
      if (llHave == null) {
        break missingId;
      }

      id = R.id.ll_sell_tips;
      LinearLayout llSellTips = rootView.findViewById(id);
      if (llSellTips == null) {
        break missingId;
      }

      id = R.id.ll_total;
      LinearLayout llTotal = rootView.findViewById(id);
      if (llTotal == null) {
        break missingId;
      }

      id = R.id.lock_line;
      View lockLine = rootView.findViewById(id);
      if (lockLine == null) {
        break missingId;
      }

      // Example: a layout holding tv_one but lacking tv1 stops here, and the exception names tv1
      // even if tv2 to tv4 are also missing.
      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = rootView.findViewById(id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv_all_price;
      TextView tvAllPrice = rootView.findViewById(id);
      if (tvAllPrice == null) {
        break missingId;
      }

      id = R.id.tv_all_price_tips;
      TextView tvAllPriceTips = rootView.findViewById(id);
      if (tvAllPriceTips == null) {
        break missingId;
      }

      // tv_circulation and tv_circulation_name are separate IDs, so both must be present even
      // though one name extends the other.
      id = R.id.tv_circulation;
      TextView tvCirculation = rootView.findViewById(id);
      if (tvCirculation == null) {
        break missingId;
      }

      id = R.id.tv_circulation_name;
      TextView tvCirculationName = rootView.findViewById(id);
      if (tvCirculationName == null) {
        break missingId;
      }

      id = R.id.tv_five;
      TextView tvFive = rootView.findViewById(id);
      if (tvFive == null) {
        break missingId;
      }

      id = R.id.tv_four;
      TextView tvFour = rootView.findViewById(id);
      if (tvFour == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_one;
      TextView tvOne = rootView.findViewById(id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tv_six;
      TextView tvSix = rootView.findViewById(id);
      if (tvSix == null) {
        break missingId;
      }

      id = R.id.tv_three;
      TextView tvThree = rootView.findViewById(id);
      if (tvThree == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tv_two;
      TextView tvTwo = rootView.findViewById(id);
      if (tvTwo == null) {
        break missingId;
      }

      id = R.id.tv_type_buy;
      TextView tvTypeBuy = rootView.findViewById(id);
      if (tvTypeBuy == null) {
        break missingId;
      }

      id = R.id.tv_type_cancel;
      TextView tvTypeCancel = rootView.findViewById(id);
      if (tvTypeCancel == null) {
        break missingId;
      }

      id = R.id.tv_type_exercise;
      TextView tvTypeExercise = rootView.findViewById(id);
      if (tvTypeExercise == null) {
        break missingId;
      }

      id = R.id.tv_type_lock;
      TextView tvTypeLock = rootView.findViewById(id);
      if (tvTypeLock == null) {
        break missingId;
      }

      id = R.id.tv_type_market;
      TextView tvTypeMarket = rootView.findViewById(id);
      if (tvTypeMarket == null) {
        break missingId;
      }

      id = R.id.tv_type_trans;
      TextView tvTypeTrans = rootView.findViewById(id);
      if (tvTypeTrans == null) {
        break missingId;
      }

      // Arguments must stay in constructor order; the root cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new ItemPositionListBinding((LinearLayout) rootView, cancelLine, ivAdver, ivShare,
          ivUpType, llCirculation, llHave, llSellTips, llTotal, lockLine, tv1, tv2, tv3, tv4,
          tvAllPrice, tvAllPriceTips, tvCirculation, tvCirculationName, tvFive, tvFour, tvName,
          tvOne, tvSix, tvThree, tvTotal, tvTwo, tvTypeBuy, tvTypeCancel, tvTypeExercise,
          tvTypeLock, tvTypeMarket, tvTypeTrans);
    }
    // Reached only via break, so id is the first absent ID in lookup order; getResourceName
    // renders it in package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
