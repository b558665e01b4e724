/*
 * Wraps the pop_chat_add layout, a LinearLayout root with ll_chat_create and ll_chat_scan
 * children, behind typed fields. inflate passes the inflated root to bind. bind finds both
 * children in order, throws with the first missing id's resource name, and otherwise builds the
 * instance.
 */
package com.fw.timestore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fw.timestore.R;

public final class PopChatAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llChatCreate;

  @NonNull
  public final LinearLayout llChatScan;

  private PopChatAddBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llChatCreate,
      @NonNull LinearLayout llChatScan) {
    this.rootView = rootView;
    this.llChatCreate = llChatCreate;
    this.llChatScan = llChatScan;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopChatAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopChatAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_chat_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopChatAddBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // This binding has no dialogRoot field, so the root is cast to LinearLayout only in the
    // constructor call. A root of another class therefore fails only after both children are
    // found.
    missingId: {
      id = R.id.ll_chat_create;
      LinearLayout llChatCreate = rootView.findViewById(id);
      if (llChatCreate == null) {
        break missingId;
      }

      id = R.id.ll_chat_scan;
      LinearLayout llChatScan = rootView.findViewById(id);
      if (llChatScan == null) {
        break missingId;
      }

      return new PopChatAddBinding((LinearLayout) rootView, llChatCreate, llChatScan);
    }
    // Reached only after a break, so id is ll_chat_create's or ll_chat_scan's, whichever was
    // looked up last and came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
