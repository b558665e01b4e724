/*
 * Wraps the fragment_issue_custom layout so callers reach its seven child views through typed
 * fields instead of repeated findViewById calls. Both inflate overloads end in bind, and a caller
 * can also pass an already inflated root straight to bind. bind looks up each child in a fixed
 * order and builds the holder only when every lookup succeeds. Otherwise it throws, naming the
 * first id that was not found.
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

public final class FragmentIssueCustomBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns the layout root as its concrete
   * RelativeLayout type.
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
   * Private, so the only way to get an instance is through bind, which has already checked every
   * argument for null.
   */
  private FragmentIssueCustomBinding(@NonNull RelativeLayout rootView,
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
  public static FragmentIssueCustomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIssueCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation. Passing parent still lets the inflater build
    // layout params for the root, and attaching happens separately below. A true attachToParent
    // needs a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_issue_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIssueCustomBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block to the shared error path, while success
    // returns from inside it. For example, if iv_add is absent, id still holds R.id.iv_add at the
    // break, the later lookups are skipped, and the message names iv_add.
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

      // This id is read from uni.UNIB925A73.R rather than com.fw.timestore.R, so that class must
      // define tv_add for this line to compile.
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

      // The cast runs only after all seven lookups succeed, and a root that is not a
      // RelativeLayout throws ClassCastException here.
      return new FragmentIssueCustomBinding((RelativeLayout) rootView, frameIssueCustom, ivAdd,
          ivMinute, rlAdditional, rlDeflation, tvAdd, tvMinute);
    }
    // Reached only through a break. getResourceName turns the int id recorded last into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
