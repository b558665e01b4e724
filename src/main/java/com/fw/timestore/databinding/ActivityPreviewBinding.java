/*
 * Connects the activity_preview layout to typed fields so callers can reach its views without
 * their own lookups. A caller gets an instance through inflate, which builds the view tree and
 * hands it to bind, or calls bind directly on a tree it already has. bind looks up thirty-three
 * child views by ID in a fixed order. Only when every one is found does it pass them, with the
 * root cast to LinearLayout, to the private constructor. The first ID with no view ends the
 * lookups with a NullPointerException naming that resource, so a partly filled binding is never
 * built.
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
import androidx.viewbinding.ViewBinding;

import com.fw.timestore.R;
import com.fw.timestore.utils.ui.CustomTimer;
import com.google.android.material.imageview.ShapeableImageView;
import com.youth.banner.Banner;

public final class ActivityPreviewBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same object bind received, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field is final and assigned once in the constructor, so it keeps pointing at the
   * view found during bind even if the tree changes later; none can be null, because bind throws
   * before construction when a lookup fails.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final FrameLayout frameSubscribe;

  @NonNull
  public final ShapeableImageView ivLeftAdver;

  /**
   * Declared as plain View, so whatever widget class sits at iv_top_bg is accepted, and callers
   * need a cast for anything beyond View methods.
   */
  @NonNull
  public final View ivTopBg;

  @NonNull
  public final LinearLayout llCenter;

  @NonNull
  public final LinearLayout llEnd;

  @NonNull
  public final RelativeLayout rlAdver;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlIntroduction;

  @NonNull
  public final RelativeLayout rlName;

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
  public final TextView tvAddNum;

  @NonNull
  public final TextView tvAverageBrowse;

  @NonNull
  public final TextView tvConsumption;

  @NonNull
  public final TextView tvContent;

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
  public final TextView tvTime3;

  /**
   * findViewById is generic, so the result is assigned as CustomTimer without a written cast; a
   * view of another class at this ID fails in bind with ClassCastException rather than being
   * reported as missing.
   */
  @NonNull
  public final CustomTimer tvTimeThreeShow;

  @NonNull
  public final TextView tvTimeTotal;

  @NonNull
  public final CustomTimer tvTimeTwoShow;

  /**
   * These four are also typed as View, so bind accepts any widget class at their IDs.
   */
  @NonNull
  public final View viewIntroduction;

  @NonNull
  public final View viewOverview;

  @NonNull
  public final View viewProgress;

  @NonNull
  public final View viewServer;

  /**
   * Reachable only through bind, which guarantees every argument is non-null; adding a view means
   * changing the field, this parameter list and the call in bind together, keeping the same order.
   */
  private ActivityPreviewBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull FrameLayout frameSubscribe, @NonNull ShapeableImageView ivLeftAdver,
      @NonNull View ivTopBg, @NonNull LinearLayout llCenter, @NonNull LinearLayout llEnd,
      @NonNull RelativeLayout rlAdver, @NonNull RelativeLayout rlBack,
      @NonNull RelativeLayout rlIntroduction, @NonNull RelativeLayout rlName,
      @NonNull RelativeLayout rlOpenThree, @NonNull RelativeLayout rlOpenTwo,
      @NonNull RelativeLayout rlOverview, @NonNull RelativeLayout rlProgress,
      @NonNull RelativeLayout rlServer, @NonNull RelativeLayout rlShare, @NonNull TextView tvAddNum,
      @NonNull TextView tvAverageBrowse, @NonNull TextView tvConsumption,
      @NonNull TextView tvContent, @NonNull TextView tvNickname, @NonNull TextView tvOpenOne,
      @NonNull TextView tvPercentage, @NonNull TextView tvStartNum, @NonNull TextView tvState,
      @NonNull TextView tvTime3, @NonNull CustomTimer tvTimeThreeShow,
      @NonNull TextView tvTimeTotal, @NonNull CustomTimer tvTimeTwoShow,
      @NonNull View viewIntroduction, @NonNull View viewOverview, @NonNull View viewProgress,
      @NonNull View viewServer) {
    this.rootView = rootView;
    this.banner = banner;
    this.frameSubscribe = frameSubscribe;
    this.ivLeftAdver = ivLeftAdver;
    this.ivTopBg = ivTopBg;
    this.llCenter = llCenter;
    this.llEnd = llEnd;
    this.rlAdver = rlAdver;
    this.rlBack = rlBack;
    this.rlIntroduction = rlIntroduction;
    this.rlName = rlName;
    this.rlOpenThree = rlOpenThree;
    this.rlOpenTwo = rlOpenTwo;
    this.rlOverview = rlOverview;
    this.rlProgress = rlProgress;
    this.rlServer = rlServer;
    this.rlShare = rlShare;
    this.tvAddNum = tvAddNum;
    this.tvAverageBrowse = tvAverageBrowse;
    this.tvConsumption = tvConsumption;
    this.tvContent = tvContent;
    this.tvNickname = tvNickname;
    this.tvOpenOne = tvOpenOne;
    this.tvPercentage = tvPercentage;
    this.tvStartNum = tvStartNum;
    this.tvState = tvState;
    this.tvTime3 = tvTime3;
    this.tvTimeThreeShow = tvTimeThreeShow;
    this.tvTimeTotal = tvTimeTotal;
    this.tvTimeTwoShow = tvTimeTwoShow;
    this.viewIntroduction = viewIntroduction;
    this.viewOverview = viewOverview;
    this.viewProgress = viewProgress;
    this.viewServer = viewServer;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers get the root without a cast,
   * for example to pass to setContentView.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for the three-argument form with no parent and no attachment, so the root is built
   * without a container and its XML layout_ attributes are not turned into layout parameters.
   */
  @NonNull
  public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because parent.addView is called without a
   * check; a null parent is allowed only with false.
   */
  @NonNull
  public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters for the
    // root from that parent, while the adding step is left to the code below.
    View root = inflater.inflate(R.layout.activity_preview, parent, false);
    // The root is added before bind runs, so if a required view is missing, the root stays
    // attached to parent when the exception propagates.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree that already exists, including one inflated elsewhere; findViewById searches
   * rootView and its descendants, so each ID only has to occur somewhere in that tree, and the
   * first match found is used when an ID repeats.
   */
  @NonNull
  public static ActivityPreviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block gives all lookups one exit path: each null result breaks out with id still
    // holding the ID that failed, which skips the return at the end of the block.
    missingId: {
      // id is set before each lookup so that a break leaves it on exactly this view; because
      // lookups run in this order, only the first missing view in the sequence is reported when
      // several are absent.
      id = R.id.banner;
      Banner banner = rootView.findViewById(R.id.banner);
      if (banner == null) {
        break missingId;
      }

      id = R.id.frame_subscribe;
      FrameLayout frameSubscribe = rootView.findViewById(R.id.frame_subscribe);
      if (frameSubscribe == null) {
        break missingId;
      }

      id = R.id.iv_left_adver;
      ShapeableImageView ivLeftAdver = rootView.findViewById(R.id.iv_left_adver);
      if (ivLeftAdver == null) {
        break missingId;
      }

      id = R.id.iv_top_bg;
      View ivTopBg = rootView.findViewById(R.id.iv_top_bg);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.ll_center;
      LinearLayout llCenter = rootView.findViewById(R.id.ll_center);
      if (llCenter == null) {
        break missingId;
      }

      // com.fw.timestore.R is the same class as the imported R, so the fully qualified form here
      // and below resolves the same IDs as the short form.
      id = com.fw.timestore.R.id.ll_end;
      LinearLayout llEnd = rootView.findViewById(com.fw.timestore.R.id.ll_end);
      if (llEnd == null) {
        break missingId;
      }

      id = R.id.rl_adver;
      RelativeLayout rlAdver = rootView.findViewById(R.id.rl_adver);
      if (rlAdver == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = rootView.findViewById(R.id.rl_back);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rl_introduction;
      RelativeLayout rlIntroduction = rootView.findViewById(R.id.rl_introduction);
      if (rlIntroduction == null) {
        break missingId;
      }

      id = R.id.rl_name;
      RelativeLayout rlName = rootView.findViewById(R.id.rl_name);
      if (rlName == null) {
        break missingId;
      }

      id = R.id.rl_open_three;
      RelativeLayout rlOpenThree = rootView.findViewById(R.id.rl_open_three);
      if (rlOpenThree == null) {
        break missingId;
      }

      id = R.id.rl_open_two;
      RelativeLayout rlOpenTwo = rootView.findViewById(R.id.rl_open_two);
      if (rlOpenTwo == null) {
        break missingId;
      }

      id = R.id.rl_overview;
      RelativeLayout rlOverview = rootView.findViewById(R.id.rl_overview);
      if (rlOverview == null) {
        break missingId;
      }

      id = R.id.rl_progress;
      RelativeLayout rlProgress = rootView.findViewById(R.id.rl_progress);
      if (rlProgress == null) {
        break missingId;
      }

      id = R.id.rl_server;
      RelativeLayout rlServer = rootView.findViewById(R.id.rl_server);
      if (rlServer == null) {
        break missingId;
      }

      id = R.id.rl_share;
      RelativeLayout rlShare = rootView.findViewById(R.id.rl_share);
      if (rlShare == null) {
        break missingId;
      }

      id = R.id.tv_add_num;
      TextView tvAddNum = rootView.findViewById(R.id.tv_add_num);
      if (tvAddNum == null) {
        break missingId;
      }

      id = R.id.tv_average_browse;
      TextView tvAverageBrowse = rootView.findViewById(R.id.tv_average_browse);
      if (tvAverageBrowse == null) {
        break missingId;
      }

      id = R.id.tv_consumption;
      TextView tvConsumption = rootView.findViewById(R.id.tv_consumption);
      if (tvConsumption == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_content;
      TextView tvContent = rootView.findViewById(com.fw.timestore.R.id.tv_content);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = rootView.findViewById(R.id.tv_nickname);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_open_one;
      TextView tvOpenOne = rootView.findViewById(R.id.tv_open_one);
      if (tvOpenOne == null) {
        break missingId;
      }

      id = R.id.tv_percentage;
      TextView tvPercentage = rootView.findViewById(R.id.tv_percentage);
      if (tvPercentage == null) {
        break missingId;
      }

      id = R.id.tv_start_num;
      TextView tvStartNum = rootView.findViewById(R.id.tv_start_num);
      if (tvStartNum == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_state;
      TextView tvState = rootView.findViewById(com.fw.timestore.R.id.tv_state);
      if (tvState == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_time_3;
      TextView tvTime3 = rootView.findViewById(com.fw.timestore.R.id.tv_time_3);
      if (tvTime3 == null) {
        break missingId;
      }

      id = R.id.tv_time_three_show;
      CustomTimer tvTimeThreeShow = rootView.findViewById(R.id.tv_time_three_show);
      if (tvTimeThreeShow == null) {
        break missingId;
      }

      id = R.id.tv_time_total;
      TextView tvTimeTotal = rootView.findViewById(R.id.tv_time_total);
      if (tvTimeTotal == null) {
        break missingId;
      }

      id = R.id.tv_time_two_show;
      CustomTimer tvTimeTwoShow = rootView.findViewById(R.id.tv_time_two_show);
      if (tvTimeTwoShow == null) {
        break missingId;
      }

      id = R.id.view_introduction;
      View viewIntroduction = rootView.findViewById(R.id.view_introduction);
      if (viewIntroduction == null) {
        break missingId;
      }

      id = R.id.view_overview;
      View viewOverview = rootView.findViewById(R.id.view_overview);
      if (viewOverview == null) {
        break missingId;
      }

      id = R.id.view_progress;
      View viewProgress = rootView.findViewById(R.id.view_progress);
      if (viewProgress == null) {
        break missingId;
      }

      id = R.id.view_server;
      View viewServer = rootView.findViewById(R.id.view_server);
      if (viewServer == null) {
        break missingId;
      }

      // Reached only when all thirty-three lookups succeeded; the cast of rootView happens here,
      // after the lookups, so a root that is not a LinearLayout fails with ClassCastException only
      // once every child has been found.
      return new ActivityPreviewBinding((LinearLayout) rootView, banner, frameSubscribe,
          ivLeftAdver, ivTopBg, llCenter, llEnd, rlAdver, rlBack, rlIntroduction, rlName,
          rlOpenThree, rlOpenTwo, rlOverview, rlProgress, rlServer, rlShare, tvAddNum,
          tvAverageBrowse, tvConsumption, tvContent, tvNickname, tvOpenOne, tvPercentage,
          tvStartNum, tvState, tvTime3, tvTimeThreeShow, tvTimeTotal, tvTimeTwoShow,
          viewIntroduction, viewOverview, viewProgress, viewServer);
    }
    // Converts the numeric ID of the failed lookup into its resource name, of the form
    // package:id/entry; for a missing rl_adver the name ends in id/rl_adver.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is "Missing required view with ID: " followed by that name, for example ending
    // in id/rl_adver, so the failure points at the layout entry rather than at a later null
    // dereference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
