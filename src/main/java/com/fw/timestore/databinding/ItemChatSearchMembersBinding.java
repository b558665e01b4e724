/*
 * Binds one row of the chat member search results. inflate builds the row from its layout and
 * passes it to bind. bind looks up the icon, the container and the three text views by id and
 * stores them in final fields. Callers then read those fields instead of calling findViewById
 * again. If the layout lacks any one of these ids, bind throws, so a returned binding never holds
 * a null view.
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

public final class ItemChatSearchMembersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivItemChatSearchMembersIcon;

  @NonNull
  public final LinearLayout llChatSearchMembersItem;

  @NonNull
  public final TextView tvItemChatSearchMembersContent;

  @NonNull
  public final TextView tvItemChatSearchMembersName;

  @NonNull
  public final TextView tvItemChatSearchMembersTime;

  private ItemChatSearchMembersBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivItemChatSearchMembersIcon, @NonNull LinearLayout llChatSearchMembersItem,
      @NonNull TextView tvItemChatSearchMembersContent, @NonNull TextView tvItemChatSearchMembersName,
      @NonNull TextView tvItemChatSearchMembersTime) {
    this.rootView = rootView;
    this.ivItemChatSearchMembersIcon = ivItemChatSearchMembersIcon;
    this.llChatSearchMembersItem = llChatSearchMembersItem;
    this.tvItemChatSearchMembersContent = tvItemChatSearchMembersContent;
    this.tvItemChatSearchMembersName = tvItemChatSearchMembersName;
    this.tvItemChatSearchMembersTime = tvItemChatSearchMembersTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatSearchMembersBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatSearchMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params come from it. With attach false,
    // inflate returns the row root itself, which bind needs, and attaching is done in the next
    // step. So attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_chat_search_members, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatSearchMembersBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before the null test, so a break leaves id naming the first
    // missing view in lookup order, and later views are not searched.
    missingId: {
      id = R.id.iv_item_chat_search_members_icon;
      ImageView ivItemChatSearchMembersIcon = rootView.findViewById(id);
      if (ivItemChatSearchMembersIcon == null) {
        break missingId;
      }

      id = R.id.ll_chat_search_members_item;
      LinearLayout llChatSearchMembersItem = rootView.findViewById(id);
      if (llChatSearchMembersItem == null) {
        break missingId;
      }

      id = R.id.tv_item_chat_search_members_content;
      TextView tvItemChatSearchMembersContent = rootView.findViewById(id);
      if (tvItemChatSearchMembersContent == null) {
        break missingId;
      }

      id = R.id.tv_item_chat_search_members_name;
      TextView tvItemChatSearchMembersName = rootView.findViewById(id);
      if (tvItemChatSearchMembersName == null) {
        break missingId;
      }

      id = R.id.tv_item_chat_search_members_time;
      TextView tvItemChatSearchMembersTime = rootView.findViewById(id);
      if (tvItemChatSearchMembersTime == null) {
        break missingId;
      }

      // Reached only when all five views were found; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ItemChatSearchMembersBinding((LinearLayout) rootView, ivItemChatSearchMembersIcon,
          llChatSearchMembersItem, tvItemChatSearchMembersContent, tvItemChatSearchMembersName,
          tvItemChatSearchMembersTime);
    }
    // The id is turned into its resource name, so the message names the view that failed first,
    // for example the icon when that lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
