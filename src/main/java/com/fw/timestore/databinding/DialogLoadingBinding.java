/*
 * Binds the ProgressBar and text label of the dialog_loading layout to final fields under a root
 * LinearLayout. Both inflate overloads end in bind, which can also take a root inflated elsewhere.
 * bind throws a NullPointerException naming loading_view or tv_load_text, whichever it finds
 * missing first.
 */
package com.fw.timestore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fw.timestore.R;

public final class DialogLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final TextView tvLoadText;

  private DialogLoadingBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar loadingView,
      @NonNull TextView tvLoadText) {
    this.rootView = rootView;
    this.loadingView = loadingView;
    this.tvLoadText = tvLoadText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching gives the root suitable layout parameters while keeping
    // the root, not the parent, as the returned View.
    View root = inflater.inflate(R.layout.dialog_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.loading_view;
      // The ProgressBar type comes from this assignment, so a view with this id of another class
      // throws ClassCastException.
      ProgressBar loadingView = rootView.findViewById(R.id.loading_view);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.tv_load_text;
      TextView tvLoadText = rootView.findViewById(R.id.tv_load_text);
      if (tvLoadText == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; another root type throws
      // ClassCastException here.
      return new DialogLoadingBinding((LinearLayout) rootView, loadingView, tvLoadText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
