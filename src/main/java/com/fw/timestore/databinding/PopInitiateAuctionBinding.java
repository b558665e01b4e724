/*
 * Binds the pop_initiate_auction layout to eleven typed child views: a checkbox, text rows, an
 * inner LinearLayoutCompat and two plain Views. Callers inflate through either overload, which
 * passes the unattached or manually attached root to bind. bind resolves the children in a fixed
 * order and fails fast with the first missing ID. The holder keeps the LinearLayoutCompat root for
 * getRoot() and exposes no other state.
 */
package com.fw.timestore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.fw.timestore.R;

public final class PopInitiateAuctionBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The checkbox's checked state is read from this view directly; the binding keeps no copy of it.
   */
  @NonNull
  public final CheckBox cbSelect;

  /**
   * Typed as plain View, so the lookup accepts any widget with this ID.
   */
  @NonNull
  public final View iconTop;

  /**
   * Declared as a TextView in this binding, so the view under iv_back in this layout must be a
   * TextView or a subclass of it.
   */
  @NonNull
  public final TextView ivBack;

  /**
   * A container found by ID inside the root, distinct from the root itself.
   */
  @NonNull
  public final LinearLayoutCompat llAuthLayout;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvAuctionDesc;

  @NonNull
  public final TextView tvPostAuction;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWatch;

  @NonNull
  public final TextView tvWatchTitle;

  /**
   * Plain View like iconTop, so no cast can fail for this field.
   */
  @NonNull
  public final View vLine;

  private PopInitiateAuctionBinding(@NonNull LinearLayoutCompat rootView, @NonNull CheckBox cbSelect,
      @NonNull View iconTop, @NonNull TextView ivBack, @NonNull LinearLayoutCompat llAuthLayout,
      @NonNull TextView tvAgreement, @NonNull TextView tvAuctionDesc,
      @NonNull TextView tvPostAuction, @NonNull TextView tvTitle, @NonNull TextView tvWatch,
      @NonNull TextView tvWatchTitle, @NonNull View vLine) {
    this.rootView = rootView;
    this.cbSelect = cbSelect;
    this.iconTop = iconTop;
    this.ivBack = ivBack;
    this.llAuthLayout = llAuthLayout;
    this.tvAgreement = tvAgreement;
    this.tvAuctionDesc = tvAuctionDesc;
    this.tvPostAuction = tvPostAuction;
    this.tvTitle = tvTitle;
    this.tvWatch = tvWatch;
    this.tvWatchTitle = tvWatchTitle;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PopInitiateAuctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopInitiateAuctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets attachToParent false even when the caller asks for attachment; addView
    // then does the attaching, and it throws if parent is null.
    View root = inflater.inflate(R.layout.pop_initiate_auction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopInitiateAuctionBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The eleven lookups run in declaration order, and each one overwrites id before it
      // searches.
      id = R.id.cb_select;
      CheckBox cbSelect = rootView.findViewById(id);
      if (cbSelect == null) {
        break missingId;
      }

      id = R.id.icon_top;
      View iconTop = rootView.findViewById(id);
      if (iconTop == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.iv_back;
      // findViewById returns the first match in the tree; a view under this ID that is not a
      // TextView fails the assignment with ClassCastException, not with the missing-view error.
      TextView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_auth_layout;
      LinearLayoutCompat llAuthLayout = rootView.findViewById(id);
      if (llAuthLayout == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = rootView.findViewById(id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_auction_desc;
      TextView tvAuctionDesc = rootView.findViewById(id);
      if (tvAuctionDesc == null) {
        break missingId;
      }

      id = R.id.tv_post_auction;
      TextView tvPostAuction = rootView.findViewById(id);
      if (tvPostAuction == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_watch;
      TextView tvWatch = rootView.findViewById(id);
      if (tvWatch == null) {
        break missingId;
      }

      id = R.id.tv_watch_title;
      TextView tvWatchTitle = rootView.findViewById(id);
      if (tvWatchTitle == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      // The root cast happens last, so a wrongly typed root is reported only after all eleven
      // children have been found.
      return new PopInitiateAuctionBinding((LinearLayoutCompat) rootView, cbSelect, iconTop, ivBack,
          llAuthLayout, tvAgreement, tvAuctionDesc, tvPostAuction, tvTitle, tvWatch, tvWatchTitle,
          vLine);
    }
    // id holds the ID of the failed lookup. If only v_line is absent, ten checks pass, id equals
    // R.id.v_line, and the message names v_line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
