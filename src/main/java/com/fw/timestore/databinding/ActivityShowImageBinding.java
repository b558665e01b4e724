/*
 * Exposes the image-viewer layout's ChatPhotoView and progress bar as fields. inflate builds the
 * layout and passes its root to bind, which looks up both views by ID and throws a
 * NullPointerException naming the first one it cannot find.
 */
package com.fw.timestore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fw.timestore.R;
import com.fw.timestore.ui.chat.view.photoview.ChatPhotoView;

public final class ActivityShowImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ChatPhotoView image;

  @NonNull
  public final ProgressBar pbLoadLocal;

  private ActivityShowImageBinding(@NonNull RelativeLayout rootView, @NonNull ChatPhotoView image,
      @NonNull ProgressBar pbLoadLocal) {
    this.rootView = rootView;
    this.image = image;
    this.pbLoadLocal = pbLoadLocal;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attaching happens through addView, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_show_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ID constant comes from the com.king.zxing library's R class; the lookup matches
      // whichever view in the inflated layout carries that ID value.
      id = com.king.zxing.R.id.image;
      ChatPhotoView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.pb_load_local;
      ProgressBar pbLoadLocal = rootView.findViewById(id);
      if (pbLoadLocal == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new ActivityShowImageBinding((RelativeLayout) rootView, image, pbLoadLocal);
    }
    // Only reached after a break, with id holding the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
