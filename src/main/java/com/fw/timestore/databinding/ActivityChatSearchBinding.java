/*
 * Holds typed final references to the root LinearLayout of the activity_chat_search resource and
 * to nine of its child views: an EmojiEditText, a FrameLayout, two ImageViews, three
 * LinearLayouts, a RecyclerView and a TextView. Both inflate methods inflate the resource and pass
 * the result to bind. bind looks up each child and either builds the binding or throws, naming the
 * first id it could not find, so no field is ever left null. The class keeps no state beyond these
 * references, which are set once in the constructor.
 */
package com.fw.timestore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import br.com.evdalor.emojilibrary.view.EmojiEditText;

import com.fw.timestore.R;

public final class ActivityChatSearchBinding implements ViewBinding {
  /**
   * Cast from the view given to bind, so that view must be a LinearLayout; getRoot returns this
   * same instance.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmojiEditText eetSearchContent;

  @NonNull
  public final FrameLayout flFragment;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSearchDelete;

  @NonNull
  public final LinearLayout llChatSearchContentNo;

  @NonNull
  public final LinearLayout llSearchFromTime;

  @NonNull
  public final LinearLayout llSearchFromUser;

  @NonNull
  public final RecyclerView rvChatSearch;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so instances come only from bind after all nine lookups have succeeded.
   */
  private ActivityChatSearchBinding(@NonNull LinearLayout rootView,
      @NonNull EmojiEditText eetSearchContent, @NonNull FrameLayout flFragment,
      @NonNull ImageView ivBack, @NonNull ImageView ivSearchDelete,
      @NonNull LinearLayout llChatSearchContentNo, @NonNull LinearLayout llSearchFromTime,
      @NonNull LinearLayout llSearchFromUser, @NonNull RecyclerView rvChatSearch,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.eetSearchContent = eetSearchContent;
    this.flFragment = flFragment;
    this.ivBack = ivBack;
    this.ivSearchDelete = ivSearchDelete;
    this.llChatSearchContentNo = llChatSearchContentNo;
    this.llSearchFromTime = llSearchFromTime;
    this.llSearchFromUser = llSearchFromUser;
    this.rvChatSearch = rvChatSearch;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent nothing is attached, and the root's layout_ attributes have no container
    // to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because with true the inflater would return the parent, and bind
    // would then search and cast the parent instead of the inflated root; the parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_chat_search, parent, false);
    // A true flag requires a non-null parent, since addView is called on it; attaching happens
    // before bind checks the children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by resource name.
    int id;
    // Any failed check breaks out of this block with id left at the failing lookup. The return
    // inside runs only when all nine views are found, and views after the first missing one are
    // never looked up.
    missingId: {
      id = R.id.eet_search_content;
      // findViewById also casts to EmojiEditText, so a view with this id but of another class
      // fails with ClassCastException rather than the missing-view error.
      EmojiEditText eetSearchContent = rootView.findViewById(id);
      if (eetSearchContent == null) {
        break missingId;
      }

      id = R.id.fl_fragment;
      FrameLayout flFragment = rootView.findViewById(id);
      if (flFragment == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_search_delete;
      ImageView ivSearchDelete = rootView.findViewById(id);
      if (ivSearchDelete == null) {
        break missingId;
      }

      id = R.id.ll_chat_search_content_no;
      LinearLayout llChatSearchContentNo = rootView.findViewById(id);
      if (llChatSearchContentNo == null) {
        break missingId;
      }

      id = R.id.ll_search_from_time;
      LinearLayout llSearchFromTime = rootView.findViewById(id);
      if (llSearchFromTime == null) {
        break missingId;
      }

      id = R.id.ll_search_from_user;
      LinearLayout llSearchFromUser = rootView.findViewById(id);
      if (llSearchFromUser == null) {
        break missingId;
      }

      id = R.id.rv_chat_search;
      RecyclerView rvChatSearch = rootView.findViewById(id);
      if (rvChatSearch == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ActivityChatSearchBinding((LinearLayout) rootView, eetSearchContent, flFragment,
          ivBack, ivSearchDelete, llChatSearchContentNo, llSearchFromTime, llSearchFromUser,
          rvChatSearch, tvName);
    }
    // For example, a layout without iv_back reaches here with id set to R.id.iv_back, and the
    // thrown message ends in id/iv_back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
