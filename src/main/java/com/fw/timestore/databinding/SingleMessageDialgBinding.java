/*
 * Binds the single_message_dialg layout, whose only required child is the tv_message text view.
 * With one view to check, bind needs no label or id tracking: it tests that view directly and
 * throws, naming it, if the view is absent.
 */
package com.fw.timestore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fw.timestore.R;

public final class SingleMessageDialgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  /**
   * Same object as rootView_, exposed publicly because bind passes one root for both parameters.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvMessage;

  private SingleMessageDialgBinding(@NonNull LinearLayout rootView_,
      @NonNull LinearLayout rootView, @NonNull TextView tvMessage) {
    this.rootView_ = rootView_;
    this.rootView = rootView;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static SingleMessageDialgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleMessageDialgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The addView below attaches the root and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.single_message_dialg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleMessageDialgBinding bind(@NonNull View rootView) {
    // Casts before the lookup, so a root that is not a LinearLayout fails here with
    // ClassCastException.
    LinearLayout rootView_ = (LinearLayout) rootView;

    TextView tvMessage = rootView.findViewById(R.id.tv_message);
    if (tvMessage == null) {
      // The id is named directly, since this is the only view that can be missing.
      String missingId = rootView.getResources().getResourceName(R.id.tv_message);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new SingleMessageDialgBinding((LinearLayout) rootView, rootView_, tvMessage);
  }
}
