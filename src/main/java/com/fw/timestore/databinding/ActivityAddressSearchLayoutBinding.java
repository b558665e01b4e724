/*
 * Holds the search box, icon, result list and back text of activity_address_search_layout as final
 * fields, with a ConstraintLayout as root. inflate builds the tree and passes its root to bind.
 * bind finds the four children in order, stops at the first one that is absent, and builds the
 * object only when all four are present. The missing view's resource name goes into a
 * NullPointerException, so a caller gets either a complete binding or an exception.
 */
package com.fw.timestore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fw.timestore.R;

public final class ActivityAddressSearchLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText eetSearchLocal;

  @NonNull
  public final AppCompatImageView ivSearchIcon;

  @NonNull
  public final RecyclerView rlLocalList;

  @NonNull
  public final TextView tvSearchBack;

  private ActivityAddressSearchLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText eetSearchLocal, @NonNull AppCompatImageView ivSearchIcon,
      @NonNull RecyclerView rlLocalList, @NonNull TextView tvSearchBack) {
    this.rootView = rootView;
    this.eetSearchLocal = eetSearchLocal;
    this.ivSearchIcon = ivSearchIcon;
    this.rlLocalList = rlLocalList;
    this.tvSearchBack = tvSearchBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressSearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without the inflater attaching the view; attaching is left
    // to the check below.
    View root = inflater.inflate(R.layout.activity_address_search_layout, parent, false);
    // True needs a non-null parent; otherwise parent.addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressSearchLayoutBinding bind(@NonNull View rootView) {
    // The first view that is not found ends the lookup; its ID goes into the error message.
    int id;
    missingId: {
      // Three of the four IDs are taken from uni.UNIB925A73.R, and only the icon's comes from
      // com.fw.timestore.R.
      id = uni.UNIB925A73.R.id.eet_search_local;
      EditText eetSearchLocal = (EditText) rootView.findViewById(id);
      if (eetSearchLocal == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.iv_search_icon;
      // Each cast assumes the layout declares that widget type; a view of a mismatched type throws
      // ClassCastException before the null check is reached.
      AppCompatImageView ivSearchIcon = (AppCompatImageView) rootView.findViewById(id);
      if (ivSearchIcon == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.rl_local_list;
      RecyclerView rlLocalList = (RecyclerView) rootView.findViewById(id);
      if (rlLocalList == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.tv_search_back;
      TextView tvSearchBack = (TextView) rootView.findViewById(id);
      if (tvSearchBack == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast fails.
      return new ActivityAddressSearchLayoutBinding((ConstraintLayout) rootView, eetSearchLocal,
          ivSearchIcon, rlLocalList, tvSearchBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
