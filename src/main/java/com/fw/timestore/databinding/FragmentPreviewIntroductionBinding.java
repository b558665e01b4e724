/*
 * Exposes the five text views of the fragment_preview_introduction layout, whose root is a
 * LinearLayout, as typed non-null fields. Both inflate overloads end in bind, which looks the
 * views up by id and builds the only instances, throwing if any view is absent.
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

public final class FragmentPreviewIntroductionBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so another root class throws ClassCastException; getRoot
   * returns it with that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBrief;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvWork;

  private FragmentPreviewIntroductionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvBrief, @NonNull TextView tvInfo, @NonNull TextView tvName,
      @NonNull TextView tvTips, @NonNull TextView tvWork) {
    this.rootView = rootView;
    this.tvBrief = tvBrief;
    this.tvInfo = tvInfo;
    this.tvName = tvName;
    this.tvTips = tvTips;
    this.tvWork = tvWork;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPreviewIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
    // No container is used: the root is not attached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPreviewIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the root is added by hand below, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_preview_introduction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPreviewIntroductionBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id goes into the exception.
    int id;
    missingId: {
      // The order tv_brief, tv_info, tv_name, tv_tips, tv_work decides which id is reported when
      // more than one is missing.
      id = R.id.tv_brief;
      TextView tvBrief = rootView.findViewById(id);
      if (tvBrief == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_work;
      TextView tvWork = rootView.findViewById(id);
      if (tvWork == null) {
        break missingId;
      }

      return new FragmentPreviewIntroductionBinding((LinearLayout) rootView, tvBrief, tvInfo,
          tvName, tvTips, tvWork);
    }
    // id holds the first failing id. With tv_brief and tv_info found but tv_name absent, the
    // message names tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
