/*
 * Binds the rules layout to typed public fields: the layout has a NestedScrollView root and 43
 * required text views. inflate creates the view tree and hands it to bind. bind looks up every
 * child by ID in a fixed order, stops at the first one that is absent and throws
 * NullPointerException with its resource name. Otherwise it passes all views in one positional
 * call to the private constructor. Four groups follow one pattern: a base view plus seven variants
 * suffixed One to Seven, kept in the same alphabetical order in fields, constructor parameters and
 * lookups.
 */
package com.fw.timestore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.fw.timestore.R;

public final class FragmentTimeRuleBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns the concrete NestedScrollView type so
   * callers need no cast to use it as a scroll view.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView tvAnnotation;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvHandCharge;

  /**
   * First of four groups sharing one shape: a base view and seven suffixed variants. The variants
   * are declared in alphabetical suffix order (Five, Four, One, Seven, Six, Three, Two), not
   * numeric order, and that ordering is repeated in the constructor and in bind.
   */
  @NonNull
  public final TextView tvIssue;

  @NonNull
  public final TextView tvIssueFive;

  @NonNull
  public final TextView tvIssueFour;

  @NonNull
  public final TextView tvIssueOne;

  @NonNull
  public final TextView tvIssueSeven;

  @NonNull
  public final TextView tvIssueSix;

  @NonNull
  public final TextView tvIssueThree;

  @NonNull
  public final TextView tvIssueTwo;

  @NonNull
  public final TextView tvIssuerDescription;

  @NonNull
  public final TextView tvName;

  /**
   * Second group, bound from tv_one_hand_fee and its seven suffixed IDs.
   */
  @NonNull
  public final TextView tvOneHandFee;

  @NonNull
  public final TextView tvOneHandFeeFive;

  @NonNull
  public final TextView tvOneHandFeeFour;

  @NonNull
  public final TextView tvOneHandFeeOne;

  @NonNull
  public final TextView tvOneHandFeeSeven;

  @NonNull
  public final TextView tvOneHandFeeSix;

  @NonNull
  public final TextView tvOneHandFeeThree;

  @NonNull
  public final TextView tvOneHandFeeTwo;

  /**
   * Third group, bound from tv_present_ts and its seven suffixed IDs.
   */
  @NonNull
  public final TextView tvPresentTs;

  @NonNull
  public final TextView tvPresentTsFive;

  @NonNull
  public final TextView tvPresentTsFour;

  @NonNull
  public final TextView tvPresentTsOne;

  @NonNull
  public final TextView tvPresentTsSeven;

  @NonNull
  public final TextView tvPresentTsSix;

  @NonNull
  public final TextView tvPresentTsThree;

  @NonNull
  public final TextView tvPresentTsTwo;

  @NonNull
  public final TextView tvT;

  @NonNull
  public final TextView tvTimeTrade;

  @NonNull
  public final TextView tvTradeReward;

  @NonNull
  public final TextView tvTradeTips;

  /**
   * Fourth group, bound from tv_two_hand_fee and its seven suffixed IDs. Adding another variant to
   * any group needs a field, a constructor parameter, an assignment and a lookup, each in the
   * matching position.
   */
  @NonNull
  public final TextView tvTwoHandFee;

  @NonNull
  public final TextView tvTwoHandFeeFive;

  @NonNull
  public final TextView tvTwoHandFeeFour;

  @NonNull
  public final TextView tvTwoHandFeeOne;

  @NonNull
  public final TextView tvTwoHandFeeSeven;

  @NonNull
  public final TextView tvTwoHandFeeSix;

  @NonNull
  public final TextView tvTwoHandFeeThree;

  @NonNull
  public final TextView tvTwoHandFeeTwo;

  @NonNull
  public final TextView tvUnidirectional;

  @NonNull
  public final TextView tvWithdraw;

  /**
   * Takes the root plus 43 TextView arguments by position. Every argument after the root has the
   * same type, so swapping two of them in the call from bind still compiles but binds fields to
   * the wrong views. Parameter order must match that call exactly.
   */
  private FragmentTimeRuleBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView tvAnnotation, @NonNull TextView tvContent, @NonNull TextView tvHandCharge,
      @NonNull TextView tvIssue, @NonNull TextView tvIssueFive, @NonNull TextView tvIssueFour,
      @NonNull TextView tvIssueOne, @NonNull TextView tvIssueSeven, @NonNull TextView tvIssueSix,
      @NonNull TextView tvIssueThree, @NonNull TextView tvIssueTwo,
      @NonNull TextView tvIssuerDescription, @NonNull TextView tvName,
      @NonNull TextView tvOneHandFee, @NonNull TextView tvOneHandFeeFive,
      @NonNull TextView tvOneHandFeeFour, @NonNull TextView tvOneHandFeeOne,
      @NonNull TextView tvOneHandFeeSeven, @NonNull TextView tvOneHandFeeSix,
      @NonNull TextView tvOneHandFeeThree, @NonNull TextView tvOneHandFeeTwo,
      @NonNull TextView tvPresentTs, @NonNull TextView tvPresentTsFive,
      @NonNull TextView tvPresentTsFour, @NonNull TextView tvPresentTsOne,
      @NonNull TextView tvPresentTsSeven, @NonNull TextView tvPresentTsSix,
      @NonNull TextView tvPresentTsThree, @NonNull TextView tvPresentTsTwo, @NonNull TextView tvT,
      @NonNull TextView tvTimeTrade, @NonNull TextView tvTradeReward,
      @NonNull TextView tvTradeTips, @NonNull TextView tvTwoHandFee,
      @NonNull TextView tvTwoHandFeeFive, @NonNull TextView tvTwoHandFeeFour,
      @NonNull TextView tvTwoHandFeeOne, @NonNull TextView tvTwoHandFeeSeven,
      @NonNull TextView tvTwoHandFeeSix, @NonNull TextView tvTwoHandFeeThree,
      @NonNull TextView tvTwoHandFeeTwo, @NonNull TextView tvUnidirectional,
      @NonNull TextView tvWithdraw) {
    // Each assignment only stores a reference; no view is checked here, because bind has already
    // rejected every null before calling.
    this.rootView = rootView;
    this.tvAnnotation = tvAnnotation;
    this.tvContent = tvContent;
    this.tvHandCharge = tvHandCharge;
    this.tvIssue = tvIssue;
    this.tvIssueFive = tvIssueFive;
    this.tvIssueFour = tvIssueFour;
    this.tvIssueOne = tvIssueOne;
    this.tvIssueSeven = tvIssueSeven;
    this.tvIssueSix = tvIssueSix;
    this.tvIssueThree = tvIssueThree;
    this.tvIssueTwo = tvIssueTwo;
    this.tvIssuerDescription = tvIssuerDescription;
    this.tvName = tvName;
    this.tvOneHandFee = tvOneHandFee;
    this.tvOneHandFeeFive = tvOneHandFeeFive;
    this.tvOneHandFeeFour = tvOneHandFeeFour;
    this.tvOneHandFeeOne = tvOneHandFeeOne;
    this.tvOneHandFeeSeven = tvOneHandFeeSeven;
    this.tvOneHandFeeSix = tvOneHandFeeSix;
    this.tvOneHandFeeThree = tvOneHandFeeThree;
    this.tvOneHandFeeTwo = tvOneHandFeeTwo;
    this.tvPresentTs = tvPresentTs;
    this.tvPresentTsFive = tvPresentTsFive;
    this.tvPresentTsFour = tvPresentTsFour;
    this.tvPresentTsOne = tvPresentTsOne;
    this.tvPresentTsSeven = tvPresentTsSeven;
    this.tvPresentTsSix = tvPresentTsSix;
    this.tvPresentTsThree = tvPresentTsThree;
    this.tvPresentTsTwo = tvPresentTsTwo;
    this.tvT = tvT;
    this.tvTimeTrade = tvTimeTrade;
    this.tvTradeReward = tvTradeReward;
    this.tvTradeTips = tvTradeTips;
    this.tvTwoHandFee = tvTwoHandFee;
    this.tvTwoHandFeeFive = tvTwoHandFeeFive;
    this.tvTwoHandFeeFour = tvTwoHandFeeFour;
    this.tvTwoHandFeeOne = tvTwoHandFeeOne;
    this.tvTwoHandFeeSeven = tvTwoHandFeeSeven;
    this.tvTwoHandFeeSix = tvTwoHandFeeSix;
    this.tvTwoHandFeeThree = tvTwoHandFeeThree;
    this.tvTwoHandFeeTwo = tvTwoHandFeeTwo;
    this.tvUnidirectional = tvUnidirectional;
    this.tvWithdraw = tvWithdraw;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout_ attributes on the root get no LayoutParams until the
   * caller adds the view to a container.
   */
  @NonNull
  public static FragmentTimeRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTimeRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always receives false for attaching. The parent still supplies LayoutParams,
    // yet the returned view is the layout root rather than the parent, and bind needs that root.
    // Attaching is then done by addView, which requires a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.fragment_time_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds the required IDs, including one inflated elsewhere.
   * findViewById also checks rootView itself, so the root's own ID counts as part of the search.
   */
  @NonNull
  public static FragmentTimeRuleBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Each step sets id before searching, so a break leaves id naming the view that was absent.
      // Example: if both tv_issue_four and tv_name are missing, the search stops at tv_issue_four
      // and only that name reaches the message.
      id = R.id.tv_annotation;
      TextView tvAnnotation = rootView.findViewById(id);
      if (tvAnnotation == null) {
        break missingId;
      }

      // R and com.fw.timestore.R name the same imported class, so this qualified spelling resolves
      // against the same ID table as the short one.
      id = com.fw.timestore.R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_hand_charge;
      TextView tvHandCharge = rootView.findViewById(id);
      if (tvHandCharge == null) {
        break missingId;
      }

      // tv_issue and its seven variants, checked in the same alphabetical order as the fields and
      // constructor parameters.
      id = R.id.tv_issue;
      TextView tvIssue = rootView.findViewById(id);
      if (tvIssue == null) {
        break missingId;
      }

      id = R.id.tv_issue_five;
      TextView tvIssueFive = rootView.findViewById(id);
      if (tvIssueFive == null) {
        break missingId;
      }

      id = R.id.tv_issue_four;
      TextView tvIssueFour = rootView.findViewById(id);
      if (tvIssueFour == null) {
        break missingId;
      }

      id = R.id.tv_issue_one;
      TextView tvIssueOne = rootView.findViewById(id);
      if (tvIssueOne == null) {
        break missingId;
      }

      id = R.id.tv_issue_seven;
      TextView tvIssueSeven = rootView.findViewById(id);
      if (tvIssueSeven == null) {
        break missingId;
      }

      id = R.id.tv_issue_six;
      TextView tvIssueSix = rootView.findViewById(id);
      if (tvIssueSix == null) {
        break missingId;
      }

      id = R.id.tv_issue_three;
      TextView tvIssueThree = rootView.findViewById(id);
      if (tvIssueThree == null) {
        break missingId;
      }

      id = R.id.tv_issue_two;
      TextView tvIssueTwo = rootView.findViewById(id);
      if (tvIssueTwo == null) {
        break missingId;
      }

      id = R.id.tv_issuer_description;
      TextView tvIssuerDescription = rootView.findViewById(id);
      if (tvIssuerDescription == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // One-hand fee group. A missing member here ends the search before the present and two-hand
      // groups are looked at.
      id = R.id.tv_one_hand_fee;
      TextView tvOneHandFee = rootView.findViewById(id);
      if (tvOneHandFee == null) {
        break missingId;
      }

      id = R.id.tv_one_hand_fee_five;
      TextView tvOneHandFeeFive = rootView.findViewById(id);
      if (tvOneHandFeeFive == null) {
        break missingId;
      }

      id = R.id.tv_one_hand_fee_four;
      TextView tvOneHandFeeFour = rootView.findViewById(id);
      if (tvOneHandFeeFour == null) {
        break missingId;
      }

      id = R.id.tv_one_hand_fee_one;
      TextView tvOneHandFeeOne = rootView.findViewById(id);
      if (tvOneHandFeeOne == null) {
        break missingId;
      }

      id = R.id.tv_one_hand_fee_seven;
      TextView tvOneHandFeeSeven = rootView.findViewById(id);
      if (tvOneHandFeeSeven == null) {
        break missingId;
      }

      id = R.id.tv_one_hand_fee_six;
      TextView tvOneHandFeeSix = rootView.findViewById(id);
      if (tvOneHandFeeSix == null) {
        break missingId;
      }

      id = R.id.tv_one_hand_fee_three;
      TextView tvOneHandFeeThree = rootView.findViewById(id);
      if (tvOneHandFeeThree == null) {
        break missingId;
      }

      id = R.id.tv_one_hand_fee_two;
      TextView tvOneHandFeeTwo = rootView.findViewById(id);
      if (tvOneHandFeeTwo == null) {
        break missingId;
      }

      // Present group, again in alphabetical suffix order after the base ID.
      id = R.id.tv_present_ts;
      TextView tvPresentTs = rootView.findViewById(id);
      if (tvPresentTs == null) {
        break missingId;
      }

      id = R.id.tv_present_ts_five;
      TextView tvPresentTsFive = rootView.findViewById(id);
      if (tvPresentTsFive == null) {
        break missingId;
      }

      id = R.id.tv_present_ts_four;
      TextView tvPresentTsFour = rootView.findViewById(id);
      if (tvPresentTsFour == null) {
        break missingId;
      }

      id = R.id.tv_present_ts_one;
      TextView tvPresentTsOne = rootView.findViewById(id);
      if (tvPresentTsOne == null) {
        break missingId;
      }

      id = R.id.tv_present_ts_seven;
      TextView tvPresentTsSeven = rootView.findViewById(id);
      if (tvPresentTsSeven == null) {
        break missingId;
      }

      id = R.id.tv_present_ts_six;
      TextView tvPresentTsSix = rootView.findViewById(id);
      if (tvPresentTsSix == null) {
        break missingId;
      }

      id = R.id.tv_present_ts_three;
      TextView tvPresentTsThree = rootView.findViewById(id);
      if (tvPresentTsThree == null) {
        break missingId;
      }

      id = R.id.tv_present_ts_two;
      TextView tvPresentTsTwo = rootView.findViewById(id);
      if (tvPresentTsTwo == null) {
        break missingId;
      }

      // The remaining single views and the two-hand fee group follow. Each lookup walks the
      // subtree again, so a successful bind performs 43 separate searches.
      id = R.id.tv_t;
      TextView tvT = rootView.findViewById(id);
      if (tvT == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_time_trade;
      TextView tvTimeTrade = rootView.findViewById(id);
      if (tvTimeTrade == null) {
        break missingId;
      }

      id = R.id.tv_trade_reward;
      TextView tvTradeReward = rootView.findViewById(id);
      if (tvTradeReward == null) {
        break missingId;
      }

      id = R.id.tv_trade_tips;
      TextView tvTradeTips = rootView.findViewById(id);
      if (tvTradeTips == null) {
        break missingId;
      }

      id = R.id.tv_two_hand_fee;
      TextView tvTwoHandFee = rootView.findViewById(id);
      if (tvTwoHandFee == null) {
        break missingId;
      }

      id = R.id.tv_two_hand_fee_five;
      TextView tvTwoHandFeeFive = rootView.findViewById(id);
      if (tvTwoHandFeeFive == null) {
        break missingId;
      }

      id = R.id.tv_two_hand_fee_four;
      TextView tvTwoHandFeeFour = rootView.findViewById(id);
      if (tvTwoHandFeeFour == null) {
        break missingId;
      }

      id = R.id.tv_two_hand_fee_one;
      TextView tvTwoHandFeeOne = rootView.findViewById(id);
      if (tvTwoHandFeeOne == null) {
        break missingId;
      }

      id = R.id.tv_two_hand_fee_seven;
      TextView tvTwoHandFeeSeven = rootView.findViewById(id);
      if (tvTwoHandFeeSeven == null) {
        break missingId;
      }

      id = R.id.tv_two_hand_fee_six;
      TextView tvTwoHandFeeSix = rootView.findViewById(id);
      if (tvTwoHandFeeSix == null) {
        break missingId;
      }

      id = R.id.tv_two_hand_fee_three;
      TextView tvTwoHandFeeThree = rootView.findViewById(id);
      if (tvTwoHandFeeThree == null) {
        break missingId;
      }

      id = R.id.tv_two_hand_fee_two;
      TextView tvTwoHandFeeTwo = rootView.findViewById(id);
      if (tvTwoHandFeeTwo == null) {
        break missingId;
      }

      id = R.id.tv_unidirectional;
      TextView tvUnidirectional = rootView.findViewById(id);
      if (tvUnidirectional == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_withdraw;
      TextView tvWithdraw = rootView.findViewById(id);
      if (tvWithdraw == null) {
        break missingId;
      }

      // The cast happens only after all 43 lookups succeed, so a root that is not a
      // NestedScrollView fails with ClassCastException instead of the missing-view message. The
      // argument order here must mirror the constructor parameter list.
      return new FragmentTimeRuleBinding((NestedScrollView) rootView, tvAnnotation, tvContent,
          tvHandCharge, tvIssue, tvIssueFive, tvIssueFour, tvIssueOne, tvIssueSeven, tvIssueSix,
          tvIssueThree, tvIssueTwo, tvIssuerDescription, tvName, tvOneHandFee, tvOneHandFeeFive,
          tvOneHandFeeFour, tvOneHandFeeOne, tvOneHandFeeSeven, tvOneHandFeeSix, tvOneHandFeeThree,
          tvOneHandFeeTwo, tvPresentTs, tvPresentTsFive, tvPresentTsFour, tvPresentTsOne,
          tvPresentTsSeven, tvPresentTsSix, tvPresentTsThree, tvPresentTsTwo, tvT, tvTimeTrade,
          tvTradeReward, tvTradeTips, tvTwoHandFee, tvTwoHandFeeFive, tvTwoHandFeeFour,
          tvTwoHandFeeOne, tvTwoHandFeeSeven, tvTwoHandFeeSix, tvTwoHandFeeThree, tvTwoHandFeeTwo,
          tvUnidirectional, tvWithdraw);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name so the message shows which ID was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
