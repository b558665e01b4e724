/*
 * Binds the dialog_position_user layout: a ConstraintLayout root with an ImageView, a
 * LinearLayoutCompat, a RelativeLayout, an androidx RecyclerView and two TextViews. Creation
 * always goes through bind, whether the tree comes from one of the inflate overloads or from the
 * caller. bind checks the ids in a fixed order, casts each view to its field's type and either
 * returns a binding with every field set or throws, naming the first id that resolved to null. The
 * references are final, so each binding stays tied to the one tree it was built from.
 */
package com.fw.timestore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fw.timestore.R;

public final class DialogPositionUserBinding implements ViewBinding {
  /**
   * Top-level view returned by getRoot; bind requires the layout root to be a ConstraintLayout.
   */
  private final ConstraintLayout rootView;

  public final ImageView ivNoRecord;

  public final LinearLayoutCompat llContent;

  public final RelativeLayout rlNoPosition;

  /**
   * androidx RecyclerView; the view at rv_list must be that class or a subclass for the cast in
   * bind to succeed.
   */
  public final RecyclerView rvList;

  public final TextView tvSend;

  public final TextView tvTitle;

  private DialogPositionUserBinding(ConstraintLayout rootView, ImageView ivNoRecord,
      LinearLayoutCompat llContent, RelativeLayout rlNoPosition, RecyclerView rvList,
      TextView tvSend, TextView tvTitle) {
    this.rootView = rootView;
    this.ivNoRecord = ivNoRecord;
    this.llContent = llContent;
    this.rlNoPosition = rlNoPosition;
    this.rvList = rvList;
    this.tvSend = tvSend;
    this.tvTitle = tvTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DialogPositionUserBinding inflate(LayoutInflater inflater) {
    // Shorthand for a detached inflate: no parent, so no parent layout parameters and no addView
    // call.
    return inflate(inflater, null, false);
  }

  public static DialogPositionUserBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated with attach false even when a parent is given. The parent is then used for layout
    // parameters, and attaching is done by hand so bind receives the layout's own root.
    View root = inflater.inflate(R.layout.dialog_position_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogPositionUserBinding bind(View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    // Each step sets id before its lookup and breaks out on null, so code after the block sees the
    // failing id.
    missingId: {
      id = R.id.iv_no_record;
      ImageView ivNoRecord = (ImageView) rootView.findViewById(id);
      if (ivNoRecord == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayoutCompat llContent = (LinearLayoutCompat) rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      // Casts to RelativeLayout, so the view at rl_no_position must be a RelativeLayout or a
      // subclass, or this throws ClassCastException rather than the missing-view exception.
      id = R.id.rl_no_position;
      RelativeLayout rlNoPosition = (RelativeLayout) rootView.findViewById(id);
      if (rlNoPosition == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = (RecyclerView) rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = (TextView) rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the argument order must match the constructor
      // because tvSend and tvTitle share the TextView type.
      return new DialogPositionUserBinding((ConstraintLayout) rootView, ivNoRecord, llContent,
          rlNoPosition, rvList, tvSend, tvTitle);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
