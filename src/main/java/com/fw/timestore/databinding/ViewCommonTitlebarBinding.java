/*
 * Binds the view_common_titlebar layout, exposing its root LinearLayout, four looked-up children,
 * and the root again under the name toolbar. The inflate overloads inflate the layout and delegate
 * to bind, which looks up each child in order and throws with the name of the first absent ID.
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

public final class ViewCommonTitlebarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivToolbarLeft;

  @NonNull
  public final ImageView ivToolbarRight;

  /**
   * Same object as rootView and getRoot(); it is the root itself, not a looked-up child.
   */
  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final TextView tvToolbarLeft;

  @NonNull
  public final TextView tvToolbarTitle;

  private ViewCommonTitlebarBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivToolbarLeft, @NonNull ImageView ivToolbarRight,
      @NonNull LinearLayout toolbar, @NonNull TextView tvToolbarLeft,
      @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.ivToolbarLeft = ivToolbarLeft;
    this.ivToolbarRight = ivToolbarRight;
    this.toolbar = toolbar;
    this.tvToolbarLeft = tvToolbarLeft;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCommonTitlebarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCommonTitlebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root is returned; parent, if given, only supplies
    // layout params, and the view is added by hand below when attachToParent is true, which then
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.view_common_titlebar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCommonTitlebarBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_toolbar_left;
      ImageView ivToolbarLeft = rootView.findViewById(id);
      if (ivToolbarLeft == null) {
        break missingId;
      }

      id = R.id.iv_toolbar_right;
      ImageView ivToolbarRight = rootView.findViewById(id);
      if (ivToolbarRight == null) {
        break missingId;
      }

      // toolbar is the root view itself, taken by cast with no lookup or null check; a root that
      // is not a LinearLayout throws ClassCastException here, before the remaining lookups.
      LinearLayout toolbar = (LinearLayout) rootView;

      id = R.id.tv_toolbar_left;
      TextView tvToolbarLeft = rootView.findViewById(id);
      if (tvToolbarLeft == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_title;
      TextView tvToolbarTitle = rootView.findViewById(id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      return new ViewCommonTitlebarBinding((LinearLayout) rootView, ivToolbarLeft, ivToolbarRight,
          toolbar, tvToolbarLeft, tvToolbarTitle);
    }
    // id still holds the last value assigned, so if only tv_toolbar_title is missing the message
    // names tv_toolbar_title, not an earlier ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
