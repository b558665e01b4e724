/*
 * Holds typed references to the views of the activity_point_rewards layout, so callers reach them
 * as fields instead of repeated lookups. Callers either call inflate, which builds the view tree
 * from the layout resource and hands its root to bind, or call bind directly on a tree inflated
 * elsewhere. bind looks up every required view by id and calls the private constructor only when
 * all of them are present, so an instance never holds a null field. The tree's top element must be
 * a LinearLayout, and getRoot returns it for the caller to display.
 */
package com.fw.timestore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.fw.timestore.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

public final class ActivityPointRewardsBinding implements ViewBinding {
  /**
   * Top view of the inflated tree and the view from which every field below was found; it is
   * private and reached only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is final and set once from bind's lookup, so it points at the same view for
   * the binding's whole life; the NonNull marks hold because bind rejects any missing view before
   * construction.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button btnInvite;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivInviteLink;

  @NonNull
  public final ImageView ivRecommendId;

  @NonNull
  public final TabLayout tbLayout;

  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final TextView tvGuests;

  @NonNull
  public final TextView tvGuestsName;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvInviteLink;

  @NonNull
  public final TextView tvInviteRewards;

  @NonNull
  public final TextView tvInviteRewardsName;

  @NonNull
  public final TextView tvInvitedTransaction;

  @NonNull
  public final TextView tvInvitedTransactionName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRecommendId;

  @NonNull
  public final TextView tvTimeTransaction;

  @NonNull
  public final TextView tvTimeTransactionName;

  @NonNull
  public final TextView tvTotalReward;

  @NonNull
  public final TextView tvTotalRewardName;

  @NonNull
  public final TextView tvTradingReward;

  @NonNull
  public final TextView tvTradingRewardName;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private so that only bind constructs it, after each argument has been checked against null;
   * many parameters share the TextView type, so an argument swapped in bind's call would still
   * compile but wire the wrong view.
   */
  private ActivityPointRewardsBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Button btnInvite,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout, @NonNull ImageView ivBack,
      @NonNull ImageView ivInviteLink, @NonNull ImageView ivRecommendId,
      @NonNull TabLayout tbLayout, @NonNull RelativeLayout title, @NonNull TextView tvGuests,
      @NonNull TextView tvGuestsName, @NonNull TextView tvIntegral,
      @NonNull TextView tvInviteLink, @NonNull TextView tvInviteRewards,
      @NonNull TextView tvInviteRewardsName, @NonNull TextView tvInvitedTransaction,
      @NonNull TextView tvInvitedTransactionName, @NonNull TextView tvName,
      @NonNull TextView tvRecommendId, @NonNull TextView tvTimeTransaction,
      @NonNull TextView tvTimeTransactionName, @NonNull TextView tvTotalReward,
      @NonNull TextView tvTotalRewardName, @NonNull TextView tvTradingReward,
      @NonNull TextView tvTradingRewardName, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnInvite = btnInvite;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.ivBack = ivBack;
    this.ivInviteLink = ivInviteLink;
    this.ivRecommendId = ivRecommendId;
    this.tbLayout = tbLayout;
    this.title = title;
    this.tvGuests = tvGuests;
    this.tvGuestsName = tvGuestsName;
    this.tvIntegral = tvIntegral;
    this.tvInviteLink = tvInviteLink;
    this.tvInviteRewards = tvInviteRewards;
    this.tvInviteRewardsName = tvInviteRewardsName;
    this.tvInvitedTransaction = tvInvitedTransaction;
    this.tvInvitedTransactionName = tvInvitedTransactionName;
    this.tvName = tvName;
    this.tvRecommendId = tvRecommendId;
    this.tvTimeTransaction = tvTimeTransaction;
    this.tvTimeTransactionName = tvTimeTransactionName;
    this.tvTotalReward = tvTotalReward;
    this.tvTotalRewardName = tvTotalRewardName;
    this.tvTradingReward = tvTradingReward;
    this.tvTradingRewardName = tvTradingRewardName;
    this.viewPager = viewPager;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, matching the cast made in bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for a null parent and no attaching; with no parent, the layout_ attributes on the
   * layout's top element are not turned into layout params.
   */
  @NonNull
  public static ActivityPointRewardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPointRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the call returns the layout's own root rather
    // than parent; parent is still passed so that layout params can be generated for that root.
    View root = inflater.inflate(R.layout.activity_point_rewards, parent, false);
    // Attaching is done here by hand instead, so parent must be non-null whenever attachToParent
    // is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind is given the layout's root, not parent, so lookups stay inside this layout even if
    // parent holds other views with the same ids.
    return bind(root);
  }

  /**
   * Looks up the views in a fixed order and stops at the first one that is absent; only that one
   * is named, even if later views are missing too.
   */
  @NonNull
  public static ActivityPointRewardsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name below.
    int id;
    // Every break leaves this labeled block and falls through to the throw below, skipping the
    // constructor; the successful path never reaches the block's end because it returns from
    // inside.
    missingId: {
      id = R.id.app_bar_layout;
      // findViewById searches rootView and all its descendants, so a view nested at any depth in
      // the layout is found.
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btn_invite;
      Button btnInvite = rootView.findViewById(id);
      if (btnInvite == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar_layout;
      CollapsingToolbarLayout collapsingToolbarLayout = rootView.findViewById(id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_invite_link;
      ImageView ivInviteLink = rootView.findViewById(id);
      if (ivInviteLink == null) {
        break missingId;
      }

      id = R.id.iv_recommend_id;
      ImageView ivRecommendId = rootView.findViewById(id);
      if (ivRecommendId == null) {
        break missingId;
      }

      id = R.id.tb_layout;
      TabLayout tbLayout = rootView.findViewById(id);
      if (tbLayout == null) {
        break missingId;
      }

      id = R.id.title;
      RelativeLayout title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_guests;
      TextView tvGuests = rootView.findViewById(id);
      if (tvGuests == null) {
        break missingId;
      }

      id = R.id.tv_guests_name;
      TextView tvGuestsName = rootView.findViewById(id);
      if (tvGuestsName == null) {
        break missingId;
      }

      id = R.id.tv_integral;
      TextView tvIntegral = rootView.findViewById(id);
      if (tvIntegral == null) {
        break missingId;
      }

      id = R.id.tv_invite_link;
      TextView tvInviteLink = rootView.findViewById(id);
      if (tvInviteLink == null) {
        break missingId;
      }

      id = R.id.tv_invite_rewards;
      TextView tvInviteRewards = rootView.findViewById(id);
      if (tvInviteRewards == null) {
        break missingId;
      }

      id = R.id.tv_invite_rewards_name;
      TextView tvInviteRewardsName = rootView.findViewById(id);
      if (tvInviteRewardsName == null) {
        break missingId;
      }

      id = R.id.tv_invited_transaction;
      TextView tvInvitedTransaction = rootView.findViewById(id);
      if (tvInvitedTransaction == null) {
        break missingId;
      }

      id = R.id.tv_invited_transaction_name;
      TextView tvInvitedTransactionName = rootView.findViewById(id);
      if (tvInvitedTransactionName == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_recommend_id;
      TextView tvRecommendId = rootView.findViewById(id);
      if (tvRecommendId == null) {
        break missingId;
      }

      id = R.id.tv_time_transaction;
      TextView tvTimeTransaction = rootView.findViewById(id);
      if (tvTimeTransaction == null) {
        break missingId;
      }

      id = R.id.tv_time_transaction_name;
      TextView tvTimeTransactionName = rootView.findViewById(id);
      if (tvTimeTransactionName == null) {
        break missingId;
      }

      // The capital R in tv_total_Reward is part of the resource name, and the layout's id must
      // match it exactly for this lookup to succeed.
      id = R.id.tv_total_Reward;
      TextView tvTotalReward = rootView.findViewById(id);
      if (tvTotalReward == null) {
        break missingId;
      }

      id = R.id.tv_total_Reward_name;
      TextView tvTotalRewardName = rootView.findViewById(id);
      if (tvTotalRewardName == null) {
        break missingId;
      }

      id = R.id.tv_trading_reward;
      TextView tvTradingReward = rootView.findViewById(id);
      if (tvTradingReward == null) {
        break missingId;
      }

      id = R.id.tv_trading_reward_name;
      TextView tvTradingRewardName = rootView.findViewById(id);
      if (tvTradingRewardName == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast relies on the layout's top element being a LinearLayout; a tree with another root
      // type would pass every lookup and then fail here with a ClassCastException.
      return new ActivityPointRewardsBinding((LinearLayout) rootView, appBarLayout, btnInvite,
          collapsingToolbarLayout, ivBack, ivInviteLink, ivRecommendId, tbLayout, title, tvGuests,
          tvGuestsName, tvIntegral, tvInviteLink, tvInviteRewards, tvInviteRewardsName,
          tvInvitedTransaction, tvInvitedTransactionName, tvName, tvRecommendId, tvTimeTransaction,
          tvTimeTransactionName, tvTotalReward, tvTotalRewardName, tvTradingReward,
          tvTradingRewardName, viewPager);
    }
    // getResourceName turns the numeric id into its package:type/entry name; for example, if
    // tv_guests were absent, id would still hold R.id.tv_guests at the break, and the message
    // would end with that id's name, while the views after it would never be checked.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is returned on failure, and because inflate returns bind's result directly, this
    // exception also reaches callers of inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
