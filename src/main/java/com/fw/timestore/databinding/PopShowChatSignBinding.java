/*
 * Binds the pop_show_chat_sign layout to typed view fields. The inflate methods create the tree
 * and always finish in bind. bind casts the root to LinearLayout, then resolves seven children by
 * id in a fixed order. The private constructor runs only when every lookup succeeds. At the first
 * null, the method throws a NullPointerException carrying that view's resource name. The root is
 * kept privately for getRoot and is also the dialogRoot field.
 */
package com.fw.timestore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fw.timestore.R;

public final class PopShowChatSignBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the root view itself, assigned from the cast in bind, not from a child lookup.
   */
  @NonNull
  public final LinearLayout dialogRoot;

  @NonNull
  public final ImageView ivColl;

  @NonNull
  public final RelativeLayout rlColl;

  @NonNull
  public final RelativeLayout rlMoveTop;

  @NonNull
  public final TextView tvColl;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvNoRead;

  @NonNull
  public final TextView tvToTop;

  /**
   * Private so an instance cannot exist with any field left null; bind checks each view first.
   */
  private PopShowChatSignBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout dialogRoot,
      @NonNull ImageView ivColl, @NonNull RelativeLayout rlColl, @NonNull RelativeLayout rlMoveTop,
      @NonNull TextView tvColl, @NonNull TextView tvDel, @NonNull TextView tvNoRead,
      @NonNull TextView tvToTop) {
    this.rootView = rootView;
    this.dialogRoot = dialogRoot;
    this.ivColl = ivColl;
    this.rlColl = rlColl;
    this.rlMoveTop = rlMoveTop;
    this.tvColl = tvColl;
    this.tvDel = tvDel;
    this.tvNoRead = tvNoRead;
    this.tvToTop = tvToTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopShowChatSignBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent, no attachment, no parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopShowChatSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the result is the layout's root view, not parent; attaching, if asked
    // for, follows separately.
    View root = inflater.inflate(R.layout.pop_show_chat_sign, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null, despite the
      // @Nullable annotation.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopShowChatSignBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // A root of the wrong type fails here with ClassCastException, before any child is checked.
      LinearLayout dialogRoot = (LinearLayout) rootView;

      // Each step records the id before searching, so a break leaves id pointing at the view that
      // was not found.
      id = R.id.iv_coll;
      ImageView ivColl = rootView.findViewById(R.id.iv_coll);
      if (ivColl == null) {
        break missingId;
      }

      id = R.id.rl_coll;
      RelativeLayout rlColl = rootView.findViewById(R.id.rl_coll);
      if (rlColl == null) {
        break missingId;
      }

      id = R.id.rl_move_top;
      RelativeLayout rlMoveTop = rootView.findViewById(R.id.rl_move_top);
      if (rlMoveTop == null) {
        break missingId;
      }

      id = R.id.tv_coll;
      TextView tvColl = rootView.findViewById(R.id.tv_coll);
      if (tvColl == null) {
        break missingId;
      }

      id = R.id.tv_del;
      TextView tvDel = rootView.findViewById(R.id.tv_del);
      if (tvDel == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_no_read;
      TextView tvNoRead = rootView.findViewById(com.fw.timestore.R.id.tv_no_read);
      if (tvNoRead == null) {
        break missingId;
      }

      id = R.id.tv_to_top;
      TextView tvToTop = rootView.findViewById(R.id.tv_to_top);
      if (tvToTop == null) {
        break missingId;
      }

      // Only reached after all seven children were found non-null.
      return new PopShowChatSignBinding((LinearLayout) rootView, dialogRoot, ivColl, rlColl,
          rlMoveTop, tvColl, tvDel, tvNoRead, tvToTop);
    }
    // The message uses the package:type/entry name. For example, a missing tv_no_read yields text
    // ending in id/tv_no_read.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
