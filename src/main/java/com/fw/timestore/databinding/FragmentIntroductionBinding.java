/*
 * Binds fragment_introduction: a LinearLayout root and five TextViews found by ID. inflate creates
 * the tree and passes it to bind, which checks the five IDs in order. bind builds the holder only
 * if all are found, so a caller never sees a partly filled binding.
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

public final class FragmentIntroductionBinding implements ViewBinding {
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

  /**
   * Private; bind is the one caller and has verified each TextView before passing it.
   */
  private FragmentIntroductionBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBrief,
      @NonNull TextView tvInfo, @NonNull TextView tvName, @NonNull TextView tvTips,
      @NonNull TextView tvWork) {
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
  public static FragmentIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the inflater size the root from parent without adding it. The addView
    // below does that only on request, so a true flag with a null parent throws.
    View root = inflater.inflate(R.layout.fragment_introduction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIntroductionBinding bind(@NonNull View rootView) {
    int id;
    // On a failed lookup, control jumps past the return to the error path, where id still holds
    // the last ID tried. For example, with tv_brief and tv_info present and tv_name absent, the
    // message names tv_name, and tv_tips and tv_work are not searched.
    missingId: {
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

      // The cast throws ClassCastException unless the root is a LinearLayout.
      return new FragmentIntroductionBinding((LinearLayout) rootView, tvBrief, tvInfo, tvName,
          tvTips, tvWork);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
