/*
 * Holds typed references to the views of the activity_user_info layout, so callers reach them
 * through fields instead of repeated lookups. Both inflate overloads end in bind: the one-argument
 * form passes no parent and no attach, and the three-argument form inflates the layout, optionally
 * adds it to the parent, then calls bind. bind looks up each required id under the root in a fixed
 * order, stops at the first one not found, and throws with that id's resource name. When every
 * view is found, bind builds the instance through the private constructor, and every field is
 * final and set once.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.fw.timestore.R;
import com.fw.timestore.widget.TsImageView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Instances come only from bind, since the constructor is private; a caller keeps the object for
 * as long as it uses the inflated views and reaches the top view through getRoot.
 */
public final class ActivityUserInfoBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot; it is the same object as the public root field
   * because bind passes the cast root view for both.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final ImageView ivAddTrends;

  /**
   * Typed as TsImageView, so the view with id iv_adver must be that class or a subclass, otherwise
   * the assignment in bind fails at run time with a ClassCastException.
   */
  @NonNull
  public final TsImageView ivAdver;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBkg;

  @NonNull
  public final ImageView ivChat;

  @NonNull
  public final ImageView ivCompetition;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivIconTwitter;

  @NonNull
  public final ImageView ivMember;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final LinearLayout llActionLayout;

  @NonNull
  public final LinearLayout llGroup;

  @NonNull
  public final SmartRefreshLayout refresh;

  /**
   * Holds the same view that getRoot returns, taken from the cast root in bind rather than found
   * by an id.
   */
  @NonNull
  public final LinearLayoutCompat root;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAttentionNum;

  @NonNull
  public final TextView tvBuyTime;

  @NonNull
  public final TextView tvEnterDate;

  @NonNull
  public final TextView tvFans;

  @NonNull
  public final TextView tvFansNum;

  @NonNull
  public final TextView tvFollower;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvIsBlocked;

  @NonNull
  public final TextView tvIsFocus;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvToFocus;

  @NonNull
  public final TextView tvTwitterFans;

  @NonNull
  public final TextView tvTwitterFansNum;

  /**
   * Held as a plain View, so no particular widget class is required for the view with id v_alpha.
   */
  @NonNull
  public final View vAlpha;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityUserInfoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull ImageView ivAddTrends, @NonNull TsImageView ivAdver, @NonNull ImageView ivBack,
      @NonNull ImageView ivBkg, @NonNull ImageView ivChat, @NonNull ImageView ivCompetition,
      @NonNull ImageView ivEdit, @NonNull ImageView ivIconTwitter, @NonNull ImageView ivMember,
      @NonNull ImageView ivMore, @NonNull ImageView ivSearch, @NonNull ImageView ivStatus,
      @NonNull LinearLayout llActionLayout, @NonNull LinearLayout llGroup,
      @NonNull SmartRefreshLayout refresh, @NonNull LinearLayoutCompat root,
      @NonNull TabLayout tabLayout, @NonNull Toolbar toolbar, @NonNull TextView tvAttentionNum,
      @NonNull TextView tvBuyTime, @NonNull TextView tvEnterDate, @NonNull TextView tvFans,
      @NonNull TextView tvFansNum, @NonNull TextView tvFollower, @NonNull TextView tvIntro,
      @NonNull TextView tvIsBlocked, @NonNull TextView tvIsFocus, @NonNull TextView tvName,
      @NonNull TextView tvStatus, @NonNull TextView tvToFocus, @NonNull TextView tvTwitterFans,
      @NonNull TextView tvTwitterFansNum, @NonNull View vAlpha, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.ivAddTrends = ivAddTrends;
    this.ivAdver = ivAdver;
    this.ivBack = ivBack;
    this.ivBkg = ivBkg;
    this.ivChat = ivChat;
    this.ivCompetition = ivCompetition;
    this.ivEdit = ivEdit;
    this.ivIconTwitter = ivIconTwitter;
    this.ivMember = ivMember;
    this.ivMore = ivMore;
    this.ivSearch = ivSearch;
    this.ivStatus = ivStatus;
    this.llActionLayout = llActionLayout;
    this.llGroup = llGroup;
    this.refresh = refresh;
    this.root = root;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.tvAttentionNum = tvAttentionNum;
    this.tvBuyTime = tvBuyTime;
    this.tvEnterDate = tvEnterDate;
    this.tvFans = tvFans;
    this.tvFansNum = tvFansNum;
    this.tvFollower = tvFollower;
    this.tvIntro = tvIntro;
    this.tvIsBlocked = tvIsBlocked;
    this.tvIsFocus = tvIsFocus;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
    this.tvToFocus = tvToFocus;
    this.tvTwitterFans = tvTwitterFans;
    this.tvTwitterFansNum = tvTwitterFansNum;
    this.vAlpha = vAlpha;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Returns the stored LinearLayoutCompat, narrowing the View return type declared by
    // ViewBinding.getRoot so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a parent, and the caller is
    // left to place the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false lets the parent supply layout params for
    // the root while still returning the root itself rather than the parent, which is what bind
    // needs.
    View root = inflater.inflate(R.layout.activity_user_info, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // If a required view is absent, bind throws here, and with attachToParent true the root has
    // already been added to the parent by then.
    return bind(root);
  }

  /**
   * Accepts an already inflated view of this layout; the view must be a LinearLayoutCompat, else
   * the cast further down throws ClassCastException once the lookups before it succeed, or the
   * missing-view exception comes first if one of those earlier lookups fails.
   */
  @NonNull
  public static ActivityUserInfoBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // Labeled block: any break jumps past the return to the code that builds the exception, so
    // reaching the return means every view was found.
    missingId: {
      // Lookups run in this fixed order and only the first absent id is reported: if both iv_back
      // and tv_name are missing, the message names iv_back and tv_name is never looked up.
      id = com.fw.timestore.R.id.app_bar_layout;
      // findViewById searches the root and its descendants and returns the first match, so an id
      // that appears twice in the layout binds whichever view the search reaches first.
      AppBarLayout appBarLayout = rootView.findViewById(com.fw.timestore.R.id.app_bar_layout);
      if (appBarLayout == null) {
        break missingId;
      }

      // R here is the imported com.fw.timestore.R, so this is the same id class as the fully
      // qualified references around it.
      id = R.id.collapsing_toolbar_layout;
      CollapsingToolbarLayout collapsingToolbarLayout = rootView.findViewById(R.id.collapsing_toolbar_layout);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.iv_add_trends;
      ImageView ivAddTrends = rootView.findViewById(com.fw.timestore.R.id.iv_add_trends);
      if (ivAddTrends == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.iv_adver;
      TsImageView ivAdver = rootView.findViewById(com.fw.timestore.R.id.iv_adver);
      if (ivAdver == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.iv_back;
      ImageView ivBack = rootView.findViewById(com.fw.timestore.R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.iv_bkg;
      ImageView ivBkg = rootView.findViewById(com.fw.timestore.R.id.iv_bkg);
      if (ivBkg == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.iv_chat;
      ImageView ivChat = rootView.findViewById(com.fw.timestore.R.id.iv_chat);
      if (ivChat == null) {
        break missingId;
      }

      id = R.id.iv_competition;
      ImageView ivCompetition = rootView.findViewById(R.id.iv_competition);
      if (ivCompetition == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.iv_edit;
      ImageView ivEdit = rootView.findViewById(com.fw.timestore.R.id.iv_edit);
      if (ivEdit == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.iv_icon_twitter;
      ImageView ivIconTwitter = rootView.findViewById(com.fw.timestore.R.id.iv_icon_twitter);
      if (ivIconTwitter == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.iv_member;
      ImageView ivMember = rootView.findViewById(com.fw.timestore.R.id.iv_member);
      if (ivMember == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.iv_more;
      ImageView ivMore = rootView.findViewById(com.fw.timestore.R.id.iv_more);
      if (ivMore == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.iv_search;
      ImageView ivSearch = rootView.findViewById(com.fw.timestore.R.id.iv_search);
      if (ivSearch == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.iv_status;
      ImageView ivStatus = rootView.findViewById(com.fw.timestore.R.id.iv_status);
      if (ivStatus == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.ll_action_layout;
      LinearLayout llActionLayout = rootView.findViewById(com.fw.timestore.R.id.ll_action_layout);
      if (llActionLayout == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.ll_group;
      LinearLayout llGroup = rootView.findViewById(com.fw.timestore.R.id.ll_group);
      if (llGroup == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.refresh;
      SmartRefreshLayout refresh = rootView.findViewById(com.fw.timestore.R.id.refresh);
      if (refresh == null) {
        break missingId;
      }

      // No lookup here: the root itself is cast, so a root of another type throws
      // ClassCastException at this point rather than the missing-view exception.
      LinearLayoutCompat root = (LinearLayoutCompat) rootView;

      id = com.fw.timestore.R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(com.fw.timestore.R.id.tab_layout);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_attention_num;
      TextView tvAttentionNum = rootView.findViewById(com.fw.timestore.R.id.tv_attention_num);
      if (tvAttentionNum == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_buy_time;
      TextView tvBuyTime = rootView.findViewById(com.fw.timestore.R.id.tv_buy_time);
      if (tvBuyTime == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_enter_date;
      TextView tvEnterDate = rootView.findViewById(com.fw.timestore.R.id.tv_enter_date);
      if (tvEnterDate == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_fans;
      TextView tvFans = rootView.findViewById(com.fw.timestore.R.id.tv_fans);
      if (tvFans == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_fans_num;
      TextView tvFansNum = rootView.findViewById(com.fw.timestore.R.id.tv_fans_num);
      if (tvFansNum == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_follower;
      TextView tvFollower = rootView.findViewById(com.fw.timestore.R.id.tv_follower);
      if (tvFollower == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_intro;
      TextView tvIntro = rootView.findViewById(com.fw.timestore.R.id.tv_intro);
      if (tvIntro == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_is_blocked;
      TextView tvIsBlocked = rootView.findViewById(com.fw.timestore.R.id.tv_is_blocked);
      if (tvIsBlocked == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_is_focus;
      TextView tvIsFocus = rootView.findViewById(com.fw.timestore.R.id.tv_is_focus);
      if (tvIsFocus == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_name;
      TextView tvName = rootView.findViewById(com.fw.timestore.R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_status;
      TextView tvStatus = rootView.findViewById(com.fw.timestore.R.id.tv_status);
      if (tvStatus == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_to_focus;
      TextView tvToFocus = rootView.findViewById(com.fw.timestore.R.id.tv_to_focus);
      if (tvToFocus == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_twitter_fans;
      TextView tvTwitterFans = rootView.findViewById(com.fw.timestore.R.id.tv_twitter_fans);
      if (tvTwitterFans == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_twitter_fans_num;
      TextView tvTwitterFansNum = rootView.findViewById(com.fw.timestore.R.id.tv_twitter_fans_num);
      if (tvTwitterFansNum == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.v_alpha;
      View vAlpha = rootView.findViewById(com.fw.timestore.R.id.v_alpha);
      if (vAlpha == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.view_pager;
      // Last required lookup; passing this check means all lookups succeeded and control reaches
      // the return.
      ViewPager2 viewPager = rootView.findViewById(com.fw.timestore.R.id.view_pager);
      if (viewPager == null) {
        break missingId;
      }

      // The cast root is passed twice, once as rootView and once as root, so both fields point to
      // one view.
      return new ActivityUserInfoBinding((LinearLayoutCompat) rootView, appBarLayout,
          collapsingToolbarLayout, ivAddTrends, ivAdver, ivBack, ivBkg, ivChat, ivCompetition,
          ivEdit, ivIconTwitter, ivMember, ivMore, ivSearch, ivStatus, llActionLayout, llGroup,
          refresh, root, tabLayout, toolbar, tvAttentionNum, tvBuyTime, tvEnterDate, tvFans,
          tvFansNum, tvFollower, tvIntro, tvIsBlocked, tvIsFocus, tvName, tvStatus, tvToFocus,
          tvTwitterFans, tvTwitterFansNum, vAlpha, viewPager);
    }
    // Reached only through a break; id still holds the value set just before the failed lookup,
    // and getResourceName turns it into the package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull promise on bind's return value and on
    // every field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
