/*
 * Wraps the activity_pay_members layout in typed fields for an ImageView, a SwipeRefreshLayout, a
 * RecyclerView, a RelativeLayout and a TextView. The inflate methods build the tree and pass it to
 * bind, and callers may also call bind on a tree they already have. bind checks the five views in
 * a fixed order and builds the object only when all are found, so no public field is null. The
 * root must be a LinearLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.fw.timestore.R;

public final class ActivityPayMembersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final SwipeRefreshLayout refresh;

  /**
   * Binding only looks this RecyclerView up; the caller must still give it an adapter and a layout
   * manager before it shows items.
   */
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so every instance comes through bind, which passes only views it has checked for
   * null.
   */
  private ActivityPayMembersBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull SwipeRefreshLayout refresh, @NonNull RecyclerView rvList,
      @NonNull RelativeLayout title, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.refresh = refresh;
    this.rvList = rvList;
    this.title = title;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayMembersBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment, so the root has no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_pay_members, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayMembersBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its ID kept for the error message.
    int id;
    // Each lookup writes id first, so after a break id names the first view not found. For
    // example, a layout without rv_list exits after the refresh check with id holding
    // uni.UNIB925A73.R.id.rv_list.
    missingId: {
      // Four of the five IDs come from uni.UNIB925A73.R and only title uses the imported R; a
      // lookup succeeds only if the layout's view carries that exact integer.
      id = uni.UNIB925A73.R.id.iv_back;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.refresh;
      SwipeRefreshLayout refresh = (SwipeRefreshLayout) rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.rv_list;
      RecyclerView rvList = (RecyclerView) rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.title;
      RelativeLayout title = (RelativeLayout) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all five views are found, so a root of another
      // type gives ClassCastException rather than the missing-view error.
      return new ActivityPayMembersBinding((LinearLayout) rootView, ivBack, refresh, rvList, title,
          tvName);
    }
    // getResourceName builds the readable package:type/name for the message and throws
    // Resources.NotFoundException if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
