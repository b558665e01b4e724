/*
 * Wraps the activity_order_info layout so callers reach its views through typed fields instead of
 * repeated lookups. A caller gets an instance from one of the two inflate methods, which build the
 * view tree and pass it to bind, or calls bind directly on a tree it already has. bind looks up
 * each required view by ID in a fixed order and builds the object only when all ten are present,
 * so every public field is non-null once an instance exists. The first missing view stops
 * construction with a NullPointerException naming its resource.
 */
package com.fw.timestore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fw.timestore.R;

/**
 * Every field is final and set only by the private constructor, and bind is the only caller of
 * that constructor.
 */
public final class ActivityOrderInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RelativeLayout rlTitleLeft;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvEight;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvSeven;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final TextView tvTwo;

  @NonNull
  public final TextView tvTypeOne;

  /**
   * Typed as plain View, so bind stores whatever widget carries this ID without casting it.
   */
  @NonNull
  public final View view;

  private ActivityOrderInfoBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rlTitle,
      @NonNull RelativeLayout rlTitleLeft, @NonNull TextView tvContent, @NonNull TextView tvEight,
      @NonNull TextView tvOne, @NonNull TextView tvSeven, @NonNull TextView tvThree,
      @NonNull TextView tvTwo, @NonNull TextView tvTypeOne, @NonNull View view) {
    this.rootView = rootView;
    this.rlTitle = rlTitle;
    this.rlTitleLeft = rlTitleLeft;
    this.tvContent = tvContent;
    this.tvEight = tvEight;
    this.tvOne = tvOne;
    this.tvSeven = tvSeven;
    this.tvThree = tvThree;
    this.tvTwo = tvTwo;
    this.tvTypeOne = tvTypeOne;
    this.view = view;
  }

  /**
   * Returns the root object that was passed to bind, so changes made through it show in the tree
   * the caller already holds.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a parent and is left unattached
    // for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent and leaves
    // attaching to the next step; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_order_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderInfoBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its ID kept for the error message.
    int id;
    // Each lookup sets id before searching, so a break leaves id holding the view that was not
    // found. For example, if tv_eight is absent, the block exits after the tv_content check with
    // id equal to R.id.tv_eight, and no later lookup runs.
    missingId: {
      id = R.id.rl_title;
      RelativeLayout rlTitle = (RelativeLayout) rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rl_title_left;
      RelativeLayout rlTitleLeft = (RelativeLayout) rootView.findViewById(id);
      if (rlTitleLeft == null) {
        break missingId;
      }

      // This ID is read from uni.UNIB925A73.R instead of the imported R class; findViewById
      // matches only a view in the tree that carries that same integer.
      id = uni.UNIB925A73.R.id.tv_content;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_eight;
      TextView tvEight = (TextView) rootView.findViewById(id);
      if (tvEight == null) {
        break missingId;
      }

      id = R.id.tv_one;
      TextView tvOne = (TextView) rootView.findViewById(id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tv_seven;
      TextView tvSeven = (TextView) rootView.findViewById(id);
      if (tvSeven == null) {
        break missingId;
      }

      id = R.id.tv_three;
      TextView tvThree = (TextView) rootView.findViewById(id);
      if (tvThree == null) {
        break missingId;
      }

      id = R.id.tv_two;
      TextView tvTwo = (TextView) rootView.findViewById(id);
      if (tvTwo == null) {
        break missingId;
      }

      id = R.id.tv_type_one;
      TextView tvTypeOne = (TextView) rootView.findViewById(id);
      if (tvTypeOne == null) {
        break missingId;
      }

      id = R.id.view;
      // findViewById searches rootView and all of its descendants, so a matching ID anywhere in
      // the tree passes this check.
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The cast of the root to RelativeLayout runs only after every lookup succeeds, so a root of
      // another type throws ClassCastException rather than the missing-view error.
      return new ActivityOrderInfoBinding((RelativeLayout) rootView, rlTitle, rlTitleLeft,
          tvContent, tvEight, tvOne, tvSeven, tvThree, tvTwo, tvTypeOne, view);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message; an ID
    // these resources do not know makes it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
