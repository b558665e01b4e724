/*
 * Holds typed references to the views of the activity_cash_position layout. inflate builds the
 * tree from that layout and passes it to bind. bind checks nine ids in a fixed order and throws a
 * NullPointerException naming the first one it cannot find; otherwise it hands all views to the
 * private constructor. The root itself becomes the main field, so the layout's root must be a
 * LinearLayout.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.fw.timestore.R;

public final class ActivityCashPositionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clOpenPosition;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivNoRecord;

  /**
   * Same view as the private rootView returned by getRoot; bind assigns it by cast, not by lookup.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlNoPosition;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvOpenPosition;

  @NonNull
  public final TextView tvOpenPositionContent;

  /**
   * Private, so only bind can build it, after each looked-up view has passed its null check.
   */
  private ActivityCashPositionBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clOpenPosition, @NonNull ImageView ivBack,
      @NonNull ImageView ivNoRecord, @NonNull LinearLayout main,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlNoPosition,
      @NonNull SwipeRefreshLayout swipeLayout, @NonNull TextView tvContent,
      @NonNull TextView tvOpenPosition, @NonNull TextView tvOpenPositionContent) {
    this.rootView = rootView;
    this.clOpenPosition = clOpenPosition;
    this.ivBack = ivBack;
    this.ivNoRecord = ivNoRecord;
    this.main = main;
    this.recyclerView = recyclerView;
    this.rlNoPosition = rlNoPosition;
    this.swipeLayout = swipeLayout;
    this.tvContent = tvContent;
    this.tvOpenPosition = tvOpenPosition;
    this.tvOpenPositionContent = tvOpenPositionContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCashPositionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are dropped by the inflater, and the returned
    // root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCashPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout root rather than parent; any attach
    // happens on the next line instead. If attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_cash_position, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a new binding on every call. It throws NullPointerException naming the first missing
   * id, or ClassCastException if the root, or a view found by id, has an unexpected type.
   */
  @NonNull
  public static ActivityCashPositionBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.cl_open_position;
      ConstraintLayout clOpenPosition = rootView.findViewById(id);
      if (clOpenPosition == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_no_record;
      ImageView ivNoRecord = rootView.findViewById(id);
      if (ivNoRecord == null) {
        break missingId;
      }

      // The cast comes after three lookups. A root that is not a LinearLayout throws
      // ClassCastException here only when cl_open_position, iv_back and iv_no_record were all
      // found; if one of them is missing, the missing-id error is thrown first.
      LinearLayout main = (LinearLayout) rootView;

      id = com.fw.timestore.R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_no_position;
      RelativeLayout rlNoPosition = rootView.findViewById(id);
      if (rlNoPosition == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.swipe_layout;
      SwipeRefreshLayout swipeLayout = rootView.findViewById(id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_open_position;
      TextView tvOpenPosition = rootView.findViewById(id);
      if (tvOpenPosition == null) {
        break missingId;
      }

      id = R.id.tv_open_position_content;
      TextView tvOpenPositionContent = rootView.findViewById(id);
      if (tvOpenPositionContent == null) {
        break missingId;
      }

      // rootView is cast a second time for the root field, so main and getRoot() return the same
      // object.
      return new ActivityCashPositionBinding((LinearLayout) rootView, clOpenPosition, ivBack,
          ivNoRecord, main, recyclerView, rlNoPosition, swipeLayout, tvContent, tvOpenPosition,
          tvOpenPositionContent);
    }
    // id holds the last id tried, which is the one not found. For example, it is
    // tv_open_position_content if all eight ids before it exist.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
