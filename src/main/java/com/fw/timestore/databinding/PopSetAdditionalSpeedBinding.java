/*
 * Binds the pop_set_additional_speed layout: a LinearLayout root with two EditText fields and
 * three TextViews. inflate creates the tree and passes it to bind. bind finds each required id in
 * turn and either builds the binding or throws for the first absent view. A binding therefore
 * never holds a null field.
 */
package com.fw.timestore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fw.timestore.R;

public final class PopSetAdditionalSpeedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, since bind sets it from the cast root rather than a child lookup.
   */
  @NonNull
  public final LinearLayout dialogRoot;

  @NonNull
  public final EditText etPrice;

  @NonNull
  public final EditText etTime;

  @NonNull
  public final TextView tvNowBuy;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUsdt;

  /**
   * Private, so instances come only from bind after all five lookups succeed.
   */
  private PopSetAdditionalSpeedBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dialogRoot, @NonNull EditText etPrice, @NonNull EditText etTime,
      @NonNull TextView tvNowBuy, @NonNull TextView tvTime, @NonNull TextView tvUsdt) {
    this.rootView = rootView;
    this.dialogRoot = dialogRoot;
    this.etPrice = etPrice;
    this.etTime = etTime;
    this.tvNowBuy = tvNowBuy;
    this.tvTime = tvTime;
    this.tvUsdt = tvUsdt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSetAdditionalSpeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout params during inflation only; with attachToParent true it must be
   * non-null for addView.
   */
  @NonNull
  public static PopSetAdditionalSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_set_additional_speed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A root that is not a LinearLayout, or a view under one of the ids with a different class than
   * declared, fails with ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public static PopSetAdditionalSpeedBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      LinearLayout dialogRoot = (LinearLayout) rootView;

      id = R.id.et_price;
      EditText etPrice = rootView.findViewById(id);
      if (etPrice == null) {
        break missingId;
      }

      id = R.id.et_time;
      EditText etTime = rootView.findViewById(id);
      if (etTime == null) {
        break missingId;
      }

      id = R.id.tv_now_buy;
      TextView tvNowBuy = rootView.findViewById(id);
      if (tvNowBuy == null) {
        break missingId;
      }

      // This spelling and R.id refer to the same class here, given the import.
      id = com.fw.timestore.R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_usdt;
      TextView tvUsdt = rootView.findViewById(id);
      if (tvUsdt == null) {
        break missingId;
      }

      // Reached only after all five lookups returned non-null views.
      return new PopSetAdditionalSpeedBinding((LinearLayout) rootView, dialogRoot, etPrice, etTime,
          tvNowBuy, tvTime, tvUsdt);
    }
    // If et_time and tv_usdt were both missing, et_price would be found, the chain would stop at
    // et_time, and the message would name id/et_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
