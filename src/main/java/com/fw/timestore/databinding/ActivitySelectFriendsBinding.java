/*
 * Binds the friend-selection screen under a LinearLayout root: an emoji-capable search field, a
 * back image, a second image, the friends RecyclerView and two labels. Both inflate overloads
 * finish in bind. bind checks all six views in a fixed order and calls the private constructor
 * only when every one is present, so no public field can be null. The first missing view stops the
 * lookups and produces an exception that names its resource ID.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import br.com.evdalor.emojilibrary.view.EmojiEditText;

import com.fw.timestore.R;

public final class ActivitySelectFriendsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * An EmojiEditText rather than a plain EditText; bind assigns the lookup to this type, so the
   * layout's view with this ID must be one.
   */
  @NonNull
  public final EmojiEditText eetSearchFriends;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSearchFriendsDelete;

  @NonNull
  public final RecyclerView rvFriends;

  @NonNull
  public final TextView tvSelectFinish;

  @NonNull
  public final TextView tvSelectTitle;

  private ActivitySelectFriendsBinding(@NonNull LinearLayout rootView,
      @NonNull EmojiEditText eetSearchFriends, @NonNull ImageView ivBack,
      @NonNull ImageView ivSearchFriendsDelete, @NonNull RecyclerView rvFriends,
      @NonNull TextView tvSelectFinish, @NonNull TextView tvSelectTitle) {
    this.rootView = rootView;
    this.eetSearchFriends = eetSearchFriends;
    this.ivBack = ivBack;
    this.ivSearchFriendsDelete = ivSearchFriendsDelete;
    this.rvFriends = rvFriends;
    this.tvSelectFinish = tvSelectFinish;
    this.tvSelectTitle = tvSelectTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the inflated root; the optional addView
    // below does the attaching.
    View root = inflater.inflate(R.layout.activity_select_friends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so the binding wraps a root that may already sit in parent's
    // hierarchy.
    return bind(root);
  }

  @NonNull
  public static ActivitySelectFriendsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order; the first null skips the rest and jumps to the error code
    // after the block.
    missingId: {
      id = uni.UNIB925A73.R.id.eet_search_friends;
      EmojiEditText eetSearchFriends = rootView.findViewById(id);
      if (eetSearchFriends == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.iv_search_friends_delete;
      ImageView ivSearchFriendsDelete = rootView.findViewById(id);
      if (ivSearchFriendsDelete == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.rv_friends;
      RecyclerView rvFriends = rootView.findViewById(id);
      if (rvFriends == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.tv_select_finish;
      TextView tvSelectFinish = rootView.findViewById(id);
      if (tvSelectFinish == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.tv_select_title;
      TextView tvSelectTitle = rootView.findViewById(id);
      if (tvSelectTitle == null) {
        break missingId;
      }

      // If the layout root is not a LinearLayout, this cast throws ClassCastException even though
      // all six lookups succeeded.
      return new ActivitySelectFriendsBinding((LinearLayout) rootView, eetSearchFriends, ivBack,
          ivSearchFriendsDelete, rvFriends, tvSelectFinish, tvSelectTitle);
    }
    // Example: with rv_friends absent, the first three lookups succeed, id is left at rv_friends'
    // value, and the message reads "Missing required view with ID: " followed by that resource's
    // full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
