/*
 * Binds the fragment_overview layout to final fields for a LinearLayout root and eleven required
 * child views: two LinearLayouts, one RelativeLayout and eight TextViews. Both inflate overloads
 * inflate the layout and hand the root to bind. bind can also be used on a root inflated
 * elsewhere. bind finds each view by id in a fixed order and builds the instance only once every
 * lookup succeeds. The first null result ends the search with an exception naming that id.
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

public final class FragmentOverviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llFive;

  @NonNull
  public final LinearLayout llSeven;

  @NonNull
  public final RelativeLayout rlEight;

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
   * Private, so only bind creates instances, and only with all views present. Eight TextView
   * parameters sit side by side, so a swap in the call from bind would compile yet bind the wrong
   * text views.
   */
  private FragmentOverviewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llFive,
      @NonNull LinearLayout llSeven, @NonNull RelativeLayout rlEight, @NonNull TextView tvEight,
      @NonNull TextView tvFive, @NonNull TextView tvFore, @NonNull TextView tvOne,
      @NonNull TextView tvSeven, @NonNull TextView tvSix, @NonNull TextView tvThree,
      @NonNull TextView tvTwo) {
    this.rootView = rootView;
    this.llFive = llFive;
    this.llSeven = llSeven;
    this.rlEight = rlEight;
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
  public static FragmentOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is returned detached with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the parent build layout params for the root,
    // and addView attaches afterwards. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOverviewBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // A null lookup breaks to the code after the block. That code is reachable only that way,
    // because the block ends in a return.
    missingId: {
      id = R.id.ll_five;
      LinearLayout llFive = rootView.findViewById(R.id.ll_five);
      if (llFive == null) {
        break missingId;
      }

      id = R.id.ll_seven;
      LinearLayout llSeven = rootView.findViewById(R.id.ll_seven);
      if (llSeven == null) {
        break missingId;
      }

      // findViewById infers its result type from the assignment. A view with this id that is not a
      // RelativeLayout fails with ClassCastException, not with the missing-view message.
      id = R.id.rl_eight;
      RelativeLayout rlEight = rootView.findViewById(R.id.rl_eight);
      if (rlEight == null) {
        break missingId;
      }

      id = R.id.tv_eight;
      TextView tvEight = rootView.findViewById(R.id.tv_eight);
      if (tvEight == null) {
        break missingId;
      }

      id = R.id.tv_five;
      TextView tvFive = rootView.findViewById(R.id.tv_five);
      if (tvFive == null) {
        break missingId;
      }

      id = R.id.tv_fore;
      TextView tvFore = rootView.findViewById(R.id.tv_fore);
      if (tvFore == null) {
        break missingId;
      }

      id = R.id.tv_one;
      TextView tvOne = rootView.findViewById(R.id.tv_one);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tv_seven;
      TextView tvSeven = rootView.findViewById(R.id.tv_seven);
      if (tvSeven == null) {
        break missingId;
      }

      id = R.id.tv_six;
      TextView tvSix = rootView.findViewById(R.id.tv_six);
      if (tvSix == null) {
        break missingId;
      }

      id = R.id.tv_three;
      TextView tvThree = rootView.findViewById(R.id.tv_three);
      if (tvThree == null) {
        break missingId;
      }

      id = R.id.tv_two;
      TextView tvTwo = rootView.findViewById(R.id.tv_two);
      if (tvTwo == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; any other root type throws ClassCastException here.
      return new FragmentOverviewBinding((LinearLayout) rootView, llFive, llSeven, rlEight, tvEight,
          tvFive, tvFore, tvOne, tvSeven, tvSix, tvThree, tvTwo);
    }
    // id holds the last id tried. If ll_seven is absent, the message names ll_seven, even when
    // views checked later are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
