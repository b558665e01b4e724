/*
 * Binds the view_hide_small_assets layout, whose root is a LinearLayoutCompat holding one
 * CheckBox. inflate creates the view and passes it to bind, which finds the checkbox or throws
 * naming its ID.
 */
package com.fw.timestore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.fw.timestore.R;

public final class ViewHideSmallAssetsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CheckBox cbHide;

  private ViewHideSmallAssetsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CheckBox cbHide) {
    this.rootView = rootView;
    this.cbHide = cbHide;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHideSmallAssetsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHideSmallAssetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout root; when
    // attachToParent is true it is added to parent here, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.view_hide_small_assets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHideSmallAssetsBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.cb_hide;
      CheckBox cbHide = rootView.findViewById(id);
      if (cbHide == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayoutCompat; it runs only after cbHide is
      // found, so a missing checkbox is reported first.
      return new ViewHideSmallAssetsBinding((LinearLayoutCompat) rootView, cbHide);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
