/*
 * Binds the views of the activity_income_statistics layout to typed, final fields so callers can
 * reach them without their own findViewById calls. A caller either inflates the layout through one
 * of the two inflate methods or hands an already inflated tree to bind. Both routes end in bind,
 * which looks up 198 views by id in a fixed order and, only when every one is found, passes them
 * all to the private constructor. The first id that finds no view stops the lookups and raises a
 * NullPointerException naming that id, so no half-filled binding is returned. The resulting object
 * holds the root LinearLayout and exposes it through getRoot.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fw.timestore.R;

/**
 * The 198 public view fields and the private root are all final and set once in the constructor.
 * Because the constructor is private and only bind calls it, each public field points at a view
 * that bind has already found to be non-null. By name, 46 stems each contribute one RelativeLayout
 * and three TextViews, 184 views in all; title, tvName, the three ConstraintLayouts, ivBack and
 * the eight LinearLayouts make up the other 14. Holding this object keeps strong references to
 * every one of those views, and through them to the tree they belong to.
 */
public final class ActivityIncomeStatisticsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Fields from clKol down to tvYearPayersUnit are sorted by name in character-code order, with
   * uppercase letters and digits before lowercase, which is why tvMonthIncome1 sits before
   * tvMonthIncomeName. bind and the constructor follow the same order. Inserting a new view at its
   * sorted place in all three lists keeps them aligned and easy to compare.
   */
  @NonNull
  public final ConstraintLayout clKol;

  /**
   * Checked second in bind, right after clKol. When several views are missing, only the first in
   * lookup order is reported. If both cl_kol and cl_no_kol are absent, the exception names cl_kol,
   * and cl_no_kol is never looked up.
   */
  @NonNull
  public final ConstraintLayout clNoKol;

  /**
   * Cannot be the same object as rootView. A successful bind requires rootView to be a
   * LinearLayout. If findViewById matched the root itself under cl_root, the assignment to a
   * ConstraintLayout variable would throw ClassCastException, so getRoot and clRoot refer to
   * different views in every binding that is built.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  /**
   * The only ImageView field, found under iv_back. The binding sets no listener or image on it; it
   * stores the reference that findViewById returned and nothing more, so any behaviour on it is
   * set by the code that owns the binding.
   */
  @NonNull
  public final ImageView ivBack;

  /**
   * First of the eight LinearLayout fields. findViewById returns a generic type that is cast at
   * the assignment in bind. If the layout ever declares ll_auction as a different view class, bind
   * fails with ClassCastException at that lookup rather than with the missing-view
   * NullPointerException.
   */
  @NonNull
  public final LinearLayout llAuction;

  @NonNull
  public final LinearLayout llExerciseStatistics;

  /**
   * llIssueStatistics and rlIssueTotal share a stem but not an id. bind looks up
   * ll_issue_statistics among the LinearLayouts and rl_issue_total much later among the
   * RelativeLayouts, and each lookup searches the whole tree, so where the two sit in the layout
   * does not matter to the binding.
   */
  @NonNull
  public final LinearLayout llIssueStatistics;

  /**
   * Found under R.id.ll_member_lock. When that id is removed from every layout, the constant no
   * longer exists and the build fails. When the id remains only in some other layout, the build
   * passes and bind fails at runtime with the missing-view exception instead.
   */
  @NonNull
  public final LinearLayout llMemberLock;

  @NonNull
  public final LinearLayout llPointIncome;

  /**
   * Each lookup searches from rootView down through all descendants, so ll_single_statistics is
   * found whether it is a direct child of the root or nested deeply. The order of lookups in bind
   * follows field names, not the shape of the tree.
   */
  @NonNull
  public final LinearLayout llSingleStatistics;

  @NonNull
  public final LinearLayout llTimeStatistics;

  /**
   * Last LinearLayout, and the 12th view bind looks up after three ConstraintLayouts, one
   * ImageView and seven earlier LinearLayouts. rlTimeTrade and tvTimeTrade share its stem but have
   * their own ids, rl_time_trade and tv_time_trade, so each is checked on its own.
   */
  @NonNull
  public final LinearLayout llTimeTrade;

  /**
   * First of 47 RelativeLayout fields, running through title. They are declared, passed to the
   * constructor and looked up in bind in one shared order. A new one added out of order still
   * compiles, but the three lists then stop lining up, which makes the positional constructor call
   * harder to check.
   */
  @NonNull
  public final RelativeLayout rlAppointment;

  /**
   * Matches by name tvAppointmentPayers, tvAppointmentPayersName and tvAppointmentPayersUnit. The
   * binding records no link between this container and those text views; it holds each view
   * separately under its own id.
   */
  @NonNull
  public final RelativeLayout rlAppointmentPayers;

  /**
   * rlAuctionIncome (rl_auction_income) and rlInAuctionIncome (rl_in_auction_income) differ only
   * by the In prefix. Sorting puts AuctionIncome before CtTotal and InAuctionIncome after
   * HandCharge, so the two sit apart in every list and an edit to one leaves the other's lines
   * untouched.
   */
  @NonNull
  public final RelativeLayout rlAuctionIncome;

  /**
   * Exposed as the concrete RelativeLayout class, as every rl field is, so callers can use
   * RelativeLayout methods without a cast. Changing the layout's element for rl_ct_total to
   * another ViewGroup requires changing this type, the constructor parameter and the local in bind
   * together.
   */
  @NonNull
  public final RelativeLayout rlCtTotal;

  @NonNull
  public final RelativeLayout rlExercise;

  @NonNull
  public final RelativeLayout rlGuests;

  @NonNull
  public final RelativeLayout rlHandCharge;

  @NonNull
  public final RelativeLayout rlInAuctionIncome;

  @NonNull
  public final RelativeLayout rlIncentiveIncome;

  @NonNull
  public final RelativeLayout rlIssueTotal;

  @NonNull
  public final RelativeLayout rlLockedNumber;

  /**
   * rlLockedTime and rlUnlockTime are separate ids, rl_locked_time and rl_unlock_time. Sorting
   * places the Locked entries just before the Month entries and the Unlock entry near the end, so
   * the two are far apart in bind and each fails or succeeds on its own.
   */
  @NonNull
  public final RelativeLayout rlLockedTime;

  /**
   * rlMonthIncome, rlMonthIncome1 and rlMonthIncome2 are three distinct views under
   * rl_month_income, rl_month_income1 and rl_month_income2. The digit is part of the id, so all
   * three must exist for bind to succeed. A layout missing only rl_month_income2 passes the first
   * two checks and fails on the third, with the exception naming rl_month_income2.
   */
  @NonNull
  public final RelativeLayout rlMonthIncome;

  @NonNull
  public final RelativeLayout rlMonthIncome1;

  @NonNull
  public final RelativeLayout rlMonthIncome2;

  /**
   * The Payer rows repeat the plain, 1 and 2 scheme of the income rows. Counting MonthIncome,
   * MonthIncomePayer, OnceTimeIncome, OnceTimePayer, YearIncome and YearIncomePayer gives six
   * families of three, 18 of the 47 RelativeLayouts.
   */
  @NonNull
  public final RelativeLayout rlMonthIncomePayer;

  @NonNull
  public final RelativeLayout rlMonthIncomePayer1;

  @NonNull
  public final RelativeLayout rlMonthIncomePayer2;

  /**
   * The Monthly rows, such as rlMonthlyFee and rlMonthlyPayers, use ids separate from the Month
   * rows above, rl_monthly_fee against rl_month_income. The spellings differ by only a few
   * letters, so a change to one set should be checked against the ids in bind rather than against
   * the field names.
   */
  @NonNull
  public final RelativeLayout rlMonthlyFee;

  @NonNull
  public final RelativeLayout rlMonthlyPayers;

  /**
   * rlOncePayers and rlOncePositionPayers are distinct ids, rl_once_payers and
   * rl_once_position_payers. Each matches by name its own value, Name and Unit TextViews in the tv
   * section, and the binding treats them as unrelated views.
   */
  @NonNull
  public final RelativeLayout rlOncePayers;

  @NonNull
  public final RelativeLayout rlOncePosition;

  @NonNull
  public final RelativeLayout rlOncePositionPayers;

  /**
   * rlOnceTime, rlOnceTimeIncome and rlOnceTimePayer are each found under their own id. In bind
   * they follow the once_position lookups, because Position sorts before Time.
   */
  @NonNull
  public final RelativeLayout rlOnceTime;

  @NonNull
  public final RelativeLayout rlOnceTimeIncome;

  @NonNull
  public final RelativeLayout rlOnceTimeIncome1;

  @NonNull
  public final RelativeLayout rlOnceTimeIncome2;

  @NonNull
  public final RelativeLayout rlOnceTimePayer;

  @NonNull
  public final RelativeLayout rlOnceTimePayer1;

  @NonNull
  public final RelativeLayout rlOnceTimePayer2;

  /**
   * Shares its stem with llPointIncome, but the two differ in both class and id, rl_point_income
   * and ll_point_income. Swapping them at the constructor call would not compile, because
   * RelativeLayout and LinearLayout are unrelated types. Two TextViews swapped the same way would
   * compile.
   */
  @NonNull
  public final RelativeLayout rlPointIncome;

  @NonNull
  public final RelativeLayout rlRebateIncome;

  @NonNull
  public final RelativeLayout rlSingleIncome;

  @NonNull
  public final RelativeLayout rlSingleIncomePayers;

  @NonNull
  public final RelativeLayout rlTimeIncome;

  @NonNull
  public final RelativeLayout rlTimeTrade;

  @NonNull
  public final RelativeLayout rlTransaction;

  @NonNull
  public final RelativeLayout rlUnlockTime;

  /**
   * rlYearFee matches rlMonthlyFee by name, and each has its own TextViews. Nothing in the binding
   * ties the two together, so showing one and hiding the other is left to the code that owns the
   * binding.
   */
  @NonNull
  public final RelativeLayout rlYearFee;

  @NonNull
  public final RelativeLayout rlYearIncome;

  @NonNull
  public final RelativeLayout rlYearIncome1;

  @NonNull
  public final RelativeLayout rlYearIncome2;

  @NonNull
  public final RelativeLayout rlYearIncomePayer;

  @NonNull
  public final RelativeLayout rlYearIncomePayer1;

  @NonNull
  public final RelativeLayout rlYearIncomePayer2;

  @NonNull
  public final RelativeLayout rlYearPayers;

  /**
   * Last of the 47 RelativeLayouts, held under the plain name title and id R.id.title. bind looks
   * it up just before the first TextView lookup, and like every other lookup it takes the first
   * view with that id in the tree.
   */
  @NonNull
  public final RelativeLayout title;

  /**
   * First of 139 TextView fields. By name, 46 stems each have a value field, a Name field and a
   * Unit field, as tvAppointment, tvAppointmentName and tvAppointmentUnit here, and tvName stands
   * alone, making 138 plus 1. The binding stores all of them the same way and writes no text to
   * any, so what they show comes from the layout or from callers.
   */
  @NonNull
  public final TextView tvAppointment;

  @NonNull
  public final TextView tvAppointmentName;

  @NonNull
  public final TextView tvAppointmentPayers;

  @NonNull
  public final TextView tvAppointmentPayersName;

  @NonNull
  public final TextView tvAppointmentPayersUnit;

  /**
   * Comes after the three AppointmentPayers fields because P sorts before U. The same rule places
   * each stem's Unit field after any longer stem that extends it, so a stem's three views are not
   * always next to each other in the lists.
   */
  @NonNull
  public final TextView tvAppointmentUnit;

  @NonNull
  public final TextView tvAuctionIncome;

  @NonNull
  public final TextView tvAuctionIncomeName;

  @NonNull
  public final TextView tvAuctionIncomeUnit;

  @NonNull
  public final TextView tvCtTotal;

  @NonNull
  public final TextView tvCtTotalName;

  @NonNull
  public final TextView tvCtTotalUnit;

  @NonNull
  public final TextView tvExercise;

  @NonNull
  public final TextView tvExerciseName;

  @NonNull
  public final TextView tvExerciseUnit;

  @NonNull
  public final TextView tvGuests;

  @NonNull
  public final TextView tvGuestsName;

  @NonNull
  public final TextView tvGuestsUnit;

  @NonNull
  public final TextView tvHandCharge;

  @NonNull
  public final TextView tvHandChargeName;

  @NonNull
  public final TextView tvHandChargeUnit;

  /**
   * Sorts before tvIncentiveIncome because uppercase A comes before lowercase c in character-code
   * order. An alphabetical order that ignores case would put these two the other way round, so new
   * fields should be placed by the code-order rule.
   */
  @NonNull
  public final TextView tvInAuctionIncome;

  @NonNull
  public final TextView tvInAuctionIncomeName;

  @NonNull
  public final TextView tvInAuctionIncomeUnit;

  @NonNull
  public final TextView tvIncentiveIncome;

  @NonNull
  public final TextView tvIncentiveIncomeName;

  @NonNull
  public final TextView tvIncentiveIncomeUnit;

  @NonNull
  public final TextView tvIssueTotal;

  @NonNull
  public final TextView tvIssueTotalName;

  @NonNull
  public final TextView tvIssueTotalUnit;

  @NonNull
  public final TextView tvLockedNumber;

  @NonNull
  public final TextView tvLockedNumberName;

  @NonNull
  public final TextView tvLockedNumberUnit;

  @NonNull
  public final TextView tvLockedTime;

  @NonNull
  public final TextView tvLockedTimeName;

  @NonNull
  public final TextView tvLockedTimeUnit;

  @NonNull
  public final TextView tvMonthIncome;

  @NonNull
  public final TextView tvMonthIncome1;

  @NonNull
  public final TextView tvMonthIncome1Name;

  @NonNull
  public final TextView tvMonthIncome1Unit;

  @NonNull
  public final TextView tvMonthIncome2;

  @NonNull
  public final TextView tvMonthIncome2Name;

  @NonNull
  public final TextView tvMonthIncome2Unit;

  /**
   * Separated from tvMonthIncome by the six Income1 and Income2 fields, since digits sort before
   * N. When tracing a stem's three views, match them by id in bind rather than by their distance
   * apart in the lists.
   */
  @NonNull
  public final TextView tvMonthIncomeName;

  @NonNull
  public final TextView tvMonthIncomePayer;

  @NonNull
  public final TextView tvMonthIncomePayer1;

  @NonNull
  public final TextView tvMonthIncomePayer1Name;

  @NonNull
  public final TextView tvMonthIncomePayer1Unit;

  @NonNull
  public final TextView tvMonthIncomePayer2;

  @NonNull
  public final TextView tvMonthIncomePayer2Name;

  @NonNull
  public final TextView tvMonthIncomePayer2Unit;

  @NonNull
  public final TextView tvMonthIncomePayerName;

  @NonNull
  public final TextView tvMonthIncomePayerUnit;

  @NonNull
  public final TextView tvMonthIncomeUnit;

  @NonNull
  public final TextView tvMonthlyFee;

  @NonNull
  public final TextView tvMonthlyFeeName;

  @NonNull
  public final TextView tvMonthlyFeeUnit;

  @NonNull
  public final TextView tvMonthlyPayers;

  @NonNull
  public final TextView tvMonthlyPayersName;

  @NonNull
  public final TextView tvMonthlyPayersUnit;

  /**
   * The only TextView without Name and Unit fields, found under tv_name. Its lookup falls between
   * the Monthly fields and the Once fields, and a layout without tv_name fails there even when
   * every triple is complete.
   */
  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOncePayers;

  @NonNull
  public final TextView tvOncePayersName;

  @NonNull
  public final TextView tvOncePayersUnit;

  @NonNull
  public final TextView tvOncePosition;

  @NonNull
  public final TextView tvOncePositionName;

  @NonNull
  public final TextView tvOncePositionPayers;

  @NonNull
  public final TextView tvOncePositionPayersName;

  @NonNull
  public final TextView tvOncePositionPayersUnit;

  @NonNull
  public final TextView tvOncePositionUnit;

  @NonNull
  public final TextView tvOnceTime;

  @NonNull
  public final TextView tvOnceTimeIncome;

  @NonNull
  public final TextView tvOnceTimeIncome1;

  @NonNull
  public final TextView tvOnceTimeIncome1Name;

  @NonNull
  public final TextView tvOnceTimeIncome1Unit;

  @NonNull
  public final TextView tvOnceTimeIncome2;

  @NonNull
  public final TextView tvOnceTimeIncome2Name;

  @NonNull
  public final TextView tvOnceTimeIncome2Unit;

  @NonNull
  public final TextView tvOnceTimeIncomeName;

  @NonNull
  public final TextView tvOnceTimeIncomeUnit;

  @NonNull
  public final TextView tvOnceTimeName;

  @NonNull
  public final TextView tvOnceTimePayer;

  @NonNull
  public final TextView tvOnceTimePayer1;

  @NonNull
  public final TextView tvOnceTimePayer1Name;

  @NonNull
  public final TextView tvOnceTimePayer1Unit;

  @NonNull
  public final TextView tvOnceTimePayer2;

  @NonNull
  public final TextView tvOnceTimePayer2Name;

  @NonNull
  public final TextView tvOnceTimePayer2Unit;

  @NonNull
  public final TextView tvOnceTimePayerName;

  @NonNull
  public final TextView tvOnceTimePayerUnit;

  @NonNull
  public final TextView tvOnceTimeUnit;

  @NonNull
  public final TextView tvPointIncome;

  @NonNull
  public final TextView tvPointIncomeName;

  @NonNull
  public final TextView tvPointIncomeUnit;

  @NonNull
  public final TextView tvRebateIncome;

  @NonNull
  public final TextView tvRebateIncomeName;

  /**
   * The Unit field for the RebateIncome stem is named tvRebateUnit and found under tv_rebate_unit,
   * not tv_rebate_income_unit. It is the one Unit field whose name does not repeat its stem in
   * full, so code or searches that build names as stem plus Unit will miss it.
   */
  @NonNull
  public final TextView tvRebateUnit;

  @NonNull
  public final TextView tvSingleIncome;

  @NonNull
  public final TextView tvSingleIncomeName;

  @NonNull
  public final TextView tvSingleIncomePayers;

  @NonNull
  public final TextView tvSingleIncomePayersName;

  @NonNull
  public final TextView tvSingleIncomePayersUnit;

  @NonNull
  public final TextView tvSingleIncomeUnit;

  @NonNull
  public final TextView tvTimeIncome;

  @NonNull
  public final TextView tvTimeIncomeName;

  @NonNull
  public final TextView tvTimeIncomeUnit;

  @NonNull
  public final TextView tvTimeTrade;

  @NonNull
  public final TextView tvTimeTradeName;

  @NonNull
  public final TextView tvTimeTradeUnit;

  @NonNull
  public final TextView tvTransaction;

  @NonNull
  public final TextView tvTransactionName;

  @NonNull
  public final TextView tvTransactionUnit;

  @NonNull
  public final TextView tvUnlockTime;

  @NonNull
  public final TextView tvUnlockTimeName;

  @NonNull
  public final TextView tvUnlockTimeUnit;

  @NonNull
  public final TextView tvYearFee;

  @NonNull
  public final TextView tvYearFeeName;

  @NonNull
  public final TextView tvYearFeeUnit;

  /**
   * tvYearIncome starts the YearIncome group, which mirrors MonthIncome in shape: plain, 1 and 2
   * variants and their Payer rows, each with value, Name and Unit views, 18 TextViews from
   * tvYearIncome through tvYearIncomeUnit.
   */
  @NonNull
  public final TextView tvYearIncome;

  @NonNull
  public final TextView tvYearIncome1;

  @NonNull
  public final TextView tvYearIncome1Name;

  @NonNull
  public final TextView tvYearIncome1Unit;

  @NonNull
  public final TextView tvYearIncome2;

  @NonNull
  public final TextView tvYearIncome2Name;

  @NonNull
  public final TextView tvYearIncome2Unit;

  @NonNull
  public final TextView tvYearIncomeName;

  @NonNull
  public final TextView tvYearIncomePayer;

  @NonNull
  public final TextView tvYearIncomePayer1;

  @NonNull
  public final TextView tvYearIncomePayer1Name;

  @NonNull
  public final TextView tvYearIncomePayer1Unit;

  @NonNull
  public final TextView tvYearIncomePayer2;

  @NonNull
  public final TextView tvYearIncomePayer2Name;

  @NonNull
  public final TextView tvYearIncomePayer2Unit;

  @NonNull
  public final TextView tvYearIncomePayerName;

  @NonNull
  public final TextView tvYearIncomePayerUnit;

  @NonNull
  public final TextView tvYearIncomeUnit;

  @NonNull
  public final TextView tvYearPayers;

  @NonNull
  public final TextView tvYearPayersName;

  /**
   * Last field and last lookup in bind. Its id, R.id.tv_year_payers_unit, is the one reported when
   * every other view is present and only this one is missing, after 197 successful lookups.
   */
  @NonNull
  public final TextView tvYearPayersUnit;

  /**
   * Takes the root and all 198 views positionally and copies them into fields without checks,
   * relying on bind having null-checked each. With 139 TextView parameters in a row, swapping two
   * of them at the call in bind still compiles and binds the wrong view to a field. The parameter
   * list, the field list and that call must therefore be kept in the same order.
   */
  private ActivityIncomeStatisticsBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clKol, @NonNull ConstraintLayout clNoKol,
      @NonNull ConstraintLayout clRoot, @NonNull ImageView ivBack, @NonNull LinearLayout llAuction,
      @NonNull LinearLayout llExerciseStatistics, @NonNull LinearLayout llIssueStatistics,
      @NonNull LinearLayout llMemberLock, @NonNull LinearLayout llPointIncome,
      @NonNull LinearLayout llSingleStatistics, @NonNull LinearLayout llTimeStatistics,
      @NonNull LinearLayout llTimeTrade, @NonNull RelativeLayout rlAppointment,
      @NonNull RelativeLayout rlAppointmentPayers, @NonNull RelativeLayout rlAuctionIncome,
      @NonNull RelativeLayout rlCtTotal, @NonNull RelativeLayout rlExercise,
      @NonNull RelativeLayout rlGuests, @NonNull RelativeLayout rlHandCharge,
      @NonNull RelativeLayout rlInAuctionIncome, @NonNull RelativeLayout rlIncentiveIncome,
      @NonNull RelativeLayout rlIssueTotal, @NonNull RelativeLayout rlLockedNumber,
      @NonNull RelativeLayout rlLockedTime, @NonNull RelativeLayout rlMonthIncome,
      @NonNull RelativeLayout rlMonthIncome1, @NonNull RelativeLayout rlMonthIncome2,
      @NonNull RelativeLayout rlMonthIncomePayer, @NonNull RelativeLayout rlMonthIncomePayer1,
      @NonNull RelativeLayout rlMonthIncomePayer2, @NonNull RelativeLayout rlMonthlyFee,
      @NonNull RelativeLayout rlMonthlyPayers, @NonNull RelativeLayout rlOncePayers,
      @NonNull RelativeLayout rlOncePosition, @NonNull RelativeLayout rlOncePositionPayers,
      @NonNull RelativeLayout rlOnceTime, @NonNull RelativeLayout rlOnceTimeIncome,
      @NonNull RelativeLayout rlOnceTimeIncome1, @NonNull RelativeLayout rlOnceTimeIncome2,
      @NonNull RelativeLayout rlOnceTimePayer, @NonNull RelativeLayout rlOnceTimePayer1,
      @NonNull RelativeLayout rlOnceTimePayer2, @NonNull RelativeLayout rlPointIncome,
      @NonNull RelativeLayout rlRebateIncome, @NonNull RelativeLayout rlSingleIncome,
      @NonNull RelativeLayout rlSingleIncomePayers, @NonNull RelativeLayout rlTimeIncome,
      @NonNull RelativeLayout rlTimeTrade, @NonNull RelativeLayout rlTransaction,
      @NonNull RelativeLayout rlUnlockTime, @NonNull RelativeLayout rlYearFee,
      @NonNull RelativeLayout rlYearIncome, @NonNull RelativeLayout rlYearIncome1,
      @NonNull RelativeLayout rlYearIncome2, @NonNull RelativeLayout rlYearIncomePayer,
      @NonNull RelativeLayout rlYearIncomePayer1, @NonNull RelativeLayout rlYearIncomePayer2,
      @NonNull RelativeLayout rlYearPayers, @NonNull RelativeLayout title,
      @NonNull TextView tvAppointment, @NonNull TextView tvAppointmentName,
      @NonNull TextView tvAppointmentPayers, @NonNull TextView tvAppointmentPayersName,
      @NonNull TextView tvAppointmentPayersUnit, @NonNull TextView tvAppointmentUnit,
      @NonNull TextView tvAuctionIncome, @NonNull TextView tvAuctionIncomeName,
      @NonNull TextView tvAuctionIncomeUnit, @NonNull TextView tvCtTotal,
      @NonNull TextView tvCtTotalName, @NonNull TextView tvCtTotalUnit, @NonNull TextView tvExercise,
      @NonNull TextView tvExerciseName, @NonNull TextView tvExerciseUnit, @NonNull TextView tvGuests,
      @NonNull TextView tvGuestsName, @NonNull TextView tvGuestsUnit,
      @NonNull TextView tvHandCharge, @NonNull TextView tvHandChargeName,
      @NonNull TextView tvHandChargeUnit, @NonNull TextView tvInAuctionIncome,
      @NonNull TextView tvInAuctionIncomeName, @NonNull TextView tvInAuctionIncomeUnit,
      @NonNull TextView tvIncentiveIncome, @NonNull TextView tvIncentiveIncomeName,
      @NonNull TextView tvIncentiveIncomeUnit, @NonNull TextView tvIssueTotal,
      @NonNull TextView tvIssueTotalName, @NonNull TextView tvIssueTotalUnit,
      @NonNull TextView tvLockedNumber, @NonNull TextView tvLockedNumberName,
      @NonNull TextView tvLockedNumberUnit, @NonNull TextView tvLockedTime,
      @NonNull TextView tvLockedTimeName, @NonNull TextView tvLockedTimeUnit,
      @NonNull TextView tvMonthIncome, @NonNull TextView tvMonthIncome1,
      @NonNull TextView tvMonthIncome1Name, @NonNull TextView tvMonthIncome1Unit,
      @NonNull TextView tvMonthIncome2, @NonNull TextView tvMonthIncome2Name,
      @NonNull TextView tvMonthIncome2Unit, @NonNull TextView tvMonthIncomeName,
      @NonNull TextView tvMonthIncomePayer, @NonNull TextView tvMonthIncomePayer1,
      @NonNull TextView tvMonthIncomePayer1Name, @NonNull TextView tvMonthIncomePayer1Unit,
      @NonNull TextView tvMonthIncomePayer2, @NonNull TextView tvMonthIncomePayer2Name,
      @NonNull TextView tvMonthIncomePayer2Unit, @NonNull TextView tvMonthIncomePayerName,
      @NonNull TextView tvMonthIncomePayerUnit, @NonNull TextView tvMonthIncomeUnit,
      @NonNull TextView tvMonthlyFee, @NonNull TextView tvMonthlyFeeName,
      @NonNull TextView tvMonthlyFeeUnit, @NonNull TextView tvMonthlyPayers,
      @NonNull TextView tvMonthlyPayersName, @NonNull TextView tvMonthlyPayersUnit,
      @NonNull TextView tvName, @NonNull TextView tvOncePayers, @NonNull TextView tvOncePayersName,
      @NonNull TextView tvOncePayersUnit, @NonNull TextView tvOncePosition,
      @NonNull TextView tvOncePositionName, @NonNull TextView tvOncePositionPayers,
      @NonNull TextView tvOncePositionPayersName, @NonNull TextView tvOncePositionPayersUnit,
      @NonNull TextView tvOncePositionUnit, @NonNull TextView tvOnceTime,
      @NonNull TextView tvOnceTimeIncome, @NonNull TextView tvOnceTimeIncome1,
      @NonNull TextView tvOnceTimeIncome1Name, @NonNull TextView tvOnceTimeIncome1Unit,
      @NonNull TextView tvOnceTimeIncome2, @NonNull TextView tvOnceTimeIncome2Name,
      @NonNull TextView tvOnceTimeIncome2Unit, @NonNull TextView tvOnceTimeIncomeName,
      @NonNull TextView tvOnceTimeIncomeUnit, @NonNull TextView tvOnceTimeName,
      @NonNull TextView tvOnceTimePayer, @NonNull TextView tvOnceTimePayer1,
      @NonNull TextView tvOnceTimePayer1Name, @NonNull TextView tvOnceTimePayer1Unit,
      @NonNull TextView tvOnceTimePayer2, @NonNull TextView tvOnceTimePayer2Name,
      @NonNull TextView tvOnceTimePayer2Unit, @NonNull TextView tvOnceTimePayerName,
      @NonNull TextView tvOnceTimePayerUnit, @NonNull TextView tvOnceTimeUnit,
      @NonNull TextView tvPointIncome, @NonNull TextView tvPointIncomeName,
      @NonNull TextView tvPointIncomeUnit, @NonNull TextView tvRebateIncome,
      @NonNull TextView tvRebateIncomeName, @NonNull TextView tvRebateUnit,
      @NonNull TextView tvSingleIncome, @NonNull TextView tvSingleIncomeName,
      @NonNull TextView tvSingleIncomePayers, @NonNull TextView tvSingleIncomePayersName,
      @NonNull TextView tvSingleIncomePayersUnit, @NonNull TextView tvSingleIncomeUnit,
      @NonNull TextView tvTimeIncome, @NonNull TextView tvTimeIncomeName,
      @NonNull TextView tvTimeIncomeUnit, @NonNull TextView tvTimeTrade,
      @NonNull TextView tvTimeTradeName, @NonNull TextView tvTimeTradeUnit,
      @NonNull TextView tvTransaction, @NonNull TextView tvTransactionName,
      @NonNull TextView tvTransactionUnit, @NonNull TextView tvUnlockTime,
      @NonNull TextView tvUnlockTimeName, @NonNull TextView tvUnlockTimeUnit,
      @NonNull TextView tvYearFee, @NonNull TextView tvYearFeeName, @NonNull TextView tvYearFeeUnit,
      @NonNull TextView tvYearIncome, @NonNull TextView tvYearIncome1,
      @NonNull TextView tvYearIncome1Name, @NonNull TextView tvYearIncome1Unit,
      @NonNull TextView tvYearIncome2, @NonNull TextView tvYearIncome2Name,
      @NonNull TextView tvYearIncome2Unit, @NonNull TextView tvYearIncomeName,
      @NonNull TextView tvYearIncomePayer, @NonNull TextView tvYearIncomePayer1,
      @NonNull TextView tvYearIncomePayer1Name, @NonNull TextView tvYearIncomePayer1Unit,
      @NonNull TextView tvYearIncomePayer2, @NonNull TextView tvYearIncomePayer2Name,
      @NonNull TextView tvYearIncomePayer2Unit, @NonNull TextView tvYearIncomePayerName,
      @NonNull TextView tvYearIncomePayerUnit, @NonNull TextView tvYearIncomeUnit,
      @NonNull TextView tvYearPayers, @NonNull TextView tvYearPayersName,
      @NonNull TextView tvYearPayersUnit) {
    // rootView is the only assignment not backed by its own findViewById call. It is the view
    // given to bind, cast to LinearLayout.
    this.rootView = rootView;
    this.clKol = clKol;
    this.clNoKol = clNoKol;
    this.clRoot = clRoot;
    this.ivBack = ivBack;
    this.llAuction = llAuction;
    this.llExerciseStatistics = llExerciseStatistics;
    this.llIssueStatistics = llIssueStatistics;
    this.llMemberLock = llMemberLock;
    this.llPointIncome = llPointIncome;
    this.llSingleStatistics = llSingleStatistics;
    this.llTimeStatistics = llTimeStatistics;
    this.llTimeTrade = llTimeTrade;
    this.rlAppointment = rlAppointment;
    this.rlAppointmentPayers = rlAppointmentPayers;
    this.rlAuctionIncome = rlAuctionIncome;
    this.rlCtTotal = rlCtTotal;
    this.rlExercise = rlExercise;
    this.rlGuests = rlGuests;
    this.rlHandCharge = rlHandCharge;
    this.rlInAuctionIncome = rlInAuctionIncome;
    this.rlIncentiveIncome = rlIncentiveIncome;
    this.rlIssueTotal = rlIssueTotal;
    this.rlLockedNumber = rlLockedNumber;
    this.rlLockedTime = rlLockedTime;
    this.rlMonthIncome = rlMonthIncome;
    this.rlMonthIncome1 = rlMonthIncome1;
    this.rlMonthIncome2 = rlMonthIncome2;
    this.rlMonthIncomePayer = rlMonthIncomePayer;
    this.rlMonthIncomePayer1 = rlMonthIncomePayer1;
    this.rlMonthIncomePayer2 = rlMonthIncomePayer2;
    this.rlMonthlyFee = rlMonthlyFee;
    this.rlMonthlyPayers = rlMonthlyPayers;
    this.rlOncePayers = rlOncePayers;
    this.rlOncePosition = rlOncePosition;
    this.rlOncePositionPayers = rlOncePositionPayers;
    this.rlOnceTime = rlOnceTime;
    this.rlOnceTimeIncome = rlOnceTimeIncome;
    this.rlOnceTimeIncome1 = rlOnceTimeIncome1;
    this.rlOnceTimeIncome2 = rlOnceTimeIncome2;
    this.rlOnceTimePayer = rlOnceTimePayer;
    this.rlOnceTimePayer1 = rlOnceTimePayer1;
    this.rlOnceTimePayer2 = rlOnceTimePayer2;
    this.rlPointIncome = rlPointIncome;
    this.rlRebateIncome = rlRebateIncome;
    this.rlSingleIncome = rlSingleIncome;
    this.rlSingleIncomePayers = rlSingleIncomePayers;
    this.rlTimeIncome = rlTimeIncome;
    this.rlTimeTrade = rlTimeTrade;
    this.rlTransaction = rlTransaction;
    this.rlUnlockTime = rlUnlockTime;
    this.rlYearFee = rlYearFee;
    this.rlYearIncome = rlYearIncome;
    this.rlYearIncome1 = rlYearIncome1;
    this.rlYearIncome2 = rlYearIncome2;
    this.rlYearIncomePayer = rlYearIncomePayer;
    this.rlYearIncomePayer1 = rlYearIncomePayer1;
    this.rlYearIncomePayer2 = rlYearIncomePayer2;
    this.rlYearPayers = rlYearPayers;
    this.title = title;
    // From here on, 139 TextView assignments follow in field order. Leaving one out would leave a
    // final field unassigned, which the compiler rejects, so every field is set once the
    // constructor completes.
    this.tvAppointment = tvAppointment;
    this.tvAppointmentName = tvAppointmentName;
    this.tvAppointmentPayers = tvAppointmentPayers;
    this.tvAppointmentPayersName = tvAppointmentPayersName;
    this.tvAppointmentPayersUnit = tvAppointmentPayersUnit;
    this.tvAppointmentUnit = tvAppointmentUnit;
    this.tvAuctionIncome = tvAuctionIncome;
    this.tvAuctionIncomeName = tvAuctionIncomeName;
    this.tvAuctionIncomeUnit = tvAuctionIncomeUnit;
    this.tvCtTotal = tvCtTotal;
    this.tvCtTotalName = tvCtTotalName;
    this.tvCtTotalUnit = tvCtTotalUnit;
    this.tvExercise = tvExercise;
    this.tvExerciseName = tvExerciseName;
    this.tvExerciseUnit = tvExerciseUnit;
    this.tvGuests = tvGuests;
    this.tvGuestsName = tvGuestsName;
    this.tvGuestsUnit = tvGuestsUnit;
    this.tvHandCharge = tvHandCharge;
    this.tvHandChargeName = tvHandChargeName;
    this.tvHandChargeUnit = tvHandChargeUnit;
    this.tvInAuctionIncome = tvInAuctionIncome;
    this.tvInAuctionIncomeName = tvInAuctionIncomeName;
    this.tvInAuctionIncomeUnit = tvInAuctionIncomeUnit;
    this.tvIncentiveIncome = tvIncentiveIncome;
    this.tvIncentiveIncomeName = tvIncentiveIncomeName;
    this.tvIncentiveIncomeUnit = tvIncentiveIncomeUnit;
    this.tvIssueTotal = tvIssueTotal;
    this.tvIssueTotalName = tvIssueTotalName;
    this.tvIssueTotalUnit = tvIssueTotalUnit;
    this.tvLockedNumber = tvLockedNumber;
    this.tvLockedNumberName = tvLockedNumberName;
    this.tvLockedNumberUnit = tvLockedNumberUnit;
    this.tvLockedTime = tvLockedTime;
    this.tvLockedTimeName = tvLockedTimeName;
    this.tvLockedTimeUnit = tvLockedTimeUnit;
    this.tvMonthIncome = tvMonthIncome;
    this.tvMonthIncome1 = tvMonthIncome1;
    this.tvMonthIncome1Name = tvMonthIncome1Name;
    this.tvMonthIncome1Unit = tvMonthIncome1Unit;
    this.tvMonthIncome2 = tvMonthIncome2;
    this.tvMonthIncome2Name = tvMonthIncome2Name;
    this.tvMonthIncome2Unit = tvMonthIncome2Unit;
    this.tvMonthIncomeName = tvMonthIncomeName;
    this.tvMonthIncomePayer = tvMonthIncomePayer;
    this.tvMonthIncomePayer1 = tvMonthIncomePayer1;
    this.tvMonthIncomePayer1Name = tvMonthIncomePayer1Name;
    this.tvMonthIncomePayer1Unit = tvMonthIncomePayer1Unit;
    this.tvMonthIncomePayer2 = tvMonthIncomePayer2;
    this.tvMonthIncomePayer2Name = tvMonthIncomePayer2Name;
    this.tvMonthIncomePayer2Unit = tvMonthIncomePayer2Unit;
    this.tvMonthIncomePayerName = tvMonthIncomePayerName;
    this.tvMonthIncomePayerUnit = tvMonthIncomePayerUnit;
    this.tvMonthIncomeUnit = tvMonthIncomeUnit;
    this.tvMonthlyFee = tvMonthlyFee;
    this.tvMonthlyFeeName = tvMonthlyFeeName;
    this.tvMonthlyFeeUnit = tvMonthlyFeeUnit;
    this.tvMonthlyPayers = tvMonthlyPayers;
    this.tvMonthlyPayersName = tvMonthlyPayersName;
    this.tvMonthlyPayersUnit = tvMonthlyPayersUnit;
    this.tvName = tvName;
    this.tvOncePayers = tvOncePayers;
    this.tvOncePayersName = tvOncePayersName;
    this.tvOncePayersUnit = tvOncePayersUnit;
    this.tvOncePosition = tvOncePosition;
    this.tvOncePositionName = tvOncePositionName;
    this.tvOncePositionPayers = tvOncePositionPayers;
    this.tvOncePositionPayersName = tvOncePositionPayersName;
    this.tvOncePositionPayersUnit = tvOncePositionPayersUnit;
    this.tvOncePositionUnit = tvOncePositionUnit;
    this.tvOnceTime = tvOnceTime;
    this.tvOnceTimeIncome = tvOnceTimeIncome;
    this.tvOnceTimeIncome1 = tvOnceTimeIncome1;
    this.tvOnceTimeIncome1Name = tvOnceTimeIncome1Name;
    this.tvOnceTimeIncome1Unit = tvOnceTimeIncome1Unit;
    this.tvOnceTimeIncome2 = tvOnceTimeIncome2;
    this.tvOnceTimeIncome2Name = tvOnceTimeIncome2Name;
    this.tvOnceTimeIncome2Unit = tvOnceTimeIncome2Unit;
    this.tvOnceTimeIncomeName = tvOnceTimeIncomeName;
    this.tvOnceTimeIncomeUnit = tvOnceTimeIncomeUnit;
    this.tvOnceTimeName = tvOnceTimeName;
    this.tvOnceTimePayer = tvOnceTimePayer;
    this.tvOnceTimePayer1 = tvOnceTimePayer1;
    this.tvOnceTimePayer1Name = tvOnceTimePayer1Name;
    this.tvOnceTimePayer1Unit = tvOnceTimePayer1Unit;
    this.tvOnceTimePayer2 = tvOnceTimePayer2;
    this.tvOnceTimePayer2Name = tvOnceTimePayer2Name;
    this.tvOnceTimePayer2Unit = tvOnceTimePayer2Unit;
    this.tvOnceTimePayerName = tvOnceTimePayerName;
    this.tvOnceTimePayerUnit = tvOnceTimePayerUnit;
    this.tvOnceTimeUnit = tvOnceTimeUnit;
    this.tvPointIncome = tvPointIncome;
    this.tvPointIncomeName = tvPointIncomeName;
    this.tvPointIncomeUnit = tvPointIncomeUnit;
    this.tvRebateIncome = tvRebateIncome;
    this.tvRebateIncomeName = tvRebateIncomeName;
    this.tvRebateUnit = tvRebateUnit;
    this.tvSingleIncome = tvSingleIncome;
    this.tvSingleIncomeName = tvSingleIncomeName;
    this.tvSingleIncomePayers = tvSingleIncomePayers;
    this.tvSingleIncomePayersName = tvSingleIncomePayersName;
    this.tvSingleIncomePayersUnit = tvSingleIncomePayersUnit;
    this.tvSingleIncomeUnit = tvSingleIncomeUnit;
    this.tvTimeIncome = tvTimeIncome;
    this.tvTimeIncomeName = tvTimeIncomeName;
    this.tvTimeIncomeUnit = tvTimeIncomeUnit;
    this.tvTimeTrade = tvTimeTrade;
    this.tvTimeTradeName = tvTimeTradeName;
    this.tvTimeTradeUnit = tvTimeTradeUnit;
    this.tvTransaction = tvTransaction;
    this.tvTransactionName = tvTransactionName;
    this.tvTransactionUnit = tvTransactionUnit;
    this.tvUnlockTime = tvUnlockTime;
    this.tvUnlockTimeName = tvUnlockTimeName;
    this.tvUnlockTimeUnit = tvUnlockTimeUnit;
    this.tvYearFee = tvYearFee;
    this.tvYearFeeName = tvYearFeeName;
    this.tvYearFeeUnit = tvYearFeeUnit;
    this.tvYearIncome = tvYearIncome;
    this.tvYearIncome1 = tvYearIncome1;
    this.tvYearIncome1Name = tvYearIncome1Name;
    this.tvYearIncome1Unit = tvYearIncome1Unit;
    this.tvYearIncome2 = tvYearIncome2;
    this.tvYearIncome2Name = tvYearIncome2Name;
    this.tvYearIncome2Unit = tvYearIncome2Unit;
    this.tvYearIncomeName = tvYearIncomeName;
    this.tvYearIncomePayer = tvYearIncomePayer;
    this.tvYearIncomePayer1 = tvYearIncomePayer1;
    this.tvYearIncomePayer1Name = tvYearIncomePayer1Name;
    this.tvYearIncomePayer1Unit = tvYearIncomePayer1Unit;
    this.tvYearIncomePayer2 = tvYearIncomePayer2;
    this.tvYearIncomePayer2Name = tvYearIncomePayer2Name;
    this.tvYearIncomePayer2Unit = tvYearIncomePayer2Unit;
    this.tvYearIncomePayerName = tvYearIncomePayerName;
    this.tvYearIncomePayerUnit = tvYearIncomePayerUnit;
    this.tvYearIncomeUnit = tvYearIncomeUnit;
    this.tvYearPayers = tvYearPayers;
    this.tvYearPayersName = tvYearPayersName;
    // Last of the 199 assignments; after this the object is fully built and never changed, since
    // every field is final.
    this.tvYearPayersUnit = tvYearPayersUnit;
  }

  /**
   * Returns the same view that was passed to bind, or that inflate produced, narrowed to
   * LinearLayout. It is never null, because bind dereferences that view before the constructor
   * runs.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attaching. With a null parent, LayoutInflater has
   * no container to build layout params from, so the root's layout_width and layout_height
   * attributes take effect only once the view is added somewhere.
   */
  @NonNull
  public static ActivityIncomeStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally adds it to parent, then binds. parent must be non-null
   * whenever attachToParent is true, because addView is then called on it. When attachToParent is
   * false, parent only supplies layout params for the root and may be null.
   */
  @NonNull
  public static ActivityIncomeStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attachToParent is true, so inflate returns the
    // layout's own root instead of parent. bind needs that root, which must be a LinearLayout, not
    // the container.
    View root = inflater.inflate(R.layout.activity_income_statistics, parent, false);
    if (attachToParent) {
      // Adding happens before bind. If bind then throws for a missing view, root has already
      // become a child of parent.
      parent.addView(root);
    }
    // bind runs on the inflated root, so its lookups search only that tree and never other
    // children of parent.
    return bind(root);
  }

  /**
   * Looks up each of the 198 views by id from rootView and builds the binding only when all are
   * found. rootView must be non-null and a LinearLayout. Any tree that contains every id with a
   * matching class binds, whichever layout it came from.
   */
  @NonNull
  public static ActivityIncomeStatisticsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be named in the exception.
    int id;
    // missingId labels the block, and each break missingId jumps past the return to the throw
    // below. The label and the String local declared after the block share a name but not a
    // namespace, so they do not clash.
    missingId: {
      // id is reassigned before every lookup, so at a break it holds the id whose lookup just
      // returned null.
      id = R.id.cl_kol;
      // findViewById checks rootView itself first and then its descendants, returning the first
      // view whose id matches. If two views share this id, the first one found is the one bound.
      ConstraintLayout clKol = rootView.findViewById(id);
      if (clKol == null) {
        break missingId;
      }

      id = R.id.cl_no_kol;
      ConstraintLayout clNoKol = rootView.findViewById(id);
      if (clNoKol == null) {
        break missingId;
      }

      // This id and several below are written with the full com.fw.timestore.R prefix, while
      // others use the short R form. R is imported from com.fw.timestore, so both spellings name
      // the same constant.
      id = com.fw.timestore.R.id.cl_root;
      ConstraintLayout clRoot = rootView.findViewById(id);
      if (clRoot == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      // The LinearLayout lookups begin here. Each assignment casts the result to the local's type,
      // so a view of the wrong class throws ClassCastException on that line. The null check and
      // the missing-id message do not cover that case.
      id = R.id.ll_auction;
      LinearLayout llAuction = rootView.findViewById(id);
      if (llAuction == null) {
        break missingId;
      }

      // Each check breaks out as soon as a lookup fails, so a failed bind does only as many
      // lookups as the position of the first missing id. A miss at ll_exercise_statistics costs 6
      // lookups; a miss at tv_year_payers_unit costs all 198.
      id = R.id.ll_exercise_statistics;
      LinearLayout llExerciseStatistics = rootView.findViewById(id);
      if (llExerciseStatistics == null) {
        break missingId;
      }

      id = R.id.ll_issue_statistics;
      LinearLayout llIssueStatistics = rootView.findViewById(id);
      if (llIssueStatistics == null) {
        break missingId;
      }

      id = R.id.ll_member_lock;
      LinearLayout llMemberLock = rootView.findViewById(id);
      if (llMemberLock == null) {
        break missingId;
      }

      id = R.id.ll_point_income;
      LinearLayout llPointIncome = rootView.findViewById(id);
      if (llPointIncome == null) {
        break missingId;
      }

      id = R.id.ll_single_statistics;
      LinearLayout llSingleStatistics = rootView.findViewById(id);
      if (llSingleStatistics == null) {
        break missingId;
      }

      id = R.id.ll_time_statistics;
      LinearLayout llTimeStatistics = rootView.findViewById(id);
      if (llTimeStatistics == null) {
        break missingId;
      }

      id = R.id.ll_time_trade;
      LinearLayout llTimeTrade = rootView.findViewById(id);
      if (llTimeTrade == null) {
        break missingId;
      }

      // The 47 RelativeLayout lookups start here and run through title, in the same order as their
      // fields. rl_appointment is the 13th lookup overall.
      id = R.id.rl_appointment;
      RelativeLayout rlAppointment = rootView.findViewById(id);
      if (rlAppointment == null) {
        break missingId;
      }

      id = R.id.rl_appointment_payers;
      RelativeLayout rlAppointmentPayers = rootView.findViewById(id);
      if (rlAppointmentPayers == null) {
        break missingId;
      }

      id = R.id.rl_auction_income;
      RelativeLayout rlAuctionIncome = rootView.findViewById(id);
      if (rlAuctionIncome == null) {
        break missingId;
      }

      id = R.id.rl_ct_total;
      RelativeLayout rlCtTotal = rootView.findViewById(id);
      if (rlCtTotal == null) {
        break missingId;
      }

      id = R.id.rl_exercise;
      RelativeLayout rlExercise = rootView.findViewById(id);
      if (rlExercise == null) {
        break missingId;
      }

      id = R.id.rl_guests;
      RelativeLayout rlGuests = rootView.findViewById(id);
      if (rlGuests == null) {
        break missingId;
      }

      id = R.id.rl_hand_charge;
      RelativeLayout rlHandCharge = rootView.findViewById(id);
      if (rlHandCharge == null) {
        break missingId;
      }

      id = R.id.rl_in_auction_income;
      RelativeLayout rlInAuctionIncome = rootView.findViewById(id);
      if (rlInAuctionIncome == null) {
        break missingId;
      }

      id = R.id.rl_incentive_income;
      RelativeLayout rlIncentiveIncome = rootView.findViewById(id);
      if (rlIncentiveIncome == null) {
        break missingId;
      }

      id = R.id.rl_issue_total;
      RelativeLayout rlIssueTotal = rootView.findViewById(id);
      if (rlIssueTotal == null) {
        break missingId;
      }

      id = R.id.rl_locked_number;
      RelativeLayout rlLockedNumber = rootView.findViewById(id);
      if (rlLockedNumber == null) {
        break missingId;
      }

      id = R.id.rl_locked_time;
      RelativeLayout rlLockedTime = rootView.findViewById(id);
      if (rlLockedTime == null) {
        break missingId;
      }

      id = R.id.rl_month_income;
      RelativeLayout rlMonthIncome = rootView.findViewById(id);
      if (rlMonthIncome == null) {
        break missingId;
      }

      id = R.id.rl_month_income1;
      RelativeLayout rlMonthIncome1 = rootView.findViewById(id);
      if (rlMonthIncome1 == null) {
        break missingId;
      }

      id = R.id.rl_month_income2;
      RelativeLayout rlMonthIncome2 = rootView.findViewById(id);
      if (rlMonthIncome2 == null) {
        break missingId;
      }

      id = R.id.rl_month_income_payer;
      RelativeLayout rlMonthIncomePayer = rootView.findViewById(id);
      if (rlMonthIncomePayer == null) {
        break missingId;
      }

      id = R.id.rl_month_income_payer1;
      RelativeLayout rlMonthIncomePayer1 = rootView.findViewById(id);
      if (rlMonthIncomePayer1 == null) {
        break missingId;
      }

      id = R.id.rl_month_income_payer2;
      RelativeLayout rlMonthIncomePayer2 = rootView.findViewById(id);
      if (rlMonthIncomePayer2 == null) {
        break missingId;
      }

      id = R.id.rl_monthly_fee;
      RelativeLayout rlMonthlyFee = rootView.findViewById(id);
      if (rlMonthlyFee == null) {
        break missingId;
      }

      id = R.id.rl_monthly_payers;
      RelativeLayout rlMonthlyPayers = rootView.findViewById(id);
      if (rlMonthlyPayers == null) {
        break missingId;
      }

      id = R.id.rl_once_payers;
      RelativeLayout rlOncePayers = rootView.findViewById(id);
      if (rlOncePayers == null) {
        break missingId;
      }

      id = R.id.rl_once_position;
      RelativeLayout rlOncePosition = rootView.findViewById(id);
      if (rlOncePosition == null) {
        break missingId;
      }

      id = R.id.rl_once_position_payers;
      RelativeLayout rlOncePositionPayers = rootView.findViewById(id);
      if (rlOncePositionPayers == null) {
        break missingId;
      }

      id = R.id.rl_once_time;
      RelativeLayout rlOnceTime = rootView.findViewById(id);
      if (rlOnceTime == null) {
        break missingId;
      }

      id = R.id.rl_once_time_income;
      RelativeLayout rlOnceTimeIncome = rootView.findViewById(id);
      if (rlOnceTimeIncome == null) {
        break missingId;
      }

      id = R.id.rl_once_time_income1;
      RelativeLayout rlOnceTimeIncome1 = rootView.findViewById(id);
      if (rlOnceTimeIncome1 == null) {
        break missingId;
      }

      id = R.id.rl_once_time_income2;
      RelativeLayout rlOnceTimeIncome2 = rootView.findViewById(id);
      if (rlOnceTimeIncome2 == null) {
        break missingId;
      }

      id = R.id.rl_once_time_payer;
      RelativeLayout rlOnceTimePayer = rootView.findViewById(id);
      if (rlOnceTimePayer == null) {
        break missingId;
      }

      id = R.id.rl_once_time_payer1;
      RelativeLayout rlOnceTimePayer1 = rootView.findViewById(id);
      if (rlOnceTimePayer1 == null) {
        break missingId;
      }

      id = R.id.rl_once_time_payer2;
      RelativeLayout rlOnceTimePayer2 = rootView.findViewById(id);
      if (rlOnceTimePayer2 == null) {
        break missingId;
      }

      id = R.id.rl_point_income;
      RelativeLayout rlPointIncome = rootView.findViewById(id);
      if (rlPointIncome == null) {
        break missingId;
      }

      id = R.id.rl_rebate_income;
      RelativeLayout rlRebateIncome = rootView.findViewById(id);
      if (rlRebateIncome == null) {
        break missingId;
      }

      id = R.id.rl_single_income;
      RelativeLayout rlSingleIncome = rootView.findViewById(id);
      if (rlSingleIncome == null) {
        break missingId;
      }

      id = R.id.rl_single_income_payers;
      RelativeLayout rlSingleIncomePayers = rootView.findViewById(id);
      if (rlSingleIncomePayers == null) {
        break missingId;
      }

      id = R.id.rl_time_income;
      RelativeLayout rlTimeIncome = rootView.findViewById(id);
      if (rlTimeIncome == null) {
        break missingId;
      }

      id = R.id.rl_time_trade;
      RelativeLayout rlTimeTrade = rootView.findViewById(id);
      if (rlTimeTrade == null) {
        break missingId;
      }

      id = R.id.rl_transaction;
      RelativeLayout rlTransaction = rootView.findViewById(id);
      if (rlTransaction == null) {
        break missingId;
      }

      id = R.id.rl_unlock_time;
      RelativeLayout rlUnlockTime = rootView.findViewById(id);
      if (rlUnlockTime == null) {
        break missingId;
      }

      id = R.id.rl_year_fee;
      RelativeLayout rlYearFee = rootView.findViewById(id);
      if (rlYearFee == null) {
        break missingId;
      }

      id = R.id.rl_year_income;
      RelativeLayout rlYearIncome = rootView.findViewById(id);
      if (rlYearIncome == null) {
        break missingId;
      }

      id = R.id.rl_year_income1;
      RelativeLayout rlYearIncome1 = rootView.findViewById(id);
      if (rlYearIncome1 == null) {
        break missingId;
      }

      id = R.id.rl_year_income2;
      RelativeLayout rlYearIncome2 = rootView.findViewById(id);
      if (rlYearIncome2 == null) {
        break missingId;
      }

      id = R.id.rl_year_income_payer;
      RelativeLayout rlYearIncomePayer = rootView.findViewById(id);
      if (rlYearIncomePayer == null) {
        break missingId;
      }

      id = R.id.rl_year_income_payer1;
      RelativeLayout rlYearIncomePayer1 = rootView.findViewById(id);
      if (rlYearIncomePayer1 == null) {
        break missingId;
      }

      id = R.id.rl_year_income_payer2;
      RelativeLayout rlYearIncomePayer2 = rootView.findViewById(id);
      if (rlYearIncomePayer2 == null) {
        break missingId;
      }

      id = R.id.rl_year_payers;
      RelativeLayout rlYearPayers = rootView.findViewById(id);
      if (rlYearPayers == null) {
        break missingId;
      }

      // R.id.title is a short, general id. Because findViewById returns the first match in the
      // tree, any earlier view carrying title would be bound here in place of the intended one.
      id = R.id.title;
      RelativeLayout title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The 139 TextView lookups start here. Many value ids such as tv_appointment use the full
      // com.fw.timestore.R prefix, while their Name and Unit ids use the short R form; both
      // resolve to the same class.
      id = com.fw.timestore.R.id.tv_appointment;
      TextView tvAppointment = rootView.findViewById(id);
      if (tvAppointment == null) {
        break missingId;
      }

      id = R.id.tv_appointment_name;
      TextView tvAppointmentName = rootView.findViewById(id);
      if (tvAppointmentName == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_appointment_payers;
      TextView tvAppointmentPayers = rootView.findViewById(id);
      if (tvAppointmentPayers == null) {
        break missingId;
      }

      id = R.id.tv_appointment_payers_name;
      TextView tvAppointmentPayersName = rootView.findViewById(id);
      if (tvAppointmentPayersName == null) {
        break missingId;
      }

      id = R.id.tv_appointment_payers_unit;
      TextView tvAppointmentPayersUnit = rootView.findViewById(id);
      if (tvAppointmentPayersUnit == null) {
        break missingId;
      }

      id = R.id.tv_appointment_unit;
      TextView tvAppointmentUnit = rootView.findViewById(id);
      if (tvAppointmentUnit == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_auction_income;
      TextView tvAuctionIncome = rootView.findViewById(id);
      if (tvAuctionIncome == null) {
        break missingId;
      }

      id = R.id.tv_auction_income_name;
      TextView tvAuctionIncomeName = rootView.findViewById(id);
      if (tvAuctionIncomeName == null) {
        break missingId;
      }

      id = R.id.tv_auction_income_unit;
      TextView tvAuctionIncomeUnit = rootView.findViewById(id);
      if (tvAuctionIncomeUnit == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_ct_total;
      TextView tvCtTotal = rootView.findViewById(id);
      if (tvCtTotal == null) {
        break missingId;
      }

      id = R.id.tv_ct_total_name;
      TextView tvCtTotalName = rootView.findViewById(id);
      if (tvCtTotalName == null) {
        break missingId;
      }

      id = R.id.tv_ct_total_unit;
      TextView tvCtTotalUnit = rootView.findViewById(id);
      if (tvCtTotalUnit == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_exercise;
      TextView tvExercise = rootView.findViewById(id);
      if (tvExercise == null) {
        break missingId;
      }

      id = R.id.tv_exercise_name;
      TextView tvExerciseName = rootView.findViewById(id);
      if (tvExerciseName == null) {
        break missingId;
      }

      id = R.id.tv_exercise_unit;
      TextView tvExerciseUnit = rootView.findViewById(id);
      if (tvExerciseUnit == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_guests;
      TextView tvGuests = rootView.findViewById(id);
      if (tvGuests == null) {
        break missingId;
      }

      id = R.id.tv_guests_name;
      TextView tvGuestsName = rootView.findViewById(id);
      if (tvGuestsName == null) {
        break missingId;
      }

      id = R.id.tv_guests_unit;
      TextView tvGuestsUnit = rootView.findViewById(id);
      if (tvGuestsUnit == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_hand_charge;
      TextView tvHandCharge = rootView.findViewById(id);
      if (tvHandCharge == null) {
        break missingId;
      }

      id = R.id.tv_hand_charge_name;
      TextView tvHandChargeName = rootView.findViewById(id);
      if (tvHandChargeName == null) {
        break missingId;
      }

      id = R.id.tv_hand_charge_unit;
      TextView tvHandChargeUnit = rootView.findViewById(id);
      if (tvHandChargeUnit == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_in_auction_income;
      TextView tvInAuctionIncome = rootView.findViewById(id);
      if (tvInAuctionIncome == null) {
        break missingId;
      }

      id = R.id.tv_in_auction_income_name;
      TextView tvInAuctionIncomeName = rootView.findViewById(id);
      if (tvInAuctionIncomeName == null) {
        break missingId;
      }

      id = R.id.tv_in_auction_income_unit;
      TextView tvInAuctionIncomeUnit = rootView.findViewById(id);
      if (tvInAuctionIncomeUnit == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_incentive_income;
      TextView tvIncentiveIncome = rootView.findViewById(id);
      if (tvIncentiveIncome == null) {
        break missingId;
      }

      id = R.id.tv_incentive_income_name;
      TextView tvIncentiveIncomeName = rootView.findViewById(id);
      if (tvIncentiveIncomeName == null) {
        break missingId;
      }

      id = R.id.tv_incentive_income_unit;
      TextView tvIncentiveIncomeUnit = rootView.findViewById(id);
      if (tvIncentiveIncomeUnit == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_issue_total;
      TextView tvIssueTotal = rootView.findViewById(id);
      if (tvIssueTotal == null) {
        break missingId;
      }

      id = R.id.tv_issue_total_name;
      TextView tvIssueTotalName = rootView.findViewById(id);
      if (tvIssueTotalName == null) {
        break missingId;
      }

      id = R.id.tv_issue_total_unit;
      TextView tvIssueTotalUnit = rootView.findViewById(id);
      if (tvIssueTotalUnit == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_locked_number;
      TextView tvLockedNumber = rootView.findViewById(id);
      if (tvLockedNumber == null) {
        break missingId;
      }

      id = R.id.tv_locked_number_name;
      TextView tvLockedNumberName = rootView.findViewById(id);
      if (tvLockedNumberName == null) {
        break missingId;
      }

      id = R.id.tv_locked_number_unit;
      TextView tvLockedNumberUnit = rootView.findViewById(id);
      if (tvLockedNumberUnit == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_locked_time;
      TextView tvLockedTime = rootView.findViewById(id);
      if (tvLockedTime == null) {
        break missingId;
      }

      id = R.id.tv_locked_time_name;
      TextView tvLockedTimeName = rootView.findViewById(id);
      if (tvLockedTimeName == null) {
        break missingId;
      }

      id = R.id.tv_locked_time_unit;
      TextView tvLockedTimeUnit = rootView.findViewById(id);
      if (tvLockedTimeUnit == null) {
        break missingId;
      }

      id = R.id.tv_month_income;
      TextView tvMonthIncome = rootView.findViewById(id);
      if (tvMonthIncome == null) {
        break missingId;
      }

      id = R.id.tv_month_income1;
      TextView tvMonthIncome1 = rootView.findViewById(id);
      if (tvMonthIncome1 == null) {
        break missingId;
      }

      id = R.id.tv_month_income1_name;
      TextView tvMonthIncome1Name = rootView.findViewById(id);
      if (tvMonthIncome1Name == null) {
        break missingId;
      }

      id = R.id.tv_month_income1_unit;
      TextView tvMonthIncome1Unit = rootView.findViewById(id);
      if (tvMonthIncome1Unit == null) {
        break missingId;
      }

      id = R.id.tv_month_income2;
      TextView tvMonthIncome2 = rootView.findViewById(id);
      if (tvMonthIncome2 == null) {
        break missingId;
      }

      id = R.id.tv_month_income2_name;
      TextView tvMonthIncome2Name = rootView.findViewById(id);
      if (tvMonthIncome2Name == null) {
        break missingId;
      }

      id = R.id.tv_month_income2_unit;
      TextView tvMonthIncome2Unit = rootView.findViewById(id);
      if (tvMonthIncome2Unit == null) {
        break missingId;
      }

      id = R.id.tv_month_income_name;
      TextView tvMonthIncomeName = rootView.findViewById(id);
      if (tvMonthIncomeName == null) {
        break missingId;
      }

      id = R.id.tv_month_income_payer;
      TextView tvMonthIncomePayer = rootView.findViewById(id);
      if (tvMonthIncomePayer == null) {
        break missingId;
      }

      id = R.id.tv_month_income_payer1;
      TextView tvMonthIncomePayer1 = rootView.findViewById(id);
      if (tvMonthIncomePayer1 == null) {
        break missingId;
      }

      id = R.id.tv_month_income_payer1_name;
      TextView tvMonthIncomePayer1Name = rootView.findViewById(id);
      if (tvMonthIncomePayer1Name == null) {
        break missingId;
      }

      id = R.id.tv_month_income_payer1_unit;
      TextView tvMonthIncomePayer1Unit = rootView.findViewById(id);
      if (tvMonthIncomePayer1Unit == null) {
        break missingId;
      }

      id = R.id.tv_month_income_payer2;
      TextView tvMonthIncomePayer2 = rootView.findViewById(id);
      if (tvMonthIncomePayer2 == null) {
        break missingId;
      }

      id = R.id.tv_month_income_payer2_name;
      TextView tvMonthIncomePayer2Name = rootView.findViewById(id);
      if (tvMonthIncomePayer2Name == null) {
        break missingId;
      }

      id = R.id.tv_month_income_payer2_unit;
      TextView tvMonthIncomePayer2Unit = rootView.findViewById(id);
      if (tvMonthIncomePayer2Unit == null) {
        break missingId;
      }

      id = R.id.tv_month_income_payer_name;
      TextView tvMonthIncomePayerName = rootView.findViewById(id);
      if (tvMonthIncomePayerName == null) {
        break missingId;
      }

      id = R.id.tv_month_income_payer_unit;
      TextView tvMonthIncomePayerUnit = rootView.findViewById(id);
      if (tvMonthIncomePayerUnit == null) {
        break missingId;
      }

      id = R.id.tv_month_income_unit;
      TextView tvMonthIncomeUnit = rootView.findViewById(id);
      if (tvMonthIncomeUnit == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_monthly_fee;
      TextView tvMonthlyFee = rootView.findViewById(id);
      if (tvMonthlyFee == null) {
        break missingId;
      }

      id = R.id.tv_monthly_fee_name;
      TextView tvMonthlyFeeName = rootView.findViewById(id);
      if (tvMonthlyFeeName == null) {
        break missingId;
      }

      id = R.id.tv_monthly_fee_unit;
      TextView tvMonthlyFeeUnit = rootView.findViewById(id);
      if (tvMonthlyFeeUnit == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_monthly_payers;
      TextView tvMonthlyPayers = rootView.findViewById(id);
      if (tvMonthlyPayers == null) {
        break missingId;
      }

      id = R.id.tv_monthly_payers_name;
      TextView tvMonthlyPayersName = rootView.findViewById(id);
      if (tvMonthlyPayersName == null) {
        break missingId;
      }

      id = R.id.tv_monthly_payers_unit;
      TextView tvMonthlyPayersUnit = rootView.findViewById(id);
      if (tvMonthlyPayersUnit == null) {
        break missingId;
      }

      // tv_name is looked up on its own, without Name or Unit checks after it. A layout missing
      // only this id fails here, after every Month and Monthly view has already been found.
      id = com.fw.timestore.R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_once_payers;
      TextView tvOncePayers = rootView.findViewById(id);
      if (tvOncePayers == null) {
        break missingId;
      }

      id = R.id.tv_once_payers_name;
      TextView tvOncePayersName = rootView.findViewById(id);
      if (tvOncePayersName == null) {
        break missingId;
      }

      id = R.id.tv_once_payers_unit;
      TextView tvOncePayersUnit = rootView.findViewById(id);
      if (tvOncePayersUnit == null) {
        break missingId;
      }

      id = R.id.tv_once_position;
      TextView tvOncePosition = rootView.findViewById(id);
      if (tvOncePosition == null) {
        break missingId;
      }

      id = R.id.tv_once_position_name;
      TextView tvOncePositionName = rootView.findViewById(id);
      if (tvOncePositionName == null) {
        break missingId;
      }

      id = R.id.tv_once_position_payers;
      TextView tvOncePositionPayers = rootView.findViewById(id);
      if (tvOncePositionPayers == null) {
        break missingId;
      }

      id = R.id.tv_once_position_payers_name;
      TextView tvOncePositionPayersName = rootView.findViewById(id);
      if (tvOncePositionPayersName == null) {
        break missingId;
      }

      id = R.id.tv_once_position_payers_unit;
      TextView tvOncePositionPayersUnit = rootView.findViewById(id);
      if (tvOncePositionPayersUnit == null) {
        break missingId;
      }

      id = R.id.tv_once_position_unit;
      TextView tvOncePositionUnit = rootView.findViewById(id);
      if (tvOncePositionUnit == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_once_time;
      TextView tvOnceTime = rootView.findViewById(id);
      if (tvOnceTime == null) {
        break missingId;
      }

      id = R.id.tv_once_time_income;
      TextView tvOnceTimeIncome = rootView.findViewById(id);
      if (tvOnceTimeIncome == null) {
        break missingId;
      }

      id = R.id.tv_once_time_income1;
      TextView tvOnceTimeIncome1 = rootView.findViewById(id);
      if (tvOnceTimeIncome1 == null) {
        break missingId;
      }

      id = R.id.tv_once_time_income1_name;
      TextView tvOnceTimeIncome1Name = rootView.findViewById(id);
      if (tvOnceTimeIncome1Name == null) {
        break missingId;
      }

      id = R.id.tv_once_time_income1_unit;
      TextView tvOnceTimeIncome1Unit = rootView.findViewById(id);
      if (tvOnceTimeIncome1Unit == null) {
        break missingId;
      }

      id = R.id.tv_once_time_income2;
      TextView tvOnceTimeIncome2 = rootView.findViewById(id);
      if (tvOnceTimeIncome2 == null) {
        break missingId;
      }

      id = R.id.tv_once_time_income2_name;
      TextView tvOnceTimeIncome2Name = rootView.findViewById(id);
      if (tvOnceTimeIncome2Name == null) {
        break missingId;
      }

      id = R.id.tv_once_time_income2_unit;
      TextView tvOnceTimeIncome2Unit = rootView.findViewById(id);
      if (tvOnceTimeIncome2Unit == null) {
        break missingId;
      }

      id = R.id.tv_once_time_income_name;
      TextView tvOnceTimeIncomeName = rootView.findViewById(id);
      if (tvOnceTimeIncomeName == null) {
        break missingId;
      }

      id = R.id.tv_once_time_income_unit;
      TextView tvOnceTimeIncomeUnit = rootView.findViewById(id);
      if (tvOnceTimeIncomeUnit == null) {
        break missingId;
      }

      id = R.id.tv_once_time_name;
      TextView tvOnceTimeName = rootView.findViewById(id);
      if (tvOnceTimeName == null) {
        break missingId;
      }

      id = R.id.tv_once_time_payer;
      TextView tvOnceTimePayer = rootView.findViewById(id);
      if (tvOnceTimePayer == null) {
        break missingId;
      }

      id = R.id.tv_once_time_payer1;
      TextView tvOnceTimePayer1 = rootView.findViewById(id);
      if (tvOnceTimePayer1 == null) {
        break missingId;
      }

      id = R.id.tv_once_time_payer1_name;
      TextView tvOnceTimePayer1Name = rootView.findViewById(id);
      if (tvOnceTimePayer1Name == null) {
        break missingId;
      }

      id = R.id.tv_once_time_payer1_unit;
      TextView tvOnceTimePayer1Unit = rootView.findViewById(id);
      if (tvOnceTimePayer1Unit == null) {
        break missingId;
      }

      id = R.id.tv_once_time_payer2;
      TextView tvOnceTimePayer2 = rootView.findViewById(id);
      if (tvOnceTimePayer2 == null) {
        break missingId;
      }

      id = R.id.tv_once_time_payer2_name;
      TextView tvOnceTimePayer2Name = rootView.findViewById(id);
      if (tvOnceTimePayer2Name == null) {
        break missingId;
      }

      id = R.id.tv_once_time_payer2_unit;
      TextView tvOnceTimePayer2Unit = rootView.findViewById(id);
      if (tvOnceTimePayer2Unit == null) {
        break missingId;
      }

      id = R.id.tv_once_time_payer_name;
      TextView tvOnceTimePayerName = rootView.findViewById(id);
      if (tvOnceTimePayerName == null) {
        break missingId;
      }

      id = R.id.tv_once_time_payer_unit;
      TextView tvOnceTimePayerUnit = rootView.findViewById(id);
      if (tvOnceTimePayerUnit == null) {
        break missingId;
      }

      id = R.id.tv_once_time_unit;
      TextView tvOnceTimeUnit = rootView.findViewById(id);
      if (tvOnceTimeUnit == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_point_income;
      TextView tvPointIncome = rootView.findViewById(id);
      if (tvPointIncome == null) {
        break missingId;
      }

      id = R.id.tv_point_income_name;
      TextView tvPointIncomeName = rootView.findViewById(id);
      if (tvPointIncomeName == null) {
        break missingId;
      }

      id = R.id.tv_point_income_unit;
      TextView tvPointIncomeUnit = rootView.findViewById(id);
      if (tvPointIncomeUnit == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_rebate_income;
      TextView tvRebateIncome = rootView.findViewById(id);
      if (tvRebateIncome == null) {
        break missingId;
      }

      id = R.id.tv_rebate_income_name;
      TextView tvRebateIncomeName = rootView.findViewById(id);
      if (tvRebateIncomeName == null) {
        break missingId;
      }

      // The unit view for the RebateIncome stem is looked up under tv_rebate_unit. A layout that
      // uses tv_rebate_income_unit instead fails at this check.
      id = R.id.tv_rebate_unit;
      TextView tvRebateUnit = rootView.findViewById(id);
      if (tvRebateUnit == null) {
        break missingId;
      }

      id = R.id.tv_single_income;
      TextView tvSingleIncome = rootView.findViewById(id);
      if (tvSingleIncome == null) {
        break missingId;
      }

      id = R.id.tv_single_income_name;
      TextView tvSingleIncomeName = rootView.findViewById(id);
      if (tvSingleIncomeName == null) {
        break missingId;
      }

      id = R.id.tv_single_income_payers;
      TextView tvSingleIncomePayers = rootView.findViewById(id);
      if (tvSingleIncomePayers == null) {
        break missingId;
      }

      id = R.id.tv_single_income_payers_name;
      TextView tvSingleIncomePayersName = rootView.findViewById(id);
      if (tvSingleIncomePayersName == null) {
        break missingId;
      }

      id = R.id.tv_single_income_payers_unit;
      TextView tvSingleIncomePayersUnit = rootView.findViewById(id);
      if (tvSingleIncomePayersUnit == null) {
        break missingId;
      }

      id = R.id.tv_single_income_unit;
      TextView tvSingleIncomeUnit = rootView.findViewById(id);
      if (tvSingleIncomeUnit == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_time_income;
      TextView tvTimeIncome = rootView.findViewById(id);
      if (tvTimeIncome == null) {
        break missingId;
      }

      id = R.id.tv_time_income_name;
      TextView tvTimeIncomeName = rootView.findViewById(id);
      if (tvTimeIncomeName == null) {
        break missingId;
      }

      id = R.id.tv_time_income_unit;
      TextView tvTimeIncomeUnit = rootView.findViewById(id);
      if (tvTimeIncomeUnit == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_time_trade;
      TextView tvTimeTrade = rootView.findViewById(id);
      if (tvTimeTrade == null) {
        break missingId;
      }

      id = R.id.tv_time_trade_name;
      TextView tvTimeTradeName = rootView.findViewById(id);
      if (tvTimeTradeName == null) {
        break missingId;
      }

      id = R.id.tv_time_trade_unit;
      TextView tvTimeTradeUnit = rootView.findViewById(id);
      if (tvTimeTradeUnit == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_transaction;
      TextView tvTransaction = rootView.findViewById(id);
      if (tvTransaction == null) {
        break missingId;
      }

      id = R.id.tv_transaction_name;
      TextView tvTransactionName = rootView.findViewById(id);
      if (tvTransactionName == null) {
        break missingId;
      }

      id = R.id.tv_transaction_unit;
      TextView tvTransactionUnit = rootView.findViewById(id);
      if (tvTransactionUnit == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_unlock_time;
      TextView tvUnlockTime = rootView.findViewById(id);
      if (tvUnlockTime == null) {
        break missingId;
      }

      id = R.id.tv_unlock_time_name;
      TextView tvUnlockTimeName = rootView.findViewById(id);
      if (tvUnlockTimeName == null) {
        break missingId;
      }

      id = R.id.tv_unlock_time_unit;
      TextView tvUnlockTimeUnit = rootView.findViewById(id);
      if (tvUnlockTimeUnit == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_year_fee;
      TextView tvYearFee = rootView.findViewById(id);
      if (tvYearFee == null) {
        break missingId;
      }

      id = R.id.tv_year_fee_name;
      TextView tvYearFeeName = rootView.findViewById(id);
      if (tvYearFeeName == null) {
        break missingId;
      }

      id = R.id.tv_year_fee_unit;
      TextView tvYearFeeUnit = rootView.findViewById(id);
      if (tvYearFeeUnit == null) {
        break missingId;
      }

      id = R.id.tv_year_income;
      TextView tvYearIncome = rootView.findViewById(id);
      if (tvYearIncome == null) {
        break missingId;
      }

      id = R.id.tv_year_income1;
      TextView tvYearIncome1 = rootView.findViewById(id);
      if (tvYearIncome1 == null) {
        break missingId;
      }

      id = R.id.tv_year_income1_name;
      TextView tvYearIncome1Name = rootView.findViewById(id);
      if (tvYearIncome1Name == null) {
        break missingId;
      }

      id = R.id.tv_year_income1_unit;
      TextView tvYearIncome1Unit = rootView.findViewById(id);
      if (tvYearIncome1Unit == null) {
        break missingId;
      }

      id = R.id.tv_year_income2;
      TextView tvYearIncome2 = rootView.findViewById(id);
      if (tvYearIncome2 == null) {
        break missingId;
      }

      id = R.id.tv_year_income2_name;
      TextView tvYearIncome2Name = rootView.findViewById(id);
      if (tvYearIncome2Name == null) {
        break missingId;
      }

      id = R.id.tv_year_income2_unit;
      TextView tvYearIncome2Unit = rootView.findViewById(id);
      if (tvYearIncome2Unit == null) {
        break missingId;
      }

      id = R.id.tv_year_income_name;
      TextView tvYearIncomeName = rootView.findViewById(id);
      if (tvYearIncomeName == null) {
        break missingId;
      }

      id = R.id.tv_year_income_payer;
      TextView tvYearIncomePayer = rootView.findViewById(id);
      if (tvYearIncomePayer == null) {
        break missingId;
      }

      id = R.id.tv_year_income_payer1;
      TextView tvYearIncomePayer1 = rootView.findViewById(id);
      if (tvYearIncomePayer1 == null) {
        break missingId;
      }

      id = R.id.tv_year_income_payer1_name;
      TextView tvYearIncomePayer1Name = rootView.findViewById(id);
      if (tvYearIncomePayer1Name == null) {
        break missingId;
      }

      id = R.id.tv_year_income_payer1_unit;
      TextView tvYearIncomePayer1Unit = rootView.findViewById(id);
      if (tvYearIncomePayer1Unit == null) {
        break missingId;
      }

      id = R.id.tv_year_income_payer2;
      TextView tvYearIncomePayer2 = rootView.findViewById(id);
      if (tvYearIncomePayer2 == null) {
        break missingId;
      }

      id = R.id.tv_year_income_payer2_name;
      TextView tvYearIncomePayer2Name = rootView.findViewById(id);
      if (tvYearIncomePayer2Name == null) {
        break missingId;
      }

      id = R.id.tv_year_income_payer2_unit;
      TextView tvYearIncomePayer2Unit = rootView.findViewById(id);
      if (tvYearIncomePayer2Unit == null) {
        break missingId;
      }

      id = R.id.tv_year_income_payer_name;
      TextView tvYearIncomePayerName = rootView.findViewById(id);
      if (tvYearIncomePayerName == null) {
        break missingId;
      }

      id = R.id.tv_year_income_payer_unit;
      TextView tvYearIncomePayerUnit = rootView.findViewById(id);
      if (tvYearIncomePayerUnit == null) {
        break missingId;
      }

      id = R.id.tv_year_income_unit;
      TextView tvYearIncomeUnit = rootView.findViewById(id);
      if (tvYearIncomeUnit == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_year_payers;
      TextView tvYearPayers = rootView.findViewById(id);
      if (tvYearPayers == null) {
        break missingId;
      }

      id = R.id.tv_year_payers_name;
      TextView tvYearPayersName = rootView.findViewById(id);
      if (tvYearPayersName == null) {
        break missingId;
      }

      // The final lookup; once it passes, every local is known to be non-null and the block falls
      // through to the return.
      id = R.id.tv_year_payers_unit;
      TextView tvYearPayersUnit = rootView.findViewById(id);
      if (tvYearPayersUnit == null) {
        break missingId;
      }

      // Reached only if none of the 198 checks broke out. The cast of rootView happens here, after
      // all lookups, so a root of the wrong class is reported only when the tree otherwise binds
      // fully. When a view is missing, the NullPointerException below comes first.
      return new ActivityIncomeStatisticsBinding((LinearLayout) rootView, clKol, clNoKol, clRoot,
          ivBack, llAuction, llExerciseStatistics, llIssueStatistics, llMemberLock, llPointIncome,
          llSingleStatistics, llTimeStatistics, llTimeTrade, rlAppointment, rlAppointmentPayers,
          rlAuctionIncome, rlCtTotal, rlExercise, rlGuests, rlHandCharge, rlInAuctionIncome,
          rlIncentiveIncome, rlIssueTotal, rlLockedNumber, rlLockedTime, rlMonthIncome,
          rlMonthIncome1, rlMonthIncome2, rlMonthIncomePayer, rlMonthIncomePayer1,
          rlMonthIncomePayer2, rlMonthlyFee, rlMonthlyPayers, rlOncePayers, rlOncePosition,
          rlOncePositionPayers, rlOnceTime, rlOnceTimeIncome, rlOnceTimeIncome1, rlOnceTimeIncome2,
          rlOnceTimePayer, rlOnceTimePayer1, rlOnceTimePayer2, rlPointIncome, rlRebateIncome,
          rlSingleIncome, rlSingleIncomePayers, rlTimeIncome, rlTimeTrade, rlTransaction,
          rlUnlockTime, rlYearFee, rlYearIncome, rlYearIncome1, rlYearIncome2, rlYearIncomePayer,
          rlYearIncomePayer1, rlYearIncomePayer2, rlYearPayers, title, tvAppointment,
          tvAppointmentName, tvAppointmentPayers, tvAppointmentPayersName,
          tvAppointmentPayersUnit, tvAppointmentUnit, tvAuctionIncome, tvAuctionIncomeName,
          tvAuctionIncomeUnit, tvCtTotal, tvCtTotalName, tvCtTotalUnit, tvExercise, tvExerciseName,
          tvExerciseUnit, tvGuests, tvGuestsName, tvGuestsUnit, tvHandCharge, tvHandChargeName,
          tvHandChargeUnit, tvInAuctionIncome, tvInAuctionIncomeName, tvInAuctionIncomeUnit,
          tvIncentiveIncome, tvIncentiveIncomeName, tvIncentiveIncomeUnit, tvIssueTotal,
          tvIssueTotalName, tvIssueTotalUnit, tvLockedNumber, tvLockedNumberName,
          tvLockedNumberUnit, tvLockedTime, tvLockedTimeName, tvLockedTimeUnit, tvMonthIncome,
          tvMonthIncome1, tvMonthIncome1Name, tvMonthIncome1Unit, tvMonthIncome2,
          tvMonthIncome2Name, tvMonthIncome2Unit, tvMonthIncomeName, tvMonthIncomePayer,
          tvMonthIncomePayer1, tvMonthIncomePayer1Name, tvMonthIncomePayer1Unit,
          tvMonthIncomePayer2, tvMonthIncomePayer2Name, tvMonthIncomePayer2Unit,
          tvMonthIncomePayerName, tvMonthIncomePayerUnit, tvMonthIncomeUnit, tvMonthlyFee,
          tvMonthlyFeeName, tvMonthlyFeeUnit, tvMonthlyPayers, tvMonthlyPayersName,
          tvMonthlyPayersUnit, tvName, tvOncePayers, tvOncePayersName, tvOncePayersUnit,
          tvOncePosition, tvOncePositionName, tvOncePositionPayers, tvOncePositionPayersName,
          tvOncePositionPayersUnit, tvOncePositionUnit, tvOnceTime, tvOnceTimeIncome,
          tvOnceTimeIncome1, tvOnceTimeIncome1Name, tvOnceTimeIncome1Unit, tvOnceTimeIncome2,
          tvOnceTimeIncome2Name, tvOnceTimeIncome2Unit, tvOnceTimeIncomeName, tvOnceTimeIncomeUnit,
          tvOnceTimeName, tvOnceTimePayer, tvOnceTimePayer1, tvOnceTimePayer1Name,
          tvOnceTimePayer1Unit, tvOnceTimePayer2, tvOnceTimePayer2Name, tvOnceTimePayer2Unit,
          tvOnceTimePayerName, tvOnceTimePayerUnit, tvOnceTimeUnit, tvPointIncome, tvPointIncomeName,
          tvPointIncomeUnit, tvRebateIncome, tvRebateIncomeName, tvRebateUnit, tvSingleIncome,
          tvSingleIncomeName, tvSingleIncomePayers, tvSingleIncomePayersName,
          tvSingleIncomePayersUnit, tvSingleIncomeUnit, tvTimeIncome, tvTimeIncomeName,
          tvTimeIncomeUnit, tvTimeTrade, tvTimeTradeName, tvTimeTradeUnit, tvTransaction,
          tvTransactionName, tvTransactionUnit, tvUnlockTime, tvUnlockTimeName, tvUnlockTimeUnit,
          tvYearFee, tvYearFeeName, tvYearFeeUnit, tvYearIncome, tvYearIncome1, tvYearIncome1Name,
          tvYearIncome1Unit, tvYearIncome2, tvYearIncome2Name, tvYearIncome2Unit, tvYearIncomeName,
          tvYearIncomePayer, tvYearIncomePayer1, tvYearIncomePayer1Name, tvYearIncomePayer1Unit,
          tvYearIncomePayer2, tvYearIncomePayer2Name, tvYearIncomePayer2Unit,
          tvYearIncomePayerName, tvYearIncomePayerUnit, tvYearIncomeUnit, tvYearPayers,
          tvYearPayersName, tvYearPayersUnit);
    }
    // Runs only after a break. id still holds the last id assigned, which is the one whose lookup
    // returned null. getResourceName renders it in package:type/entry form, so a missing
    // tv_year_payers_unit shows up with entry tv_year_payers_unit. For an id with no resource
    // name, getResourceName throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is unchecked, so bind and both inflate methods declare no throws
    // clause. Callers that want to recover from a layout lacking a view must catch it themselves.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
