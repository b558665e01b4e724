/*
 * Binds the activity_location_details layout: a ConstraintLayout root with 31 required children
 * (four ConstraintLayouts, six ImageViews, a LinearLayoutCompat, a RelativeLayout and nineteen
 * TextViews). Callers get an instance from either inflate overload, which inflates the tree and
 * forwards its root to bind, or by calling bind on a tree they already hold. bind resolves the
 * children one at a time in a fixed order and stops at the first absent id with a
 * NullPointerException naming it. Only when all are found does it call the private constructor,
 * and the references it stores stay fixed for the object's life.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fw.timestore.R;

public final class ActivityLocationDetailsBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the given view to that class; the four cl fields
   * below are separate views, each found by its own id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAssets;

  @NonNull
  public final ConstraintLayout clHand;

  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final ConstraintLayout clNewPrice;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPoint;

  @NonNull
  public final ImageView ivSecondAvatar;

  @NonNull
  public final ImageView ivUsdt;

  @NonNull
  public final ImageView ivUsdtIcon;

  /**
   * The only field typed with the AndroidX LinearLayoutCompat; the view carrying ll_price_layout
   * must be that class or a subclass of it, or the lookup's implicit cast fails.
   */
  @NonNull
  public final LinearLayoutCompat llPriceLayout;

  /**
   * Looked up by R.id.title, so the layout must keep a RelativeLayout whose id is exactly title.
   */
  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvAssets;

  @NonNull
  public final TextView tvAssetsName;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvHand;

  @NonNull
  public final TextView tvHandName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNewPrice;

  @NonNull
  public final TextView tvNewPriceName;

  @NonNull
  public final TextView tvRemove;

  @NonNull
  public final TextView tvSecondBalance;

  @NonNull
  public final TextView tvSecondName;

  @NonNull
  public final TextView tvSecondNumber;

  @NonNull
  public final TextView tvSecondScale;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvUsdtBalance;

  @NonNull
  public final TextView tvUsdtName;

  @NonNull
  public final TextView tvUsdtNumber;

  @NonNull
  public final TextView tvUsdtScale;

  /**
   * Takes 32 references in the same order that bind passes them. Most share a type, so swapping
   * two TextView arguments would still compile but would point fields at the wrong views.
   */
  private ActivityLocationDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAssets, @NonNull ConstraintLayout clHand,
      @NonNull ConstraintLayout clInfo, @NonNull ConstraintLayout clNewPrice,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivBack, @NonNull ImageView ivPoint,
      @NonNull ImageView ivSecondAvatar, @NonNull ImageView ivUsdt, @NonNull ImageView ivUsdtIcon,
      @NonNull LinearLayoutCompat llPriceLayout, @NonNull RelativeLayout title,
      @NonNull TextView tvAdd, @NonNull TextView tvAssets, @NonNull TextView tvAssetsName,
      @NonNull TextView tvClose, @NonNull TextView tvHand, @NonNull TextView tvHandName,
      @NonNull TextView tvName, @NonNull TextView tvNewPrice, @NonNull TextView tvNewPriceName,
      @NonNull TextView tvRemove, @NonNull TextView tvSecondBalance, @NonNull TextView tvSecondName,
      @NonNull TextView tvSecondNumber, @NonNull TextView tvSecondScale, @NonNull TextView tvStatus,
      @NonNull TextView tvUsdtBalance, @NonNull TextView tvUsdtName, @NonNull TextView tvUsdtNumber,
      @NonNull TextView tvUsdtScale) {
    this.rootView = rootView;
    this.clAssets = clAssets;
    this.clHand = clHand;
    this.clInfo = clInfo;
    this.clNewPrice = clNewPrice;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivPoint = ivPoint;
    this.ivSecondAvatar = ivSecondAvatar;
    this.ivUsdt = ivUsdt;
    this.ivUsdtIcon = ivUsdtIcon;
    this.llPriceLayout = llPriceLayout;
    this.title = title;
    this.tvAdd = tvAdd;
    this.tvAssets = tvAssets;
    this.tvAssetsName = tvAssetsName;
    this.tvClose = tvClose;
    this.tvHand = tvHand;
    this.tvHandName = tvHandName;
    this.tvName = tvName;
    this.tvNewPrice = tvNewPrice;
    this.tvNewPriceName = tvNewPriceName;
    this.tvRemove = tvRemove;
    this.tvSecondBalance = tvSecondBalance;
    this.tvSecondName = tvSecondName;
    this.tvSecondNumber = tvSecondNumber;
    this.tvSecondScale = tvSecondScale;
    this.tvStatus = tvStatus;
    this.tvUsdtBalance = tvUsdtBalance;
    this.tvUsdtName = tvUsdtName;
    this.tvUsdtNumber = tvUsdtNumber;
    this.tvUsdtScale = tvUsdtScale;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root as its concrete ConstraintLayout type, narrowing ViewBinding's View return
    // so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ActivityLocationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the tree is detached and the root's layout attributes are not
    // turned into params for any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so this returns the layout root itself, which bind requires; attaching
    // happens separately below.
    View root = inflater.inflate(R.layout.activity_location_details, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocationDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups follow the field order, which is alphabetical by field name, so the error reports
      // the first missing id in that order. For example, with both cl_hand and tv_status absent,
      // the message names cl_hand.
      id = R.id.cl_assets;
      // Assigning findViewById's generic result casts it, so a view of the wrong class under an id
      // throws ClassCastException before the null check.
      ConstraintLayout clAssets = rootView.findViewById(id);
      if (clAssets == null) {
        break missingId;
      }

      id = R.id.cl_hand;
      ConstraintLayout clHand = rootView.findViewById(id);
      if (clHand == null) {
        break missingId;
      }

      id = R.id.cl_info;
      ConstraintLayout clInfo = rootView.findViewById(id);
      if (clInfo == null) {
        break missingId;
      }

      // Mixing R.id and com.fw.timestore.R.id has no effect, because the imported R is that same
      // class.
      id = com.fw.timestore.R.id.cl_new_price;
      ConstraintLayout clNewPrice = rootView.findViewById(id);
      if (clNewPrice == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.iv_avatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.iv_point;
      ImageView ivPoint = rootView.findViewById(id);
      if (ivPoint == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.iv_second_avatar;
      ImageView ivSecondAvatar = rootView.findViewById(id);
      if (ivSecondAvatar == null) {
        break missingId;
      }

      // A view whose visibility is GONE is still in the tree and is still found, so hiding a view
      // in the layout passes this check; only removing it or changing its id fails it.
      id = R.id.iv_usdt;
      ImageView ivUsdt = rootView.findViewById(id);
      if (ivUsdt == null) {
        break missingId;
      }

      id = R.id.iv_usdt_icon;
      ImageView ivUsdtIcon = rootView.findViewById(id);
      if (ivUsdtIcon == null) {
        break missingId;
      }

      id = R.id.ll_price_layout;
      LinearLayoutCompat llPriceLayout = rootView.findViewById(id);
      if (llPriceLayout == null) {
        break missingId;
      }

      id = R.id.title;
      RelativeLayout title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_add;
      TextView tvAdd = rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_assets;
      TextView tvAssets = rootView.findViewById(id);
      if (tvAssets == null) {
        break missingId;
      }

      // tv_assets and tv_assets_name are separate required ids; removing either one from the
      // layout makes bind throw, even if the other remains.
      id = R.id.tv_assets_name;
      TextView tvAssetsName = rootView.findViewById(id);
      if (tvAssetsName == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_close;
      TextView tvClose = rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_hand;
      TextView tvHand = rootView.findViewById(id);
      if (tvHand == null) {
        break missingId;
      }

      id = R.id.tv_hand_name;
      TextView tvHandName = rootView.findViewById(id);
      if (tvHandName == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_new_price;
      TextView tvNewPrice = rootView.findViewById(id);
      if (tvNewPrice == null) {
        break missingId;
      }

      id = R.id.tv_new_price_name;
      TextView tvNewPriceName = rootView.findViewById(id);
      if (tvNewPriceName == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_remove;
      TextView tvRemove = rootView.findViewById(id);
      if (tvRemove == null) {
        break missingId;
      }

      // The tv_second_ and tv_usdt_ lookups repeat one pattern. Adding a view to either group
      // needs a field, a constructor parameter and a lookup here, all kept in matching order.
      id = com.fw.timestore.R.id.tv_second_balance;
      TextView tvSecondBalance = rootView.findViewById(id);
      if (tvSecondBalance == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_second_name;
      TextView tvSecondName = rootView.findViewById(id);
      if (tvSecondName == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_second_number;
      TextView tvSecondNumber = rootView.findViewById(id);
      if (tvSecondNumber == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_second_scale;
      TextView tvSecondScale = rootView.findViewById(id);
      if (tvSecondScale == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_usdt_balance;
      TextView tvUsdtBalance = rootView.findViewById(id);
      if (tvUsdtBalance == null) {
        break missingId;
      }

      id = R.id.tv_usdt_name;
      TextView tvUsdtName = rootView.findViewById(id);
      if (tvUsdtName == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_usdt_number;
      TextView tvUsdtNumber = rootView.findViewById(id);
      if (tvUsdtNumber == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return below means all 31 references are non-null,
      // which is what the @NonNull fields rely on.
      id = com.fw.timestore.R.id.tv_usdt_scale;
      TextView tvUsdtScale = rootView.findViewById(id);
      if (tvUsdtScale == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind was given a root that is not a
      // ConstraintLayout, such as a child view or another layout's root.
      return new ActivityLocationDetailsBinding((ConstraintLayout) rootView, clAssets, clHand,
          clInfo, clNewPrice, ivAvatar, ivBack, ivPoint, ivSecondAvatar, ivUsdt, ivUsdtIcon,
          llPriceLayout, title, tvAdd, tvAssets, tvAssetsName, tvClose, tvHand, tvHandName, tvName,
          tvNewPrice, tvNewPriceName, tvRemove, tvSecondBalance, tvSecondName, tvSecondNumber,
          tvSecondScale, tvStatus, tvUsdtBalance, tvUsdtName, tvUsdtNumber, tvUsdtScale);
    }
    // id still holds the failing lookup, because every path here comes through a break;
    // getResourceName renders it as package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
