/*
 * Gives typed, non-null access to the views of the activity_trade_bill_details layout: a
 * ConstraintLayout root, 2 ImageViews, 10 RelativeLayouts and 21 TextViews. Both inflate overloads
 * produce a view tree and pass it to bind, and bind can also take a tree that is already inflated.
 * bind looks up the 33 ids in a fixed order and reaches the private constructor only when none is
 * null. Otherwise it throws a NullPointerException that names the first id that failed. Callers
 * then read the public fields and place getRoot into their view hierarchy.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fw.timestore.R;

/**
 * Each field is public and final and is assigned once in the constructor, so the binding always
 * refers to the same views for its whole lifetime. A new tree needs a new bind call.
 */
public final class ActivityTradeBillDetailsBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root to it. A layout whose top element is of
   * another type makes bind throw a ClassCastException once all lookups have passed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivOrderIdCopy;

  @NonNull
  public final RelativeLayout rlDealPrice;

  @NonNull
  public final RelativeLayout rlEndTime;

  @NonNull
  public final RelativeLayout rlOrderId;

  @NonNull
  public final RelativeLayout rlStatus;

  @NonNull
  public final RelativeLayout rlTime;

  @NonNull
  public final RelativeLayout rlTradeAmount;

  @NonNull
  public final RelativeLayout rlTradeFee;

  @NonNull
  public final RelativeLayout rlType;

  @NonNull
  public final RelativeLayout rlVolume;

  /**
   * A RelativeLayout with its own id, separate from the TextView tvTitle. bind requires both.
   */
  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDealPrice;

  @NonNull
  public final TextView tvDealPriceName;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvEndTimeName;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvOrderIdName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStatusName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTradeAmount;

  @NonNull
  public final TextView tvTradeAmountName;

  @NonNull
  public final TextView tvTradeFee;

  @NonNull
  public final TextView tvTradeFeeName;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvTypeName;

  @NonNull
  public final TextView tvVolume;

  @NonNull
  public final TextView tvVolumeName;

  /**
   * Private, so bind is the only way to build an instance. Every argument reaching it has already
   * passed the null check there.
   */
  private ActivityTradeBillDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBack, @NonNull ImageView ivOrderIdCopy,
      @NonNull RelativeLayout rlDealPrice, @NonNull RelativeLayout rlEndTime,
      @NonNull RelativeLayout rlOrderId, @NonNull RelativeLayout rlStatus,
      @NonNull RelativeLayout rlTime, @NonNull RelativeLayout rlTradeAmount,
      @NonNull RelativeLayout rlTradeFee, @NonNull RelativeLayout rlType,
      @NonNull RelativeLayout rlVolume, @NonNull RelativeLayout title, @NonNull TextView tvContent,
      @NonNull TextView tvDealPrice, @NonNull TextView tvDealPriceName, @NonNull TextView tvEndTime,
      @NonNull TextView tvEndTimeName, @NonNull TextView tvMoney, @NonNull TextView tvOrderId,
      @NonNull TextView tvOrderIdName, @NonNull TextView tvStatus, @NonNull TextView tvStatusName,
      @NonNull TextView tvTime, @NonNull TextView tvTimeName, @NonNull TextView tvTitle,
      @NonNull TextView tvTradeAmount, @NonNull TextView tvTradeAmountName,
      @NonNull TextView tvTradeFee, @NonNull TextView tvTradeFeeName, @NonNull TextView tvType,
      @NonNull TextView tvTypeName, @NonNull TextView tvVolume, @NonNull TextView tvVolumeName) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivOrderIdCopy = ivOrderIdCopy;
    this.rlDealPrice = rlDealPrice;
    this.rlEndTime = rlEndTime;
    this.rlOrderId = rlOrderId;
    this.rlStatus = rlStatus;
    this.rlTime = rlTime;
    this.rlTradeAmount = rlTradeAmount;
    this.rlTradeFee = rlTradeFee;
    this.rlType = rlType;
    this.rlVolume = rlVolume;
    this.title = title;
    this.tvContent = tvContent;
    this.tvDealPrice = tvDealPrice;
    this.tvDealPriceName = tvDealPriceName;
    this.tvEndTime = tvEndTime;
    this.tvEndTimeName = tvEndTimeName;
    this.tvMoney = tvMoney;
    this.tvOrderId = tvOrderId;
    this.tvOrderIdName = tvOrderIdName;
    this.tvStatus = tvStatus;
    this.tvStatusName = tvStatusName;
    this.tvTime = tvTime;
    this.tvTimeName = tvTimeName;
    this.tvTitle = tvTitle;
    this.tvTradeAmount = tvTradeAmount;
    this.tvTradeAmountName = tvTradeAmountName;
    this.tvTradeFee = tvTradeFee;
    this.tvTradeFeeName = tvTradeFeeName;
    this.tvType = tvType;
    this.tvTypeName = tvTypeName;
    this.tvVolume = tvVolume;
    this.tvVolumeName = tvVolumeName;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout so callers can use layout-specific
   * methods without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach. The caller is responsible for adding getRoot to a
   * container or window.
   */
  @NonNull
  public static ActivityTradeBillDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true with a null parent fails at addView, so a parent is required
   * whenever attaching is requested.
   */
  @NonNull
  public static ActivityTradeBillDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here even when a parent is given. This keeps the returned view
    // the layout root that bind expects, and the parent is still used to create layout params.
    // Attaching then happens through addView.
    View root = inflater.inflate(R.layout.activity_trade_bill_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree contains all 33 ids, including views inflated elsewhere.
   * findViewById searches rootView and all of its descendants.
   */
  @NonNull
  public static ActivityTradeBillDetailsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    // A labelled block stands in for a chain of nested ifs. Any break jumps past the return to the
    // throw at the end, and id then holds the id that was not found.
    missingId: {
      // The fully qualified com.fw.timestore.R and the imported R are one class, so mixing both
      // forms in this method changes no id.
      id = com.fw.timestore.R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_order_id_copy;
      ImageView ivOrderIdCopy = rootView.findViewById(id);
      if (ivOrderIdCopy == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.rl_deal_price;
      RelativeLayout rlDealPrice = rootView.findViewById(id);
      if (rlDealPrice == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.rl_end_time;
      RelativeLayout rlEndTime = rootView.findViewById(id);
      if (rlEndTime == null) {
        break missingId;
      }

      id = R.id.rl_order_id;
      RelativeLayout rlOrderId = rootView.findViewById(id);
      if (rlOrderId == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.rl_status;
      RelativeLayout rlStatus = rootView.findViewById(id);
      if (rlStatus == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.rl_time;
      RelativeLayout rlTime = rootView.findViewById(id);
      if (rlTime == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.rl_trade_amount;
      RelativeLayout rlTradeAmount = rootView.findViewById(id);
      if (rlTradeAmount == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.rl_trade_fee;
      RelativeLayout rlTradeFee = rootView.findViewById(id);
      if (rlTradeFee == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.rl_type;
      RelativeLayout rlType = rootView.findViewById(id);
      if (rlType == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.rl_volume;
      RelativeLayout rlVolume = rootView.findViewById(id);
      if (rlVolume == null) {
        break missingId;
      }

      // Looks up the layout's title id, a separate resource from tv_title, which is checked later
      // for the TextView.
      id = R.id.title;
      RelativeLayout title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_deal_price;
      TextView tvDealPrice = rootView.findViewById(id);
      if (tvDealPrice == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_deal_price_name;
      TextView tvDealPriceName = rootView.findViewById(id);
      if (tvDealPriceName == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_end_time;
      TextView tvEndTime = rootView.findViewById(id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_end_time_name;
      TextView tvEndTimeName = rootView.findViewById(id);
      if (tvEndTimeName == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_order_id;
      TextView tvOrderId = rootView.findViewById(id);
      if (tvOrderId == null) {
        break missingId;
      }

      id = R.id.tv_order_id_name;
      TextView tvOrderIdName = rootView.findViewById(id);
      if (tvOrderIdName == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_status_name;
      TextView tvStatusName = rootView.findViewById(id);
      if (tvStatusName == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_time_name;
      TextView tvTimeName = rootView.findViewById(id);
      if (tvTimeName == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_trade_amount;
      TextView tvTradeAmount = rootView.findViewById(id);
      if (tvTradeAmount == null) {
        break missingId;
      }

      id = R.id.tv_trade_amount_name;
      TextView tvTradeAmountName = rootView.findViewById(id);
      if (tvTradeAmountName == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_trade_fee;
      TextView tvTradeFee = rootView.findViewById(id);
      if (tvTradeFee == null) {
        break missingId;
      }

      id = R.id.tv_trade_fee_name;
      TextView tvTradeFeeName = rootView.findViewById(id);
      if (tvTradeFeeName == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_type_name;
      TextView tvTypeName = rootView.findViewById(id);
      if (tvTypeName == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_volume;
      TextView tvVolume = rootView.findViewById(id);
      if (tvVolume == null) {
        break missingId;
      }

      // The last of the 33 lookups. Once it passes, every field the constructor needs is known to
      // be non-null.
      id = com.fw.timestore.R.id.tv_volume_name;
      TextView tvVolumeName = rootView.findViewById(id);
      if (tvVolumeName == null) {
        break missingId;
      }

      // Runs only when no lookup broke out. The ConstraintLayout cast is the last check, so a
      // wrong root type is reported only after all ids were found.
      return new ActivityTradeBillDetailsBinding((ConstraintLayout) rootView, ivBack, ivOrderIdCopy,
          rlDealPrice, rlEndTime, rlOrderId, rlStatus, rlTime, rlTradeAmount, rlTradeFee, rlType,
          rlVolume, title, tvContent, tvDealPrice, tvDealPriceName, tvEndTime, tvEndTimeName,
          tvMoney, tvOrderId, tvOrderIdName, tvStatus, tvStatusName, tvTime, tvTimeName, tvTitle,
          tvTradeAmount, tvTradeAmountName, tvTradeFee, tvTradeFeeName, tvType, tvTypeName, tvVolume,
          tvVolumeName);
    }
    // Builds the message from the full resource name of the failing id. For example, if rl_status
    // and tv_money are both missing, rl_status comes earlier in the order, so the exception names
    // only rl_status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
