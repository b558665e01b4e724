/*
 * Binds one inflated activity_auction_desc_layout view tree to typed, final references, so callers
 * reach each child without repeated lookups. Callers either use one of the two inflate methods,
 * which inflate the layout and pass the root to bind, or call bind directly on a tree they already
 * hold. bind looks up every required id in a fixed order. The first one absent ends the lookup
 * with a NullPointerException that names it, and only when all are found does bind call the
 * private constructor. Each instance holds references into exactly one view tree, and getRoot
 * returns that tree's top ConstraintLayout.
 */
package com.fw.timestore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.fw.timestore.R;
import com.fw.timestore.widget.TsImageView;
import com.stx.xhb.androidx.XBanner;


/**
 * Implements the AndroidX ViewBinding contract, whose only required member is getRoot; every
 * public field is a final reference to one child view. Instances come only from bind, because the
 * constructor is private, so each object stands for one complete set of successful lookups.
 */
public final class ActivityAuctionDescLayoutBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot. It is the same object that was passed to bind, only
   * cast to ConstraintLayout, so it is never a wrapper around that view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field and the next four carry a btn prefix but are typed TextView, so bind accepts any
   * TextView or subclass at those ids, and click handling on them goes through the plain View
   * listener API.
   */
  @NonNull
  public final TextView btnBack;

  @NonNull
  public final TextView btnInvited;

  @NonNull
  public final TextView btnMore;

  @NonNull
  public final TextView btnOffer;

  @NonNull
  public final TextView btnTransferBack;

  /**
   * Container fields typed ConstraintLayout; changing the visibility of one of these changes the
   * visibility of every child it holds in the layout, so a whole group can be shown or hidden
   * through one field.
   */
  @NonNull
  public final ConstraintLayout clAuctionPassLayout;

  @NonNull
  public final ConstraintLayout clAuctionPriceDesc;

  @NonNull
  public final ConstraintLayout clBottomLayout;

  @NonNull
  public final ConstraintLayout clEndAuctionDelistingLayout;

  /**
   * Typed LinearLayoutCompat, unlike its ConstraintLayout neighbours; bind casts the lookup to
   * this type, so the layout element at this id must be a LinearLayoutCompat or a subclass of it.
   */
  @NonNull
  public final LinearLayoutCompat clEndAuctionLayout;

  @NonNull
  public final ConstraintLayout clEndAuctionNormalLayout;

  @NonNull
  public final LinearLayoutCompat clInAuctionLayout;

  @NonNull
  public final LinearLayoutCompat clNotStaredAuctionLayout;

  @NonNull
  public final LinearLayoutCompat clTransferAuctionLayout;

  @NonNull
  public final ConstraintLayout clTransferLayout;

  /**
   * A Guideline is a ConstraintLayout helper that positions other children and draws nothing;
   * changing its guide position moves the views constrained to it.
   */
  @NonNull
  public final Guideline guidelineVertical;

  @NonNull
  public final ImageView ivAuctionAdd;

  @NonNull
  public final ImageView ivAuctionClose;

  @NonNull
  public final ImageView ivAuctionPassPrice;

  @NonNull
  public final ImageView ivAuctionRemove;

  /**
   * Typed with the project's own TsImageView; if the element at iv_avatar inflates as a plain
   * ImageView instead, the assignment in bind fails with a ClassCastException rather than with the
   * missing-view error.
   */
  @NonNull
  public final TsImageView ivAvatar;

  @NonNull
  public final ImageView ivLeftBack;

  @NonNull
  public final TsImageView ivPriceAvatar;

  @NonNull
  public final ImageView ivTime;

  @NonNull
  public final ImageView ivTwitter;

  @NonNull
  public final ImageView ivUserAuth;

  @NonNull
  public final LinearLayout llOrderNoData;

  @NonNull
  public final LinearLayoutCompat llUserAuth;

  @NonNull
  public final LinearLayoutCompat llcAuctionPriceDesc;

  /**
   * Only the widget is bound here; the RecyclerView has no adapter or layout manager from this
   * class, and without a layout manager it lays out no items, so a caller must set both.
   */
  @NonNull
  public final RecyclerView rlPriceList;

  @NonNull
  public final ScrollView svLayout;

  /**
   * No OnRefreshListener is registered in this class; a caller must add one and must also clear
   * the refreshing state itself.
   */
  @NonNull
  public final SwipeRefreshLayout swipeOrderLayout;

  @NonNull
  public final TextView tvAuctionEndTitle;

  @NonNull
  public final TextView tvAuctionName;

  @NonNull
  public final TextView tvAuctionPass;

  @NonNull
  public final TextView tvAuctionPriceCount;

  @NonNull
  public final TextView tvAuctionPriceDescTime;

  @NonNull
  public final TextView tvAuctionPriceDescTitle;

  @NonNull
  public final TextView tvAuctionPriceTime;

  @NonNull
  public final TextView tvAuctionTime;

  @NonNull
  public final TextView tvAuctionTransferTitle;

  @NonNull
  public final TextView tvAuctionWin;

  @NonNull
  public final TextView tvCommission;

  @NonNull
  public final TextView tvCommissionNum;

  /**
   * Named with a tv prefix but typed AppCompatButton, which is stricter than TextView: an element
   * at tv_copy_btn that does not inflate as an AppCompatButton makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final AppCompatButton tvCopyBtn;

  @NonNull
  public final TextView tvCurrentPrice;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvEndAuctionDelistingTitle;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvName;

  /**
   * The only editable view among the bound fields; reading it gives the raw text the user typed,
   * so callers must handle an empty string and any text the input settings allow.
   */
  @NonNull
  public final EditText tvOfferPrice;

  @NonNull
  public final TextView tvPostageFeet;

  @NonNull
  public final TextView tvPostageFeetNum;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceName;

  @NonNull
  public final TextView tvPriceRange;

  @NonNull
  public final TextView tvPriceRangeNum;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvShowPriceList;

  @NonNull
  public final TextView tvStartingPrice;

  @NonNull
  public final TextView tvStartingPriceNum;

  @NonNull
  public final TextView tvStatusCountdownTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTopAuctionPrice;

  @NonNull
  public final TextView tvTransPrice;

  @NonNull
  public final TextView tvTransPriceTitle;

  @NonNull
  public final TextView tvTransactionPrice;

  @NonNull
  public final TextView tvTransactionTitle;

  @NonNull
  public final TextView tvTransferPrice;

  @NonNull
  public final TextView tvTransferTitle;

  @NonNull
  public final TextView tvViewCount;

  /**
   * Typed AppCompatTextView while the other text fields use TextView, so this id alone needs the
   * AppCompat subclass at inflation time.
   */
  @NonNull
  public final AppCompatTextView tvViewCountNum;

  @NonNull
  public final TextView tvWatch;

  /**
   * Fields typed plain View carry no type requirement beyond View, so any element kind at these
   * ids satisfies bind; they can only fail by being absent.
   */
  @NonNull
  public final View vGap;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vLineA;

  @NonNull
  public final View vLineB;

  @NonNull
  public final View vLineBottom;

  @NonNull
  public final View vLineViewCountBottom;

  @NonNull
  public final View vLineViewCountTop;

  @NonNull
  public final View vLineZ;

  /**
   * Typed with a class from the com.stx.xhb.androidx library, so that library must be on the
   * classpath for this class to load, and the element at xbanner must be that class or a subclass.
   */
  @NonNull
  public final XBanner xbanner;

  /**
   * Parameters come in the same order as the fields and as the lookups in bind. The positional
   * call in bind must keep that order, because many adjacent parameters share the type TextView,
   * so a swap would still compile but would bind the wrong views.
   */
  private ActivityAuctionDescLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnBack, @NonNull TextView btnInvited, @NonNull TextView btnMore,
      @NonNull TextView btnOffer, @NonNull TextView btnTransferBack,
      @NonNull ConstraintLayout clAuctionPassLayout, @NonNull ConstraintLayout clAuctionPriceDesc,
      @NonNull ConstraintLayout clBottomLayout,
      @NonNull ConstraintLayout clEndAuctionDelistingLayout,
      @NonNull LinearLayoutCompat clEndAuctionLayout,
      @NonNull ConstraintLayout clEndAuctionNormalLayout,
      @NonNull LinearLayoutCompat clInAuctionLayout,
      @NonNull LinearLayoutCompat clNotStaredAuctionLayout,
      @NonNull LinearLayoutCompat clTransferAuctionLayout,
      @NonNull ConstraintLayout clTransferLayout, @NonNull Guideline guidelineVertical,
      @NonNull ImageView ivAuctionAdd, @NonNull ImageView ivAuctionClose,
      @NonNull ImageView ivAuctionPassPrice, @NonNull ImageView ivAuctionRemove,
      @NonNull TsImageView ivAvatar, @NonNull ImageView ivLeftBack,
      @NonNull TsImageView ivPriceAvatar, @NonNull ImageView ivTime, @NonNull ImageView ivTwitter,
      @NonNull ImageView ivUserAuth, @NonNull LinearLayout llOrderNoData,
      @NonNull LinearLayoutCompat llUserAuth, @NonNull LinearLayoutCompat llcAuctionPriceDesc,
      @NonNull RecyclerView rlPriceList, @NonNull ScrollView svLayout,
      @NonNull SwipeRefreshLayout swipeOrderLayout, @NonNull TextView tvAuctionEndTitle,
      @NonNull TextView tvAuctionName, @NonNull TextView tvAuctionPass,
      @NonNull TextView tvAuctionPriceCount, @NonNull TextView tvAuctionPriceDescTime,
      @NonNull TextView tvAuctionPriceDescTitle, @NonNull TextView tvAuctionPriceTime,
      @NonNull TextView tvAuctionTime, @NonNull TextView tvAuctionTransferTitle,
      @NonNull TextView tvAuctionWin, @NonNull TextView tvCommission,
      @NonNull TextView tvCommissionNum, @NonNull AppCompatButton tvCopyBtn,
      @NonNull TextView tvCurrentPrice, @NonNull TextView tvDesc,
      @NonNull TextView tvEndAuctionDelistingTitle, @NonNull TextView tvEndTime,
      @NonNull TextView tvName, @NonNull EditText tvOfferPrice, @NonNull TextView tvPostageFeet,
      @NonNull TextView tvPostageFeetNum, @NonNull TextView tvPrice, @NonNull TextView tvPriceName,
      @NonNull TextView tvPriceRange, @NonNull TextView tvPriceRangeNum, @NonNull TextView tvShare,
      @NonNull TextView tvShowPriceList, @NonNull TextView tvStartingPrice,
      @NonNull TextView tvStartingPriceNum, @NonNull TextView tvStatusCountdownTime,
      @NonNull TextView tvTitle, @NonNull TextView tvTopAuctionPrice,
      @NonNull TextView tvTransPrice, @NonNull TextView tvTransPriceTitle,
      @NonNull TextView tvTransactionPrice, @NonNull TextView tvTransactionTitle,
      @NonNull TextView tvTransferPrice, @NonNull TextView tvTransferTitle,
      @NonNull TextView tvViewCount, @NonNull AppCompatTextView tvViewCountNum,
      @NonNull TextView tvWatch, @NonNull View vGap, @NonNull View vLine, @NonNull View vLineA,
      @NonNull View vLineB, @NonNull View vLineBottom, @NonNull View vLineViewCountBottom,
      @NonNull View vLineViewCountTop, @NonNull View vLineZ, @NonNull XBanner xbanner) {
    // Every field is final, so each must be assigned exactly once here or the class does not
    // compile; the assignments are independent, and their order has no effect.
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnInvited = btnInvited;
    this.btnMore = btnMore;
    this.btnOffer = btnOffer;
    this.btnTransferBack = btnTransferBack;
    this.clAuctionPassLayout = clAuctionPassLayout;
    this.clAuctionPriceDesc = clAuctionPriceDesc;
    this.clBottomLayout = clBottomLayout;
    this.clEndAuctionDelistingLayout = clEndAuctionDelistingLayout;
    this.clEndAuctionLayout = clEndAuctionLayout;
    this.clEndAuctionNormalLayout = clEndAuctionNormalLayout;
    this.clInAuctionLayout = clInAuctionLayout;
    this.clNotStaredAuctionLayout = clNotStaredAuctionLayout;
    this.clTransferAuctionLayout = clTransferAuctionLayout;
    this.clTransferLayout = clTransferLayout;
    this.guidelineVertical = guidelineVertical;
    this.ivAuctionAdd = ivAuctionAdd;
    this.ivAuctionClose = ivAuctionClose;
    this.ivAuctionPassPrice = ivAuctionPassPrice;
    this.ivAuctionRemove = ivAuctionRemove;
    this.ivAvatar = ivAvatar;
    this.ivLeftBack = ivLeftBack;
    this.ivPriceAvatar = ivPriceAvatar;
    this.ivTime = ivTime;
    this.ivTwitter = ivTwitter;
    this.ivUserAuth = ivUserAuth;
    this.llOrderNoData = llOrderNoData;
    this.llUserAuth = llUserAuth;
    this.llcAuctionPriceDesc = llcAuctionPriceDesc;
    this.rlPriceList = rlPriceList;
    this.svLayout = svLayout;
    this.swipeOrderLayout = swipeOrderLayout;
    this.tvAuctionEndTitle = tvAuctionEndTitle;
    this.tvAuctionName = tvAuctionName;
    this.tvAuctionPass = tvAuctionPass;
    this.tvAuctionPriceCount = tvAuctionPriceCount;
    this.tvAuctionPriceDescTime = tvAuctionPriceDescTime;
    this.tvAuctionPriceDescTitle = tvAuctionPriceDescTitle;
    this.tvAuctionPriceTime = tvAuctionPriceTime;
    this.tvAuctionTime = tvAuctionTime;
    this.tvAuctionTransferTitle = tvAuctionTransferTitle;
    this.tvAuctionWin = tvAuctionWin;
    this.tvCommission = tvCommission;
    this.tvCommissionNum = tvCommissionNum;
    this.tvCopyBtn = tvCopyBtn;
    this.tvCurrentPrice = tvCurrentPrice;
    this.tvDesc = tvDesc;
    this.tvEndAuctionDelistingTitle = tvEndAuctionDelistingTitle;
    this.tvEndTime = tvEndTime;
    this.tvName = tvName;
    this.tvOfferPrice = tvOfferPrice;
    this.tvPostageFeet = tvPostageFeet;
    this.tvPostageFeetNum = tvPostageFeetNum;
    this.tvPrice = tvPrice;
    this.tvPriceName = tvPriceName;
    this.tvPriceRange = tvPriceRange;
    this.tvPriceRangeNum = tvPriceRangeNum;
    this.tvShare = tvShare;
    this.tvShowPriceList = tvShowPriceList;
    this.tvStartingPrice = tvStartingPrice;
    this.tvStartingPriceNum = tvStartingPriceNum;
    this.tvStatusCountdownTime = tvStatusCountdownTime;
    this.tvTitle = tvTitle;
    this.tvTopAuctionPrice = tvTopAuctionPrice;
    this.tvTransPrice = tvTransPrice;
    this.tvTransPriceTitle = tvTransPriceTitle;
    this.tvTransactionPrice = tvTransactionPrice;
    this.tvTransactionTitle = tvTransactionTitle;
    this.tvTransferPrice = tvTransferPrice;
    this.tvTransferTitle = tvTransferTitle;
    this.tvViewCount = tvViewCount;
    this.tvViewCountNum = tvViewCountNum;
    this.tvWatch = tvWatch;
    this.vGap = vGap;
    this.vLine = vLine;
    this.vLineA = vLineA;
    this.vLineB = vLineB;
    this.vLineBottom = vLineBottom;
    this.vLineViewCountBottom = vLineViewCountBottom;
    this.vLineViewCountTop = vLineViewCountTop;
    this.vLineZ = vLineZ;
    this.xbanner = xbanner;
  }

  /**
   * Narrows the ViewBinding return type from View to ConstraintLayout, so callers can use the root
   * as a ConstraintLayout without a cast; it returns the stored root and performs no new lookup.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. With a null parent the root's layout_ attributes have no parent
   * LayoutParams to build from, so the result suits a caller that installs the root itself.
   */
  @NonNull
  public static ActivityAuctionDescLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and returns its binding. parent supplies LayoutParams for the root, and
   * attachToParent decides whether the root is added to it; when attachToParent is true, parent
   * must be non-null because addView is called on it directly.
   */
  @NonNull
  public static ActivityAuctionDescLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachment is requested, so LayoutInflater uses parent only to
    // generate the root's LayoutParams and returns the inflated root itself. Passing true would
    // return parent instead, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_auction_desc_layout, parent, false);
    if (attachToParent) {
      // Adding the root after inflation keeps root pointing at the layout's own top view while
      // still giving the caller an attached tree; addView uses the LayoutParams that inflate
      // generated from parent.
      parent.addView(root);
    }
    // When attaching, bind runs after addView, so a missing view throws with the root already
    // added to parent.
    return bind(root);
  }

  /**
   * Checks every child id and builds the binding. rootView must itself be a ConstraintLayout in
   * whose subtree all ids resolve. findViewById also matches rootView itself and searches
   * depth-first, so if an id is duplicated, the first match in traversal order is the one bound.
   */
  @NonNull
  public static ActivityAuctionDescLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // A labeled block acts as a forward jump: any break missingId skips the constructor call and
    // lands on the code after the block, while the return inside is reached only when no lookup
    // failed.
    missingId: {
      // id is set before each lookup so that on a break it still holds the failing id. For
      // example, if btn_back and btn_invited resolve but btn_more does not, id equals
      // R.id.btn_more when control leaves the block.
      id = R.id.btn_back;
      // findViewById is generic, so this assignment casts the match to TextView; a view of an
      // unrelated type at this id throws ClassCastException here, not the missing-view error at
      // the end.
      TextView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_invited;
      TextView btnInvited = rootView.findViewById(id);
      if (btnInvited == null) {
        break missingId;
      }

      id = R.id.btn_more;
      TextView btnMore = rootView.findViewById(id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.btn_offer;
      TextView btnOffer = rootView.findViewById(id);
      if (btnOffer == null) {
        break missingId;
      }

      id = R.id.btn_transfer_back;
      TextView btnTransferBack = rootView.findViewById(id);
      if (btnTransferBack == null) {
        break missingId;
      }

      id = R.id.cl_auction_pass_layout;
      ConstraintLayout clAuctionPassLayout = rootView.findViewById(id);
      if (clAuctionPassLayout == null) {
        break missingId;
      }

      id = R.id.cl_auction_price_desc;
      ConstraintLayout clAuctionPriceDesc = rootView.findViewById(id);
      if (clAuctionPriceDesc == null) {
        break missingId;
      }

      // Ids are read from both ViewIds and R.id. Both must resolve to ids that appear in
      // activity_auction_desc_layout, or the lookup misses.
      id = R.id.cl_bottom_layout;
      ConstraintLayout clBottomLayout = rootView.findViewById(id);
      if (clBottomLayout == null) {
        break missingId;
      }

      id = R.id.cl_end_auction_delisting_layout;
      ConstraintLayout clEndAuctionDelistingLayout = rootView.findViewById(id);
      if (clEndAuctionDelistingLayout == null) {
        break missingId;
      }

      id = R.id.cl_end_auction_layout;
      // The lookup type here is LinearLayoutCompat, matching the field. Turning this element into
      // a ConstraintLayout like its neighbours would mean changing this local, the constructor
      // parameter and the field together.
      LinearLayoutCompat clEndAuctionLayout = rootView.findViewById(id);
      if (clEndAuctionLayout == null) {
        break missingId;
      }

      id = R.id.cl_end_auction_normal_layout;
      ConstraintLayout clEndAuctionNormalLayout = rootView.findViewById(id);
      if (clEndAuctionNormalLayout == null) {
        break missingId;
      }

      id = R.id.cl_in_auction_layout;
      LinearLayoutCompat clInAuctionLayout = rootView.findViewById(id);
      if (clInAuctionLayout == null) {
        break missingId;
      }

      id = R.id.cl_not_stared_auction_layout;
      LinearLayoutCompat clNotStaredAuctionLayout = rootView.findViewById(id);
      if (clNotStaredAuctionLayout == null) {
        break missingId;
      }

      id = R.id.cl_transfer_auction_layout;
      LinearLayoutCompat clTransferAuctionLayout = rootView.findViewById(id);
      if (clTransferAuctionLayout == null) {
        break missingId;
      }

      id = R.id.cl_transfer_layout;
      ConstraintLayout clTransferLayout = rootView.findViewById(id);
      if (clTransferLayout == null) {
        break missingId;
      }

      id = R.id.guideline_vertical;
      // A Guideline is still a View with an id, so findViewById finds it even though it draws
      // nothing.
      Guideline guidelineVertical = rootView.findViewById(id);
      if (guidelineVertical == null) {
        break missingId;
      }

      id = R.id.iv_auction_add;
      ImageView ivAuctionAdd = rootView.findViewById(id);
      if (ivAuctionAdd == null) {
        break missingId;
      }

      id = R.id.iv_auction_close;
      ImageView ivAuctionClose = rootView.findViewById(id);
      if (ivAuctionClose == null) {
        break missingId;
      }

      id = R.id.iv_auction_pass_price;
      ImageView ivAuctionPassPrice = rootView.findViewById(id);
      if (ivAuctionPassPrice == null) {
        break missingId;
      }

      id = R.id.iv_auction_remove;
      ImageView ivAuctionRemove = rootView.findViewById(id);
      if (ivAuctionRemove == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      TsImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_left_back;
      ImageView ivLeftBack = rootView.findViewById(id);
      if (ivLeftBack == null) {
        break missingId;
      }

      id = R.id.iv_price_avatar;
      TsImageView ivPriceAvatar = rootView.findViewById(id);
      if (ivPriceAvatar == null) {
        break missingId;
      }

      id = R.id.iv_time;
      ImageView ivTime = rootView.findViewById(id);
      if (ivTime == null) {
        break missingId;
      }

      id = R.id.iv_twitter;
      ImageView ivTwitter = rootView.findViewById(id);
      if (ivTwitter == null) {
        break missingId;
      }

      id = R.id.iv_user_auth;
      ImageView ivUserAuth = rootView.findViewById(id);
      if (ivUserAuth == null) {
        break missingId;
      }

      id = R.id.ll_order_no_data;
      // Typed android.widget.LinearLayout rather than the compat class used for ll_user_auth.
      // LinearLayoutCompat does not extend LinearLayout, so the two are not interchangeable in
      // either direction at these ids.
      LinearLayout llOrderNoData = rootView.findViewById(id);
      if (llOrderNoData == null) {
        break missingId;
      }

      id = R.id.ll_user_auth;
      LinearLayoutCompat llUserAuth = rootView.findViewById(id);
      if (llUserAuth == null) {
        break missingId;
      }

      id = R.id.llc_auction_price_desc;
      LinearLayoutCompat llcAuctionPriceDesc = rootView.findViewById(id);
      if (llcAuctionPriceDesc == null) {
        break missingId;
      }

      id = R.id.rl_price_list;
      // No lookup in this block is optional. A layout variant, for example one under a different
      // resource qualifier, that leaves out any of these ids makes bind throw even if the screen
      // never shows that view.
      RecyclerView rlPriceList = rootView.findViewById(id);
      if (rlPriceList == null) {
        break missingId;
      }

      id = R.id.sv_layout;
      ScrollView svLayout = rootView.findViewById(id);
      if (svLayout == null) {
        break missingId;
      }

      id = R.id.swipe_order_layout;
      SwipeRefreshLayout swipeOrderLayout = rootView.findViewById(id);
      if (swipeOrderLayout == null) {
        break missingId;
      }

      id = R.id.tv_auction_end_title;
      TextView tvAuctionEndTitle = rootView.findViewById(id);
      if (tvAuctionEndTitle == null) {
        break missingId;
      }

      id = R.id.tv_auction_name;
      TextView tvAuctionName = rootView.findViewById(id);
      if (tvAuctionName == null) {
        break missingId;
      }

      id = R.id.tv_auction_pass;
      TextView tvAuctionPass = rootView.findViewById(id);
      if (tvAuctionPass == null) {
        break missingId;
      }

      id = R.id.tv_auction_price_count;
      TextView tvAuctionPriceCount = rootView.findViewById(id);
      if (tvAuctionPriceCount == null) {
        break missingId;
      }

      id = R.id.tv_auction_price_desc_time;
      TextView tvAuctionPriceDescTime = rootView.findViewById(id);
      if (tvAuctionPriceDescTime == null) {
        break missingId;
      }

      id = R.id.tv_auction_price_desc_title;
      TextView tvAuctionPriceDescTitle = rootView.findViewById(id);
      if (tvAuctionPriceDescTitle == null) {
        break missingId;
      }

      id = R.id.tv_auction_price_time;
      TextView tvAuctionPriceTime = rootView.findViewById(id);
      if (tvAuctionPriceTime == null) {
        break missingId;
      }

      id = R.id.tv_auction_time;
      TextView tvAuctionTime = rootView.findViewById(id);
      if (tvAuctionTime == null) {
        break missingId;
      }

      id = R.id.tv_auction_transfer_title;
      TextView tvAuctionTransferTitle = rootView.findViewById(id);
      if (tvAuctionTransferTitle == null) {
        break missingId;
      }

      id = R.id.tv_auction_win;
      TextView tvAuctionWin = rootView.findViewById(id);
      if (tvAuctionWin == null) {
        break missingId;
      }

      id = R.id.tv_commission;
      TextView tvCommission = rootView.findViewById(id);
      if (tvCommission == null) {
        break missingId;
      }

      id = R.id.tv_commission_num;
      TextView tvCommissionNum = rootView.findViewById(id);
      if (tvCommissionNum == null) {
        break missingId;
      }

      id = R.id.tv_copy_btn;
      AppCompatButton tvCopyBtn = rootView.findViewById(id);
      if (tvCopyBtn == null) {
        break missingId;
      }

      id = R.id.tv_current_price;
      TextView tvCurrentPrice = rootView.findViewById(id);
      if (tvCurrentPrice == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_end_auction_delisting_title;
      TextView tvEndAuctionDelistingTitle = rootView.findViewById(id);
      if (tvEndAuctionDelistingTitle == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = rootView.findViewById(id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_offer_price;
      // The cast is to EditText; an AppCompatEditText still passes because it extends EditText.
      EditText tvOfferPrice = rootView.findViewById(id);
      if (tvOfferPrice == null) {
        break missingId;
      }

      id = R.id.tv_postage_feet;
      TextView tvPostageFeet = rootView.findViewById(id);
      if (tvPostageFeet == null) {
        break missingId;
      }

      id = R.id.tv_postage_feet_num;
      TextView tvPostageFeetNum = rootView.findViewById(id);
      if (tvPostageFeetNum == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_name;
      TextView tvPriceName = rootView.findViewById(id);
      if (tvPriceName == null) {
        break missingId;
      }

      id = R.id.tv_price_range;
      TextView tvPriceRange = rootView.findViewById(id);
      if (tvPriceRange == null) {
        break missingId;
      }

      id = R.id.tv_price_range_num;
      TextView tvPriceRangeNum = rootView.findViewById(id);
      if (tvPriceRangeNum == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_show_price_list;
      TextView tvShowPriceList = rootView.findViewById(id);
      if (tvShowPriceList == null) {
        break missingId;
      }

      id = R.id.tv_starting_price;
      TextView tvStartingPrice = rootView.findViewById(id);
      if (tvStartingPrice == null) {
        break missingId;
      }

      id = R.id.tv_starting_price_num;
      TextView tvStartingPriceNum = rootView.findViewById(id);
      if (tvStartingPriceNum == null) {
        break missingId;
      }

      id = R.id.tv_status_countdown_time;
      TextView tvStatusCountdownTime = rootView.findViewById(id);
      if (tvStatusCountdownTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_top_auction_price;
      TextView tvTopAuctionPrice = rootView.findViewById(id);
      if (tvTopAuctionPrice == null) {
        break missingId;
      }

      id = R.id.tv_trans_price;
      TextView tvTransPrice = rootView.findViewById(id);
      if (tvTransPrice == null) {
        break missingId;
      }

      id = R.id.tv_trans_price_title;
      TextView tvTransPriceTitle = rootView.findViewById(id);
      if (tvTransPriceTitle == null) {
        break missingId;
      }

      id = R.id.tv_transaction_price;
      TextView tvTransactionPrice = rootView.findViewById(id);
      if (tvTransactionPrice == null) {
        break missingId;
      }

      id = R.id.tv_transaction_title;
      TextView tvTransactionTitle = rootView.findViewById(id);
      if (tvTransactionTitle == null) {
        break missingId;
      }

      id = R.id.tv_transfer_price;
      TextView tvTransferPrice = rootView.findViewById(id);
      if (tvTransferPrice == null) {
        break missingId;
      }

      id = R.id.tv_transfer_title;
      TextView tvTransferTitle = rootView.findViewById(id);
      if (tvTransferTitle == null) {
        break missingId;
      }

      id = R.id.tv_view_count;
      TextView tvViewCount = rootView.findViewById(id);
      if (tvViewCount == null) {
        break missingId;
      }

      id = R.id.tv_view_count_num;
      // This lookup is stricter than the TextView lookups around it; an element at this id that
      // inflates as a plain TextView throws ClassCastException.
      AppCompatTextView tvViewCountNum = rootView.findViewById(id);
      if (tvViewCountNum == null) {
        break missingId;
      }

      id = R.id.tv_watch;
      TextView tvWatch = rootView.findViewById(id);
      if (tvWatch == null) {
        break missingId;
      }

      id = R.id.v_gap;
      // Lookups typed View cannot fail on type, only on absence, so these final entries can leave
      // the block only through the null check.
      View vGap = rootView.findViewById(id);
      if (vGap == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.v_line_a;
      View vLineA = rootView.findViewById(id);
      if (vLineA == null) {
        break missingId;
      }

      id = R.id.v_line_b;
      View vLineB = rootView.findViewById(id);
      if (vLineB == null) {
        break missingId;
      }

      id = R.id.v_line_bottom;
      View vLineBottom = rootView.findViewById(id);
      if (vLineBottom == null) {
        break missingId;
      }

      id = R.id.v_line_view_count_bottom;
      View vLineViewCountBottom = rootView.findViewById(id);
      if (vLineViewCountBottom == null) {
        break missingId;
      }

      id = R.id.v_line_view_count_top;
      View vLineViewCountTop = rootView.findViewById(id);
      if (vLineViewCountTop == null) {
        break missingId;
      }

      id = R.id.v_line_z;
      View vLineZ = rootView.findViewById(id);
      if (vLineZ == null) {
        break missingId;
      }

      id = R.id.xbanner;
      // Last lookup. Reaching the return below means every id resolved, so all constructor
      // arguments are non-null, as the @NonNull annotations require.
      XBanner xbanner = rootView.findViewById(id);
      if (xbanner == null) {
        break missingId;
      }

      // The cast requires the root itself to be a ConstraintLayout; a root of another type can
      // pass every lookup and still throw ClassCastException here. The arguments follow the lookup
      // order exactly.
      return new ActivityAuctionDescLayoutBinding((ConstraintLayout) rootView, btnBack, btnInvited,
          btnMore, btnOffer, btnTransferBack, clAuctionPassLayout, clAuctionPriceDesc,
          clBottomLayout, clEndAuctionDelistingLayout, clEndAuctionLayout, clEndAuctionNormalLayout,
          clInAuctionLayout, clNotStaredAuctionLayout, clTransferAuctionLayout, clTransferLayout,
          guidelineVertical, ivAuctionAdd, ivAuctionClose, ivAuctionPassPrice, ivAuctionRemove,
          ivAvatar, ivLeftBack, ivPriceAvatar, ivTime, ivTwitter, ivUserAuth, llOrderNoData,
          llUserAuth, llcAuctionPriceDesc, rlPriceList, svLayout, swipeOrderLayout, tvAuctionEndTitle,
          tvAuctionName, tvAuctionPass, tvAuctionPriceCount, tvAuctionPriceDescTime,
          tvAuctionPriceDescTitle, tvAuctionPriceTime, tvAuctionTime, tvAuctionTransferTitle,
          tvAuctionWin, tvCommission, tvCommissionNum, tvCopyBtn, tvCurrentPrice, tvDesc,
          tvEndAuctionDelistingTitle, tvEndTime, tvName, tvOfferPrice, tvPostageFeet,
          tvPostageFeetNum, tvPrice, tvPriceName, tvPriceRange, tvPriceRangeNum, tvShare,
          tvShowPriceList, tvStartingPrice, tvStartingPriceNum, tvStatusCountdownTime, tvTitle,
          tvTopAuctionPrice, tvTransPrice, tvTransPriceTitle, tvTransactionPrice, tvTransactionTitle,
          tvTransferPrice, tvTransferTitle, tvViewCount, tvViewCountNum, tvWatch, vGap, vLine, vLineA,
          vLineB, vLineBottom, vLineViewCountBottom, vLineViewCountTop, vLineZ, xbanner);
    }
    // Converts the failing numeric id to its full name in package:type/entry form, so a failure at
    // btn_more reads as an id/btn_more entry rather than an integer; getResourceName throws
    // Resources.NotFoundException if the id has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException even though nothing was dereferenced, so callers
    // that catch it to detect a wrong layout must catch that type; the message is the fixed prefix
    // followed by the name from the previous line.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
