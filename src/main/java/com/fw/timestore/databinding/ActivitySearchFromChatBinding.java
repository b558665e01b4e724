/*
 * Binds the chat search screen: a search input, a fragment container, a search icon and a cancel
 * label under a ConstraintLayout root. Callers inflate through either overload, which routes the
 * inflated root to bind. bind checks the four views in order and either returns a fully populated
 * binding or throws on the first missing one, so the fields are never null after construction.
 */
package com.fw.timestore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fw.timestore.R;

public final class ActivitySearchFromChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText eetSearchChatHome;

  @NonNull
  public final FrameLayout flFragment;

  @NonNull
  public final AppCompatImageView ivSearchIcon;

  @NonNull
  public final TextView tvSearchCancel;

  private ActivitySearchFromChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText eetSearchChatHome, @NonNull FrameLayout flFragment,
      @NonNull AppCompatImageView ivSearchIcon, @NonNull TextView tvSearchCancel) {
    this.rootView = rootView;
    this.eetSearchChatHome = eetSearchChatHome;
    this.flFragment = flFragment;
    this.ivSearchIcon = ivSearchIcon;
    this.tvSearchCancel = tvSearchCancel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchFromChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: with no parent, the root is left detached and gets no parent-derived
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchFromChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_search_from_chat, parent, false);
    // If attachToParent is true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchFromChatBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = uni.UNIB925A73.R.id.eet_search_chat_home;
      EditText eetSearchChatHome = rootView.findViewById(id);
      if (eetSearchChatHome == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.fl_fragment;
      FrameLayout flFragment = rootView.findViewById(id);
      if (flFragment == null) {
        break missingId;
      }

      // Unlike the other three IDs, this one comes from com.fw.timestore.R.
      id = R.id.iv_search_icon;
      AppCompatImageView ivSearchIcon = rootView.findViewById(id);
      if (ivSearchIcon == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.tv_search_cancel;
      TextView tvSearchCancel = rootView.findViewById(id);
      if (tvSearchCancel == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's top element is not a
      // ConstraintLayout.
      return new ActivitySearchFromChatBinding((ConstraintLayout) rootView, eetSearchChatHome,
          flFragment, ivSearchIcon, tvSearchCancel);
    }
    // Example: if eet_search_chat_home and fl_fragment resolve but iv_search_icon does not, id
    // holds iv_search_icon's value here and the exception message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
