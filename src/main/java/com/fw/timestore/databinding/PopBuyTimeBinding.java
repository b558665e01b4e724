/*
 * Wraps the pop_buy_time layout, a LinearLayout root holding an EditText, a Material
 * ShapeableImageView, an ImageView and fourteen TextViews, behind typed final fields. Both inflate
 * overloads inflate the layout and send the root to bind. bind can also be given an already
 * inflated tree. bind checks each child in a fixed order, aborts at the first missing one with a
 * NullPointerException naming its resource, and otherwise passes every found view to the private
 * constructor. The instance keeps these references and only returns them.
 */
package com.fw.timestore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fw.timestore.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class PopBuyTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object as rootView; bind assigns both from the one root.
   */
  @NonNull
  public final LinearLayout dialogRoot;

  @NonNull
  public final EditText etNumber;

  /**
   * Typed as ShapeableImageView, so the view under iv_adver must be that class; findViewById's
   * generic result is cast on assignment in bind.
   */
  @NonNull
  public final ShapeableImageView ivAdver;

  @NonNull
  public final ImageView ivSwitchPopBuySellTime;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvBalanceTime;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNewPrice;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final TextView tvTimeNum;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTwo;

  @NonNull
  public final TextView tvUsdtTips;

  private PopBuyTimeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout dialogRoot,
      @NonNull EditText etNumber, @NonNull ShapeableImageView ivAdver,
      @NonNull ImageView ivSwitchPopBuySellTime, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tvBalance, @NonNull TextView tvBalanceTime, @NonNull TextView tvName,
      @NonNull TextView tvNewPrice, @NonNull TextView tvNext, @NonNull TextView tvOne,
      @NonNull TextView tvThree, @NonNull TextView tvTimeNum, @NonNull TextView tvTitle,
      @NonNull TextView tvTwo, @NonNull TextView tvUsdtTips) {
    this.rootView = rootView;
    this.dialogRoot = dialogRoot;
    this.etNumber = etNumber;
    this.ivAdver = ivAdver;
    this.ivSwitchPopBuySellTime = ivSwitchPopBuySellTime;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvBalance = tvBalance;
    this.tvBalanceTime = tvBalanceTime;
    this.tvName = tvName;
    this.tvNewPrice = tvNewPrice;
    this.tvNext = tvNext;
    this.tvOne = tvOne;
    this.tvThree = tvThree;
    this.tvTimeNum = tvTimeNum;
    this.tvTitle = tvTitle;
    this.tvTwo = tvTwo;
    this.tvUsdtTips = tvUsdtTips;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopBuyTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attach, leaving the root without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopBuyTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given with false so the inflater builds layout params from it, while attaching
    // stays under the caller's control below.
    View root = inflater.inflate(R.layout.pop_buy_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopBuyTimeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    LinearLayout dialogRoot = (LinearLayout) rootView;

    // The cast above needs the layout root to be a LinearLayout; otherwise bind fails with
    // ClassCastException before any lookup.
    int id;
    missingId: {
      // The lookups run in this order, and ids are drawn from both uni.UNIB925A73.R and the app's
      // R. Each one must resolve inside the tree under rootView, since findViewById searches the
      // root and its descendants.
      id = uni.UNIB925A73.R.id.et_number;
      EditText etNumber = rootView.findViewById(id);
      if (etNumber == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.iv_adver;
      ShapeableImageView ivAdver = rootView.findViewById(id);
      if (ivAdver == null) {
        break missingId;
      }

      id = R.id.iv_switch_pop_buy_sell_time;
      ImageView ivSwitchPopBuySellTime = rootView.findViewById(id);
      if (ivSwitchPopBuySellTime == null) {
        break missingId;
      }

      // tv1 and tv2 are separate ids from tv_one and tv_two further down, and all four must be
      // present for bind to succeed.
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

      id = uni.UNIB925A73.R.id.tv_balance;
      TextView tvBalance = rootView.findViewById(id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_balance_time;
      TextView tvBalanceTime = rootView.findViewById(id);
      if (tvBalanceTime == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.tv_new_price;
      TextView tvNewPrice = rootView.findViewById(id);
      if (tvNewPrice == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.tv_next;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_one;
      TextView tvOne = rootView.findViewById(id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tv_three;
      TextView tvThree = rootView.findViewById(id);
      if (tvThree == null) {
        break missingId;
      }

      id = R.id.tv_time_num;
      TextView tvTimeNum = rootView.findViewById(id);
      if (tvTimeNum == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_two;
      TextView tvTwo = rootView.findViewById(id);
      if (tvTwo == null) {
        break missingId;
      }

      id = R.id.tv_usdt_tips;
      TextView tvUsdtTips = rootView.findViewById(id);
      if (tvUsdtTips == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null, so every @NonNull field is backed
      // by a real view.
      return new PopBuyTimeBinding((LinearLayout) rootView, dialogRoot, etNumber, ivAdver,
          ivSwitchPopBuySellTime, tv1, tv2, tvBalance, tvBalanceTime, tvName, tvNewPrice, tvNext,
          tvOne, tvThree, tvTimeNum, tvTitle, tvTwo, tvUsdtTips);
    }
    // For example, if everything up to tv_balance is found but tv_balance_time is missing, id
    // holds tv_balance_time's value here, and only that one name appears in the message even if
    // later views are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
