/*
 * Gives field access to an inflated item_post_select_image layout whose root is a
 * LinearLayoutCompat holding a CardView and two image views. Both inflate overloads pass the built
 * tree to bind, which finds item_layout, iv_delete and iv_picture in that order and throws naming
 * the first one absent.
 */
package com.fw.timestore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.fw.timestore.R;

public final class ItemPostSelectImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CardView itemLayout;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivPicture;

  private ItemPostSelectImageBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CardView itemLayout, @NonNull ImageView ivDelete, @NonNull ImageView ivPicture) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.ivDelete = ivDelete;
    this.ivPicture = ivPicture;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPostSelectImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostSelectImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for the root's layout params; attaching happens below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_post_select_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPostSelectImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_layout;
      // Typed lookup: an item_layout view that is not a CardView fails with ClassCastException
      // rather than the missing-view error.
      CardView itemLayout = rootView.findViewById(id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_picture;
      ImageView ivPicture = rootView.findViewById(id);
      if (ivPicture == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a layout whose root is not a LinearLayoutCompat fails
      // here after all three children are found.
      return new ItemPostSelectImageBinding((LinearLayoutCompat) rootView, itemLayout, ivDelete,
          ivPicture);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
