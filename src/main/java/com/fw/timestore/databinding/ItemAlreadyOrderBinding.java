/*
 * Gives direct access to eleven child views of item_already_order under a RelativeLayout root: one
 * LinearLayout and ten TextViews. Both inflate overloads inflate the layout unattached and hand
 * the root to bind, adding it to parent afterwards when asked. bind searches for each child ID in
 * a fixed order, returning a binding only when every lookup succeeds. Otherwise it throws a
 * NullPointerException naming the first absent ID. Fields are final and never reassigned after the
 * private constructor runs.
 */
package com.fw.timestore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fw.timestore.R;

public final class ItemAlreadyOrderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llItem;

  /**
   * tv1 and tvOne are separate views with separate IDs, tv1 and tv_one; each is looked up on its
   * own, so removing either from the layout breaks only its own lookup.
   */
  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvFive;

  @NonNull
  public final TextView tvFore;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvSeven;

  @NonNull
  public final TextView tvSix;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTwo;

  /**
   * Parameters are in alphabetical order of field name (tv1 sorts before tvFive because '1'
   * precedes 'F'), not in the order the number words suggest.
   */
  private ItemAlreadyOrderBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llItem,
      @NonNull TextView tv1, @NonNull TextView tvFive, @NonNull TextView tvFore,
      @NonNull TextView tvName, @NonNull TextView tvOne, @NonNull TextView tvSeven,
      @NonNull TextView tvSix, @NonNull TextView tvThree, @NonNull TextView tvTime,
      @NonNull TextView tvTwo) {
    this.rootView = rootView;
    this.llItem = llItem;
    this.tv1 = tv1;
    this.tvFive = tvFive;
    this.tvFore = tvFore;
    this.tvName = tvName;
    this.tvOne = tvOne;
    this.tvSeven = tvSeven;
    this.tvSix = tvSix;
    this.tvThree = tvThree;
    this.tvTime = tvTime;
    this.tvTwo = tvTwo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlreadyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlreadyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns this layout's root rather than parent; parent
    // only supplies LayoutParams here.
    View root = inflater.inflate(R.layout.item_already_order, parent, false);
    // When attachToParent is true, parent must be non-null, since it is dereferenced to add the
    // root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlreadyOrderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is assigned before each lookup, so after a break it still names the view that was not
      // found, for example R.id.tv_seven when the first six lookups succeed.
      id = R.id.ll_item;
      LinearLayout llItem = rootView.findViewById(id);
      if (llItem == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_five;
      TextView tvFive = rootView.findViewById(id);
      if (tvFive == null) {
        break missingId;
      }

      id = R.id.tv_fore;
      TextView tvFore = rootView.findViewById(id);
      if (tvFore == null) {
        break missingId;
      }

      // Fully qualified, but this is the same com.fw.timestore.R class as the import, so the ID is
      // identical to the short form.
      id = com.fw.timestore.R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_one;
      TextView tvOne = rootView.findViewById(id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tv_seven;
      TextView tvSeven = rootView.findViewById(id);
      if (tvSeven == null) {
        break missingId;
      }

      id = R.id.tv_six;
      TextView tvSix = rootView.findViewById(id);
      if (tvSix == null) {
        break missingId;
      }

      id = R.id.tv_three;
      TextView tvThree = rootView.findViewById(id);
      if (tvThree == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_two;
      TextView tvTwo = rootView.findViewById(id);
      if (tvTwo == null) {
        break missingId;
      }

      // The argument order must match the constructor's alphabetical parameter order; two
      // TextViews passed in swapped places would compile but bind the wrong views.
      return new ItemAlreadyOrderBinding((RelativeLayout) rootView, llItem, tv1, tvFive, tvFore,
          tvName, tvOne, tvSeven, tvSix, tvThree, tvTime, tvTwo);
    }
    // getResourceName converts the failing integer ID into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
