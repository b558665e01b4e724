/*
 * Binds the activity_zxl_capture layout, a FrameLayout holding a CameraX PreviewView, a zxing
 * ViewfinderView, and flashlight, back and album controls. bind looks up these five children in
 * order and throws NullPointerException naming the first one missing. Both inflate overloads pass
 * their inflated root to bind, so callers get non-null, typed references.
 */
package com.fw.timestore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;

import com.fw.timestore.R;
import com.king.zxing.ViewfinderView;

/**
 * Binding class for activity_zxl_capture.xml.
 */
public final class ActivityZxlCaptureBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivFlashlight;

  @NonNull
  public final ImageView ivLeftBack;

  /**
   * A CameraX PreviewView; finding it here only gives access to it and does not start a camera.
   */
  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final TextView tvAlbum;

  /**
   * Its type comes from the com.king.zxing library, so the layout must declare that exact class
   * under this id for the lookup to give a ViewfinderView.
   */
  @NonNull
  public final ViewfinderView viewfinderView;

  private ActivityZxlCaptureBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivFlashlight,
      @NonNull ImageView ivLeftBack, @NonNull PreviewView previewView, @NonNull TextView tvAlbum,
      @NonNull ViewfinderView viewfinderView) {
    this.rootView = rootView;
    this.ivFlashlight = ivFlashlight;
    this.ivLeftBack = ivLeftBack;
    this.previewView = previewView;
    this.tvAlbum = tvAlbum;
    this.viewfinderView = viewfinderView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZxlCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZxlCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the root is added to it below, and only when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_zxl_capture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZxlCaptureBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // ivFlashlight, previewView and viewfinderView use camel-case ids from com.fw.timestore.R,
      // while the others come from uni.UNIB925A73.R.
      id = R.id.ivFlashlight;
      ImageView ivFlashlight = rootView.findViewById(R.id.ivFlashlight);
      if (ivFlashlight == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.iv_left_back;
      ImageView ivLeftBack = rootView.findViewById(uni.UNIB925A73.R.id.iv_left_back);
      if (ivLeftBack == null) {
        break missingId;
      }

      id = R.id.previewView;
      PreviewView previewView = rootView.findViewById(R.id.previewView);
      if (previewView == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.tv_album;
      TextView tvAlbum = rootView.findViewById(uni.UNIB925A73.R.id.tv_album);
      if (tvAlbum == null) {
        break missingId;
      }

      id = R.id.viewfinderView;
      ViewfinderView viewfinderView = rootView.findViewById(R.id.viewfinderView);
      if (viewfinderView == null) {
        break missingId;
      }

      // The root is cast here, after every lookup has passed; a root that is not a FrameLayout
      // throws ClassCastException.
      return new ActivityZxlCaptureBinding((FrameLayout) rootView, ivFlashlight, ivLeftBack,
          previewView, tvAlbum, viewfinderView);
    }
    // For example, if previewView is missing, the two lookups before it pass, id holds
    // R.id.previewView, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
