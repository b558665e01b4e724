/*
 * Binds the views of the fragment_optional_trade layout to typed fields under a ConstraintLayout
 * root. Both inflate overloads end in bind, and bind can also be called on a root inflated
 * elsewhere. bind looks up four child views by id in a fixed order. It builds the instance only
 * when all four exist; otherwise it throws and names the first absent id.
 */
package com.fw.timestore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fw.timestore.R;

public final class FragmentOptionalTradeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final LinearLayoutCompat llTitle;

  @NonNull
  public final TextView tvEtf;

  @NonNull
  public final TextView tvUs;

  private FragmentOptionalTradeBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frame, @NonNull LinearLayoutCompat llTitle, @NonNull TextView tvEtf,
      @NonNull TextView tvUs) {
    this.rootView = rootView;
    this.frame = frame;
    this.llTitle = llTitle;
    this.tvEtf = tvEtf;
    this.tvUs = tvUs;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOptionalTradeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOptionalTradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach forced to false lets the parent build layout params for the
    // root's layout attributes, and attaching is done as a separate step. A true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_optional_trade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOptionalTradeBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out to the throw below, and the block ends in a return, so the
    // throw runs only when a view is missing.
    missingId: {
      id = R.id.frame;
      FrameLayout frame = rootView.findViewById(R.id.frame);
      if (frame == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayoutCompat llTitle = rootView.findViewById(R.id.ll_title);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.tv_etf;
      TextView tvEtf = rootView.findViewById(R.id.tv_etf);
      if (tvEtf == null) {
        break missingId;
      }

      id = R.id.tv_us;
      TextView tvUs = rootView.findViewById(R.id.tv_us);
      if (tvUs == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentOptionalTradeBinding((ConstraintLayout) rootView, frame, llTitle, tvEtf,
          tvUs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
