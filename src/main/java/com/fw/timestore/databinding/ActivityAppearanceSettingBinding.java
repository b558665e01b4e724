/*
 * Wraps the layout R.layout.activity_appearance_setting in a binding that holds typed, non-null
 * references to its nine child views. It works like the other binding here: inflate inflates the
 * layout without attaching it, adds it to the parent only on request, and passes the root to bind.
 * bind then looks up each id in order and either constructs the binding or throws, naming the id
 * that was not found.
 */
package com.fw.timestore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fw.timestore.R;

/**
 * A caller can obtain an instance only through bind, so each field is non-null once the caller has
 * it.
 */
public final class ActivityAppearanceSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDark;

  @NonNull
  public final ImageView ivNormal;

  @NonNull
  public final ImageView ivSystem;

  @NonNull
  public final RelativeLayout rlDark;

  @NonNull
  public final RelativeLayout rlNormal;

  @NonNull
  public final RelativeLayout rlSystem;

  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final TextView tvName;

  /**
   * Private, and fed only by bind. The four ImageView parameters share a type, so their order must
   * match bind's call or the views would be stored under the wrong fields.
   */
  private ActivityAppearanceSettingBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivDark, @NonNull ImageView ivNormal, @NonNull ImageView ivSystem,
      @NonNull RelativeLayout rlDark, @NonNull RelativeLayout rlNormal,
      @NonNull RelativeLayout rlSystem, @NonNull RelativeLayout title, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivDark = ivDark;
    this.ivNormal = ivNormal;
    this.ivSystem = ivSystem;
    this.rlDark = rlDark;
    this.rlNormal = rlNormal;
    this.rlSystem = rlSystem;
    this.title = title;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppearanceSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppearanceSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that the layout's own root is returned. parent is passed
    // only so the root can take layout params suited to it.
    View root = inflater.inflate(R.layout.activity_appearance_setting, parent, false);
    // Requires a non-null parent when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppearanceSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any null lookup leaves the block with id set to the failing id. Reaching the return means
    // all nine child lookups succeeded.
    missingId: {
      id = com.fw.timestore.R.id.iv_back;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.iv_dark;
      ImageView ivDark = (ImageView) rootView.findViewById(id);
      if (ivDark == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.iv_normal;
      ImageView ivNormal = (ImageView) rootView.findViewById(id);
      if (ivNormal == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.iv_system;
      ImageView ivSystem = (ImageView) rootView.findViewById(id);
      if (ivSystem == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.rl_dark;
      RelativeLayout rlDark = (RelativeLayout) rootView.findViewById(id);
      if (rlDark == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.rl_normal;
      RelativeLayout rlNormal = (RelativeLayout) rootView.findViewById(id);
      if (rlNormal == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.rl_system;
      RelativeLayout rlSystem = (RelativeLayout) rootView.findViewById(id);
      if (rlSystem == null) {
        break missingId;
      }

      // title is looked up as a RelativeLayout. A view of another type under this id throws
      // ClassCastException here rather than being reported as missing.
      id = R.id.title;
      RelativeLayout title = (RelativeLayout) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; otherwise this cast throws before any binding is created.
      return new ActivityAppearanceSettingBinding((LinearLayout) rootView, ivBack, ivDark,
          ivNormal, ivSystem, rlDark, rlNormal, rlSystem, title, tvName);
    }
    // For example, if only iv_normal were absent, ivBack and ivDark were already found, and id
    // would name iv_normal in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
