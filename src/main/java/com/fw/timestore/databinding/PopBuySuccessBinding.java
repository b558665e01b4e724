/*
 * Wraps the pop_buy_success layout, a LinearLayout root with a tv_select_order text view, behind
 * typed fields. inflate passes the inflated root to bind, which finds the text view, throws naming
 * its id if it is absent, and otherwise builds the instance.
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

public final class PopBuySuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; both are filled from the root that bind receives.
   */
  @NonNull
  public final LinearLayout dialogRoot;

  @NonNull
  public final TextView tvSelectOrder;

  private PopBuySuccessBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout dialogRoot,
      @NonNull TextView tvSelectOrder) {
    this.rootView = rootView;
    this.dialogRoot = dialogRoot;
    this.tvSelectOrder = tvSelectOrder;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopBuySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopBuySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params; the root is added to it below only when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.pop_buy_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopBuySuccessBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    LinearLayout dialogRoot = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.tv_select_order;
      TextView tvSelectOrder = rootView.findViewById(id);
      if (tvSelectOrder == null) {
        break missingId;
      }

      return new PopBuySuccessBinding((LinearLayout) rootView, dialogRoot, tvSelectOrder);
    }
    // Only reached after the break, so id is tv_select_order's id, and the exception message
    // carries that resource name rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
