/*
 * Binds the member-search screen: a back image, a nested LinearLayout, the results RecyclerView
 * and a name label, all under a LinearLayout root. Both inflate overloads end in bind, which finds
 * the four views in order and only then builds the binding, so each field is set once and is
 * non-null. A missing view raises an exception that names its ID.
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

import com.fw.timestore.R;

public final class ActivitySearchFromMembersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llChatContentNo;

  @NonNull
  public final RecyclerView rvSearchFromMembers;

  @NonNull
  public final TextView tvName;

  private ActivitySearchFromMembersBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack, @NonNull LinearLayout llChatContentNo,
      @NonNull RecyclerView rvSearchFromMembers, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llChatContentNo = llChatContentNo;
    this.rvSearchFromMembers = rvSearchFromMembers;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchFromMembersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchFromMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind receives the inflated root; parent only supplies layout
    // parameters.
    View root = inflater.inflate(R.layout.activity_search_from_members, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchFromMembersBinding bind(@NonNull View rootView) {
    int id;
    // A lookup that returns null breaks out here with id still set to that view's ID.
    missingId: {
      // All four IDs here come from uni.UNIB925A73.R, while the layout comes from
      // com.fw.timestore.R.
      id = uni.UNIB925A73.R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.ll_chat_content_no;
      LinearLayout llChatContentNo = rootView.findViewById(id);
      if (llChatContentNo == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.rv_search_from_members;
      RecyclerView rvSearchFromMembers = rootView.findViewById(id);
      if (rvSearchFromMembers == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; anything else throws
      // ClassCastException.
      return new ActivitySearchFromMembersBinding((LinearLayout) rootView, ivBack, llChatContentNo,
          rvSearchFromMembers, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries the resource name, so a layout missing rv_search_from_members, for
    // example, fails at once in bind with that name in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
