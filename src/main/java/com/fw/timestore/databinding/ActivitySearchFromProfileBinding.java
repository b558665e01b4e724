/*
 * Binds the profile search screen: a search input, a fragment container, a search icon and a
 * cancel label, with a ConstraintLayout root. Inflation always goes through bind, which resolves
 * the four views by ID in order and constructs the binding only when all of them are present. The
 * first absent view ends the lookups with an exception that names it. getRoot returns the same
 * root view the fields were searched from.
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

public final class ActivitySearchFromProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText eetSearchProfile;

  @NonNull
  public final FrameLayout flFragment;

  @NonNull
  public final AppCompatImageView ivSearchIcon;

  @NonNull
  public final TextView tvSearchCancel;

  private ActivitySearchFromProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText eetSearchProfile, @NonNull FrameLayout flFragment,
      @NonNull AppCompatImageView ivSearchIcon, @NonNull TextView tvSearchCancel) {
    this.rootView = rootView;
    this.eetSearchProfile = eetSearchProfile;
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
  public static ActivitySearchFromProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent there is no attachment and no parent-derived layout parameters for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchFromProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_search_from_profile, parent, false);
    // If attachToParent is true and parent is null, this line fails with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchFromProfileBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findViewById searches the root and its descendants, so each of these views may sit at any
      // depth in the layout.
      id = uni.UNIB925A73.R.id.eet_search_profile;
      EditText eetSearchProfile = rootView.findViewById(id);
      if (eetSearchProfile == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.fl_fragment;
      FrameLayout flFragment = rootView.findViewById(id);
      if (flFragment == null) {
        break missingId;
      }

      // This ID is taken from com.fw.timestore.R; the others in this method come from
      // uni.UNIB925A73.R.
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

      return new ActivitySearchFromProfileBinding((ConstraintLayout) rootView, eetSearchProfile,
          flFragment, ivSearchIcon, tvSearchCancel);
    }
    // Example: a layout lacking tv_search_cancel passes the first three checks and breaks with id
    // equal to tv_search_cancel's value, so the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
