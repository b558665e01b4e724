/*
 * Turns a tree inflated from fragment_search_profile_result into one object whose final fields
 * hold the root and ten child views, so callers reach each view without their own lookups. Both
 * inflate overloads end in bind, which also serves a tree that was inflated elsewhere. bind finds
 * each child by id and throws at the first id with no match, so a returned binding never holds a
 * null view. Nothing here changes after construction.
 */
package com.fw.timestore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fw.timestore.R;

public final class FragmentSearchProfileResultBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, typed as the ConstraintLayout that bind casts the
   * tree's root to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clProfileLayout;

  @NonNull
  public final ConstraintLayout clUserLayout;

  @NonNull
  public final FrameLayout flProfileLayout;

  @NonNull
  public final RecyclerView rlUserList;

  @NonNull
  public final AppCompatTextView tvProfileTitle;

  @NonNull
  public final TextView tvSearchProfileEmpty;

  @NonNull
  public final TextView tvSearchUserEmpty;

  @NonNull
  public final AppCompatTextView tvUserTitle;

  @NonNull
  public final View userProfileSpace;

  @NonNull
  public final View vUserDivider;

  /**
   * Called only from bind, after all ten lookups have returned a view, which is what keeps the
   * NonNull marks on the public fields true.
   */
  private FragmentSearchProfileResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clProfileLayout, @NonNull ConstraintLayout clUserLayout,
      @NonNull FrameLayout flProfileLayout, @NonNull RecyclerView rlUserList,
      @NonNull AppCompatTextView tvProfileTitle, @NonNull TextView tvSearchProfileEmpty,
      @NonNull TextView tvSearchUserEmpty, @NonNull AppCompatTextView tvUserTitle,
      @NonNull View userProfileSpace, @NonNull View vUserDivider) {
    this.rootView = rootView;
    this.clProfileLayout = clProfileLayout;
    this.clUserLayout = clUserLayout;
    this.flProfileLayout = flProfileLayout;
    this.rlUserList = rlUserList;
    this.tvProfileTitle = tvProfileTitle;
    this.tvSearchProfileEmpty = tvSearchProfileEmpty;
    this.tvSearchUserEmpty = tvSearchUserEmpty;
    this.tvUserTitle = tvUserTitle;
    this.userProfileSpace = userProfileSpace;
    this.vUserDivider = vUserDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchProfileResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because addView is called on it; the
   * one-argument overload passes a null parent with false.
   */
  @NonNull
  public static FragmentSearchProfileResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while leaving the inflater's attach flag false lets the parent generate the
    // root's layout parameters, and attaching is done separately just below.
    View root = inflater.inflate(R.layout.fragment_search_profile_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a view is missing the exception comes with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentSearchProfileResultBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break from the labeled block skips the return and falls to the error code below, with id
    // still holding the id being sought. Lookups go in alphabetical order of id name, so only the
    // first missing one is reported.
    missingId: {
      id = R.id.cl_profile_layout;
      ConstraintLayout clProfileLayout = rootView.findViewById(id);
      if (clProfileLayout == null) {
        break missingId;
      }

      id = R.id.cl_user_layout;
      ConstraintLayout clUserLayout = rootView.findViewById(id);
      if (clUserLayout == null) {
        break missingId;
      }

      id = R.id.fl_profile_layout;
      FrameLayout flProfileLayout = rootView.findViewById(id);
      if (flProfileLayout == null) {
        break missingId;
      }

      id = R.id.rl_user_list;
      RecyclerView rlUserList = rootView.findViewById(id);
      if (rlUserList == null) {
        break missingId;
      }

      id = R.id.tv_profile_title;
      AppCompatTextView tvProfileTitle = rootView.findViewById(id);
      if (tvProfileTitle == null) {
        break missingId;
      }

      id = R.id.tv_search_profile_empty;
      TextView tvSearchProfileEmpty = rootView.findViewById(id);
      if (tvSearchProfileEmpty == null) {
        break missingId;
      }

      id = R.id.tv_search_user_empty;
      TextView tvSearchUserEmpty = rootView.findViewById(id);
      if (tvSearchUserEmpty == null) {
        break missingId;
      }

      id = R.id.tv_user_title;
      AppCompatTextView tvUserTitle = rootView.findViewById(id);
      if (tvUserTitle == null) {
        break missingId;
      }

      id = R.id.user_profile_space;
      View userProfileSpace = rootView.findViewById(id);
      if (userProfileSpace == null) {
        break missingId;
      }

      id = R.id.v_user_divider;
      View vUserDivider = rootView.findViewById(id);
      if (vUserDivider == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; another root type
      // fails with a ClassCastException instead of the missing-view message.
      return new FragmentSearchProfileResultBinding((ConstraintLayout) rootView, clProfileLayout,
          clUserLayout, flProfileLayout, rlUserList, tvProfileTitle, tvSearchProfileEmpty,
          tvSearchUserEmpty, tvUserTitle, userProfileSpace, vUserDivider);
    }
    // If cl_user_layout is absent, for example, id is R.id.cl_user_layout here and the message
    // ends with a name such as com.fw.timestore:id/cl_user_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
