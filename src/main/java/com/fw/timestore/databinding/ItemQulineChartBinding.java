/*
 * Wraps the item_quline_chart layout, whose RelativeLayout root holds six TextViews exposed as
 * tvShow1 to tvShow6. Both inflate overloads end in bind, and bind is the only caller of the
 * private constructor. Each instance therefore holds the root and all six children, none of them
 * null. bind checks the children one by one and reports the first one it cannot find by its
 * resource name.
 */
package com.fw.timestore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fw.timestore.R;

public final class ItemQulineChartBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvShow1;

  @NonNull
  public final TextView tvShow2;

  @NonNull
  public final TextView tvShow3;

  @NonNull
  public final TextView tvShow4;

  @NonNull
  public final TextView tvShow5;

  @NonNull
  public final TextView tvShow6;

  private ItemQulineChartBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvShow1,
      @NonNull TextView tvShow2, @NonNull TextView tvShow3, @NonNull TextView tvShow4,
      @NonNull TextView tvShow5, @NonNull TextView tvShow6) {
    this.rootView = rootView;
    this.tvShow1 = tvShow1;
    this.tvShow2 = tvShow2;
    this.tvShow3 = tvShow3;
    this.tvShow4 = tvShow4;
    this.tvShow5 = tvShow5;
    this.tvShow6 = tvShow6;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQulineChartBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes have no parent to build LayoutParams from,
    // so the caller sets them when adding the root elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQulineChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the new root instead of the parent, and bind always
    // receives the item itself; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_quline_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQulineChartBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run from tv_show1 to tv_show6 in order, and the first null one ends the search. If
    // tv_show4 and tv_show6 are both absent, id stops at R.id.tv_show4 and the three views already
    // found are dropped.
    missingId: {
      id = R.id.tv_show1;
      TextView tvShow1 = rootView.findViewById(id);
      if (tvShow1 == null) {
        break missingId;
      }

      id = R.id.tv_show2;
      TextView tvShow2 = rootView.findViewById(id);
      if (tvShow2 == null) {
        break missingId;
      }

      id = R.id.tv_show3;
      TextView tvShow3 = rootView.findViewById(id);
      if (tvShow3 == null) {
        break missingId;
      }

      id = R.id.tv_show4;
      TextView tvShow4 = rootView.findViewById(id);
      if (tvShow4 == null) {
        break missingId;
      }

      id = R.id.tv_show5;
      TextView tvShow5 = rootView.findViewById(id);
      if (tvShow5 == null) {
        break missingId;
      }

      id = R.id.tv_show6;
      TextView tvShow6 = rootView.findViewById(id);
      if (tvShow6 == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root throws
      // ClassCastException rather than the missing-view error.
      return new ItemQulineChartBinding((RelativeLayout) rootView, tvShow1, tvShow2, tvShow3,
          tvShow4, tvShow5, tvShow6);
    }
    // getResourceName turns the int id into its package-qualified name, so the message shows the
    // id's name rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
