/*
 * Binds the activity_remove_liquidity layout to typed references, with a LinearLayoutCompat root.
 * inflate creates the view tree and hands its root to bind. bind searches the tree for each
 * required id in alphabetical order, keeping the current id so that the first null result can be
 * reported. If every view is found, the root and all children go to the private constructor, which
 * stores them in final fields. Otherwise bind throws a NullPointerException with the resource name
 * of the missing id, and no partial binding is ever returned.
 */
package com.fw.timestore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fw.timestore.R;

public final class ActivityRemoveLiquidityBinding implements ViewBinding {
  /**
   * Returned by getRoot; no public field refers to the root, unlike the child views below.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivIssuerAvatar;

  @NonNull
  public final ImageView ivPoint;

  @NonNull
  public final ImageView ivUsdt;

  @NonNull
  public final ImageView ivUsdtIcon;

  /**
   * Declared only as View, so bind accepts a view of any class under line_view, and callers get no
   * subclass methods through this field.
   */
  @NonNull
  public final View lineView;

  /**
   * Bound to line_view1, which bind checks directly after line_view.
   */
  @NonNull
  public final View lineView1;

  /**
   * Typed as SeekBar, so a view of another class under seek_bar makes bind fail with
   * ClassCastException instead of the missing-view exception.
   */
  @NonNull
  public final SeekBar seekBar;

  /**
   * A RelativeLayout found under the id title.
   */
  @NonNull
  public final RelativeLayout title;

  /**
   * Each TextView field corresponds to the id in snake case, as bind shows; for example,
   * tvSeventyFive is filled from R.id.tv_seventy_five.
   */
  @NonNull
  public final TextView tvFifty;

  @NonNull
  public final TextView tvHandCharge;

  @NonNull
  public final TextView tvHandChargeName;

  @NonNull
  public final TextView tvMax;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvNumberName;

  @NonNull
  public final TextView tvScale;

  @NonNull
  public final TextView tvSecondName;

  @NonNull
  public final TextView tvSecondNumber;

  @NonNull
  public final TextView tvSecondTotal;

  @NonNull
  public final TextView tvSecondTotalName;

  @NonNull
  public final TextView tvSeventyFive;

  @NonNull
  public final TextView tvSpaceSecondName;

  @NonNull
  public final TextView tvSpaceSecondNumber;

  @NonNull
  public final TextView tvSpaceUsdtName;

  @NonNull
  public final TextView tvSpaceUsdtNumber;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTwentyFive;

  @NonNull
  public final TextView tvUsdtName;

  @NonNull
  public final TextView tvUsdtNumber;

  @NonNull
  public final TextView tvUsdtTotal;

  @NonNull
  public final TextView tvUsdtTotalName;

  /**
   * Takes the views in the same order bind finds them; being private, it is only called once all
   * lookups have succeeded.
   */
  private ActivityRemoveLiquidityBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout clInfo, @NonNull ImageView ivAvatar, @NonNull ImageView ivBack,
      @NonNull ImageView ivIssuerAvatar, @NonNull ImageView ivPoint, @NonNull ImageView ivUsdt,
      @NonNull ImageView ivUsdtIcon, @NonNull View lineView, @NonNull View lineView1,
      @NonNull SeekBar seekBar, @NonNull RelativeLayout title, @NonNull TextView tvFifty,
      @NonNull TextView tvHandCharge, @NonNull TextView tvHandChargeName, @NonNull TextView tvMax,
      @NonNull TextView tvName, @NonNull TextView tvNext, @NonNull TextView tvNumberName,
      @NonNull TextView tvScale, @NonNull TextView tvSecondName, @NonNull TextView tvSecondNumber,
      @NonNull TextView tvSecondTotal, @NonNull TextView tvSecondTotalName,
      @NonNull TextView tvSeventyFive, @NonNull TextView tvSpaceSecondName,
      @NonNull TextView tvSpaceSecondNumber, @NonNull TextView tvSpaceUsdtName,
      @NonNull TextView tvSpaceUsdtNumber, @NonNull TextView tvStatus, @NonNull TextView tvTitle,
      @NonNull TextView tvTwentyFive, @NonNull TextView tvUsdtName, @NonNull TextView tvUsdtNumber,
      @NonNull TextView tvUsdtTotal, @NonNull TextView tvUsdtTotalName) {
    // Plain assignments into final fields, so a binding keeps pointing at the same views for its
    // whole life.
    this.rootView = rootView;
    this.clInfo = clInfo;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivIssuerAvatar = ivIssuerAvatar;
    this.ivPoint = ivPoint;
    this.ivUsdt = ivUsdt;
    this.ivUsdtIcon = ivUsdtIcon;
    this.lineView = lineView;
    this.lineView1 = lineView1;
    this.seekBar = seekBar;
    this.title = title;
    this.tvFifty = tvFifty;
    this.tvHandCharge = tvHandCharge;
    this.tvHandChargeName = tvHandChargeName;
    this.tvMax = tvMax;
    this.tvName = tvName;
    this.tvNext = tvNext;
    this.tvNumberName = tvNumberName;
    this.tvScale = tvScale;
    this.tvSecondName = tvSecondName;
    this.tvSecondNumber = tvSecondNumber;
    this.tvSecondTotal = tvSecondTotal;
    this.tvSecondTotalName = tvSecondTotalName;
    this.tvSeventyFive = tvSeventyFive;
    this.tvSpaceSecondName = tvSpaceSecondName;
    this.tvSpaceSecondNumber = tvSpaceSecondNumber;
    this.tvSpaceUsdtName = tvSpaceUsdtName;
    this.tvSpaceUsdtNumber = tvSpaceUsdtNumber;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
    this.tvTwentyFive = tvTwentyFive;
    this.tvUsdtName = tvUsdtName;
    this.tvUsdtNumber = tvUsdtNumber;
    this.tvUsdtTotal = tvUsdtTotal;
    this.tvUsdtTotalName = tvUsdtTotalName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRemoveLiquidityBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the root's layout_ attributes from the XML are not
    // applied as layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRemoveLiquidityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; the parent, when given, only provides layout params for the
    // root.
    View root = inflater.inflate(R.layout.activity_remove_liquidity, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRemoveLiquidityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Any break skips the constructor call and jumps past this block; for example, if tv_max and
    // tv_status are both missing, id stops at tv_max and only that id is reported.
    missingId: {
      id = R.id.cl_info;
      // findViewById searches the root and all its descendants, so a matching id anywhere in the
      // tree satisfies the check.
      ConstraintLayout clInfo = rootView.findViewById(id);
      if (clInfo == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_issuer_avatar;
      ImageView ivIssuerAvatar = rootView.findViewById(id);
      if (ivIssuerAvatar == null) {
        break missingId;
      }

      id = R.id.iv_point;
      ImageView ivPoint = rootView.findViewById(id);
      if (ivPoint == null) {
        break missingId;
      }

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

      // line_view and line_view1 are checked in that order; a missing line_view1 is reported only
      // when line_view exists.
      id = R.id.line_view;
      View lineView = rootView.findViewById(id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.line_view1;
      View lineView1 = rootView.findViewById(id);
      if (lineView1 == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      // Assigning the generic result to SeekBar inserts a cast at this line, which throws if the
      // found view is not a SeekBar.
      SeekBar seekBar = rootView.findViewById(id);
      if (seekBar == null) {
        break missingId;
      }

      // title is checked before any tv_ id, so a missing title is reported ahead of every missing
      // TextView.
      id = R.id.title;
      RelativeLayout title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_fifty;
      TextView tvFifty = rootView.findViewById(id);
      if (tvFifty == null) {
        break missingId;
      }

      id = R.id.tv_hand_charge;
      TextView tvHandCharge = rootView.findViewById(id);
      if (tvHandCharge == null) {
        break missingId;
      }

      id = R.id.tv_hand_charge_name;
      TextView tvHandChargeName = rootView.findViewById(id);
      if (tvHandChargeName == null) {
        break missingId;
      }

      id = R.id.tv_max;
      TextView tvMax = rootView.findViewById(id);
      if (tvMax == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_number_name;
      TextView tvNumberName = rootView.findViewById(id);
      if (tvNumberName == null) {
        break missingId;
      }

      id = R.id.tv_scale;
      TextView tvScale = rootView.findViewById(id);
      if (tvScale == null) {
        break missingId;
      }

      id = R.id.tv_second_name;
      TextView tvSecondName = rootView.findViewById(id);
      if (tvSecondName == null) {
        break missingId;
      }

      id = R.id.tv_second_number;
      TextView tvSecondNumber = rootView.findViewById(id);
      if (tvSecondNumber == null) {
        break missingId;
      }

      id = R.id.tv_second_total;
      TextView tvSecondTotal = rootView.findViewById(id);
      if (tvSecondTotal == null) {
        break missingId;
      }

      id = R.id.tv_second_total_name;
      TextView tvSecondTotalName = rootView.findViewById(id);
      if (tvSecondTotalName == null) {
        break missingId;
      }

      id = R.id.tv_seventy_five;
      TextView tvSeventyFive = rootView.findViewById(id);
      if (tvSeventyFive == null) {
        break missingId;
      }

      id = R.id.tv_space_second_name;
      TextView tvSpaceSecondName = rootView.findViewById(id);
      if (tvSpaceSecondName == null) {
        break missingId;
      }

      id = R.id.tv_space_second_number;
      TextView tvSpaceSecondNumber = rootView.findViewById(id);
      if (tvSpaceSecondNumber == null) {
        break missingId;
      }

      id = R.id.tv_space_usdt_name;
      TextView tvSpaceUsdtName = rootView.findViewById(id);
      if (tvSpaceUsdtName == null) {
        break missingId;
      }

      id = R.id.tv_space_usdt_number;
      TextView tvSpaceUsdtNumber = rootView.findViewById(id);
      if (tvSpaceUsdtNumber == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // tv_title comes after tv_status and before tv_twenty_five in this sequence.
      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_twenty_five;
      TextView tvTwentyFive = rootView.findViewById(id);
      if (tvTwentyFive == null) {
        break missingId;
      }

      id = R.id.tv_usdt_name;
      TextView tvUsdtName = rootView.findViewById(id);
      if (tvUsdtName == null) {
        break missingId;
      }

      id = R.id.tv_usdt_number;
      TextView tvUsdtNumber = rootView.findViewById(id);
      if (tvUsdtNumber == null) {
        break missingId;
      }

      id = R.id.tv_usdt_total;
      TextView tvUsdtTotal = rootView.findViewById(id);
      if (tvUsdtTotal == null) {
        break missingId;
      }

      // Last lookup; once it passes, every required id is known to be present.
      id = R.id.tv_usdt_total_name;
      TextView tvUsdtTotalName = rootView.findViewById(id);
      if (tvUsdtTotalName == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat here, so a root of another class throws
      // ClassCastException only after every child lookup has passed.
      return new ActivityRemoveLiquidityBinding((LinearLayoutCompat) rootView, clInfo, ivAvatar,
          ivBack, ivIssuerAvatar, ivPoint, ivUsdt, ivUsdtIcon, lineView, lineView1, seekBar, title,
          tvFifty, tvHandCharge, tvHandChargeName, tvMax, tvName, tvNext, tvNumberName, tvScale,
          tvSecondName, tvSecondNumber, tvSecondTotal, tvSecondTotalName, tvSeventyFive,
          tvSpaceSecondName, tvSpaceSecondNumber, tvSpaceUsdtName, tvSpaceUsdtNumber, tvStatus,
          tvTitle, tvTwentyFive, tvUsdtName, tvUsdtNumber, tvUsdtTotal, tvUsdtTotalName);
    }
    // Reached only through a break, so id is the first missing view; getResourceName yields a name
    // of the form package:id/entry, which is appended to the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
