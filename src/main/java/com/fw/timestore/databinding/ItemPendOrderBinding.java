/*
 * Holds typed references to the views of the item_pend_order layout: a SeekBar and nine text views
 * under a ConstraintLayout root. The inflate overloads produce the tree and delegate to bind. bind
 * looks up the ten children in a fixed order, starting with sk_rate. It either returns a binding
 * with every field set or throws for the first id it cannot find. The fields are final and public,
 * and only bind creates instances.
 */
package com.fw.timestore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fw.timestore.R;

public final class ItemPendOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only non-text child in this layout; it is declared as SeekBar, so the view with sk_rate
   * must be a SeekBar or a subclass.
   */
  @NonNull
  public final SeekBar skRate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvNumValue;

  @NonNull
  public final TextView tvOrderType;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceValue;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvRevocation;

  @NonNull
  public final TextView tvTime;

  /**
   * Nine of the parameters share the TextView type, so the compiler cannot catch a swapped
   * argument. The call in bind must list them in this exact order.
   */
  private ItemPendOrderBinding(@NonNull ConstraintLayout rootView, @NonNull SeekBar skRate,
      @NonNull TextView tvName, @NonNull TextView tvNum, @NonNull TextView tvNumValue,
      @NonNull TextView tvOrderType, @NonNull TextView tvPrice, @NonNull TextView tvPriceValue,
      @NonNull TextView tvRate, @NonNull TextView tvRevocation, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.skRate = skRate;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvNumValue = tvNumValue;
    this.tvOrderType = tvOrderType;
    this.tvPrice = tvPrice;
    this.tvPriceValue = tvPriceValue;
    this.tvRate = tvRate;
    this.tvRevocation = tvRevocation;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPendOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes get no matching LayoutParams until a
    // container assigns its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPendOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The item root is inflated unattached and added with addView only when attachToParent is
    // true; a true flag with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_pend_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPendOrderBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.sk_rate;
      // The generic findViewById result is cast to SeekBar here. Another view class under sk_rate
      // throws ClassCastException instead of reaching the null check.
      SeekBar skRate = rootView.findViewById(id);
      if (skRate == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_num_value;
      TextView tvNumValue = rootView.findViewById(id);
      if (tvNumValue == null) {
        break missingId;
      }

      id = R.id.tv_order_type;
      TextView tvOrderType = rootView.findViewById(id);
      if (tvOrderType == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_value;
      TextView tvPriceValue = rootView.findViewById(id);
      if (tvPriceValue == null) {
        break missingId;
      }

      id = R.id.tv_rate;
      TextView tvRate = rootView.findViewById(id);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.tv_revocation;
      TextView tvRevocation = rootView.findViewById(id);
      if (tvRevocation == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Argument order matches the constructor parameters one for one. The cast requires a
      // ConstraintLayout root, or ClassCastException is thrown.
      return new ItemPendOrderBinding((ConstraintLayout) rootView, skRate, tvName, tvNum,
          tvNumValue, tvOrderType, tvPrice, tvPriceValue, tvRate, tvRevocation, tvTime);
    }
    // Example: if tv_revocation is absent, the eight lookups before it pass and id holds
    // tv_revocation. The exception reads "Missing required view with ID:
    // <package>:id/tv_revocation", and tv_time is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
