/*
 * Binds a layout_audio view tree whose root is a RelativeLayout to typed fields for the root, a
 * SeekBar and a VideoProgressBar. inflate builds the tree and passes it to bind. bind looks up
 * both children by id and throws a NullPointerException naming the first one not found.
 */
package com.fw.timestore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fw.timestore.R;
import com.fw.timestore.utils.ui.VideoProgressBar;

public final class LayoutAudioBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * rlBg is not looked up. bind sets it to the root itself, so rlBg and getRoot() return the same
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rlBg;

  @NonNull
  public final SeekBar sbBar;

  @NonNull
  public final VideoProgressBar vpBar;

  private LayoutAudioBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rlBg,
      @NonNull SeekBar sbBar, @NonNull VideoProgressBar vpBar) {
    this.rootView = rootView;
    this.rlBg = rlBg;
    this.sbBar = sbBar;
    this.vpBar = vpBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching is a separate addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAudioBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    RelativeLayout rlBg = (RelativeLayout) rootView;

    // The root cast just above runs before any lookup. A root that is not a RelativeLayout throws
    // ClassCastException even when sb_bar and vp_bar both exist.
    int id;
    missingId: {
      id = com.fw.timestore.R.id.sb_bar;
      SeekBar sbBar = rootView.findViewById(id);
      if (sbBar == null) {
        break missingId;
      }

      id = R.id.vp_bar;
      VideoProgressBar vpBar = rootView.findViewById(id);
      if (vpBar == null) {
        break missingId;
      }

      return new LayoutAudioBinding((RelativeLayout) rootView, rlBg, sbBar, vpBar);
    }
    // id still holds the failed lookup. If sb_bar is missing, vp_bar is never checked and the
    // message names sb_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
