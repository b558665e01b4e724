/*
 * Wraps the item_public_trends_vote layout in a typed holder: inflate creates the view tree and
 * passes its root to bind, and bind finds the EditText, ImageView and TextView under that root and
 * builds the instance. Only bind calls the private constructor, so every instance holds non-null
 * references to all three children. A layout that lacks one of them fails in bind with that view's
 * id name.
 */
package com.fw.timestore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fw.timestore.R;

public final class ItemPublicTrendsVoteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivAddDelete;

  @NonNull
  public final TextView tvNumber;

  private ItemPublicTrendsVoteBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etContent, @NonNull ImageView ivAddDelete, @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.ivAddDelete = ivAddDelete;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPublicTrendsVoteBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes have no parent to build LayoutParams from,
    // so the caller must set them when it adds the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPublicTrendsVoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the new root rather than the parent; the parent
    // only lends its LayoutParams, and the add happens next. When attachToParent is true, parent
    // must not be null.
    View root = inflater.inflate(R.layout.item_public_trends_vote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPublicTrendsVoteBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this block with id still holding that lookup's id. For example,
    // if et_content is found but iv_add_delete is not, id is R.id.iv_add_delete and the
    // constructor is skipped.
    missingId: {
      id = uni.UNIB925A73.R.id.et_content;
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.iv_add_delete;
      ImageView ivAddDelete = rootView.findViewById(id);
      if (ivAddDelete == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new ItemPublicTrendsVoteBinding((RelativeLayout) rootView, etContent, ivAddDelete,
          tvNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
