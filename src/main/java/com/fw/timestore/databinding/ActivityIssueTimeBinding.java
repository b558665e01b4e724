/*
 * Binds the views of the activity_issue_time layout, including two included sub-layouts, to typed
 * fields. inflate creates the tree and delegates to bind. bind looks up each required view by id
 * in a fixed order and wraps the views found under il_custom and il_regular in their own
 * LayoutCustomBinding and LayoutRegularBinding. It then passes everything to the private
 * constructor. A missing view ends bind with an exception naming the first absent id. After
 * construction the object holds references only and does no further work.
 */
package com.fw.timestore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fw.timestore.R;

/**
 * Immutable once built: all fields are final and assigned once by the constructor.
 */
public final class ActivityIssueTimeBinding implements ViewBinding {
  /**
   * bind casts the received view to RelativeLayout, so the layout's root must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout frameIssueTime;

  /**
   * Nested binding built from the view with id il_custom. Views inside that included layout are
   * reached through this object rather than through fields of this class.
   */
  @NonNull
  public final LayoutCustomBinding ilCustom;

  /**
   * Nested binding built from the view with id il_regular, in the same way as ilCustom.
   */
  @NonNull
  public final LayoutRegularBinding ilRegular;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivOne;

  @NonNull
  public final ImageView ivTwo;

  @NonNull
  public final LinearLayout llCustom;

  @NonNull
  public final LinearLayout llRegular;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RelativeLayout rlProcess;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCustom;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvPreview;

  @NonNull
  public final TextView tvRegular;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTwo;

  @NonNull
  public final View viewCustom;

  @NonNull
  public final View viewRegular;

  /**
   * Private, so instances come only from bind, which has null-checked every view and built both
   * nested bindings before calling it.
   */
  private ActivityIssueTimeBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout frameIssueTime, @NonNull LayoutCustomBinding ilCustom,
      @NonNull LayoutRegularBinding ilRegular, @NonNull ImageView ivBack, @NonNull ImageView ivOne,
      @NonNull ImageView ivTwo, @NonNull LinearLayout llCustom, @NonNull LinearLayout llRegular,
      @NonNull LinearLayout llTitle, @NonNull RelativeLayout rlProcess,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvContent, @NonNull TextView tvCustom,
      @NonNull TextView tvNext, @NonNull TextView tvOne, @NonNull TextView tvPreview,
      @NonNull TextView tvRegular, @NonNull TextView tvSave, @NonNull TextView tvTwo,
      @NonNull View viewCustom, @NonNull View viewRegular) {
    this.rootView = rootView;
    this.frameIssueTime = frameIssueTime;
    this.ilCustom = ilCustom;
    this.ilRegular = ilRegular;
    this.ivBack = ivBack;
    this.ivOne = ivOne;
    this.ivTwo = ivTwo;
    this.llCustom = llCustom;
    this.llRegular = llRegular;
    this.llTitle = llTitle;
    this.rlProcess = rlProcess;
    this.rlTitle = rlTitle;
    this.tvContent = tvContent;
    this.tvCustom = tvCustom;
    this.tvNext = tvNext;
    this.tvOne = tvOne;
    this.tvPreview = tvPreview;
    this.tvRegular = tvRegular;
    this.tvSave = tvSave;
    this.tvTwo = tvTwo;
    this.viewCustom = viewCustom;
    this.viewRegular = viewRegular;
  }

  /**
   * Satisfies ViewBinding by returning the RelativeLayout root captured at construction.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for the three-argument form with no parent and no attaching.
   */
  @NonNull
  public static ActivityIssueTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIssueTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when a parent is given. The parent is used only for
    // the root's LayoutParams, and attaching happens in the addView below.
    View root = inflater.inflate(R.layout.activity_issue_time, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects the root of an inflated activity_issue_time tree. Checks run in a fixed order, which
   * decides which id is reported when several views are absent.
   */
  @NonNull
  public static ActivityIssueTimeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.frame_issue_time;
      FrameLayout frameIssueTime = rootView.findViewById(id);
      if (frameIssueTime == null) {
        break missingId;
      }

      // The view found under il_custom is handed to LayoutCustomBinding.bind. Any exception from
      // that call leaves this method before the later ids here are looked up.
      id = R.id.il_custom;
      View ilCustom = rootView.findViewById(id);
      if (ilCustom == null) {
        break missingId;
      }
      LayoutCustomBinding binding_ilCustom = LayoutCustomBinding.bind(ilCustom);

      // Bound the same way as il_custom, so an exception from LayoutRegularBinding.bind also stops
      // the lookups that follow.
      id = R.id.il_regular;
      View ilRegular = rootView.findViewById(id);
      if (ilRegular == null) {
        break missingId;
      }
      LayoutRegularBinding binding_ilRegular = LayoutRegularBinding.bind(ilRegular);

      // Read from uni.UNIB925A73.R rather than the imported R, as are tv_content, tv_next and
      // tv_preview below.
      id = uni.UNIB925A73.R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_one;
      ImageView ivOne = rootView.findViewById(id);
      if (ivOne == null) {
        break missingId;
      }

      id = R.id.iv_two;
      ImageView ivTwo = rootView.findViewById(id);
      if (ivTwo == null) {
        break missingId;
      }

      id = R.id.ll_custom;
      LinearLayout llCustom = rootView.findViewById(id);
      if (llCustom == null) {
        break missingId;
      }

      id = R.id.ll_regular;
      LinearLayout llRegular = rootView.findViewById(id);
      if (llRegular == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.rl_process;
      RelativeLayout rlProcess = rootView.findViewById(id);
      if (rlProcess == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_custom;
      TextView tvCustom = rootView.findViewById(id);
      if (tvCustom == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.tv_next;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_one;
      TextView tvOne = rootView.findViewById(id);
      if (tvOne == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.tv_preview;
      TextView tvPreview = rootView.findViewById(id);
      if (tvPreview == null) {
        break missingId;
      }

      id = R.id.tv_regular;
      TextView tvRegular = rootView.findViewById(id);
      if (tvRegular == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_two;
      TextView tvTwo = rootView.findViewById(id);
      if (tvTwo == null) {
        break missingId;
      }

      id = R.id.view_custom;
      View viewCustom = rootView.findViewById(id);
      if (viewCustom == null) {
        break missingId;
      }

      id = R.id.view_regular;
      View viewRegular = rootView.findViewById(id);
      if (viewRegular == null) {
        break missingId;
      }

      // Reached only after all twenty-one lookups succeed. The cast throws ClassCastException if
      // rootView is not a RelativeLayout.
      return new ActivityIssueTimeBinding((RelativeLayout) rootView, frameIssueTime,
          binding_ilCustom, binding_ilRegular, ivBack, ivOne, ivTwo, llCustom, llRegular, llTitle,
          rlProcess, rlTitle, tvContent, tvCustom, tvNext, tvOne, tvPreview, tvRegular, tvSave,
          tvTwo, viewCustom, viewRegular);
    }
    // Converts the int id back into its package:type/entry name for the message. For example, if
    // il_regular is absent, frame_issue_time is found and il_custom has already been bound. The
    // block then exits with id set to il_regular, and the exception names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
