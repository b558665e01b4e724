/*
 * Holds typed references to the four child views of item_add_vote_filter_image, under a
 * SquareRelativeLayout root. The inflate overloads inflate the layout and pass it to bind. bind
 * finds fiv, iv_del, ll_adver and tv_duration in that order, then either builds the binding or
 * throws naming the first absent ID.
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

public final class ItemAddVoteFilterImageBinding implements ViewBinding {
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

  private ItemAddVoteFilterImageBinding(@NonNull SquareRelativeLayout rootView,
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
  public static ItemAddVoteFilterImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddVoteFilterImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root; when attachToParent
    // is true, parent must then be non-null for addView.
    View root = inflater.inflate(R.layout.item_add_vote_filter_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddVoteFilterImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before each lookup so that after a break it names the view not found, for
      // example R.id.ll_adver when fiv and iv_del exist but ll_adver does not.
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

      // Reached only when all four lookups succeed; the cast still requires rootView to be a
      // SquareRelativeLayout and throws ClassCastException otherwise.
      return new ItemAddVoteFilterImageBinding((SquareRelativeLayout) rootView, fiv, ivDel, llAdver,
          tvDuration);
    }
    // Resolves the failing ID to its resource name so the exception message identifies the view
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
