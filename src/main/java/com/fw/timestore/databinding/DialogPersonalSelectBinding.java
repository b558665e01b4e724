/*
 * Binds the dialog_personal_select layout, whose nine required children mix plain widgets,
 * AppCompat widgets, a LinearLayoutCompat and a CustomRecyclerView. inflate creates the tree from
 * the resource and, when asked, adds it to the parent by hand; bind then resolves every child by
 * id in a fixed order. It returns a binding holding final references to all nine, or throws on the
 * first id that finds nothing. Fields never change after construction, so they stay tied to the
 * one view tree passed to bind.
 */
package com.fw.timestore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fw.timestore.R;
import com.fw.timestore.ui.chat.view.CustomRecyclerView;

public final class DialogPersonalSelectBinding implements ViewBinding {
  /**
   * Top-level view; the cast in bind requires the layout root to be a ConstraintLayout.
   */
  private final ConstraintLayout rootView;

  public final Button btnCreateGroup;

  public final EditText eetSearch;

  public final ImageView ivEmpty;

  public final AppCompatImageView ivSearchIcon;

  public final LinearLayoutCompat llNoData;

  /**
   * Typed as CustomRecyclerView, so the view at rv_choice_friends_list must be that class or a
   * subclass, or the cast in bind throws ClassCastException.
   */
  public final CustomRecyclerView rvChoiceFriendsList;

  public final TextView tvDialogChoiceTitle;

  public final TextView tvEmpty;

  public final TextView tvKolDescribe;

  private DialogPersonalSelectBinding(ConstraintLayout rootView, Button btnCreateGroup,
      EditText eetSearch, ImageView ivEmpty, AppCompatImageView ivSearchIcon,
      LinearLayoutCompat llNoData, CustomRecyclerView rvChoiceFriendsList,
      TextView tvDialogChoiceTitle, TextView tvEmpty, TextView tvKolDescribe) {
    this.rootView = rootView;
    this.btnCreateGroup = btnCreateGroup;
    this.eetSearch = eetSearch;
    this.ivEmpty = ivEmpty;
    this.ivSearchIcon = ivSearchIcon;
    this.llNoData = llNoData;
    this.rvChoiceFriendsList = rvChoiceFriendsList;
    this.tvDialogChoiceTitle = tvDialogChoiceTitle;
    this.tvEmpty = tvEmpty;
    this.tvKolDescribe = tvKolDescribe;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DialogPersonalSelectBinding inflate(LayoutInflater inflater) {
    // Creates the tree detached, with no parent layout parameters; the caller must add getRoot to
    // a container itself.
    return inflate(inflater, null, false);
  }

  public static DialogPersonalSelectBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated without attaching, so the root view is returned; the caller's attachToParent choice
    // is applied in the next step.
    View root = inflater.inflate(R.layout.dialog_personal_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogPersonalSelectBinding bind(View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    // Lookups run in the order below, and that order decides which id the exception reports when
    // several views are missing. For example, if both eet_search and tv_empty are absent, only
    // eet_search is named.
    missingId: {
      id = R.id.btn_create_group;
      Button btnCreateGroup = (Button) rootView.findViewById(id);
      if (btnCreateGroup == null) {
        break missingId;
      }

      id = R.id.eet_search;
      EditText eetSearch = (EditText) rootView.findViewById(id);
      if (eetSearch == null) {
        break missingId;
      }

      id = R.id.iv_empty;
      ImageView ivEmpty = (ImageView) rootView.findViewById(id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.iv_search_icon;
      // Cast to AppCompatImageView rather than ImageView, so a plain ImageView at iv_search_icon
      // would throw ClassCastException instead of the missing-view exception.
      AppCompatImageView ivSearchIcon = (AppCompatImageView) rootView.findViewById(id);
      if (ivSearchIcon == null) {
        break missingId;
      }

      id = R.id.ll_no_data;
      LinearLayoutCompat llNoData = (LinearLayoutCompat) rootView.findViewById(id);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.rv_choice_friends_list;
      CustomRecyclerView rvChoiceFriendsList = (CustomRecyclerView) rootView.findViewById(id);
      if (rvChoiceFriendsList == null) {
        break missingId;
      }

      id = R.id.tv_dialog_choice_title;
      TextView tvDialogChoiceTitle = (TextView) rootView.findViewById(id);
      if (tvDialogChoiceTitle == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = (TextView) rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_kol_describe;
      TextView tvKolDescribe = (TextView) rootView.findViewById(id);
      if (tvKolDescribe == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Several share the TextView type,
      // so swapping two of them would still compile but bind the wrong views.
      return new DialogPersonalSelectBinding((ConstraintLayout) rootView, btnCreateGroup, eetSearch,
          ivEmpty, ivSearchIcon, llNoData, rvChoiceFriendsList, tvDialogChoiceTitle, tvEmpty,
          tvKolDescribe);
    }
    // id holds the value from the lookup that broke out of the block, and getResourceName turns it
    // into the resource's full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
