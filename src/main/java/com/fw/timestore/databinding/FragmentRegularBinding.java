/*
 * Binds the fragment_regular layout. inflate builds the view tree, attaches it to a parent only
 * when asked, and passes the root to bind. bind requires a FrameLayout with ID fl_content and
 * exposes it as flContent, alongside the root LinearLayout.
 */
package com.fw.timestore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fw.timestore.R;

public final class FragmentRegularBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final FrameLayout flContent;

  /**
   * Same object as rootView_, the LinearLayout root; it is published under this name, while
   * getRoot reads the private field.
   */
  @NonNull
  public final LinearLayout rootView;

  private FragmentRegularBinding(@NonNull LinearLayout rootView_,
      @NonNull FrameLayout flContent, @NonNull LinearLayout rootView) {
    this.rootView_ = rootView_;
    this.flContent = flContent;
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static FragmentRegularBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegularBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_regular, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegularBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.fl_content;
      FrameLayout flContent = rootView.findViewById(id);
      if (flContent == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a LinearLayout. It runs only after
      // fl_content is found, so a missing child is reported before a wrong root type.
      LinearLayout rootView_ = (LinearLayout) rootView;

      return new FragmentRegularBinding((LinearLayout) rootView, flContent, rootView_);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
