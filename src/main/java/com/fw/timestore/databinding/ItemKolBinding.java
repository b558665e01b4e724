/*
 * Binds the item_kol layout: two images and two text views under a ConstraintLayout root that is
 * also published as rlKolAll. Inflate creates the tree, and bind checks the four looked-up
 * children in order before the private constructor stores them.
 */
package com.fw.timestore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fw.timestore.R;

public final class ItemKolBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivKolIcon;

  @NonNull
  public final ImageView ivKolSelect;

  /**
   * Refers to the same object as rootView, so changes made through rlKolAll also affect the view
   * that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rlKolAll;

  @NonNull
  public final TextView tvKolName;

  @NonNull
  public final TextView tvKolTag;

  /**
   * rlKolAll and rootView receive the same view from bind, which is why both are typed
   * ConstraintLayout.
   */
  private ItemKolBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivKolIcon,
      @NonNull ImageView ivKolSelect, @NonNull ConstraintLayout rlKolAll,
      @NonNull TextView tvKolName, @NonNull TextView tvKolTag) {
    this.rootView = rootView;
    this.ivKolIcon = ivKolIcon;
    this.ivKolSelect = ivKolSelect;
    this.rlKolAll = rlKolAll;
    this.tvKolName = tvKolName;
    this.tvKolTag = tvKolTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the root to parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_kol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKolBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.iv_kol_icon;
      ImageView ivKolIcon = (ImageView) rootView.findViewById(R.id.iv_kol_icon);
      if (ivKolIcon == null) {
        break missingId;
      }

      id = R.id.iv_kol_select;
      ImageView ivKolSelect = (ImageView) rootView.findViewById(R.id.iv_kol_select);
      if (ivKolSelect == null) {
        break missingId;
      }

      // The root view itself is the rlKolAll layout.
      ConstraintLayout rlKolAll = (ConstraintLayout) rootView;

      // Because rlKolAll comes from a cast rather than a lookup, it needs no null check and cannot
      // cause the missing-view error; only four ids can.
      id = R.id.tv_kol_name;
      TextView tvKolName = (TextView) rootView.findViewById(R.id.tv_kol_name);
      if (tvKolName == null) {
        break missingId;
      }

      id = R.id.tv_kol_tag;
      TextView tvKolTag = (TextView) rootView.findViewById(R.id.tv_kol_tag);
      if (tvKolTag == null) {
        break missingId;
      }

      // If the root were not a ConstraintLayout, the cast above would already have thrown, so this
      // second cast of the same view cannot fail.
      return new ItemKolBinding((ConstraintLayout) rootView, ivKolIcon, ivKolSelect, rlKolAll,
          tvKolName, tvKolTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
