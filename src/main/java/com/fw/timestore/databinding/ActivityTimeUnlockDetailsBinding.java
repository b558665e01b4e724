/*
 * Gives typed, non-null access to the views of the activity_time_unlock_details layout. Both
 * inflate overloads end in bind, and bind can also take a view tree that is already inflated. bind
 * looks up each required id under the root and hands the results to the private constructor, so an
 * instance exists only when every view was found. Otherwise it throws a NullPointerException that
 * names the first missing id. getRoot then returns the LinearLayoutCompat root so the caller can
 * place it on screen.
 */
package com.fw.timestore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fw.timestore.R;
import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * Holds one public final field per looked-up view, plus the root. Each field is set once in the
 * constructor and never reassigned, so a binding stays tied to the single view tree it was built
 * from.
 */
public final class ActivityTimeUnlockDetailsBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the supplied view to LinearLayoutCompat, so the
   * layout's top element must be of that type or bind fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMaxTips;

  @NonNull
  public final PieChart pcChart;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvDetails;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvFirstValue;

  @NonNull
  public final TextView tvLockValue;

  @NonNull
  public final TextView tvMax;

  @NonNull
  public final TextView tvMaxValue;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvUnlockValue;

  @NonNull
  public final View view;

  @NonNull
  public final View viewCenter;

  /**
   * Private, so bind is the only way to build an instance, and bind has already checked every
   * argument for null.
   */
  private ActivityTimeUnlockDetailsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull ImageView iv1, @NonNull ImageView iv2, @NonNull ImageView iv3,
      @NonNull ImageView ivBack, @NonNull ImageView ivMaxTips, @NonNull PieChart pcChart,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout rlTitle,
      @NonNull RecyclerView rvDetails, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tvContent,
      @NonNull TextView tvFirstValue, @NonNull TextView tvLockValue, @NonNull TextView tvMax,
      @NonNull TextView tvMaxValue, @NonNull TextView tvProgress, @NonNull TextView tvRule,
      @NonNull TextView tvUnlockValue, @NonNull View view, @NonNull View viewCenter) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.ivBack = ivBack;
    this.ivMaxTips = ivMaxTips;
    this.pcChart = pcChart;
    this.progressBar = progressBar;
    this.rlTitle = rlTitle;
    this.rvDetails = rvDetails;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tvContent = tvContent;
    this.tvFirstValue = tvFirstValue;
    this.tvLockValue = tvLockValue;
    this.tvMax = tvMax;
    this.tvMaxValue = tvMaxValue;
    this.tvProgress = tvProgress;
    this.tvRule = tvRule;
    this.tvUnlockValue = tvUnlockValue;
    this.view = view;
    this.viewCenter = viewCenter;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayoutCompat so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must put getRoot into a view
   * hierarchy itself.
   */
  @NonNull
  public static ActivityTimeUnlockDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it. When it
   * is false, parent may be null.
   */
  @NonNull
  public static ActivityTimeUnlockDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build matching layout params, but attachToRoot
    // stays false. Attaching is left to the addView below, so the value handed to bind is always
    // the layout root and never the parent.
    View root = inflater.inflate(R.layout.activity_time_unlock_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds every id below, whether it came from inflate or is
   * already on screen. findViewById also matches rootView itself.
   */
  @NonNull
  public static ActivityTimeUnlockDetailsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    // Only the return at the end leaves this block normally. Every break skips that return and
    // falls through to the throw, with id still holding the id whose lookup returned null.
    missingId: {
      // The qualified com.fw.timestore.R and the imported R name the same class, so both forms
      // below give identical ids.
      id = com.fw.timestore.R.id.app_bar_layout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar_layout;
      CollapsingToolbarLayout collapsingToolbarLayout = rootView.findViewById(id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView iv2 = rootView.findViewById(id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv3;
      ImageView iv3 = rootView.findViewById(id);
      if (iv3 == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_max_tips;
      ImageView ivMaxTips = rootView.findViewById(id);
      if (ivMaxTips == null) {
        break missingId;
      }

      id = R.id.pc_chart;
      PieChart pcChart = rootView.findViewById(id);
      if (pcChart == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rv_details;
      RecyclerView rvDetails = rootView.findViewById(id);
      if (rvDetails == null) {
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

      id = R.id.tv4;
      TextView tv4 = rootView.findViewById(id);
      if (tv4 == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_first_value;
      TextView tvFirstValue = rootView.findViewById(id);
      if (tvFirstValue == null) {
        break missingId;
      }

      id = R.id.tv_lock_value;
      TextView tvLockValue = rootView.findViewById(id);
      if (tvLockValue == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_max;
      TextView tvMax = rootView.findViewById(id);
      if (tvMax == null) {
        break missingId;
      }

      id = R.id.tv_max_value;
      TextView tvMaxValue = rootView.findViewById(id);
      if (tvMaxValue == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = rootView.findViewById(id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      TextView tvRule = rootView.findViewById(id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tv_unlock_value;
      TextView tvUnlockValue = rootView.findViewById(id);
      if (tvUnlockValue == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view_center;
      View viewCenter = rootView.findViewById(id);
      if (viewCenter == null) {
        break missingId;
      }

      // Reached only after all 25 lookups succeed. The cast is where a root of any other type
      // would fail.
      return new ActivityTimeUnlockDetailsBinding((LinearLayoutCompat) rootView, appBarLayout,
          collapsingToolbarLayout, iv1, iv2, iv3, ivBack, ivMaxTips, pcChart, progressBar, rlTitle,
          rvDetails, tv1, tv2, tv3, tv4, tvContent, tvFirstValue, tvLockValue, tvMax, tvMaxValue,
          tvProgress, tvRule, tvUnlockValue, view, viewCenter);
    }
    // getResourceName turns the numeric id into its full resource name for the message. For
    // example, if tv2 and tvRule are both absent, tv2 is checked first, so only tv2's name is
    // reported and tvRule is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
