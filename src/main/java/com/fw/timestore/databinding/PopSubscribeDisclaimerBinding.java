/*
 * Binds the pop_subscribe_disclaimer layout, whose root must be a LinearLayoutCompat, to six typed
 * child views. inflate creates the tree and passes it to bind. bind finds each child by id in a
 * fixed order, then builds the instance. A missing child ends with a NullPointerException naming
 * its resource. Unlike layouts that also publish the root as a separate field, this class exposes
 * the root only through getRoot.
 */
package com.fw.timestore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.fw.timestore.R;

public final class PopSubscribeDisclaimerBinding implements ViewBinding {
  /**
   * Reachable only through getRoot; no public field aliases it.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivAgreement;

  @NonNull
  public final LinearLayout llAgree;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final TextView tvArgeement;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind once every child has been found.
   */
  private PopSubscribeDisclaimerBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView ivAgreement, @NonNull LinearLayout llAgree,
      @NonNull NestedScrollView scroll, @NonNull TextView tvArgeement, @NonNull TextView tvNext,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivAgreement = ivAgreement;
    this.llAgree = llAgree;
    this.scroll = scroll;
    this.tvArgeement = tvArgeement;
    this.tvNext = tvNext;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSubscribeDisclaimerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no layout params come from a container and the view stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSubscribeDisclaimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the call return the layout root; parent, if any, only supplies
    // layout params.
    View root = inflater.inflate(R.layout.pop_subscribe_disclaimer, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSubscribeDisclaimerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // On any break, control skips the return and reaches the error path with id naming the absent
    // view.
    missingId: {
      // The root is not cast until construction, so all six children are checked before a wrong
      // root type could raise ClassCastException.
      id = R.id.iv_agreement;
      ImageView ivAgreement = rootView.findViewById(R.id.iv_agreement);
      if (ivAgreement == null) {
        break missingId;
      }

      id = R.id.ll_agree;
      LinearLayout llAgree = rootView.findViewById(R.id.ll_agree);
      if (llAgree == null) {
        break missingId;
      }

      id = R.id.scroll;
      NestedScrollView scroll = rootView.findViewById(R.id.scroll);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.tv_argeement;
      TextView tvArgeement = rootView.findViewById(R.id.tv_argeement);
      if (tvArgeement == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_next;
      TextView tvNext = rootView.findViewById(com.fw.timestore.R.id.tv_next);
      if (tvNext == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(com.fw.timestore.R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // All six lookups succeeded; the root cast here is the only type check on it.
      return new PopSubscribeDisclaimerBinding((LinearLayoutCompat) rootView, ivAgreement, llAgree,
          scroll, tvArgeement, tvNext, tvTitle);
    }
    // For example, a missing scroll leaves id as R.id.scroll, and the message ends in id/scroll.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
