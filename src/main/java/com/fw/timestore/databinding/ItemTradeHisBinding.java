/*
 * Binds the item_trade_his layout, a ConstraintLayout root with two ImageViews and fifteen
 * TextViews, to final typed fields. inflate builds the view tree from that layout and passes its
 * root to bind, which looks up all seventeen children by id in declaration order. Only when every
 * lookup succeeds does bind call the private constructor, so a returned binding has no null
 * fields. If any id is absent, bind stops at the first absent one and throws an exception carrying
 * its resource name, and no binding is returned.
 */
package com.fw.timestore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fw.timestore.R;

public final class ItemTradeHisBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a ConstraintLayout, matching the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final ImageView ivInto;

  @NonNull
  public final TextView tvCharacter;

  @NonNull
  public final TextView tvCharacterValue;

  @NonNull
  public final TextView tvFee;

  @NonNull
  public final TextView tvFeeValue;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvNumValue;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvOrderIdValue;

  @NonNull
  public final TextView tvOrderType;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceValue;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTotalValue;

  @NonNull
  public final TextView tvTotalVolume;

  /**
   * Seventeen view arguments, fifteen of them TextViews, are matched by position only; reordering
   * bind's arguments or these parameters would compile yet store views in the wrong fields.
   */
  private ItemTradeHisBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCopy,
      @NonNull ImageView ivInto, @NonNull TextView tvCharacter, @NonNull TextView tvCharacterValue,
      @NonNull TextView tvFee, @NonNull TextView tvFeeValue, @NonNull TextView tvName,
      @NonNull TextView tvNum, @NonNull TextView tvNumValue, @NonNull TextView tvOrderId,
      @NonNull TextView tvOrderIdValue, @NonNull TextView tvOrderType, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceValue, @NonNull TextView tvTime, @NonNull TextView tvTotalValue,
      @NonNull TextView tvTotalVolume) {
    this.rootView = rootView;
    this.ivCopy = ivCopy;
    this.ivInto = ivInto;
    this.tvCharacter = tvCharacter;
    this.tvCharacterValue = tvCharacterValue;
    this.tvFee = tvFee;
    this.tvFeeValue = tvFeeValue;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvNumValue = tvNumValue;
    this.tvOrderId = tvOrderId;
    this.tvOrderIdValue = tvOrderIdValue;
    this.tvOrderType = tvOrderType;
    this.tvPrice = tvPrice;
    this.tvPriceValue = tvPriceValue;
    this.tvTime = tvTime;
    this.tvTotalValue = tvTotalValue;
    this.tvTotalVolume = tvTotalVolume;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTradeHisBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTradeHisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always passed as false so the returned value is the layout root that bind casts,
    // never the parent.
    View root = inflater.inflate(R.layout.item_trade_his, parent, false);
    // True with a null parent fails here, since addView is called directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTradeHisBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so the error can name the missing view.
    int id;
    // The first null lookup breaks out and skips every later one, so only a single missing id is
    // ever reported per call.
    missingId: {
      // id is assigned before each lookup so that after a break it holds the view that was not
      // found.
      id = R.id.iv_copy;
      ImageView ivCopy = rootView.findViewById(R.id.iv_copy);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.iv_into;
      ImageView ivInto = rootView.findViewById(R.id.iv_into);
      if (ivInto == null) {
        break missingId;
      }

      id = R.id.tv_character;
      TextView tvCharacter = rootView.findViewById(R.id.tv_character);
      if (tvCharacter == null) {
        break missingId;
      }

      id = R.id.tv_character_value;
      TextView tvCharacterValue = rootView.findViewById(R.id.tv_character_value);
      if (tvCharacterValue == null) {
        break missingId;
      }

      id = R.id.tv_fee;
      TextView tvFee = rootView.findViewById(R.id.tv_fee);
      if (tvFee == null) {
        break missingId;
      }

      id = R.id.tv_fee_value;
      TextView tvFeeValue = rootView.findViewById(R.id.tv_fee_value);
      if (tvFeeValue == null) {
        break missingId;
      }

      // The fully qualified R is the same imported class, giving the same id as the short form.
      id = com.fw.timestore.R.id.tv_name;
      TextView tvName = rootView.findViewById(com.fw.timestore.R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(R.id.tv_num);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_num_value;
      TextView tvNumValue = rootView.findViewById(R.id.tv_num_value);
      if (tvNumValue == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_order_id;
      TextView tvOrderId = rootView.findViewById(com.fw.timestore.R.id.tv_order_id);
      if (tvOrderId == null) {
        break missingId;
      }

      id = R.id.tv_order_id_value;
      TextView tvOrderIdValue = rootView.findViewById(R.id.tv_order_id_value);
      if (tvOrderIdValue == null) {
        break missingId;
      }

      id = R.id.tv_order_type;
      TextView tvOrderType = rootView.findViewById(R.id.tv_order_type);
      if (tvOrderType == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_price;
      TextView tvPrice = rootView.findViewById(com.fw.timestore.R.id.tv_price);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_value;
      TextView tvPriceValue = rootView.findViewById(R.id.tv_price_value);
      if (tvPriceValue == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_time;
      TextView tvTime = rootView.findViewById(com.fw.timestore.R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      // Same id class as the plain R used for the lines around it.
      id = com.fw.timestore.R.id.tv_total_value;
      TextView tvTotalValue = rootView.findViewById(com.fw.timestore.R.id.tv_total_value);
      if (tvTotalValue == null) {
        break missingId;
      }

      id = R.id.tv_total_volume;
      TextView tvTotalVolume = rootView.findViewById(R.id.tv_total_volume);
      if (tvTotalVolume == null) {
        break missingId;
      }

      // Runs only after all seventeen views are found; the root must be a ConstraintLayout or the
      // cast throws.
      return new ItemTradeHisBinding((ConstraintLayout) rootView, ivCopy, ivInto, tvCharacter,
          tvCharacterValue, tvFee, tvFeeValue, tvName, tvNum, tvNumValue, tvOrderId,
          tvOrderIdValue, tvOrderType, tvPrice, tvPriceValue, tvTime, tvTotalValue, tvTotalVolume);
    }
    // getResourceName maps the numeric id to a package:type/entry name, for example one ending in
    // id/tv_fee when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here guarantees callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
