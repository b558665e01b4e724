/*
 * Wraps the pop_buy_error layout so callers reach its root LinearLayout and its tv_select_pay text
 * view through typed fields instead of calling findViewById themselves. Both inflate overloads
 * inflate the layout and pass the root to bind. bind looks up the child and builds the instance,
 * and it can also be called on a view tree already inflated from this layout.
 */
package com.fw.timestore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fw.timestore.R;

public final class PopBuyErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object as rootView, because bind fills both from the one root view.
   */
  @NonNull
  public final LinearLayout dialogRoot;

  @NonNull
  public final TextView tvSelectPay;

  private PopBuyErrorBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout dialogRoot,
      @NonNull TextView tvSelectPay) {
    this.rootView = rootView;
    this.dialogRoot = dialogRoot;
    this.tvSelectPay = tvSelectPay;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopBuyErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopBuyErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build layout params from parent,
    // while the add below happens only when the caller asks for it.
    View root = inflater.inflate(R.layout.pop_buy_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopBuyErrorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    LinearLayout dialogRoot = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.tv_select_pay;
      TextView tvSelectPay = rootView.findViewById(id);
      if (tvSelectPay == null) {
        break missingId;
      }

      return new PopBuyErrorBinding((LinearLayout) rootView, dialogRoot, tvSelectPay);
    }
    // Reached only through the break, so id still holds the id of the child that was not found,
    // and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
