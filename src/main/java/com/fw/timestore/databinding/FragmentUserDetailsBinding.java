/*
 * Binds the fragment_user_details layout, rooted in a LinearLayout, to nine fields: a CheckBox,
 * two ImageViews, a NestedScrollView, a TableGroupLayout and four TextViews. The inflate overloads
 * inflate the layout detached and forward to bind, which can also take an already inflated view.
 * bind checks each id in turn and throws on the first one it cannot find, so a returned binding
 * has every field set. The checkbox id is read from uni.UNIB925A73.R.id and the rest from
 * com.fw.timestore.R.
 */
package com.fw.timestore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.example.table_group_lib.TableGroupLayout;
import com.fw.timestore.R;

public final class FragmentUserDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final ImageView ivScreen;

  @NonNull
  public final NestedScrollView nsNoData;

  @NonNull
  public final TableGroupLayout tableGroupLayout;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvInviteUsers;

  @NonNull
  public final TextView tvRegularInvestments;

  @NonNull
  public final TextView tvScreen;

  private FragmentUserDetailsBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkBox,
      @NonNull ImageView ivEmpty, @NonNull ImageView ivScreen, @NonNull NestedScrollView nsNoData,
      @NonNull TableGroupLayout tableGroupLayout, @NonNull TextView tvEmpty,
      @NonNull TextView tvInviteUsers, @NonNull TextView tvRegularInvestments,
      @NonNull TextView tvScreen) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.ivEmpty = ivEmpty;
    this.ivScreen = ivScreen;
    this.nsNoData = nsNoData;
    this.tableGroupLayout = tableGroupLayout;
    this.tvEmpty = tvEmpty;
    this.tvInviteUsers = tvInviteUsers;
    this.tvRegularInvestments = tvRegularInvestments;
    this.tvScreen = tvScreen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. When attachToParent is true, parent must be non-null
    // because it receives the root through addView.
    View root = inflater.inflate(R.layout.fragment_user_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserDetailsBinding bind(@NonNull View rootView) {
    int id;
    // id is updated ahead of each lookup, so a break reports the first absent view in this order.
    missingId: {
      // This id is read from uni.UNIB925A73.R.ViewIds while the others come from R.id.
      // The checkbox must carry the id from this class.
      id = uni.UNIB925A73.R.id.check_box;
      CheckBox checkBox = rootView.findViewById(uni.UNIB925A73.R.id.check_box);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.iv_empty;
      ImageView ivEmpty = rootView.findViewById(R.id.iv_empty);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.iv_screen;
      ImageView ivScreen = rootView.findViewById(R.id.iv_screen);
      if (ivScreen == null) {
        break missingId;
      }

      id = R.id.ns_no_data;
      NestedScrollView nsNoData = rootView.findViewById(R.id.ns_no_data);
      if (nsNoData == null) {
        break missingId;
      }

      id = R.id.table_group_layout;
      // The view with this id must be a TableGroupLayout or a subclass of it. Any other class
      // throws ClassCastException at this assignment instead of breaking out.
      TableGroupLayout tableGroupLayout = rootView.findViewById(R.id.table_group_layout);
      if (tableGroupLayout == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = rootView.findViewById(R.id.tv_empty);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_invite_users;
      TextView tvInviteUsers = rootView.findViewById(R.id.tv_invite_users);
      if (tvInviteUsers == null) {
        break missingId;
      }

      id = R.id.tv_regular_investments;
      TextView tvRegularInvestments = rootView.findViewById(R.id.tv_regular_investments);
      if (tvRegularInvestments == null) {
        break missingId;
      }

      id = R.id.tv_screen;
      TextView tvScreen = rootView.findViewById(R.id.tv_screen);
      if (tvScreen == null) {
        break missingId;
      }

      // The cast requires the bound view itself to be a LinearLayout. A different root type throws
      // ClassCastException even when all nine children were found.
      return new FragmentUserDetailsBinding((LinearLayout) rootView, checkBox, ivEmpty, ivScreen,
          nsNoData, tableGroupLayout, tvEmpty, tvInviteUsers, tvRegularInvestments, tvScreen);
    }
    // For example, if tv_screen were absent, the message would be "Missing required view with ID:
    // " followed by that id's package:id/tv_screen name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
