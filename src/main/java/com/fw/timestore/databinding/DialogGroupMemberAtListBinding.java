/*
 * Holds typed references to the views of the dialog_group_member_at_list layout, so callers reach
 * the search field, back icon, RecyclerView, search and title containers and two labels through
 * final fields instead of repeated lookups. Both inflate overloads end in bind, and bind can also
 * be given a root inflated elsewhere. bind looks up each required child once and either builds the
 * holder or throws a NullPointerException naming the first id it cannot find.
 */
package com.fw.timestore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fw.timestore.R;

public final class DialogGroupMemberAtListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final LinearLayout searchView;

  @NonNull
  public final RelativeLayout titleView;

  @NonNull
  public final TextView tvChoose;

  @NonNull
  public final TextView tvName;

  private DialogGroupMemberAtListBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull ImageView ivBack, @NonNull RecyclerView rvList, @NonNull LinearLayout searchView,
      @NonNull RelativeLayout titleView, @NonNull TextView tvChoose, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.rvList = rvList;
    this.searchView = searchView;
    this.titleView = titleView;
    this.tvChoose = tvChoose;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGroupMemberAtListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGroupMemberAtListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, so the parent only lends layout parameters and
    // the returned View is always the layout root; attaching is left to the explicit addView
    // below.
    View root = inflater.inflate(R.layout.dialog_group_member_at_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks ids up in a fixed order and stores each id before its lookup, so breaking out of the
   * labelled block leaves id naming the first missing view; if et_search and iv_back are found but
   * rv_list is not, the message names rv_list and later ids are never searched.
   */
  @NonNull
  public static DialogGroupMemberAtListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = com.fw.timestore.R.id.et_search;
      EditText etSearch = rootView.findViewById(com.fw.timestore.R.id.et_search);
      if (etSearch == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.iv_back;
      ImageView ivBack = rootView.findViewById(com.fw.timestore.R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(com.fw.timestore.R.id.rv_list);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.search_view;
      LinearLayout searchView = rootView.findViewById(R.id.search_view);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.title_view;
      RelativeLayout titleView = rootView.findViewById(R.id.title_view);
      if (titleView == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_choose;
      TextView tvChoose = rootView.findViewById(com.fw.timestore.R.id.tv_choose);
      if (tvChoose == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_name;
      TextView tvName = rootView.findViewById(com.fw.timestore.R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new DialogGroupMemberAtListBinding((LinearLayout) rootView, etSearch, ivBack, rvList,
          searchView, titleView, tvChoose, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
