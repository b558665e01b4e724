/*
 * Binds the simple-play layout, whose RelativeLayout root holds two video views, to typed fields.
 * inflate creates the layout and passes its root to bind; bind can also wrap a root inflated
 * elsewhere. bind looks up each player by ID and throws a NullPointerException naming the first
 * missing one.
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
import com.fw.timestore.ui.chat.video.CustomGSYVideoPlayer;

import xyz.doikki.videoplayer.player.VideoView;

public final class ActivitySimplePlayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activityPlay;

  @NonNull
  public final CustomGSYVideoPlayer videoPlayer;

  @NonNull
  public final VideoView videoView;

  private ActivitySimplePlayBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityPlay, @NonNull CustomGSYVideoPlayer videoPlayer,
      @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.activityPlay = activityPlay;
    this.videoPlayer = videoPlayer;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySimplePlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller adds getRoot() where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySimplePlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root matching layout params without attaching; addView then
    // attaches, and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_simple_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySimplePlayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself serves as activityPlay, so nothing is looked up and no ID is recorded; a
      // root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout activityPlay = (RelativeLayout) rootView;

      // Checked before the VideoView, so if both players are absent, the error names video_player.
      id = R.id.video_player;
      CustomGSYVideoPlayer videoPlayer = rootView.findViewById(id);
      if (videoPlayer == null) {
        break missingId;
      }

      id = R.id.video_view;
      VideoView videoView = rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      // activityPlay and the cast root are the same object, so the fields activityPlay and
      // rootView always refer to one view.
      return new ActivitySimplePlayBinding((RelativeLayout) rootView, activityPlay, videoPlayer,
          videoView);
    }
    // id is set by every lookup before its null check, so after a break it names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
