/*
 * Binds the item_create_filter_image layout, whose root is a SquareRelativeLayout from
 * com.luck.picture.lib, to four typed child fields. inflate creates the view and passes it to
 * bind. bind looks up fiv, iv_del, ll_adver and tv_duration in that order and throws a
 * NullPointerException naming the first one missing.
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
import androidx.viewbinding.ViewBinding;

import com.fw.timestore.R;
import com.luck.picture.lib.widget.SquareRelativeLayout;

public final class ItemCreateFilterImageBinding implements ViewBinding {
  /**
   * Typed as SquareRelativeLayout, so getRoot returns that class and bind's cast requires the
   * layout's root to be one.
   */
  @NonNull
  private final SquareRelativeLayout rootView;

  @NonNull
  public final ImageView fiv;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final LinearLayout llAdver;

  @NonNull
  public final TextView tvDuration;

  private ItemCreateFilterImageBinding(@NonNull SquareRelativeLayout rootView,
      @NonNull ImageView fiv, @NonNull ImageView ivDel, @NonNull LinearLayout llAdver,
      @NonNull TextView tvDuration) {
    this.rootView = rootView;
    this.fiv = fiv;
    this.ivDel = ivDel;
    this.llAdver = llAdver;
    this.tvDuration = tvDuration;
  }

  @Override
  @NonNull
  public SquareRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCreateFilterImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCreateFilterImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attaching is done separately so the root, not
    // the parent, reaches bind.
    View root = inflater.inflate(R.layout.item_create_filter_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCreateFilterImageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // For example, if fiv and iv_del are found but ll_adver is absent, id is R.id.ll_adver when
    // the block is left, and tv_duration is never looked up.
    missingId: {
      id = R.id.fiv;
      ImageView fiv = rootView.findViewById(id);
      if (fiv == null) {
        break missingId;
      }

      id = R.id.iv_del;
      ImageView ivDel = rootView.findViewById(id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.ll_adver;
      LinearLayout llAdver = rootView.findViewById(id);
      if (llAdver == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = rootView.findViewById(id);
      if (tvDuration == null) {
        break missingId;
      }

      return new ItemCreateFilterImageBinding((SquareRelativeLayout) rootView, fiv, ivDel, llAdver,
          tvDuration);
    }
    // Converts the numeric id to its resource entry name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
