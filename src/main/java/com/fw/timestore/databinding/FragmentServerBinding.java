/*
 * Wraps a tree inflated from fragment_server, holding its LinearLayout root and one RecyclerView;
 * the inflate overloads delegate to bind, which throws if that RecyclerView cannot be found.
 */
package com.fw.timestore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fw.timestore.R;

public final class FragmentServerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rlServer;

  private FragmentServerBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rlServer) {
    this.rootView = rootView;
    this.rlServer = rlServer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentServerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null for addView; otherwise parent may be null
   * and is used only for layout parameters.
   */
  @NonNull
  public static FragmentServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_server, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentServerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rl_server;
      RecyclerView rlServer = rootView.findViewById(id);
      if (rlServer == null) {
        break missingId;
      }

      // The root must be a LinearLayout here, so a tree with any other root type fails this cast
      // with ClassCastException.
      return new FragmentServerBinding((LinearLayout) rootView, rlServer);
    }
    // The only id that can reach this point is rl_server, so the message always names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
