/*
 * Gives typed access to a still image and a TextureView video surface inside a FrameLayout-rooted
 * layout. The inflate overloads inflate that layout and delegate to bind, which finds both
 * children by id and either returns a binding holding them or throws, naming the first id it could
 * not find.
 */
package com.fw.timestore.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fw.timestore.R;

public final class LivePhotoViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView livePhotoImage;

  @NonNull
  public final TextureView livePhotoVideo;

  private LivePhotoViewBinding(@NonNull FrameLayout rootView, @NonNull ImageView livePhotoImage,
      @NonNull TextureView livePhotoVideo) {
    this.rootView = rootView;
    this.livePhotoImage = livePhotoImage;
    this.livePhotoVideo = livePhotoVideo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LivePhotoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivePhotoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params; the view is
    // attached separately below.
    View root = inflater.inflate(R.layout.live_photo_view, parent, false);
    if (attachToParent) {
      // This requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivePhotoViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.livePhotoImage;
      ImageView livePhotoImage = rootView.findViewById(id);
      if (livePhotoImage == null) {
        break missingId;
      }

      id = R.id.livePhotoVideo;
      // findViewById is generic, so a view with this id that is not a TextureView fails here with
      // ClassCastException rather than with the missing-view exception.
      TextureView livePhotoVideo = rootView.findViewById(id);
      if (livePhotoVideo == null) {
        break missingId;
      }

      return new LivePhotoViewBinding((FrameLayout) rootView, livePhotoImage, livePhotoVideo);
    }
    // getResourceName yields the full package:type/entry name, so a missing video surface is
    // reported with a name ending in id/livePhotoVideo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
