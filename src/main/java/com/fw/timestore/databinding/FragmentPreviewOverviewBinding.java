/*
 * Binds the fragment_preview_overview layout: a LinearLayout root, two LinearLayouts, a
 * RelativeLayout and eight text views, all exposed as final non-null fields. Instances come only
 * from bind, called directly or through either inflate overload after the tree is built. bind
 * resolves all eleven ids in a fixed order and throws on the first that is absent, so callers
 * never get a half-filled binding.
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

public final class FragmentPreviewOverviewBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout; the cast in bind rejects any other root class with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llFive;

  @NonNull
  public final LinearLayout llSeven;

  @NonNull
  public final RelativeLayout rlMaxSupply;

  @NonNull
  public final TextView tvEight;

  @NonNull
  public final TextView tvFive;

  @NonNull
  public final TextView tvFore;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvSeven;

  @NonNull
  public final TextView tvSix;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final TextView tvTwo;

  /**
   * Takes the root and all eleven resolved children, and only stores them.
   */
  private FragmentPreviewOverviewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llFive, @NonNull LinearLayout llSeven,
      @NonNull RelativeLayout rlMaxSupply, @NonNull TextView tvEight, @NonNull TextView tvFive,
      @NonNull TextView tvFore, @NonNull TextView tvOne, @NonNull TextView tvSeven,
      @NonNull TextView tvSix, @NonNull TextView tvThree, @NonNull TextView tvTwo) {
    this.rootView = rootView;
    this.llFive = llFive;
    this.llSeven = llSeven;
    this.rlMaxSupply = rlMaxSupply;
    this.tvEight = tvEight;
    this.tvFive = tvFive;
    this.tvFore = tvFore;
    this.tvOne = tvOne;
    this.tvSeven = tvSeven;
    this.tvSix = tvSix;
    this.tvThree = tvThree;
    this.tvTwo = tvTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPreviewOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no container, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPreviewOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to the inflater is always false. The root is added to parent below
    // only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_preview_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPreviewOverviewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id goes into the exception.
    int id;
    missingId: {
      // Lookups run in alphabetical order of id name: ll_five, ll_seven, rl_max_supply, then
      // tv_eight through tv_two. This order decides which id is reported when several are missing.
      id = R.id.ll_five;
      LinearLayout llFive = rootView.findViewById(id);
      if (llFive == null) {
        break missingId;
      }

      id = R.id.ll_seven;
      LinearLayout llSeven = rootView.findViewById(id);
      if (llSeven == null) {
        break missingId;
      }

      id = R.id.rl_max_supply;
      RelativeLayout rlMaxSupply = rootView.findViewById(id);
      if (rlMaxSupply == null) {
        break missingId;
      }

      id = R.id.tv_eight;
      TextView tvEight = rootView.findViewById(id);
      if (tvEight == null) {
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

      id = R.id.tv_two;
      TextView tvTwo = rootView.findViewById(id);
      if (tvTwo == null) {
        break missingId;
      }

      return new FragmentPreviewOverviewBinding((LinearLayout) rootView, llFive, llSeven,
          rlMaxSupply, tvEight, tvFive, tvFore, tvOne, tvSeven, tvSix, tvThree, tvTwo);
    }
    // id still holds the id of the failing lookup. For example, with everything through tv_one
    // found and tv_seven missing, the eighth lookup breaks out and the message names tv_seven.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
