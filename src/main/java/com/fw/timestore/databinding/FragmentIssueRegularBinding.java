/*
 * Wraps the fragment_issue_regular layout in a holder with the same seven typed child fields as
 * the custom issue binding. The layout is inflated through either inflate overload, or an existing
 * root is handed to bind. bind then finds each child in turn and constructs the holder only if
 * none is null. The first lookup that fails stops the walk and produces an exception carrying that
 * view's resource name.
 */
package com.fw.timestore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fw.timestore.R;

public final class FragmentIssueRegularBinding implements ViewBinding {
  /**
   * The RelativeLayout root, returned by getRoot with its concrete type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout frameIssueCustom;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivMinute;

  @NonNull
  public final RelativeLayout rlAdditional;

  @NonNull
  public final RelativeLayout rlDeflation;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvMinute;

  /**
   * Reachable only from bind, so every field is known to be non-null once an instance exists.
   */
  private FragmentIssueRegularBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout frameIssueCustom, @NonNull ImageView ivAdd, @NonNull ImageView ivMinute,
      @NonNull RelativeLayout rlAdditional, @NonNull RelativeLayout rlDeflation,
      @NonNull TextView tvAdd, @NonNull TextView tvMinute) {
    this.rootView = rootView;
    this.frameIssueCustom = frameIssueCustom;
    this.ivAdd = ivAdd;
    this.ivMinute = ivMinute;
    this.rlAdditional = rlAdditional;
    this.rlDeflation = rlDeflation;
    this.tvAdd = tvAdd;
    this.tvMinute = tvMinute;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIssueRegularBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no container and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIssueRegularBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is deliberately not passed to the inflater. The root is added by hand below,
    // and then only when a non-null parent was supplied alongside a true flag.
    View root = inflater.inflate(R.layout.fragment_issue_regular, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIssueRegularBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // id is overwritten just before each lookup, so at any break it names exactly the view that
    // was missing. If all seven are present, the block returns and the throw below is never
    // reached.
    missingId: {
      id = R.id.frame_issue_custom;
      FrameLayout frameIssueCustom = rootView.findViewById(R.id.frame_issue_custom);
      if (frameIssueCustom == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = rootView.findViewById(R.id.iv_add);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_minute;
      ImageView ivMinute = rootView.findViewById(R.id.iv_minute);
      if (ivMinute == null) {
        break missingId;
      }

      id = R.id.rl_additional;
      RelativeLayout rlAdditional = rootView.findViewById(R.id.rl_additional);
      if (rlAdditional == null) {
        break missingId;
      }

      id = R.id.rl_deflation;
      RelativeLayout rlDeflation = rootView.findViewById(R.id.rl_deflation);
      if (rlDeflation == null) {
        break missingId;
      }

      // Unlike its neighbours, tv_add resolves through uni.UNIB925A73.R, so this lookup depends on
      // that class's id value.
      id = uni.UNIB925A73.R.id.tv_add;
      TextView tvAdd = rootView.findViewById(uni.UNIB925A73.R.id.tv_add);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_minute;
      TextView tvMinute = rootView.findViewById(R.id.tv_minute);
      if (tvMinute == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other root type fails here with ClassCastException
      // after the child lookups have passed.
      return new FragmentIssueRegularBinding((RelativeLayout) rootView, frameIssueCustom, ivAdd,
          ivMinute, rlAdditional, rlDeflation, tvAdd, tvMinute);
    }
    // Converts the recorded id to a name of the form package:type/entry, so the failure is
    // readable without looking up the number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
