/*
 * Holds typed references to one inflated server-list row: a Material shaped image and three text
 * views under a RelativeLayout root. Each inflate overload funnels into bind, which checks the
 * four children in declaration order and stops at the first missing one.
 */
package com.fw.timestore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fw.timestore.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemServerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as ShapeableImageView, so the layout's iv_left_adver view must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ShapeableImageView ivLeftAdver;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameTips;

  @NonNull
  public final TextView tvNum;

  private ItemServerBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeableImageView ivLeftAdver, @NonNull TextView tvName,
      @NonNull TextView tvNameTips, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.ivLeftAdver = ivLeftAdver;
    this.tvName = tvName;
    this.tvNameTips = tvNameTips;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent makes addView below throw NullPointerException; the
    // single-argument overload avoids this by passing false.
    View root = inflater.inflate(R.layout.item_server, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServerBinding bind(@NonNull View rootView) {
    // Each step records the id being looked up so a missing view can be reported.
    int id;
    missingId: {
      id = R.id.iv_left_adver;
      ShapeableImageView ivLeftAdver = rootView.findViewById(id);
      if (ivLeftAdver == null) {
        break missingId;
      }

      // Lookups run in this order, so when several views are absent only the earliest is reported:
      // missing tv_name and tv_num gives a message naming tv_name.
      id = com.fw.timestore.R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name_tips;
      TextView tvNameTips = rootView.findViewById(id);
      if (tvNameTips == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null; the root must also be a
      // RelativeLayout for the cast.
      return new ItemServerBinding((RelativeLayout) rootView, ivLeftAdver, tvName, tvNameTips,
          tvNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
