/*
 * Wraps a tree inflated from fragment_search_result in an object holding its ConstraintLayout root
 * and fifteen children: three ConstraintLayout sections, three RecyclerViews, four
 * AppCompatTextViews and five plain Views. Either inflate overload produces the tree and hands it
 * to bind, and bind can also be called directly on a tree inflated elsewhere. bind looks up every
 * child by id, and if one is absent it throws, naming that id, so no binding with a null field is
 * ever built. The fields are final and are set once.
 */
package com.fw.timestore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fw.timestore.R;

public final class FragmentSearchResultBinding implements ViewBinding {
  /**
   * Held privately and handed out by getRoot; it is the same object as the view passed to bind,
   * cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clChatHistoryLayout;

  @NonNull
  public final ConstraintLayout clGroupLayout;

  @NonNull
  public final ConstraintLayout clUserLayout;

  @NonNull
  public final View groupHistorySpace;

  @NonNull
  public final RecyclerView rlGroupList;

  @NonNull
  public final RecyclerView rlHistoryList;

  @NonNull
  public final RecyclerView rlUserList;

  @NonNull
  public final AppCompatTextView tvEmptyResult;

  @NonNull
  public final AppCompatTextView tvGroupTitle;

  @NonNull
  public final AppCompatTextView tvHistoryTitle;

  @NonNull
  public final AppCompatTextView tvUserTitle;

  @NonNull
  public final View userGroupSpace;

  @NonNull
  public final View vGroupDivider;

  @NonNull
  public final View vHistoryDivider;

  @NonNull
  public final View vUserDivider;

  /**
   * Reached only through bind, once each of the fifteen lookups has succeeded; the argument order
   * matches the field order and the alphabetical order of the ids.
   */
  private FragmentSearchResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clChatHistoryLayout, @NonNull ConstraintLayout clGroupLayout,
      @NonNull ConstraintLayout clUserLayout, @NonNull View groupHistorySpace,
      @NonNull RecyclerView rlGroupList, @NonNull RecyclerView rlHistoryList,
      @NonNull RecyclerView rlUserList, @NonNull AppCompatTextView tvEmptyResult,
      @NonNull AppCompatTextView tvGroupTitle, @NonNull AppCompatTextView tvHistoryTitle,
      @NonNull AppCompatTextView tvUserTitle, @NonNull View userGroupSpace,
      @NonNull View vGroupDivider, @NonNull View vHistoryDivider, @NonNull View vUserDivider) {
    this.rootView = rootView;
    this.clChatHistoryLayout = clChatHistoryLayout;
    this.clGroupLayout = clGroupLayout;
    this.clUserLayout = clUserLayout;
    this.groupHistorySpace = groupHistorySpace;
    this.rlGroupList = rlGroupList;
    this.rlHistoryList = rlHistoryList;
    this.rlUserList = rlUserList;
    this.tvEmptyResult = tvEmptyResult;
    this.tvGroupTitle = tvGroupTitle;
    this.tvHistoryTitle = tvHistoryTitle;
    this.tvUserTitle = tvUserTitle;
    this.userGroupSpace = userGroupSpace;
    this.vGroupDivider = vGroupDivider;
    this.vHistoryDivider = vHistoryDivider;
    this.vUserDivider = vUserDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is left
    // detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used here only to build layout parameters for the root; the false
    // flag keeps the inflater from attaching it.
    View root = inflater.inflate(R.layout.fragment_search_result, parent, false);
    // With attachToParent true, parent is required to be non-null, since addView is called on it;
    // the root is attached before bind checks its children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchResultBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every failed check breaks out of this block, which skips the return and reaches the name
    // lookup for whatever id was last assigned. Because checks stop at the first null, a layout
    // missing several views reports only the first in this order.
    missingId: {
      id = R.id.cl_chat_history_layout;
      ConstraintLayout clChatHistoryLayout = rootView.findViewById(id);
      if (clChatHistoryLayout == null) {
        break missingId;
      }

      id = R.id.cl_group_layout;
      ConstraintLayout clGroupLayout = rootView.findViewById(id);
      if (clGroupLayout == null) {
        break missingId;
      }

      id = R.id.cl_user_layout;
      ConstraintLayout clUserLayout = rootView.findViewById(id);
      if (clUserLayout == null) {
        break missingId;
      }

      id = R.id.group_history_space;
      View groupHistorySpace = rootView.findViewById(id);
      if (groupHistorySpace == null) {
        break missingId;
      }

      id = R.id.rl_group_list;
      RecyclerView rlGroupList = rootView.findViewById(id);
      if (rlGroupList == null) {
        break missingId;
      }

      id = R.id.rl_history_list;
      RecyclerView rlHistoryList = rootView.findViewById(id);
      if (rlHistoryList == null) {
        break missingId;
      }

      id = R.id.rl_user_list;
      RecyclerView rlUserList = rootView.findViewById(id);
      if (rlUserList == null) {
        break missingId;
      }

      id = R.id.tv_empty_result;
      AppCompatTextView tvEmptyResult = rootView.findViewById(id);
      if (tvEmptyResult == null) {
        break missingId;
      }

      id = R.id.tv_group_title;
      AppCompatTextView tvGroupTitle = rootView.findViewById(id);
      if (tvGroupTitle == null) {
        break missingId;
      }

      id = R.id.tv_history_title;
      AppCompatTextView tvHistoryTitle = rootView.findViewById(id);
      if (tvHistoryTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_title;
      AppCompatTextView tvUserTitle = rootView.findViewById(id);
      if (tvUserTitle == null) {
        break missingId;
      }

      id = R.id.user_group_space;
      View userGroupSpace = rootView.findViewById(id);
      if (userGroupSpace == null) {
        break missingId;
      }

      id = R.id.v_group_divider;
      View vGroupDivider = rootView.findViewById(id);
      if (vGroupDivider == null) {
        break missingId;
      }

      id = R.id.v_history_divider;
      View vHistoryDivider = rootView.findViewById(id);
      if (vHistoryDivider == null) {
        break missingId;
      }

      id = R.id.v_user_divider;
      View vUserDivider = rootView.findViewById(id);
      if (vUserDivider == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed; otherwise a
      // ClassCastException is thrown even though all children were found.
      return new FragmentSearchResultBinding((ConstraintLayout) rootView, clChatHistoryLayout,
          clGroupLayout, clUserLayout, groupHistorySpace, rlGroupList, rlHistoryList, rlUserList,
          tvEmptyResult, tvGroupTitle, tvHistoryTitle, tvUserTitle, userGroupSpace, vGroupDivider,
          vHistoryDivider, vUserDivider);
    }
    // With, say, only v_history_divider absent, the thirteen earlier lookups succeed, id ends as
    // R.id.v_history_divider, and the message names it as com.fw.timestore:id/v_history_divider.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
