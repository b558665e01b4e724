/*
 * Binds the fragment_overview_add_timed layout to final fields for a LinearLayout root and five
 * required child views. The inflate overloads create the root and pass it to bind, which may also
 * be called on a root inflated elsewhere. bind looks the views up in a fixed order and returns an
 * instance only when all five are found; otherwise it throws.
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

public final class FragmentOverviewAddTimedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llFore;

  @NonNull
  public final TextView tvFore;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final TextView tvTwo;

  private FragmentOverviewAddTimedBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llFore, @NonNull TextView tvFore, @NonNull TextView tvOne,
      @NonNull TextView tvThree, @NonNull TextView tvTwo) {
    this.rootView = rootView;
    this.llFore = llFore;
    this.tvFore = tvFore;
    this.tvOne = tvOne;
    this.tvThree = tvThree;
    this.tvTwo = tvTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOverviewAddTimedBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the returned root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOverviewAddTimedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and addView attaches later. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_overview_add_timed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOverviewAddTimedBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Lookup order decides which id gets reported: if tv_one and tv_two are both missing, id holds
    // tv_one when the break jumps out.
    missingId: {
      id = R.id.ll_fore;
      LinearLayout llFore = rootView.findViewById(R.id.ll_fore);
      if (llFore == null) {
        break missingId;
      }

      id = R.id.tv_fore;
      TextView tvFore = rootView.findViewById(R.id.tv_fore);
      if (tvFore == null) {
        break missingId;
      }

      id = R.id.tv_one;
      TextView tvOne = rootView.findViewById(R.id.tv_one);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tv_three;
      TextView tvThree = rootView.findViewById(R.id.tv_three);
      if (tvThree == null) {
        break missingId;
      }

      id = R.id.tv_two;
      TextView tvTwo = rootView.findViewById(R.id.tv_two);
      if (tvTwo == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; any other root type throws ClassCastException instead
      // of the missing-view error.
      return new FragmentOverviewAddTimedBinding((LinearLayout) rootView, llFore, tvFore, tvOne,
          tvThree, tvTwo);
    }
    // Turns the failing numeric id back into its resource name so the message shows which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
