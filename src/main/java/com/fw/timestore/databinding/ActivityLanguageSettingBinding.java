/*
 * Wraps the views of the activity_language_setting layout in typed fields so callers can reach
 * them without doing their own lookups. Both inflate overloads build the view tree and hand its
 * root to bind. bind looks up nine required children by id and throws if any is absent; otherwise
 * it passes them with the root to the private constructor. The object then keeps fixed references
 * and never queries the tree again, so views swapped in later are not seen.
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

public final class ActivityLanguageSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivEnglish;

  @NonNull
  public final ImageView ivSimple;

  @NonNull
  public final ImageView ivTraditional;

  @NonNull
  public final RelativeLayout rlEnglish;

  @NonNull
  public final RelativeLayout rlSimple;

  @NonNull
  public final RelativeLayout rlTraditional;

  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so instances come only from bind after every reference has been checked as non-null;
   * the parameter order must match the order in which bind passes them.
   */
  private ActivityLanguageSettingBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivEnglish, @NonNull ImageView ivSimple, @NonNull ImageView ivTraditional,
      @NonNull RelativeLayout rlEnglish, @NonNull RelativeLayout rlSimple,
      @NonNull RelativeLayout rlTraditional, @NonNull RelativeLayout title,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivEnglish = ivEnglish;
    this.ivSimple = ivSimple;
    this.ivTraditional = ivTraditional;
    this.rlEnglish = rlEnglish;
    this.rlSimple = rlSimple;
    this.rlTraditional = rlTraditional;
    this.title = title;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanguageSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root element's layout attributes are not resolved against
    // any container and the tree stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguageSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root itself, which bind needs; passing true would
    // return the parent instead, so attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_language_setting, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here, so callers that
      // attach must pass a container.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanguageSettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The checks run in this order, so when several views are absent the message names the
      // earliest one. For example, with both iv_english and tv_name missing, it reports
      // iv_english.
      id = com.fw.timestore.R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.iv_english;
      ImageView ivEnglish = rootView.findViewById(id);
      if (ivEnglish == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.iv_simple;
      ImageView ivSimple = rootView.findViewById(id);
      if (ivSimple == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.iv_traditional;
      ImageView ivTraditional = rootView.findViewById(id);
      if (ivTraditional == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.rl_english;
      RelativeLayout rlEnglish = rootView.findViewById(id);
      if (rlEnglish == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.rl_simple;
      RelativeLayout rlSimple = rootView.findViewById(id);
      if (rlSimple == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.rl_traditional;
      RelativeLayout rlTraditional = rootView.findViewById(id);
      if (rlTraditional == null) {
        break missingId;
      }

      // R.id and com.fw.timestore.R.id name the same class, because R is imported from that
      // package.
      id = R.id.title;
      RelativeLayout title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a LinearLayout.
      return new ActivityLanguageSettingBinding((LinearLayout) rootView, ivBack, ivEnglish,
          ivSimple, ivTraditional, rlEnglish, rlSimple, rlTraditional, title, tvName);
    }
    // This line is reached only through a break, so id still holds the lookup that returned null;
    // getResourceName renders it as package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
