/*
 * Wraps the fragment_preview_server layout, a LinearLayout root holding one RecyclerView found by
 * id. inflate builds the tree and hands it to bind, which returns a binding only if that list is
 * present and otherwise throws with its resource name.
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

public final class FragmentPreviewServerBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so the top element of the layout must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rlServer;

  private FragmentPreviewServerBinding(@NonNull LinearLayout rootView,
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
  public static FragmentPreviewServerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPreviewServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached to parent by hand below, not by the inflater, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_preview_server, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPreviewServerBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id goes into the exception.
    int id;
    missingId: {
      id = R.id.rl_server;
      RecyclerView rlServer = rootView.findViewById(id);
      if (rlServer == null) {
        break missingId;
      }

      return new FragmentPreviewServerBinding((LinearLayout) rootView, rlServer);
    }
    // The only way to get here is for rl_server to be absent, so the message always names
    // rl_server.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
