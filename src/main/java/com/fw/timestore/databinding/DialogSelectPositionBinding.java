/*
 * Turns the view tree of dialog_select_position into a typed holder. Besides a title and a send
 * text, it exposes a list, a content container, a no-position container and a no-record image.
 * inflate builds the tree and passes the root to bind. bind checks six children in order and
 * throws, naming the first one not found.
 */
package com.fw.timestore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fw.timestore.R;

public final class DialogSelectPositionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivNoRecord;

  @NonNull
  public final LinearLayoutCompat llContent;

  @NonNull
  public final RelativeLayout rlNoPosition;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvTitle;

  private DialogSelectPositionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivNoRecord, @NonNull LinearLayoutCompat llContent,
      @NonNull RelativeLayout rlNoPosition, @NonNull RecyclerView rvList, @NonNull TextView tvSend,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivNoRecord = ivNoRecord;
    this.llContent = llContent;
    this.rlNoPosition = rlNoPosition;
    this.rvList = rvList;
    this.tvSend = tvSend;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectPositionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced off so the call returns the root, not parent. Attaching is done manually
    // next.
    View root = inflater.inflate(R.layout.dialog_select_position, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, or this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectPositionBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it names the view that was null.
    int id;
    missingId: {
      id = R.id.iv_no_record;
      ImageView ivNoRecord = rootView.findViewById(id);
      if (ivNoRecord == null) {
        break missingId;
      }

      // ll_content, rv_list and tv_title are looked up through uni.UNIB925A73.R, and the other
      // three through the app's R. findViewById matches only the integer.
      id = uni.UNIB925A73.R.id.ll_content;
      LinearLayoutCompat llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.rl_no_position;
      RelativeLayout rlNoPosition = rootView.findViewById(id);
      if (rlNoPosition == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null. A root that is not a ConstraintLayout
      // makes the cast throw a ClassCastException.
      return new DialogSelectPositionBinding((ConstraintLayout) rootView, ivNoRecord, llContent,
          rlNoPosition, rvList, tvSend, tvTitle);
    }
    // Example: if rl_no_position is missing, the first two lookups succeed and id is left at
    // R.id.rl_no_position. That resource name then ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
