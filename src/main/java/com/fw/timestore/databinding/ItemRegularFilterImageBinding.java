/*
 * Wraps the item_regular_filter_image layout: its root is a SquareRelativeLayout, and it holds two
 * ImageViews, a LinearLayout and a TextView as final fields. Both inflate overloads pass the
 * inflated root to bind, which finds the four children before it calls the private constructor. An
 * instance exists only when all four are present; otherwise bind throws a NullPointerException
 * naming the first id it could not find.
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
import com.luck.picture.lib.widget.SquareRelativeLayout;

public final class ItemRegularFilterImageBinding implements ViewBinding {
  /**
   * The root is a SquareRelativeLayout from com.luck.picture.lib.widget, so getRoot returns that
   * type and bind casts the view it is given to it.
   */
  @NonNull
  private final SquareRelativeLayout rootView;

  @NonNull
  public final ImageView fiv;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final LinearLayout llAdver;

  @NonNull
  public final TextView tvDuration;

  private ItemRegularFilterImageBinding(@NonNull SquareRelativeLayout rootView,
      @NonNull ImageView fiv, @NonNull ImageView ivDel, @NonNull LinearLayout llAdver,
      @NonNull TextView tvDuration) {
    this.rootView = rootView;
    this.fiv = fiv;
    this.ivDel = ivDel;
    this.llAdver = llAdver;
    this.tvDuration = tvDuration;
  }

  @Override
  @NonNull
  public SquareRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRegularFilterImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRegularFilterImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the item root comes back for bind rather than the parent; the
    // parent only supplies LayoutParams, and it must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.item_regular_filter_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRegularFilterImageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run fiv, iv_del, ll_adver, tv_duration. If fiv itself is missing, id stays R.id.fiv
    // and the other three ids are never looked up.
    missingId: {
      id = R.id.fiv;
      ImageView fiv = rootView.findViewById(id);
      if (fiv == null) {
        break missingId;
      }

      id = R.id.iv_del;
      ImageView ivDel = rootView.findViewById(id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.ll_adver;
      LinearLayout llAdver = rootView.findViewById(id);
      if (llAdver == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = rootView.findViewById(id);
      if (tvDuration == null) {
        break missingId;
      }

      // The cast needs the given root to be a SquareRelativeLayout; a root of any other type
      // throws ClassCastException instead of the missing-view error.
      return new ItemRegularFilterImageBinding((SquareRelativeLayout) rootView, fiv, ivDel,
          llAdver, tvDuration);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
