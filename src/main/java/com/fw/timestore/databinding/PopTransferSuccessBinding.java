/*
 * Binds the pop_transfer_success layout: a LinearLayout root, kept for getRoot and exposed as
 * dialogRoot, plus two TextView children. bind casts the root, finds tv_count and then tv_ok, and
 * throws a NullPointerException naming the first one missing.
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

public final class PopTransferSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as the root, taken from the cast in bind.
   */
  @NonNull
  public final LinearLayout dialogRoot;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvOk;

  /**
   * Private; only bind constructs instances, after both children are found.
   */
  private PopTransferSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dialogRoot, @NonNull TextView tvCount, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.dialogRoot = dialogRoot;
    this.tvCount = tvCount;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopTransferSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopTransferSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root rather than parent.
    View root = inflater.inflate(R.layout.pop_transfer_success, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopTransferSuccessBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // A root of the wrong type fails here with ClassCastException, before either child is looked
      // up.
      LinearLayout dialogRoot = (LinearLayout) rootView;

      // If both children are missing, only tv_count is reported, because it is searched first.
      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(R.id.tv_count);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = rootView.findViewById(R.id.tv_ok);
      if (tvOk == null) {
        break missingId;
      }

      return new PopTransferSuccessBinding((LinearLayout) rootView, dialogRoot, tvCount, tvOk);
    }
    // The name comes back as package:type/entry, so a missing tv_ok gives a message ending in
    // id/tv_ok.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
