/*
 * Wraps the pop_unit_change layout: a LinearLayout root holding two TextViews named for the two
 * units. The inflate methods create the tree, and bind locates both children before building the
 * immutable holder. A layout missing either child never yields a binding; it throws instead.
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

/** Generated wrapper binding class for the view com.fw.timestore.R.layout.pop_unit_change. */
public final class PopUnitChangeBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  @NonNull
  public final TextView tvCny;

  @NonNull
  public final TextView tvUsdt;

  private PopUnitChangeBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCny,
      @NonNull TextView tvUsdt) {
    this.rootView = rootView;
    this.tvCny = tvCny;
    this.tvUsdt = tvUsdt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopUnitChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopUnitChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. Passing parent only supplies layout params, and the optional
    // attach happens next.
    View root = inflater.inflate(R.layout.pop_unit_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopUnitChangeBinding bind(@NonNull View rootView) {
    // Looks up each child view; on the first one missing, reports its id.
    int id;
    missingId: {
      // Each lookup first records its id, so a break reports exactly the view just checked. tv_cny
      // is checked before tv_usdt, so if both are absent only tv_cny is named.
      id = R.id.tv_cny;
      TextView tvCny = rootView.findViewById(R.id.tv_cny);
      if (tvCny == null) {
        break missingId;
      }

      id = R.id.tv_usdt;
      TextView tvUsdt = rootView.findViewById(R.id.tv_usdt);
      if (tvUsdt == null) {
        break missingId;
      }

      // The root cast runs last; a root that is not a LinearLayout throws ClassCastException here,
      // even though both children exist.
      return new PopUnitChangeBinding((LinearLayout) rootView, tvCny, tvUsdt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
