/*
 * Binds the views of the activity_subscribe_add_timed layout to typed final fields, so the
 * screen's code can reach them without looking them up again. A caller either inflates the layout
 * through one of the two inflate methods or passes an already inflated root to bind. Both inflate
 * methods end in bind, which looks up every required id under the root in a fixed order and stops
 * at the first one it cannot find, throwing an exception that carries that id's resource name.
 * When every lookup succeeds, bind passes the found views to the private constructor, which stores
 * them unchanged.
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
 * Implements ViewBinding, so getRoot gives back the layout's top LinearLayout; instances come only
 * from bind, because the constructor is private.
 */
public final class ActivitySubscribeAddTimedBinding implements ViewBinding {
  /**
   * Top of the inflated tree; it stays private and is exposed through getRoot, while every other
   * field is public final and set once in the constructor.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final FrameLayout frameSubscribe;

  @NonNull
  public final ShapeableImageView ivLeftAdver;

  /**
   * Declared as plain View, so any View subclass the layout puts at iv_top_bg is accepted; the
   * view_* fields further down work the same way.
   */
  @NonNull
  public final View ivTopBg;

  @NonNull
  public final LinearLayout llCenter;

  @NonNull
  public final RelativeLayout rlAdver;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlIntroduction;

  /**
   * Unlike the neighbouring rl fields, which are RelativeLayout, this one is a ConstraintLayout,
   * and bind's lookup expects that type at rl_name.
   */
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
  public final TextView tvMode;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvOpenOne;

  @NonNull
  public final TextView tvPercentage;

  @NonNull
  public final TextView tvStartNum;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTime;

  /**
   * Typed as the app's CustomTimer, so the layout must declare that class or a subclass at
   * tv_time_three_show, otherwise bind fails with ClassCastException; tvTimeTwoShow has the same
   * requirement.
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
  public final View viewIntroduction;

  @NonNull
  public final View viewOverview;

  @NonNull
  public final View viewProgress;

  @NonNull
  public final View viewServer;

  @NonNull
  public final View viewStateBottom;

  private ActivitySubscribeAddTimedBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull FrameLayout frameSubscribe, @NonNull ShapeableImageView ivLeftAdver,
      @NonNull View ivTopBg, @NonNull LinearLayout llCenter, @NonNull RelativeLayout rlAdver,
      @NonNull RelativeLayout rlBack, @NonNull RelativeLayout rlIntroduction,
      @NonNull ConstraintLayout rlName, @NonNull RelativeLayout rlOpen,
      @NonNull RelativeLayout rlOpenThree, @NonNull RelativeLayout rlOpenTwo,
      @NonNull RelativeLayout rlOverview, @NonNull RelativeLayout rlProgress,
      @NonNull RelativeLayout rlServer, @NonNull RelativeLayout rlShare, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tvAddNum,
      @NonNull TextView tvAverageBrowse, @NonNull TextView tvCloseSubscribe,
      @NonNull TextView tvConsumption, @NonNull TextView tvContent, @NonNull TextView tvDongTime,
      @NonNull TextView tvMode, @NonNull TextView tvNickname, @NonNull TextView tvOpenOne,
      @NonNull TextView tvPercentage, @NonNull TextView tvStartNum, @NonNull TextView tvState,
      @NonNull TextView tvTime, @NonNull CustomTimer tvTimeThreeShow,
      @NonNull TextView tvTimeTotal, @NonNull CustomTimer tvTimeTwoShow,
      @NonNull TextView tvTotalAmount, @NonNull View viewIntroduction,
      @NonNull View viewOverview, @NonNull View viewProgress, @NonNull View viewServer,
      @NonNull View viewStateBottom) {
    // Plain assignments with no checks of their own; the non-null guarantee comes from bind, the
    // constructor's only caller.
    this.rootView = rootView;
    this.banner = banner;
    this.frameSubscribe = frameSubscribe;
    this.ivLeftAdver = ivLeftAdver;
    this.ivTopBg = ivTopBg;
    this.llCenter = llCenter;
    this.rlAdver = rlAdver;
    this.rlBack = rlBack;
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
    this.tvMode = tvMode;
    this.tvNickname = tvNickname;
    this.tvOpenOne = tvOpenOne;
    this.tvPercentage = tvPercentage;
    this.tvStartNum = tvStartNum;
    this.tvState = tvState;
    this.tvTime = tvTime;
    this.tvTimeThreeShow = tvTimeThreeShow;
    this.tvTimeTotal = tvTimeTotal;
    this.tvTimeTwoShow = tvTimeTwoShow;
    this.tvTotalAmount = tvTotalAmount;
    this.viewIntroduction = viewIntroduction;
    this.viewOverview = viewOverview;
    this.viewProgress = viewProgress;
    this.viewServer = viewServer;
    this.viewStateBottom = viewStateBottom;
  }

  /**
   * Returns the exact view bind received, already typed as LinearLayout because bind cast it
   * before construction.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from any
   * container.
   */
  @NonNull
  public static ActivitySubscribeAddTimedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubscribeAddTimedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the root can get layout params generated from it, but always passes false
    // for attachToRoot, because with true LayoutInflater returns the parent instead of the
    // layout's own root, and bind needs that LinearLayout root.
    View root = inflater.inflate(R.layout.activity_subscribe_add_timed, parent, false);
    // Attaching is done here by hand instead; when attachToParent is true, parent must be
    // non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so a layout that lacks any required id fails as soon as it is
    // inflated rather than when a field is first used.
    return bind(root);
  }

  /**
   * Requires rootView to be the layout's own root, since it is cast to LinearLayout on success;
   * lookups run in field declaration order, and only the first missing id is reported.
   */
  @NonNull
  public static ActivitySubscribeAddTimedBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The labeled block is the exit for any failed lookup: break missingId skips the return and
    // drops to the throw below while id still holds the failing resource id. For example, if
    // banner is found but frame_subscribe is not, the block ends with id equal to
    // R.id.frame_subscribe, and none of the later ids are checked.
    missingId: {
      id = R.id.banner;
      // findViewById searches rootView itself and all its descendants and returns the first match
      // it meets; its generic result is cast to the local's type, so a view of an unrelated class
      // at this id raises ClassCastException instead of the missing-view error.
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

      id = R.id.iv_top_bg;
      View ivTopBg = rootView.findViewById(id);
      if (ivTopBg == null) {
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

      // Written with the full package name, which is the same R class as the import, so this id
      // comes from the same resource table as the other lookups.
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

      id = R.id.tv_mode;
      TextView tvMode = rootView.findViewById(id);
      if (tvMode == null) {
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

      id = R.id.tv_start_num;
      TextView tvStartNum = rootView.findViewById(id);
      if (tvStartNum == null) {
        break missingId;
      }

      // Same fully qualified R as tv_content; the id and the lookup behave exactly like the
      // imported-R lines around it.
      id = com.fw.timestore.R.id.tv_state;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The first of the two CustomTimer lookups, which need that exact class or a subclass in the
      // layout.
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

      // Reached only when all 41 lookups succeeded; the cast requires the layout's root element to
      // be a LinearLayout, and any other root type throws ClassCastException here, after every
      // child was found.
      return new ActivitySubscribeAddTimedBinding((LinearLayout) rootView, banner, frameSubscribe,
          ivLeftAdver, ivTopBg, llCenter, rlAdver, rlBack, rlIntroduction, rlName, rlOpen,
          rlOpenThree, rlOpenTwo, rlOverview, rlProgress, rlServer, rlShare, tv1, tv2, tv3,
          tvAddNum, tvAverageBrowse, tvCloseSubscribe, tvConsumption, tvContent, tvDongTime, tvMode,
          tvNickname, tvOpenOne, tvPercentage, tvStartNum, tvState, tvTime, tvTimeThreeShow,
          tvTimeTotal, tvTimeTwoShow, tvTotalAmount, viewIntroduction, viewOverview, viewProgress,
          viewServer, viewStateBottom);
    }
    // Only reached through a break, and getResourceName turns the numeric id into its
    // package:type/name form, so a missing tv_mode is reported with a name ending in id/tv_mode.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null, which keeps bind's @NonNull return; the message is the
    // fixed prefix followed by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
