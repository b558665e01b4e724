/*
 * Binds the views of the subscribe screen layout so callers can use typed fields instead of
 * repeated findViewById calls. Either inflate method builds the view tree and passes its root to
 * bind. bind looks up each required child by id and, only when every lookup succeeds, passes them
 * all to the private constructor, which stores them in final fields. A returned binding therefore
 * never holds a null view. The layout's root must be a LinearLayout, because bind casts the root
 * to that type when it builds the object.
 */
package com.fw.timestore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fw.timestore.R;
import com.fw.timestore.utils.ui.CustomTimer;
import com.google.android.material.imageview.ShapeableImageView;
import com.youth.banner.Banner;

/**
 * Fixed set of views for one inflated layout; every field is assigned once in the constructor and
 * never changes, so a binding stays tied to the view tree it was built from.
 */
public final class ActivitySubscribeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final FrameLayout frameSubscribe;

  @NonNull
  public final ShapeableImageView ivLeftAdver;

  @NonNull
  public final LinearLayout llCenter;

  @NonNull
  public final RelativeLayout rlAdver;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlInfo;

  @NonNull
  public final RelativeLayout rlIntroduction;

  @NonNull
  public final ConstraintLayout rlName;

  @NonNull
  public final RelativeLayout rlOpen;

  @NonNull
  public final RelativeLayout rlOpenThree;

  @NonNull
  public final RelativeLayout rlOpenTwo;

  @NonNull
  public final RelativeLayout rlOverview;

  @NonNull
  public final RelativeLayout rlProgress;

  @NonNull
  public final RelativeLayout rlServer;

  @NonNull
  public final RelativeLayout rlShare;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvAddNum;

  @NonNull
  public final TextView tvAverageBrowse;

  @NonNull
  public final TextView tvCloseSubscribe;

  @NonNull
  public final TextView tvConsumption;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDongTime;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvOpenOne;

  @NonNull
  public final TextView tvPercentage;

  @NonNull
  public final TextView tvReleasePrice;

  @NonNull
  public final TextView tvStartNum;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTimeName;

  /**
   * Declared as CustomTimer rather than TextView. The generic findViewById call in bind assigns to
   * this type, so if the view at this id is some other class, bind fails with ClassCastException
   * instead of reporting a missing view.
   */
  @NonNull
  public final CustomTimer tvTimeThreeShow;

  @NonNull
  public final TextView tvTimeTotal;

  @NonNull
  public final CustomTimer tvTimeTwoShow;

  @NonNull
  public final TextView tvTotalAmount;

  @NonNull
  public final TextView tvTotalRelease;

  @NonNull
  public final View viewIntroduction;

  @NonNull
  public final View viewOverview;

  @NonNull
  public final View viewProgress;

  @NonNull
  public final View viewServer;

  @NonNull
  public final View viewStateBottom;

  /**
   * Private, so bind is the only way to obtain an instance, and it calls this only after all
   * lookups have returned non-null views. Arguments are positional, so adding or reordering a view
   * means changing this signature, the assignments and the call in bind together.
   */
  private ActivitySubscribeBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull FrameLayout frameSubscribe, @NonNull ShapeableImageView ivLeftAdver,
      @NonNull LinearLayout llCenter, @NonNull RelativeLayout rlAdver,
      @NonNull RelativeLayout rlBack, @NonNull RelativeLayout rlInfo,
      @NonNull RelativeLayout rlIntroduction, @NonNull ConstraintLayout rlName,
      @NonNull RelativeLayout rlOpen, @NonNull RelativeLayout rlOpenThree,
      @NonNull RelativeLayout rlOpenTwo, @NonNull RelativeLayout rlOverview,
      @NonNull RelativeLayout rlProgress, @NonNull RelativeLayout rlServer,
      @NonNull RelativeLayout rlShare, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull TextView tvAddNum, @NonNull TextView tvAverageBrowse,
      @NonNull TextView tvCloseSubscribe, @NonNull TextView tvConsumption,
      @NonNull TextView tvContent, @NonNull TextView tvDongTime, @NonNull TextView tvNickname,
      @NonNull TextView tvOpenOne, @NonNull TextView tvPercentage,
      @NonNull TextView tvReleasePrice, @NonNull TextView tvStartNum, @NonNull TextView tvState,
      @NonNull TextView tvTimeName, @NonNull CustomTimer tvTimeThreeShow,
      @NonNull TextView tvTimeTotal, @NonNull CustomTimer tvTimeTwoShow,
      @NonNull TextView tvTotalAmount, @NonNull TextView tvTotalRelease,
      @NonNull View viewIntroduction, @NonNull View viewOverview, @NonNull View viewProgress,
      @NonNull View viewServer, @NonNull View viewStateBottom) {
    this.rootView = rootView;
    this.banner = banner;
    this.frameSubscribe = frameSubscribe;
    this.ivLeftAdver = ivLeftAdver;
    this.llCenter = llCenter;
    this.rlAdver = rlAdver;
    this.rlBack = rlBack;
    this.rlInfo = rlInfo;
    this.rlIntroduction = rlIntroduction;
    this.rlName = rlName;
    this.rlOpen = rlOpen;
    this.rlOpenThree = rlOpenThree;
    this.rlOpenTwo = rlOpenTwo;
    this.rlOverview = rlOverview;
    this.rlProgress = rlProgress;
    this.rlServer = rlServer;
    this.rlShare = rlShare;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvAddNum = tvAddNum;
    this.tvAverageBrowse = tvAverageBrowse;
    this.tvCloseSubscribe = tvCloseSubscribe;
    this.tvConsumption = tvConsumption;
    this.tvContent = tvContent;
    this.tvDongTime = tvDongTime;
    this.tvNickname = tvNickname;
    this.tvOpenOne = tvOpenOne;
    this.tvPercentage = tvPercentage;
    this.tvReleasePrice = tvReleasePrice;
    this.tvStartNum = tvStartNum;
    this.tvState = tvState;
    this.tvTimeName = tvTimeName;
    this.tvTimeThreeShow = tvTimeThreeShow;
    this.tvTimeTotal = tvTimeTotal;
    this.tvTimeTwoShow = tvTimeTwoShow;
    this.tvTotalAmount = tvTotalAmount;
    this.tvTotalRelease = tvTotalRelease;
    this.viewIntroduction = viewIntroduction;
    this.viewOverview = viewOverview;
    this.viewProgress = viewProgress;
    this.viewServer = viewServer;
    this.viewStateBottom = viewStateBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that LayoutParams are generated for the root, and attach is
    // always false. The returned view is then the layout's own root rather than the parent, and
    // bind relies on that when it casts the root.
    View root = inflater.inflate(R.layout.activity_subscribe, parent, false);
    // When attachToParent is true, parent must be non-null; with a null parent this call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubscribeBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first one missing is reported by its resource name.
    int id;
    // A labelled block: each failed lookup breaks to the code after the block, and a successful
    // pass returns from inside it, so the throw is reached only on a missing view.
    missingId: {
      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.frame_subscribe;
      FrameLayout frameSubscribe = rootView.findViewById(id);
      if (frameSubscribe == null) {
        break missingId;
      }

      id = R.id.iv_left_adver;
      ShapeableImageView ivLeftAdver = rootView.findViewById(id);
      if (ivLeftAdver == null) {
        break missingId;
      }

      id = R.id.ll_center;
      LinearLayout llCenter = rootView.findViewById(id);
      if (llCenter == null) {
        break missingId;
      }

      id = R.id.rl_adver;
      RelativeLayout rlAdver = rootView.findViewById(id);
      if (rlAdver == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = rootView.findViewById(id);
      if (rlBack == null) {
        break missingId;
      }

      // Fully qualified, but this is the same R class as the import, so it resolves to the same
      // id.
      id = com.fw.timestore.R.id.rl_info;
      RelativeLayout rlInfo = rootView.findViewById(id);
      if (rlInfo == null) {
        break missingId;
      }

      id = R.id.rl_introduction;
      RelativeLayout rlIntroduction = rootView.findViewById(id);
      if (rlIntroduction == null) {
        break missingId;
      }

      id = R.id.rl_name;
      ConstraintLayout rlName = rootView.findViewById(id);
      if (rlName == null) {
        break missingId;
      }

      id = R.id.rl_open;
      RelativeLayout rlOpen = rootView.findViewById(id);
      if (rlOpen == null) {
        break missingId;
      }

      id = R.id.rl_open_three;
      RelativeLayout rlOpenThree = rootView.findViewById(id);
      if (rlOpenThree == null) {
        break missingId;
      }

      id = R.id.rl_open_two;
      RelativeLayout rlOpenTwo = rootView.findViewById(id);
      if (rlOpenTwo == null) {
        break missingId;
      }

      id = R.id.rl_overview;
      RelativeLayout rlOverview = rootView.findViewById(id);
      if (rlOverview == null) {
        break missingId;
      }

      id = R.id.rl_progress;
      RelativeLayout rlProgress = rootView.findViewById(id);
      if (rlProgress == null) {
        break missingId;
      }

      id = R.id.rl_server;
      RelativeLayout rlServer = rootView.findViewById(id);
      if (rlServer == null) {
        break missingId;
      }

      id = R.id.rl_share;
      RelativeLayout rlShare = rootView.findViewById(id);
      if (rlShare == null) {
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

      id = R.id.tv_add_num;
      TextView tvAddNum = rootView.findViewById(id);
      if (tvAddNum == null) {
        break missingId;
      }

      id = R.id.tv_average_browse;
      TextView tvAverageBrowse = rootView.findViewById(id);
      if (tvAverageBrowse == null) {
        break missingId;
      }

      id = R.id.tv_close_subscribe;
      TextView tvCloseSubscribe = rootView.findViewById(id);
      if (tvCloseSubscribe == null) {
        break missingId;
      }

      id = R.id.tv_consumption;
      TextView tvConsumption = rootView.findViewById(id);
      if (tvConsumption == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_dong_time;
      TextView tvDongTime = rootView.findViewById(id);
      if (tvDongTime == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_open_one;
      TextView tvOpenOne = rootView.findViewById(id);
      if (tvOpenOne == null) {
        break missingId;
      }

      id = R.id.tv_percentage;
      TextView tvPercentage = rootView.findViewById(id);
      if (tvPercentage == null) {
        break missingId;
      }

      id = R.id.tv_release_price;
      TextView tvReleasePrice = rootView.findViewById(id);
      if (tvReleasePrice == null) {
        break missingId;
      }

      id = R.id.tv_start_num;
      TextView tvStartNum = rootView.findViewById(id);
      if (tvStartNum == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_state;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_time_name;
      TextView tvTimeName = rootView.findViewById(id);
      if (tvTimeName == null) {
        break missingId;
      }

      id = R.id.tv_time_three_show;
      CustomTimer tvTimeThreeShow = rootView.findViewById(id);
      if (tvTimeThreeShow == null) {
        break missingId;
      }

      id = R.id.tv_time_total;
      TextView tvTimeTotal = rootView.findViewById(id);
      if (tvTimeTotal == null) {
        break missingId;
      }

      id = R.id.tv_time_two_show;
      CustomTimer tvTimeTwoShow = rootView.findViewById(id);
      if (tvTimeTwoShow == null) {
        break missingId;
      }

      id = R.id.tv_total_amount;
      TextView tvTotalAmount = rootView.findViewById(id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_total_release;
      TextView tvTotalRelease = rootView.findViewById(id);
      if (tvTotalRelease == null) {
        break missingId;
      }

      id = R.id.view_introduction;
      View viewIntroduction = rootView.findViewById(id);
      if (viewIntroduction == null) {
        break missingId;
      }

      id = R.id.view_overview;
      View viewOverview = rootView.findViewById(id);
      if (viewOverview == null) {
        break missingId;
      }

      id = R.id.view_progress;
      View viewProgress = rootView.findViewById(id);
      if (viewProgress == null) {
        break missingId;
      }

      id = R.id.view_server;
      View viewServer = rootView.findViewById(id);
      if (viewServer == null) {
        break missingId;
      }

      id = R.id.view_state_bottom;
      View viewStateBottom = rootView.findViewById(id);
      if (viewStateBottom == null) {
        break missingId;
      }

      // The root cast happens only after every lookup has succeeded. A wrong root type therefore
      // shows up as ClassCastException here, not as a missing-view error.
      return new ActivitySubscribeBinding((LinearLayout) rootView, banner, frameSubscribe,
          ivLeftAdver, llCenter, rlAdver, rlBack, rlInfo, rlIntroduction, rlName, rlOpen,
          rlOpenThree, rlOpenTwo, rlOverview, rlProgress, rlServer, rlShare, tv1, tv2, tv3,
          tvAddNum, tvAverageBrowse, tvCloseSubscribe, tvConsumption, tvContent, tvDongTime,
          tvNickname, tvOpenOne, tvPercentage, tvReleasePrice, tvStartNum, tvState, tvTimeName,
          tvTimeThreeShow, tvTimeTotal, tvTimeTwoShow, tvTotalAmount, tvTotalRelease,
          viewIntroduction, viewOverview, viewProgress, viewServer, viewStateBottom);
    }
    // Turns the numeric id into a readable name of the form package:id/entry. For example, if
    // tv_state is absent, the message ends in id/tv_state.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing NullPointerException instead of returning null means bind and both inflate methods
    // either give a complete binding or fail.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
