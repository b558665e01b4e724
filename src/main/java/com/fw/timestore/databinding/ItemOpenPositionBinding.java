/*
 * Binds the item_open_position layout, a ConstraintLayout holding three text views, to typed final
 * fields. inflate creates the tree and delegates to bind. bind resolves tv_cost, tv_name and
 * tv_rate in that order and fails on the first one that is absent.
 */
package com.fw.timestore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fw.timestore.R;

public final class ItemOpenPositionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCost;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRate;

  private ItemOpenPositionBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvCost,
      @NonNull TextView tvName, @NonNull TextView tvRate) {
    this.rootView = rootView;
    this.tvCost = tvCost;
    this.tvName = tvName;
    this.tvRate = tvRate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOpenPositionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOpenPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView, so bind always receives the inflated item root
    // and never the parent.
    View root = inflater.inflate(R.layout.item_open_position, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOpenPositionBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Ids such as tv_name are used in other item layouts too. findViewById searches only rootView
    // and its descendants, so a shared id resolves to this item's own view.
    missingId: {
      id = R.id.tv_cost;
      TextView tvCost = rootView.findViewById(id);
      if (tvCost == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_rate;
      TextView tvRate = rootView.findViewById(id);
      if (tvRate == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the cast requires a ConstraintLayout root.
      return new ItemOpenPositionBinding((ConstraintLayout) rootView, tvCost, tvName, tvRate);
    }
    // If tv_cost and tv_rate were both absent, id would still hold tv_cost, because the block
    // exits at the first failure. Only that one name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
