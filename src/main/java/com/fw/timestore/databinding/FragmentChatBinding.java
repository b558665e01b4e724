/*
 * Binds the fragment_chat layout to typed references. inflate builds the view tree from that
 * layout and hands its root to bind, which looks up six required children by id, checks that each
 * one is present, and wraps them with the root in a holder whose fields are all final. bind can
 * also be called on its own for a tree inflated elsewhere, but only if its root is a LinearLayout
 * that holds all six ids; otherwise it throws before any holder is made.
 */
package com.fw.timestore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.fw.timestore.R;

public final class FragmentChatBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as LinearLayout rather than
   * plain View, so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivChatAdd;

  @NonNull
  public final ImageView ivGroup;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvList;

  private FragmentChatBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivChatAdd,
      @NonNull ImageView ivGroup, @NonNull ImageView ivScan, @NonNull ImageView ivSearch,
      @NonNull SwipeRefreshLayout refresh, @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.ivChatAdd = ivChatAdd;
    this.ivGroup = ivGroup;
    this.ivScan = ivScan;
    this.ivSearch = ivSearch;
    this.refresh = refresh;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent supplies layout params and the root stays
    // detached, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so the parent only supplies layout params and
    // the call returns the layout's own root. That root, not the parent, is what bind must
    // receive, and addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_chat, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id first, so a break leaves id naming the view that was absent.
    // For example, if iv_scan is missing, the two earlier lookups succeed, the break happens with
    // id set to R.id.iv_scan, and the lookups for iv_search and later ids never run.
    missingId: {
      id = com.fw.timestore.R.id.iv_chat_add;
      ImageView ivChatAdd = rootView.findViewById(id);
      if (ivChatAdd == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.iv_group;
      ImageView ivGroup = rootView.findViewById(id);
      if (ivGroup == null) {
        break missingId;
      }

      // Uses the imported R, which is the same class that the fully qualified com.fw.timestore.R
      // lines name.
      id = R.id.iv_scan;
      ImageView ivScan = rootView.findViewById(id);
      if (ivScan == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.iv_search;
      ImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.refresh;
      SwipeRefreshLayout refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException here, after all six lookups have passed.
      return new FragmentChatBinding((LinearLayout) rootView, ivChatAdd, ivGroup, ivScan, ivSearch,
          refresh, rvList);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
