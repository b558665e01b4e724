/*
 * Binds the item_group_friends layout, a LinearLayout root holding two ImageViews, two TextViews
 * and an inner LinearLayout. inflate creates the tree from that resource and hands it to bind.
 * bind checks each id in turn and either builds the binding or throws with the name of the first
 * missing view. getRoot returns the outer LinearLayout.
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

/**
 * Only bind constructs this class. Its final fields fix which views a binding refers to.
 */
public final class ItemGroupFriendsBinding implements ViewBinding {
  /**
   * Outer root of the layout, distinct from the public llFriendsItem field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFriendsItemIcon;

  @NonNull
  public final ImageView ivFriendsItemSelect;

  /**
   * A LinearLayout found by id, separate from the private rootView that getRoot returns.
   */
  @NonNull
  public final LinearLayout llFriendsItem;

  @NonNull
  public final TextView tvFriendsItemName;

  @NonNull
  public final TextView tvFriendsItemType;

  private ItemGroupFriendsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivFriendsItemIcon, @NonNull ImageView ivFriendsItemSelect,
      @NonNull LinearLayout llFriendsItem, @NonNull TextView tvFriendsItemName,
      @NonNull TextView tvFriendsItemType) {
    this.rootView = rootView;
    this.ivFriendsItemIcon = ivFriendsItemIcon;
    this.ivFriendsItemSelect = ivFriendsItemSelect;
    this.llFriendsItem = llFriendsItem;
    this.tvFriendsItemName = tvFriendsItemName;
    this.tvFriendsItemType = tvFriendsItemType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with attach set to false lets the inflater derive layout params from it.
    // addView below attaches only when asked.
    View root = inflater.inflate(R.layout.item_group_friends, parent, false);
    // When attachToParent is true, parent must not be null, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupFriendsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      // The order of these lookups sets which id is reported: the first null breaks out with id
      // still holding that view's id.
      id = R.id.iv_friends_item_icon;
      ImageView ivFriendsItemIcon = (ImageView) rootView.findViewById(id);
      if (ivFriendsItemIcon == null) {
        break missingId;
      }

      id = R.id.iv_friends_item_select;
      ImageView ivFriendsItemSelect = (ImageView) rootView.findViewById(id);
      if (ivFriendsItemSelect == null) {
        break missingId;
      }

      // This lookup is cast to LinearLayout, so the view must have that type or a subclass.
      id = R.id.ll_friends_item;
      LinearLayout llFriendsItem = (LinearLayout) rootView.findViewById(id);
      if (llFriendsItem == null) {
        break missingId;
      }

      id = R.id.tv_friends_item_name;
      TextView tvFriendsItemName = (TextView) rootView.findViewById(id);
      if (tvFriendsItemName == null) {
        break missingId;
      }

      id = R.id.tv_friends_item_type;
      TextView tvFriendsItemType = (TextView) rootView.findViewById(id);
      if (tvFriendsItemType == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout, or this cast throws ClassCastException.
      return new ItemGroupFriendsBinding((LinearLayout) rootView, ivFriendsItemIcon,
          ivFriendsItemSelect, llFriendsItem, tvFriendsItemName, tvFriendsItemType);
    }
    // The id is turned back into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // bind returns only complete bindings, and any gap ends here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
