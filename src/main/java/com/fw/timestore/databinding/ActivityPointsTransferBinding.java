/*
 * Holds typed references to the views of the activity_points_transfer layout, whose top element is
 * a ConstraintLayout. inflate builds the tree from that layout and passes its root to bind, and
 * bind can also be given a tree inflated elsewhere. bind checks each required view by id in a
 * fixed order and builds the binding only when none is missing; otherwise it throws, naming the
 * first absent id.
 */
package com.fw.timestore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fw.timestore.R;

public final class ActivityPointsTransferBinding implements ViewBinding {
  /**
   * Top of the inflated tree, returned by getRoot; every field below was found beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * clAccount and clInput are held as different view types, ConstraintLayout and
   * LinearLayoutCompat, and bind assigns each lookup to that declared type, so changing a view's
   * type in the layout means changing it here too, or the assignment fails with a
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout clAccount;

  @NonNull
  public final LinearLayoutCompat clInput;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivChange;

  @NonNull
  public final ImageView ivRecord;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvAccount1;

  @NonNull
  public final TextView tvAccount2;

  @NonNull
  public final TextView tvAvailable;

  @NonNull
  public final TextView tvMax;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvTips1;

  @NonNull
  public final TextView tvTips2;

  @NonNull
  public final TextView tvTitleName;

  @NonNull
  public final TextView tvUnit;

  /**
   * Private so that only bind builds an instance; most parameters are TextViews, so an argument
   * reordered in bind's call would still compile but bind the wrong view to a field.
   */
  private ActivityPointsTransferBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAccount, @NonNull LinearLayoutCompat clInput,
      @NonNull EditText etInput, @NonNull ImageView ivBack, @NonNull ImageView ivChange,
      @NonNull ImageView ivRecord, @NonNull RelativeLayout titleBar, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tvAccount1,
      @NonNull TextView tvAccount2, @NonNull TextView tvAvailable, @NonNull TextView tvMax,
      @NonNull TextView tvNext, @NonNull TextView tvTips1, @NonNull TextView tvTips2,
      @NonNull TextView tvTitleName, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.clAccount = clAccount;
    this.clInput = clInput;
    this.etInput = etInput;
    this.ivBack = ivBack;
    this.ivChange = ivChange;
    this.ivRecord = ivRecord;
    this.titleBar = titleBar;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvAccount1 = tvAccount1;
    this.tvAccount2 = tvAccount2;
    this.tvAvailable = tvAvailable;
    this.tvMax = tvMax;
    this.tvNext = tvNext;
    this.tvTips1 = tvTips1;
    this.tvTips2 = tvTips2;
    this.tvTitleName = tvTitleName;
    this.tvUnit = tvUnit;
  }

  /**
   * Returns the root narrowed to ConstraintLayout, matching the cast in bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPointsTransferBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes yield no layout params until something
    // adds the view to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPointsTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the returned view is this layout's own root;
    // parent only supplies layout params at this step.
    View root = inflater.inflate(R.layout.activity_points_transfer, parent, false);
    // parent must be non-null when attachToParent is true, because it is dereferenced to add the
    // root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPointsTransferBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name below.
    int id;
    // Any break jumps past the constructor call to the throw at the end, carrying the id of the
    // view that was not found.
    missingId: {
      id = R.id.cl_account;
      ConstraintLayout clAccount = rootView.findViewById(id);
      if (clAccount == null) {
        break missingId;
      }

      id = R.id.cl_input;
      LinearLayoutCompat clInput = rootView.findViewById(id);
      if (clInput == null) {
        break missingId;
      }

      id = R.id.et_input;
      EditText etInput = rootView.findViewById(id);
      if (etInput == null) {
        break missingId;
      }

      // iv_back is also looked up by the point rewards binding; ids are shared across layouts, but
      // each lookup searches only this binding's own tree.
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_change;
      ImageView ivChange = rootView.findViewById(id);
      if (ivChange == null) {
        break missingId;
      }

      id = R.id.iv_record;
      ImageView ivRecord = rootView.findViewById(id);
      if (ivRecord == null) {
        break missingId;
      }

      id = R.id.title_bar;
      RelativeLayout titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_account1;
      TextView tvAccount1 = rootView.findViewById(id);
      if (tvAccount1 == null) {
        break missingId;
      }

      id = R.id.tv_account2;
      TextView tvAccount2 = rootView.findViewById(id);
      if (tvAccount2 == null) {
        break missingId;
      }

      id = R.id.tv_available;
      TextView tvAvailable = rootView.findViewById(id);
      if (tvAvailable == null) {
        break missingId;
      }

      id = R.id.tv_max;
      TextView tvMax = rootView.findViewById(id);
      if (tvMax == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_tips1;
      TextView tvTips1 = rootView.findViewById(id);
      if (tvTips1 == null) {
        break missingId;
      }

      id = R.id.tv_tips2;
      TextView tvTips2 = rootView.findViewById(id);
      if (tvTips2 == null) {
        break missingId;
      }

      id = R.id.tv_title_name;
      TextView tvTitleName = rootView.findViewById(id);
      if (tvTitleName == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = rootView.findViewById(id);
      if (tvUnit == null) {
        break missingId;
      }

      // Cast to ConstraintLayout without a check, so a tree with a different root type fails here
      // after every lookup has passed.
      return new ActivityPointsTransferBinding((ConstraintLayout) rootView, clAccount, clInput,
          etInput, ivBack, ivChange, ivRecord, titleBar, tv1, tv2, tv3, tvAccount1, tvAccount2,
          tvAvailable, tvMax, tvNext, tvTips1, tvTips2, tvTitleName, tvUnit);
    }
    // If et_input were absent, the lookups stop there with id holding R.id.et_input, and the
    // message names that id even though the views after it are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
