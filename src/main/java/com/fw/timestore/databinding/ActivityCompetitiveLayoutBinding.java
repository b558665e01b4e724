/*
 * Holds typed final references to the root ConstraintLayout of the activity_competitive_layout
 * resource and to 37 of its child views: a nested ConstraintLayout, two EditTexts, an ImageView, a
 * RecyclerView, 23 TextViews and nine plain Views. A caller gets an instance only through inflate,
 * which inflates the resource and delegates, or through bind on a view it already has. bind looks
 * the children up one by one in a fixed order and either returns a fully populated binding or
 * throws, naming the first id it could not find. Nothing is reassigned after construction, so the
 * binding is a read-only set of view references.
 */
package com.fw.timestore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fw.timestore.R;

public final class ActivityCompetitiveLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is typed as ConstraintLayout because bind casts the view it receives,
   * so binding a view whose root is another class fails with ClassCastException before the
   * constructor runs.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout found under the root by its own id; it is a separate view from rootView
   * even though both share a type.
   */
  @NonNull
  public final ConstraintLayout clBottomLayout;

  /**
   * Both inputs are plain EditText, and this class applies no filtering, so getText returns
   * whatever was typed.
   */
  @NonNull
  public final EditText etAuctionDesc;

  @NonNull
  public final EditText etAuctionName;

  @NonNull
  public final ImageView ivLeftBack;

  /**
   * Only the reference is held; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvSelect;

  /**
   * The 23 TextView fields from here on share one type, so the compiler cannot catch two of them
   * swapped in the constructor call; their order there must match this declaration order.
   */
  @NonNull
  public final TextView tvActionAuction;

  @NonNull
  public final TextView tvAuctionAuthentication;

  @NonNull
  public final TextView tvAuctionCommission;

  @NonNull
  public final TextView tvAuctionCommissionHint;

  @NonNull
  public final TextView tvAuctionCommissionTitle;

  @NonNull
  public final TextView tvAuctionPlatformHandlingFeeTitle;

  @NonNull
  public final TextView tvAuctionPlatformHandlingFeeTitleHint;

  @NonNull
  public final TextView tvAuctionPriceRange;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvEndTimeDesc;

  @NonNull
  public final TextView tvPlatformHandlingFee;

  @NonNull
  public final TextView tvPostageFeet;

  @NonNull
  public final TextView tvPostageFeetDesc;

  @NonNull
  public final TextView tvPreview;

  @NonNull
  public final TextView tvPriceRange;

  @NonNull
  public final TextView tvPriceRangeHint;

  @NonNull
  public final TextView tvPriceUnit;

  @NonNull
  public final TextView tvStartAuctionPrice;

  @NonNull
  public final TextView tvStartPriceHint;

  @NonNull
  public final TextView tvStartPriceTitle;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvStartTimeDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * The nine fields from vLine through vLineH are typed as plain View, so only View methods are
   * available on them without a cast.
   */
  @NonNull
  public final View vLine;

  @NonNull
  public final View vLineA;

  @NonNull
  public final View vLineB;

  @NonNull
  public final View vLineC;

  @NonNull
  public final View vLineD;

  @NonNull
  public final View vLineE;

  @NonNull
  public final View vLineF;

  @NonNull
  public final View vLineG;

  @NonNull
  public final View vLineH;

  /**
   * Private, so bind is the only way in, and bind passes each argument only after checking it is
   * non-null. The 38 parameters arrive in declaration order, root first.
   */
  private ActivityCompetitiveLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottomLayout, @NonNull EditText etAuctionDesc,
      @NonNull EditText etAuctionName, @NonNull ImageView ivLeftBack,
      @NonNull RecyclerView rvSelect, @NonNull TextView tvActionAuction,
      @NonNull TextView tvAuctionAuthentication, @NonNull TextView tvAuctionCommission,
      @NonNull TextView tvAuctionCommissionHint, @NonNull TextView tvAuctionCommissionTitle,
      @NonNull TextView tvAuctionPlatformHandlingFeeTitle,
      @NonNull TextView tvAuctionPlatformHandlingFeeTitleHint, @NonNull TextView tvAuctionPriceRange,
      @NonNull TextView tvEndTime, @NonNull TextView tvEndTimeDesc,
      @NonNull TextView tvPlatformHandlingFee, @NonNull TextView tvPostageFeet,
      @NonNull TextView tvPostageFeetDesc, @NonNull TextView tvPreview,
      @NonNull TextView tvPriceRange, @NonNull TextView tvPriceRangeHint,
      @NonNull TextView tvPriceUnit, @NonNull TextView tvStartAuctionPrice,
      @NonNull TextView tvStartPriceHint, @NonNull TextView tvStartPriceTitle,
      @NonNull TextView tvStartTime, @NonNull TextView tvStartTimeDesc, @NonNull TextView tvTitle,
      @NonNull View vLine, @NonNull View vLineA, @NonNull View vLineB, @NonNull View vLineC,
      @NonNull View vLineD, @NonNull View vLineE, @NonNull View vLineF, @NonNull View vLineG,
      @NonNull View vLineH) {
    this.rootView = rootView;
    this.clBottomLayout = clBottomLayout;
    this.etAuctionDesc = etAuctionDesc;
    this.etAuctionName = etAuctionName;
    this.ivLeftBack = ivLeftBack;
    this.rvSelect = rvSelect;
    this.tvActionAuction = tvActionAuction;
    this.tvAuctionAuthentication = tvAuctionAuthentication;
    this.tvAuctionCommission = tvAuctionCommission;
    this.tvAuctionCommissionHint = tvAuctionCommissionHint;
    this.tvAuctionCommissionTitle = tvAuctionCommissionTitle;
    this.tvAuctionPlatformHandlingFeeTitle = tvAuctionPlatformHandlingFeeTitle;
    this.tvAuctionPlatformHandlingFeeTitleHint = tvAuctionPlatformHandlingFeeTitleHint;
    this.tvAuctionPriceRange = tvAuctionPriceRange;
    this.tvEndTime = tvEndTime;
    this.tvEndTimeDesc = tvEndTimeDesc;
    this.tvPlatformHandlingFee = tvPlatformHandlingFee;
    this.tvPostageFeet = tvPostageFeet;
    this.tvPostageFeetDesc = tvPostageFeetDesc;
    this.tvPreview = tvPreview;
    this.tvPriceRange = tvPriceRange;
    this.tvPriceRangeHint = tvPriceRangeHint;
    this.tvPriceUnit = tvPriceUnit;
    this.tvStartAuctionPrice = tvStartAuctionPrice;
    this.tvStartPriceHint = tvStartPriceHint;
    this.tvStartPriceTitle = tvStartPriceTitle;
    this.tvStartTime = tvStartTime;
    this.tvStartTimeDesc = tvStartTimeDesc;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
    this.vLineA = vLineA;
    this.vLineB = vLineB;
    this.vLineC = vLineC;
    this.vLineD = vLineD;
    this.vLineE = vLineE;
    this.vLineF = vLineF;
    this.vLineG = vLineG;
    this.vLineH = vLineH;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root instance that was passed to bind on every call; no new lookup is done.
    return rootView;
  }

  @NonNull
  public static ActivityCompetitiveLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_width and layout_height attributes have no container
    // to resolve against, and the view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompetitiveLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given: with true, LayoutInflater would return
    // the parent rather than the inflated root, and bind would then search and cast the wrong
    // view. The parent is still used to build layout params.
    View root = inflater.inflate(R.layout.activity_competitive_layout, parent, false);
    // Requires a non-null parent when true. Attaching happens before bind, so the root is already
    // in the parent even if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompetitiveLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by resource name.
    int id;
    // Each check below breaks out of this labelled block on the first null, leaving id set to the
    // lookup that failed. The 37 checks run in a fixed order, so when several views are missing
    // only the first is reported. Falling off the end of the block cannot happen except through a
    // break, because its last statement returns.
    missingId: {
      id = R.id.cl_bottom_layout;
      // findViewById searches rootView and its descendants and casts to the declared type. An
      // existing view of a different class therefore raises ClassCastException rather than the
      // missing-view error, and if an id occurs twice, the first view the search reaches is bound.
      ConstraintLayout clBottomLayout = rootView.findViewById(id);
      if (clBottomLayout == null) {
        break missingId;
      }

      id = R.id.et_auction_desc;
      EditText etAuctionDesc = rootView.findViewById(id);
      if (etAuctionDesc == null) {
        break missingId;
      }

      id = R.id.et_auction_name;
      EditText etAuctionName = rootView.findViewById(id);
      if (etAuctionName == null) {
        break missingId;
      }

      id = R.id.iv_left_back;
      ImageView ivLeftBack = rootView.findViewById(id);
      if (ivLeftBack == null) {
        break missingId;
      }

      id = R.id.rv_select;
      RecyclerView rvSelect = rootView.findViewById(id);
      if (rvSelect == null) {
        break missingId;
      }

      id = R.id.tv_action_auction;
      TextView tvActionAuction = rootView.findViewById(id);
      if (tvActionAuction == null) {
        break missingId;
      }

      id = R.id.tv_auction_authentication;
      TextView tvAuctionAuthentication = rootView.findViewById(id);
      if (tvAuctionAuthentication == null) {
        break missingId;
      }

      id = R.id.tv_auction_commission;
      TextView tvAuctionCommission = rootView.findViewById(id);
      if (tvAuctionCommission == null) {
        break missingId;
      }

      id = R.id.tv_auction_commission_hint;
      TextView tvAuctionCommissionHint = rootView.findViewById(id);
      if (tvAuctionCommissionHint == null) {
        break missingId;
      }

      id = R.id.tv_auction_commission_title;
      TextView tvAuctionCommissionTitle = rootView.findViewById(id);
      if (tvAuctionCommissionTitle == null) {
        break missingId;
      }

      id = R.id.tv_auction_platform_handling_fee_title;
      TextView tvAuctionPlatformHandlingFeeTitle = rootView.findViewById(id);
      if (tvAuctionPlatformHandlingFeeTitle == null) {
        break missingId;
      }

      id = R.id.tv_auction_platform_handling_fee_title_hint;
      TextView tvAuctionPlatformHandlingFeeTitleHint = rootView.findViewById(id);
      if (tvAuctionPlatformHandlingFeeTitleHint == null) {
        break missingId;
      }

      id = R.id.tv_auction_price_range;
      TextView tvAuctionPriceRange = rootView.findViewById(id);
      if (tvAuctionPriceRange == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = rootView.findViewById(id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_end_time_desc;
      TextView tvEndTimeDesc = rootView.findViewById(id);
      if (tvEndTimeDesc == null) {
        break missingId;
      }

      id = R.id.tv_platform_handling_fee;
      TextView tvPlatformHandlingFee = rootView.findViewById(id);
      if (tvPlatformHandlingFee == null) {
        break missingId;
      }

      id = R.id.tv_postage_feet;
      TextView tvPostageFeet = rootView.findViewById(id);
      if (tvPostageFeet == null) {
        break missingId;
      }

      id = R.id.tv_postage_feet_desc;
      TextView tvPostageFeetDesc = rootView.findViewById(id);
      if (tvPostageFeetDesc == null) {
        break missingId;
      }

      id = R.id.tv_preview;
      TextView tvPreview = rootView.findViewById(id);
      if (tvPreview == null) {
        break missingId;
      }

      id = R.id.tv_price_range;
      TextView tvPriceRange = rootView.findViewById(id);
      if (tvPriceRange == null) {
        break missingId;
      }

      id = R.id.tv_price_range_hint;
      TextView tvPriceRangeHint = rootView.findViewById(id);
      if (tvPriceRangeHint == null) {
        break missingId;
      }

      id = R.id.tv_price_unit;
      TextView tvPriceUnit = rootView.findViewById(id);
      if (tvPriceUnit == null) {
        break missingId;
      }

      id = R.id.tv_start_auction_price;
      TextView tvStartAuctionPrice = rootView.findViewById(id);
      if (tvStartAuctionPrice == null) {
        break missingId;
      }

      id = R.id.tv_start_price_hint;
      TextView tvStartPriceHint = rootView.findViewById(id);
      if (tvStartPriceHint == null) {
        break missingId;
      }

      id = R.id.tv_start_price_title;
      TextView tvStartPriceTitle = rootView.findViewById(id);
      if (tvStartPriceTitle == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = rootView.findViewById(id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_start_time_desc;
      TextView tvStartTimeDesc = rootView.findViewById(id);
      if (tvStartTimeDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The remaining nine lookups target plain View, so any view class with these ids is accepted
      // without a cast failure.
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

      id = R.id.v_line_c;
      View vLineC = rootView.findViewById(id);
      if (vLineC == null) {
        break missingId;
      }

      id = R.id.v_line_d;
      View vLineD = rootView.findViewById(id);
      if (vLineD == null) {
        break missingId;
      }

      id = R.id.v_line_e;
      View vLineE = rootView.findViewById(id);
      if (vLineE == null) {
        break missingId;
      }

      id = R.id.v_line_f;
      View vLineF = rootView.findViewById(id);
      if (vLineF == null) {
        break missingId;
      }

      id = R.id.v_line_g;
      View vLineG = rootView.findViewById(id);
      if (vLineG == null) {
        break missingId;
      }

      // This is the last check. A layout missing only v_line_h still performs 36 successful
      // lookups before failing here.
      id = R.id.v_line_h;
      View vLineH = rootView.findViewById(id);
      if (vLineH == null) {
        break missingId;
      }

      // The cast of rootView happens only after every child was found, so a wrong root type
      // surfaces as ClassCastException only in layouts that contain all 37 ids.
      return new ActivityCompetitiveLayoutBinding((ConstraintLayout) rootView, clBottomLayout,
          etAuctionDesc, etAuctionName, ivLeftBack, rvSelect, tvActionAuction,
          tvAuctionAuthentication, tvAuctionCommission, tvAuctionCommissionHint,
          tvAuctionCommissionTitle, tvAuctionPlatformHandlingFeeTitle,
          tvAuctionPlatformHandlingFeeTitleHint, tvAuctionPriceRange, tvEndTime, tvEndTimeDesc,
          tvPlatformHandlingFee, tvPostageFeet, tvPostageFeetDesc, tvPreview, tvPriceRange,
          tvPriceRangeHint, tvPriceUnit, tvStartAuctionPrice, tvStartPriceHint, tvStartPriceTitle,
          tvStartTime, tvStartTimeDesc, tvTitle, vLine, vLineA, vLineB, vLineC, vLineD, vLineE,
          vLineF, vLineG, vLineH);
    }
    // Reached only through a break. getResourceName turns the int id back into its
    // package:type/entry form; for example, a missing tv_preview yields a name ending in
    // id/tv_preview.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null is what lets every public field be declared
    // @NonNull; the message is the fixed prefix followed by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
