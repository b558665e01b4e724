/*
 * Turns a view tree from R.layout.item_chat_search into an object of final, typed references to
 * its LinearLayout root and six child views. inflate builds the tree and defers to bind. bind
 * checks the ids in field order and throws NullPointerException naming the first absent one
 * instead of returning a partial binding.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.fw.timestore.R;

public final class ItemChatSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivItemChatSearchIcon;

  @NonNull
  public final LinearLayout llFriendsItem;

  @NonNull
  public final TextView tvItemChatSearchContent;

  @NonNull
  public final TextView tvItemChatSearchName;

  /**
   * Declared as AppCompatTextView, so the view under tv_time must be one. A plain TextView there
   * makes the assignment in bind throw ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final AppCompatTextView tvTime;

  /**
   * Typed only as View, so any view type with the v_line id satisfies the lookup.
   */
  @NonNull
  public final View vLine;

  private ItemChatSearchBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivItemChatSearchIcon, @NonNull LinearLayout llFriendsItem,
      @NonNull TextView tvItemChatSearchContent, @NonNull TextView tvItemChatSearchName,
      @NonNull AppCompatTextView tvTime, @NonNull View vLine) {
    this.rootView = rootView;
    this.ivItemChatSearchIcon = ivItemChatSearchIcon;
    this.llFriendsItem = llFriendsItem;
    this.tvItemChatSearchContent = tvItemChatSearchContent;
    this.tvItemChatSearchName = tvItemChatSearchName;
    this.tvTime = tvTime;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML are not turned into layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chat_search, parent, false);
    if (attachToParent) {
      // Added after a detached inflate, so a later failure in bind leaves root attached. A null
      // parent with attachToParent true fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatSearchBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_item_chat_search_icon;
      ImageView ivItemChatSearchIcon = rootView.findViewById(R.id.iv_item_chat_search_icon);
      if (ivItemChatSearchIcon == null) {
        break missingId;
      }

      id = R.id.ll_friends_item;
      LinearLayout llFriendsItem = rootView.findViewById(R.id.ll_friends_item);
      if (llFriendsItem == null) {
        break missingId;
      }

      id = R.id.tv_item_chat_search_content;
      TextView tvItemChatSearchContent = rootView.findViewById(R.id.tv_item_chat_search_content);
      if (tvItemChatSearchContent == null) {
        break missingId;
      }

      id = R.id.tv_item_chat_search_name;
      TextView tvItemChatSearchName = rootView.findViewById(R.id.tv_item_chat_search_name);
      if (tvItemChatSearchName == null) {
        break missingId;
      }

      // tv_time is looked up through uni.UNIB925A73.R while its siblings use the package R. The id
      // variable gets the same constant as the lookup.
      id = uni.UNIB925A73.R.id.tv_time;
      AppCompatTextView tvTime = rootView.findViewById(uni.UNIB925A73.R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = rootView.findViewById(R.id.v_line);
      if (vLine == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout is the last check: a different root type passes every
      // lookup and then throws ClassCastException.
      return new ItemChatSearchBinding((LinearLayout) rootView, ivItemChatSearchIcon, llFriendsItem,
          tvItemChatSearchContent, tvItemChatSearchName, tvTime, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
