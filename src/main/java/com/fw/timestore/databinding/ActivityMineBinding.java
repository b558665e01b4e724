/*
 * Gives typed, final access to the views of the activity_mine layout, whose root must be a
 * LinearLayout. inflate inflates the layout without attaching, adds it to the parent only when
 * attachToParent is true, and passes the root to bind. bind looks up each required id in a fixed
 * order, and partway through it also stores the root itself into the root field. It calls the
 * private constructor only when every lookup is non-null. The first absent id ends the labeled
 * block and is named in a NullPointerException, so a returned binding never holds a null view.
 */
package com.fw.timestore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.fw.timestore.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ActivityMineBinding implements ViewBinding {
  /**
   * Holds the same object as the public root field, since both come from the view passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as Material's ShapeableImageView, so the view with this id must be that class or a
   * subclass, or the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final ShapeableImageView ivAdver;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivNameEdit;

  @NonNull
  public final ImageView ivSetting;

  /**
   * Typed as AppCompat's LinearLayoutCompat rather than LinearLayout, so the view with this id
   * must be a LinearLayoutCompat for the assignment in bind to succeed.
   */
  @NonNull
  public final LinearLayoutCompat llMyIssue;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llTypeAgent;

  @NonNull
  public final LinearLayout llTypeAuth;

  @NonNull
  public final LinearLayout llTypeBind;

  @NonNull
  public final LinearLayout llTypeDrafts;

  @NonNull
  public final LinearLayout llTypeFund;

  @NonNull
  public final LinearLayout llTypeHelp;

  @NonNull
  public final LinearLayout llTypeIdCard;

  @NonNull
  public final LinearLayout llTypeMeet;

  @NonNull
  public final LinearLayout llTypePoint;

  @NonNull
  public final LinearLayout llTypeShare;

  @NonNull
  public final LinearLayout llTypeSub;

  @NonNull
  public final LinearLayout llTypeThumbsUp;

  @NonNull
  public final LinearLayout llTypeWechat;

  @NonNull
  public final RelativeLayout rlAdver;

  @NonNull
  public final RelativeLayout rlIssur;

  /**
   * Not looked up by id: bind fills it with the root view itself, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvAddIssueTime;

  @NonNull
  public final TextView tvAppLogout;

  @NonNull
  public final TextView tvExerciseConfig;

  @NonNull
  public final TextView tvMine;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPaySetting;

  @NonNull
  public final TextView tvReleaseConfig;

  @NonNull
  public final TextView tvUid;

  /**
   * Private so that bind, which has already checked every view, is the only way to build an
   * instance; the constructor itself does no checking.
   */
  private ActivityMineBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView ivAdver, @NonNull ImageView ivBack, @NonNull ImageView ivCopy,
      @NonNull ImageView ivImg, @NonNull ImageView ivNameEdit, @NonNull ImageView ivSetting,
      @NonNull LinearLayoutCompat llMyIssue, @NonNull LinearLayout llName,
      @NonNull LinearLayout llTypeAgent, @NonNull LinearLayout llTypeAuth,
      @NonNull LinearLayout llTypeBind, @NonNull LinearLayout llTypeDrafts,
      @NonNull LinearLayout llTypeFund, @NonNull LinearLayout llTypeHelp,
      @NonNull LinearLayout llTypeIdCard, @NonNull LinearLayout llTypeMeet,
      @NonNull LinearLayout llTypePoint, @NonNull LinearLayout llTypeShare,
      @NonNull LinearLayout llTypeSub, @NonNull LinearLayout llTypeThumbsUp,
      @NonNull LinearLayout llTypeWechat, @NonNull RelativeLayout rlAdver,
      @NonNull RelativeLayout rlIssur, @NonNull LinearLayout root,
      @NonNull TextView tvAddIssueTime, @NonNull TextView tvAppLogout,
      @NonNull TextView tvExerciseConfig, @NonNull TextView tvMine, @NonNull TextView tvName,
      @NonNull TextView tvPaySetting, @NonNull TextView tvReleaseConfig, @NonNull TextView tvUid) {
    this.rootView = rootView;
    this.ivAdver = ivAdver;
    this.ivBack = ivBack;
    this.ivCopy = ivCopy;
    this.ivImg = ivImg;
    this.ivNameEdit = ivNameEdit;
    this.ivSetting = ivSetting;
    this.llMyIssue = llMyIssue;
    this.llName = llName;
    this.llTypeAgent = llTypeAgent;
    this.llTypeAuth = llTypeAuth;
    this.llTypeBind = llTypeBind;
    this.llTypeDrafts = llTypeDrafts;
    this.llTypeFund = llTypeFund;
    this.llTypeHelp = llTypeHelp;
    this.llTypeIdCard = llTypeIdCard;
    this.llTypeMeet = llTypeMeet;
    this.llTypePoint = llTypePoint;
    this.llTypeShare = llTypeShare;
    this.llTypeSub = llTypeSub;
    this.llTypeThumbsUp = llTypeThumbsUp;
    this.llTypeWechat = llTypeWechat;
    this.rlAdver = rlAdver;
    this.rlIssur = rlIssur;
    this.root = root;
    this.tvAddIssueTime = tvAddIssueTime;
    this.tvAppLogout = tvAppLogout;
    this.tvExerciseConfig = tvExerciseConfig;
    this.tvMine = tvMine;
    this.tvName = tvName;
    this.tvPaySetting = tvPaySetting;
    this.tvReleaseConfig = tvReleaseConfig;
    this.tvUid = tvUid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes are not turned into LayoutParams;
    // pass a parent to the three-argument form to keep them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the inflated root, which bind needs, rather than
    // the parent. Passing the parent still gives the root LayoutParams from it.
    View root = inflater.inflate(R.layout.activity_mine, parent, false);
    // When attaching, parent must be non-null because addView is called on it directly. The view
    // is added before bind runs, so a missing id throws but still leaves the inflated tree inside
    // the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so that, after a break, it still holds the id of the lookup
    // that failed.
    int id;
    // Lookups stop at the first null in this order. With both iv_copy and tv_uid absent, id is
    // left at iv_copy and only that name is reported.
    missingId: {
      id = com.fw.timestore.R.id.iv_adver;
      ShapeableImageView ivAdver = rootView.findViewById(id);
      if (ivAdver == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      // Ids written as R.id and as com.fw.timestore.R.id refer to the same imported R class, so
      // the two forms give the same value.
      id = R.id.iv_copy;
      ImageView ivCopy = rootView.findViewById(id);
      if (ivCopy == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.iv_img;
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_name_edit;
      ImageView ivNameEdit = rootView.findViewById(id);
      if (ivNameEdit == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.iv_setting;
      ImageView ivSetting = rootView.findViewById(id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.ll_my_issue;
      LinearLayoutCompat llMyIssue = rootView.findViewById(id);
      if (llMyIssue == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = rootView.findViewById(id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.ll_type_agent;
      LinearLayout llTypeAgent = rootView.findViewById(id);
      if (llTypeAgent == null) {
        break missingId;
      }

      id = R.id.ll_type_auth;
      LinearLayout llTypeAuth = rootView.findViewById(id);
      if (llTypeAuth == null) {
        break missingId;
      }

      id = R.id.ll_type_bind;
      LinearLayout llTypeBind = rootView.findViewById(id);
      if (llTypeBind == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.ll_type_drafts;
      LinearLayout llTypeDrafts = rootView.findViewById(id);
      if (llTypeDrafts == null) {
        break missingId;
      }

      id = R.id.ll_type_fund;
      LinearLayout llTypeFund = rootView.findViewById(id);
      if (llTypeFund == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.ll_type_help;
      LinearLayout llTypeHelp = rootView.findViewById(id);
      if (llTypeHelp == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.ll_type_id_card;
      LinearLayout llTypeIdCard = rootView.findViewById(id);
      if (llTypeIdCard == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.ll_type_meet;
      LinearLayout llTypeMeet = rootView.findViewById(id);
      if (llTypeMeet == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.ll_type_point;
      LinearLayout llTypePoint = rootView.findViewById(id);
      if (llTypePoint == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.ll_type_share;
      LinearLayout llTypeShare = rootView.findViewById(id);
      if (llTypeShare == null) {
        break missingId;
      }

      id = R.id.ll_type_sub;
      LinearLayout llTypeSub = rootView.findViewById(id);
      if (llTypeSub == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.ll_type_thumbs_up;
      LinearLayout llTypeThumbsUp = rootView.findViewById(id);
      if (llTypeThumbsUp == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.ll_type_wechat;
      LinearLayout llTypeWechat = rootView.findViewById(id);
      if (llTypeWechat == null) {
        break missingId;
      }

      id = R.id.rl_adver;
      RelativeLayout rlAdver = rootView.findViewById(id);
      if (rlAdver == null) {
        break missingId;
      }

      id = R.id.rl_issur;
      RelativeLayout rlIssur = rootView.findViewById(id);
      if (rlIssur == null) {
        break missingId;
      }

      // The root cast happens here, between the rl_issur and tv_add_issue_time lookups. A root
      // that is not a LinearLayout, with every earlier id present, throws a ClassCastException
      // before the later ids are checked.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tv_add_issue_time;
      TextView tvAddIssueTime = rootView.findViewById(id);
      if (tvAddIssueTime == null) {
        break missingId;
      }

      id = R.id.tv_app_logout;
      TextView tvAppLogout = rootView.findViewById(id);
      if (tvAppLogout == null) {
        break missingId;
      }

      id = R.id.tv_exercise_config;
      TextView tvExerciseConfig = rootView.findViewById(id);
      if (tvExerciseConfig == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_mine;
      TextView tvMine = rootView.findViewById(id);
      if (tvMine == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_pay_setting;
      TextView tvPaySetting = rootView.findViewById(id);
      if (tvPaySetting == null) {
        break missingId;
      }

      id = R.id.tv_release_config;
      TextView tvReleaseConfig = rootView.findViewById(id);
      if (tvReleaseConfig == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_uid;
      TextView tvUid = rootView.findViewById(id);
      if (tvUid == null) {
        break missingId;
      }

      // Casts rootView to LinearLayout again for the private field, so rootView and root end up as
      // the same object.
      return new ActivityMineBinding((LinearLayout) rootView, ivAdver, ivBack, ivCopy, ivImg,
          ivNameEdit, ivSetting, llMyIssue, llName, llTypeAgent, llTypeAuth, llTypeBind,
          llTypeDrafts, llTypeFund, llTypeHelp, llTypeIdCard, llTypeMeet, llTypePoint, llTypeShare,
          llTypeSub, llTypeThumbsUp, llTypeWechat, rlAdver, rlIssur, root, tvAddIssueTime,
          tvAppLogout, tvExerciseConfig, tvMine, tvName, tvPaySetting, tvReleaseConfig, tvUid);
    }
    // Only reached by a break. getResourceName turns the stored id into a package:type/entry name,
    // so the message names the view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
