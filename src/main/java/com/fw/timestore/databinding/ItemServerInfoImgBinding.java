/*
 * Holds a typed reference to the single shaped image inside one inflated server-info image row.
 * Both inflate overloads end in bind, which requires that image to be present and the root to be a
 * RelativeLayout.
 */
package com.fw.timestore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fw.timestore.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemServerInfoImgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeableImageView ivLeftAdver;

  private ItemServerInfoImgBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeableImageView ivLeftAdver) {
    this.rootView = rootView;
    this.ivLeftAdver = ivLeftAdver;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServerInfoImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServerInfoImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created detached; it joins parent only through the addView call below, which
    // needs parent non-null.
    View root = inflater.inflate(R.layout.item_server_info_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServerInfoImgBinding bind(@NonNull View rootView) {
    // Each step records the id being looked up so a missing view can be reported.
    int id;
    missingId: {
      // Only one id is checked, so any missing-view message from this method names iv_left_adver.
      id = R.id.iv_left_adver;
      ShapeableImageView ivLeftAdver = rootView.findViewById(id);
      if (ivLeftAdver == null) {
        break missingId;
      }

      // A root of another layout type throws ClassCastException here rather than the missing-view
      // exception.
      return new ItemServerInfoImgBinding((RelativeLayout) rootView, ivLeftAdver);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
