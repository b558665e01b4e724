/*
 * Binds the activity_cash_details layout, whose top element is a ConstraintLayout, to typed
 * fields. inflate builds the view tree and passes its root to bind. bind finds thirteen required
 * children by id, one of them a Material TabLayout, and stops at the first one that is absent. On
 * a gap bind throws a NullPointerException naming the missing id. Otherwise the private
 * constructor stores every view, so all public fields are non-null for the binding's life.
 */
package com.fw.timestore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fw.timestore.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityCashDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A separate ConstraintLayout found by the id cl_bottom. rootView is never looked up; it is the
   * view bind was handed.
   */
  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivColl;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivShare;

  /**
   * A plain View with no cast, so the line1 element may be of any view class.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final RelativeLayout rlTop;

  /**
   * The TabLayout class comes from the Material library; the cast in bind needs the tb_title
   * element to be one.
   */
  @NonNull
  public final TabLayout tbTitle;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSell;

  @NonNull
  public final TextView tvSymbol;

  /**
   * bind passes the views in field order. Four ImageViews and four TextViews sit in runs, so a
   * swapped pair compiles but binds the wrong view.
   */
  private ActivityCashDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottom, @NonNull FrameLayout frame, @NonNull ImageView ivBack,
      @NonNull ImageView ivColl, @NonNull ImageView ivLogo, @NonNull ImageView ivShare,
      @NonNull View line1, @NonNull RelativeLayout rlTop, @NonNull TabLayout tbTitle,
      @NonNull TextView tvBuy, @NonNull TextView tvName, @NonNull TextView tvSell,
      @NonNull TextView tvSymbol) {
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.frame = frame;
    this.ivBack = ivBack;
    this.ivColl = ivColl;
    this.ivLogo = ivLogo;
    this.ivShare = ivShare;
    this.line1 = line1;
    this.rlTop = rlTop;
    this.tbTitle = tbTitle;
    this.tvBuy = tvBuy;
    this.tvName = tvName;
    this.tvSell = tvSell;
    this.tvSymbol = tvSymbol;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCashDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's layout_ attributes yield no layout params until the root is added
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCashDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. The parent, if given, only supplies layout params,
    // and addView below attaches. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_cash_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCashDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    missingId: {
      id = com.fw.timestore.R.id.cl_bottom;
      // findViewById searches the root and its descendants. The lookup order sets which id is
      // named when several are absent.
      ConstraintLayout clBottom = (ConstraintLayout) rootView.findViewById(id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.frame;
      FrameLayout frame = (FrameLayout) rootView.findViewById(id);
      if (frame == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.iv_back;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_coll;
      ImageView ivColl = (ImageView) rootView.findViewById(id);
      if (ivColl == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = (ImageView) rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.iv_share;
      ImageView ivShare = (ImageView) rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = (RelativeLayout) rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tb_title;
      // A tb_title element of another class throws ClassCastException here, not the missing-view
      // error.
      TabLayout tbTitle = (TabLayout) rootView.findViewById(id);
      if (tbTitle == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView tvBuy = (TextView) rootView.findViewById(id);
      if (tvBuy == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_sell;
      TextView tvSell = (TextView) rootView.findViewById(id);
      if (tvSell == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_symbol;
      TextView tvSymbol = (TextView) rootView.findViewById(id);
      if (tvSymbol == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups returned non-null views of the cast types.
      return new ActivityCashDetailsBinding((ConstraintLayout) rootView, clBottom, frame, ivBack,
          ivColl, ivLogo, ivShare, line1, rlTop, tbTitle, tvBuy, tvName, tvSell, tvSymbol);
    }
    // The error names the first failing id. For example, with tv_buy and tv_symbol both missing,
    // the message ends in package:id/tv_buy.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
