/*
 * Gives typed, final access to the four required views of the activity_members_search layout,
 * whose root is a LinearLayout. inflate inflates the layout without attaching, adds it to the
 * parent only when attachToParent is true, and passes the root to bind. bind looks up each id in
 * order and builds the binding only when all are found; otherwise it throws a NullPointerException
 * naming the first one missing.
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

public final class ActivityMembersSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmojiEditText eetSearchMember;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvMembers;

  @NonNull
  public final TextView tvName;

  private ActivityMembersSearchBinding(@NonNull LinearLayout rootView,
      @NonNull EmojiEditText eetSearchMember, @NonNull ImageView ivBack,
      @NonNull RecyclerView rvMembers, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.eetSearchMember = eetSearchMember;
    this.ivBack = ivBack;
    this.rvMembers = rvMembers;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMembersSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMembersSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_members_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMembersSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = com.fw.timestore.R.id.eet_search_member;
      // The lookup result is cast to the emoji library's EmojiEditText on assignment, so a view
      // with this id of another type throws a ClassCastException here.
      EmojiEditText eetSearchMember = rootView.findViewById(id);
      if (eetSearchMember == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.rv_members;
      RecyclerView rvMembers = rootView.findViewById(id);
      if (rvMembers == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all four lookups succeed.
      return new ActivityMembersSearchBinding((LinearLayout) rootView, eetSearchMember, ivBack,
          rvMembers, tvName);
    }
    // Reached only through a break, with id holding the failed lookup; getResourceName gives its
    // full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
