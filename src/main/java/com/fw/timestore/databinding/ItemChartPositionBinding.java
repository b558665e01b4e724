/*
 * Binds the item_chart_position layout's ConstraintLayout root and four children, a
 * ShapeableImageView and three TextViews, to final fields. Both inflate overloads build the tree
 * and pass its root to bind. bind looks the children up one by one and returns a complete binding,
 * or throws on the first id it cannot find.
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
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemChartPositionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivColor;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRate;

  private ItemChartPositionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivColor, @NonNull TextView tvCompany, @NonNull TextView tvName,
      @NonNull TextView tvRate) {
    this.rootView = rootView;
    this.ivColor = ivColor;
    this.tvCompany = tvCompany;
    this.tvName = tvName;
    this.tvRate = tvRate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChartPositionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChartPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout's own root, which bind needs;
    // attaching, when requested, happens afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_chart_position, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChartPositionBinding bind(@NonNull View rootView) {
    // The first view that is not found is reported by its resource id.
    int id;
    missingId: {
      id = R.id.iv_color;
      // The found view is cast by the assignment, so a view with id iv_color that is not a
      // ShapeableImageView throws ClassCastException instead of taking the missing-id path.
      ShapeableImageView ivColor = rootView.findViewById(id);
      if (ivColor == null) {
        break missingId;
      }

      id = R.id.tv_company;
      TextView tvCompany = rootView.findViewById(id);
      if (tvCompany == null) {
        break missingId;
      }

      // com.fw.timestore.R is the same class imported as R, so the qualified form picks an id from
      // the same table as the others.
      id = com.fw.timestore.R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_rate;
      TextView tvRate = rootView.findViewById(id);
      if (tvRate == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout; otherwise this cast throws even though every
      // child was found.
      return new ItemChartPositionBinding((ConstraintLayout) rootView, ivColor, tvCompany, tvName,
          tvRate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
