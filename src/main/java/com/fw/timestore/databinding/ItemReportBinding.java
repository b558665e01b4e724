/*
 * Binds the item_report layout, whose LinearLayout root is exposed twice: as getRoot and as
 * itemRoot. Only one child, a TextView, is looked up. Because a single lookup can fail, a plain
 * null check replaces the labeled block used in the other bindings.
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

public final class ItemReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, not a separate child view.
   */
  @NonNull
  public final LinearLayout itemRoot;

  @NonNull
  public final TextView tvContent;

  private ItemReportBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout itemRoot,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.itemRoot = itemRoot;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the layout root, not the parent, is what gets bound.
    View root = inflater.inflate(R.layout.item_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportBinding bind(@NonNull View rootView) {
    // The root view is itself the item root.
    LinearLayout itemRoot = (LinearLayout) rootView;

    int id;
    id = com.fw.timestore.R.id.tv_content;
    TextView tvContent = (TextView) rootView.findViewById(id);
    if (tvContent == null) {
      // getResourceName turns the tv_content ID into its full resource name for the message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemReportBinding((LinearLayout) rootView, itemRoot, tvContent);
  }
}
