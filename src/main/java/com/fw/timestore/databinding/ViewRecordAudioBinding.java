/*
 * Binds the view_record_audio layout, holding its LinearLayout root and seven children: a
 * FrameLayout, an ImageView, a LinearLayout, a RelativeLayout and three TextViews. inflate builds
 * the view and passes it to bind, which finds each child by ID in declaration order and throws
 * with the resource name of the first one absent. Every child ID in bind is read from
 * uni.UNIB925A73.R, while the layout itself is inflated through com.fw.timestore.R.
 */
package com.fw.timestore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fw.timestore.R;

public final class ViewRecordAudioBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flAudio;

  @NonNull
  public final ImageView ivAudioDelete;

  @NonNull
  public final LinearLayout llRecording;

  @NonNull
  public final RelativeLayout rlAudio;

  @NonNull
  public final TextView tvPreRecording;

  @NonNull
  public final TextView tvRecordingTime;

  @NonNull
  public final TextView tvRecordingTip;

  private ViewRecordAudioBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flAudio,
      @NonNull ImageView ivAudioDelete, @NonNull LinearLayout llRecording,
      @NonNull RelativeLayout rlAudio, @NonNull TextView tvPreRecording,
      @NonNull TextView tvRecordingTime, @NonNull TextView tvRecordingTip) {
    this.rootView = rootView;
    this.flAudio = flAudio;
    this.ivAudioDelete = ivAudioDelete;
    this.llRecording = llRecording;
    this.rlAudio = rlAudio;
    this.tvPreRecording = tvPreRecording;
    this.tvRecordingTime = tvRecordingTime;
    this.tvRecordingTip = tvRecordingTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRecordAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRecordAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root is returned; with attachToParent true it is added
    // to parent below, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.view_record_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRecordAudioBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // findViewById compares only integer IDs, so these constants from uni.UNIB925A73.R must
      // equal the IDs in the inflated view_record_audio for any lookup to succeed.
      id = uni.UNIB925A73.R.id.fl_audio;
      FrameLayout flAudio = rootView.findViewById(id);
      if (flAudio == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.iv_audio_delete;
      ImageView ivAudioDelete = rootView.findViewById(id);
      if (ivAudioDelete == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.ll_recording;
      LinearLayout llRecording = rootView.findViewById(id);
      if (llRecording == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.rl_audio;
      RelativeLayout rlAudio = rootView.findViewById(id);
      if (rlAudio == null) {
        break missingId;
      }

      // Three TextViews follow; if, say, tv_pre_recording is present but tv_recording_time is
      // absent, the break leaves id at tv_recording_time and tv_recording_tip is never looked up.
      id = uni.UNIB925A73.R.id.tv_pre_recording;
      TextView tvPreRecording = rootView.findViewById(id);
      if (tvPreRecording == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.tv_recording_time;
      TextView tvRecordingTime = rootView.findViewById(id);
      if (tvRecordingTime == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.tv_recording_tip;
      TextView tvRecordingTip = rootView.findViewById(id);
      if (tvRecordingTip == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all seven lookups succeed; a different root
      // type throws ClassCastException here.
      return new ViewRecordAudioBinding((LinearLayout) rootView, flAudio, ivAudioDelete,
          llRecording, rlAudio, tvPreRecording, tvRecordingTime, tvRecordingTip);
    }
    // The name is read from rootView's resources, so the ID must exist there for the message to be
    // built at all.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
