/*
 * Binds the dialog_transaction_confirm layout: a LinearLayoutCompat root holding one Button and
 * ten TextViews. The static inflate methods inflate the layout and pass its root to bind. bind
 * resolves the eleven ids in declaration order and either constructs the binding or throws a
 * NullPointerException naming the first missing id. By name, most TextViews pair a view with a
 * …Value view (amount, hand fee, num, price), while tvName and tvType stand alone. The binding
 * only exposes the views; setting their text and handling clicks is left to its holder.
 */
package com.fw.timestore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.fw.timestore.R;

public final class DialogTransactionConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The one Button in the layout; no click listener is set here, so the code holding the binding
   * wires whatever it triggers.
   */
  @NonNull
  public final Button btnNext;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAmountValue;

  @NonNull
  public final TextView tvHandFee;

  @NonNull
  public final TextView tvHandFeeValue;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvNumValue;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceValue;

  @NonNull
  public final TextView tvType;

  /**
   * Parameters are taken by position in field order, so the final call in bind must list the views
   * in the same order.
   */
  private DialogTransactionConfirmBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull Button btnNext, @NonNull TextView tvAmount, @NonNull TextView tvAmountValue,
      @NonNull TextView tvHandFee, @NonNull TextView tvHandFeeValue, @NonNull TextView tvName,
      @NonNull TextView tvNum, @NonNull TextView tvNumValue, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceValue, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.tvAmount = tvAmount;
    this.tvAmountValue = tvAmountValue;
    this.tvHandFee = tvHandFee;
    this.tvHandFeeValue = tvHandFeeValue;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvNumValue = tvNumValue;
    this.tvPrice = tvPrice;
    this.tvPriceValue = tvPriceValue;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTransactionConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTransactionConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout's own root, which bind
    // then casts. parent is used only for layout params and, when attachToParent is true, must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.dialog_transaction_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTransactionConfirmBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btn_next;
      Button btnNext = rootView.findViewById(R.id.btn_next);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = rootView.findViewById(R.id.tv_amount);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_amount_value;
      TextView tvAmountValue = rootView.findViewById(R.id.tv_amount_value);
      if (tvAmountValue == null) {
        break missingId;
      }

      id = R.id.tv_hand_fee;
      TextView tvHandFee = rootView.findViewById(R.id.tv_hand_fee);
      if (tvHandFee == null) {
        break missingId;
      }

      id = R.id.tv_hand_fee_value;
      TextView tvHandFeeValue = rootView.findViewById(R.id.tv_hand_fee_value);
      if (tvHandFeeValue == null) {
        break missingId;
      }

      // Uses the fully qualified com.fw.timestore.R, which is the same class as the imported R, so
      // the id is unchanged.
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

      id = com.fw.timestore.R.id.tv_type;
      TextView tvType = rootView.findViewById(com.fw.timestore.R.id.tv_type);
      if (tvType == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; the cast throws ClassCastException if the
      // root is not a LinearLayoutCompat.
      return new DialogTransactionConfirmBinding((LinearLayoutCompat) rootView, btnNext, tvAmount,
          tvAmountValue, tvHandFee, tvHandFeeValue, tvName, tvNum, tvNumValue, tvPrice,
          tvPriceValue, tvType);
    }
    // Example: with btn_next through tv_num found but tv_num_value absent, id still holds
    // R.id.tv_num_value, so the message ends in :id/tv_num_value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
