/*
 * Binds the pop_server_info layout: a LinearLayout root that holds one required RecyclerView.
 * inflate builds the tree and hands it to bind. bind returns a binding only when rl_server is
 * present and throws otherwise.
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

public final class PopServerInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dialogRoot;

  @NonNull
  public final RecyclerView rlServer;

  /**
   * Private, so instances come only from bind after rl_server was found.
   */
  private PopServerInfoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout dialogRoot,
      @NonNull RecyclerView rlServer) {
    this.rootView = rootView;
    this.dialogRoot = dialogRoot;
    this.rlServer = rlServer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopServerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only guides layout params during inflation; when attachToParent is true, parent must be
   * non-null because addView is called on it.
   */
  @NonNull
  public static PopServerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_server_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout, and the view under rl_server must be a RecyclerView, or a
   * ClassCastException is thrown.
   */
  @NonNull
  public static PopServerInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      LinearLayout dialogRoot = (LinearLayout) rootView;

      id = R.id.rl_server;
      RecyclerView rlServer = rootView.findViewById(id);
      if (rlServer == null) {
        break missingId;
      }

      return new PopServerInfoBinding((LinearLayout) rootView, dialogRoot, rlServer);
    }
    // With only one lookup, reaching this line always means rl_server was not found in the tree.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
