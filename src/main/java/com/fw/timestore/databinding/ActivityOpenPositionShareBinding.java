/*
 * Binds the position-sharing layout, whose root is a ConstraintLayout, to typed fields. The
 * children are a CardView, two ConstraintLayouts, two ImageViews, two plain Views, a LinearLayout,
 * an MPAndroidChart LineChart and nineteen TextViews. bind performs 28 id lookups and fills the
 * extra field main from the root itself, so main never comes from a lookup. The inflate overloads
 * build the tree and route it through bind, and the private constructor stores the result in final
 * fields.
 */
package com.fw.timestore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fw.timestore.R;
import com.github.mikephil.charting.charts.LineChart;

public final class ActivityOpenPositionShareBinding implements ViewBinding {
  /**
   * The same object as main; getRoot returns it already typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final, set once by the constructor, and non-null because bind throws
   * before construction if a lookup fails.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout clCard;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final ImageView ivLogo;

  /**
   * line and lineVideo are typed as plain View, so any view class with these ids is accepted and
   * no cast can fail for them.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View lineVideo;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * Typed as the MPAndroidChart LineChart, so the view with id ll_chart must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LineChart llChart;

  /**
   * Filled by bind with the root itself rather than by an id lookup. It is therefore identical to
   * getRoot(), and it can never be the view reported as missing.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv30Days;

  @NonNull
  public final TextView tvAdjustment;

  @NonNull
  public final TextView tvAdjustmentValue;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCopyLink;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvDownloadTips;

  @NonNull
  public final TextView tvDrawDown;

  @NonNull
  public final TextView tvDrawDownValue;

  @NonNull
  public final TextView tvEarning;

  @NonNull
  public final TextView tvEarningValue;

  @NonNull
  public final TextView tvInCode;

  @NonNull
  public final TextView tvLetter;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvRetrans;

  @NonNull
  public final TextView tvVideo;

  @NonNull
  public final TextView tvYield;

  /**
   * Private, so bind is the only caller. rootView and main receive the same reference, and the
   * same-typed TextView parameters must stay in the order bind passes them.
   */
  private ActivityOpenPositionShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull ConstraintLayout clCard,
      @NonNull ConstraintLayout clRoot, @NonNull ImageView ivCode, @NonNull ImageView ivLogo,
      @NonNull View line, @NonNull View lineVideo, @NonNull LinearLayout llBottom,
      @NonNull LineChart llChart, @NonNull ConstraintLayout main, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tv30Days, @NonNull TextView tvAdjustment,
      @NonNull TextView tvAdjustmentValue, @NonNull TextView tvCancel, @NonNull TextView tvCopyLink,
      @NonNull TextView tvDownload, @NonNull TextView tvDownloadTips, @NonNull TextView tvDrawDown,
      @NonNull TextView tvDrawDownValue, @NonNull TextView tvEarning,
      @NonNull TextView tvEarningValue, @NonNull TextView tvInCode, @NonNull TextView tvLetter,
      @NonNull TextView tvMore, @NonNull TextView tvRetrans, @NonNull TextView tvVideo,
      @NonNull TextView tvYield) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.clCard = clCard;
    this.clRoot = clRoot;
    this.ivCode = ivCode;
    this.ivLogo = ivLogo;
    this.line = line;
    this.lineVideo = lineVideo;
    this.llBottom = llBottom;
    this.llChart = llChart;
    this.main = main;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv30Days = tv30Days;
    this.tvAdjustment = tvAdjustment;
    this.tvAdjustmentValue = tvAdjustmentValue;
    this.tvCancel = tvCancel;
    this.tvCopyLink = tvCopyLink;
    this.tvDownload = tvDownload;
    this.tvDownloadTips = tvDownloadTips;
    this.tvDrawDown = tvDrawDown;
    this.tvDrawDownValue = tvDrawDownValue;
    this.tvEarning = tvEarning;
    this.tvEarningValue = tvEarningValue;
    this.tvInCode = tvInCode;
    this.tvLetter = tvLetter;
    this.tvMore = tvMore;
    this.tvRetrans = tvRetrans;
    this.tvVideo = tvVideo;
    this.tvYield = tvYield;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOpenPositionShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The two-argument form with null and false is how the single-argument overload reaches here. A
   * non-null parent only contributes layout parameters unless attachToParent is true.
   */
  @NonNull
  public static ActivityOpenPositionShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed on, so the inflater never attaches the view itself. The
    // explicit addView below does, and it requires parent to be non-null in that case.
    View root = inflater.inflate(R.layout.activity_open_position_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the 28 children in the order below and casts the root to ConstraintLayout partway
   * through. Any null lookup exits through the labelled block to the error path.
   */
  @NonNull
  public static ActivityOpenPositionShareBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      // Lookups run through findViewById, which also matches the root itself and any descendant.
      // The result is cast on assignment, so a wrong class throws ClassCastException here instead
      // of being reported as missing.
      id = R.id.card_view;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.cl_card;
      ConstraintLayout clCard = rootView.findViewById(id);
      if (clCard == null) {
        break missingId;
      }

      id = R.id.cl_root;
      ConstraintLayout clRoot = rootView.findViewById(id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.iv_code;
      ImageView ivCode = rootView.findViewById(id);
      if (ivCode == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line_video;
      View lineVideo = rootView.findViewById(id);
      if (lineVideo == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      // Example of the exit path: if ll_chart is absent, the eight lookups above pass and id is
      // left as R.id.ll_chart. The root cast on the next step never runs, and none of the nineteen
      // TextViews is checked.
      id = R.id.ll_chart;
      LineChart llChart = rootView.findViewById(id);
      if (llChart == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after the nine
      // lookups above have succeeded and before tv1 is checked.
      ConstraintLayout main = (ConstraintLayout) rootView;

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

      id = R.id.tv_30_days;
      TextView tv30Days = rootView.findViewById(id);
      if (tv30Days == null) {
        break missingId;
      }

      id = R.id.tv_adjustment;
      TextView tvAdjustment = rootView.findViewById(id);
      if (tvAdjustment == null) {
        break missingId;
      }

      id = R.id.tv_adjustment_value;
      TextView tvAdjustmentValue = rootView.findViewById(id);
      if (tvAdjustmentValue == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_copy_link;
      TextView tvCopyLink = rootView.findViewById(id);
      if (tvCopyLink == null) {
        break missingId;
      }

      id = R.id.tv_download;
      TextView tvDownload = rootView.findViewById(id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tv_download_tips;
      TextView tvDownloadTips = rootView.findViewById(id);
      if (tvDownloadTips == null) {
        break missingId;
      }

      id = R.id.tv_draw_down;
      TextView tvDrawDown = rootView.findViewById(id);
      if (tvDrawDown == null) {
        break missingId;
      }

      id = R.id.tv_draw_down_value;
      TextView tvDrawDownValue = rootView.findViewById(id);
      if (tvDrawDownValue == null) {
        break missingId;
      }

      id = R.id.tv_earning;
      TextView tvEarning = rootView.findViewById(id);
      if (tvEarning == null) {
        break missingId;
      }

      id = R.id.tv_earning_value;
      TextView tvEarningValue = rootView.findViewById(id);
      if (tvEarningValue == null) {
        break missingId;
      }

      id = R.id.tv_in_code;
      TextView tvInCode = rootView.findViewById(id);
      if (tvInCode == null) {
        break missingId;
      }

      id = R.id.tv_letter;
      TextView tvLetter = rootView.findViewById(id);
      if (tvLetter == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_retrans;
      TextView tvRetrans = rootView.findViewById(id);
      if (tvRetrans == null) {
        break missingId;
      }

      id = R.id.tv_video;
      TextView tvVideo = rootView.findViewById(id);
      if (tvVideo == null) {
        break missingId;
      }

      id = R.id.tv_yield;
      TextView tvYield = rootView.findViewById(id);
      if (tvYield == null) {
        break missingId;
      }

      // Reached only when all 28 lookups returned non-null. rootView is cast again for the root
      // field, so the root and main hold the same reference.
      return new ActivityOpenPositionShareBinding((ConstraintLayout) rootView, cardView, clCard,
          clRoot, ivCode, ivLogo, line, lineVideo, llBottom, llChart, main, tv1, tv2, tv30Days,
          tvAdjustment, tvAdjustmentValue, tvCancel, tvCopyLink, tvDownload, tvDownloadTips,
          tvDrawDown, tvDrawDownValue, tvEarning, tvEarningValue, tvInCode, tvLetter, tvMore,
          tvRetrans, tvVideo, tvYield);
    }
    // Converts the id of the first failing lookup into its resource name, for example the ll_chart
    // entry in the case traced above, and throws NullPointerException with it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
