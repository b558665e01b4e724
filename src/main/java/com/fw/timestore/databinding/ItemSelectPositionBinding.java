/*
 * Holds typed references to the views of one inflated position-selection row: two images, two
 * texts and the root layout. The inflate overloads end in bind, which looks up each child by id in
 * a fixed order and throws naming the first one absent.
 */
package com.fw.timestore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fw.timestore.R;

public final class ItemSelectPositionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAdver;

  @NonNull
  public final ImageView ivChecked;

  /**
   * Same object as the root layout, because bind assigns it by casting the root, not by an id
   * lookup.
   */
  @NonNull
  public final LinearLayout llView;

  @NonNull
  public final TextView tvAvailable;

  @NonNull
  public final TextView tvName;

  private ItemSelectPositionBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAdver,
      @NonNull ImageView ivChecked, @NonNull LinearLayout llView, @NonNull TextView tvAvailable,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivAdver = ivAdver;
    this.ivChecked = ivChecked;
    this.llView = llView;
    this.tvAvailable = tvAvailable;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectPositionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params but never attaches here; addView below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_select_position, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectPositionBinding bind(@NonNull View rootView) {
    // Each step records the id being looked up so a missing view can be reported.
    int id;
    // With iv_adver and iv_checked present and tv_available missing, the third check breaks and
    // the message names tv_available; tv_name is never looked up.
    missingId: {
      id = com.fw.timestore.R.id.iv_adver;
      ImageView ivAdver = rootView.findViewById(id);
      if (ivAdver == null) {
        break missingId;
      }

      id = R.id.iv_checked;
      ImageView ivChecked = rootView.findViewById(id);
      if (ivChecked == null) {
        break missingId;
      }

      // This cast runs before tv_available and tv_name are looked up, so a root that is not a
      // LinearLayout throws ClassCastException even if those two views are missing.
      LinearLayout llView = (LinearLayout) rootView;

      id = R.id.tv_available;
      TextView tvAvailable = rootView.findViewById(id);
      if (tvAvailable == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemSelectPositionBinding((LinearLayout) rootView, ivAdver, ivChecked, llView,
          tvAvailable, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
