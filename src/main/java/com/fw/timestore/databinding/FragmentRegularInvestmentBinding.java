/*
 * Holds typed references to the views of the fragment_regular_investment layout so callers can
 * reach them without their own findViewById calls. A caller can inflate the layout through either
 * inflate overload, both of which end in bind. A caller can also pass an already inflated root
 * straight to bind. bind looks up each required id under the root in a fixed order and builds the
 * instance through the private constructor only once all of them are found; otherwise it throws,
 * naming the first id it could not find. Every reference is final, so a binding stays tied to the
 * one view tree it was built from.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fw.timestore.R;

public final class FragmentRegularInvestmentBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and handed out only through getRoot.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout clRegularDetails;

  @NonNull
  public final ConstraintLayout clRiskTips;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final ImageView ivDown;

  @NonNull
  public final ImageView ivFirstPayTime;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivInto;

  @NonNull
  public final ImageView ivRiskTips;

  @NonNull
  public final ImageView ivUsdt;

  /**
   * Declared as plain View, so callers get only View methods on it unless they cast.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View linePettyCashName;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvAgreeTips;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAvailableAmount;

  @NonNull
  public final TextView tvBuyTime;

  @NonNull
  public final TextView tvCreate;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvFirstPay;

  @NonNull
  public final TextView tvFirstPayTime;

  @NonNull
  public final TextView tvHoldDuration;

  @NonNull
  public final TextView tvMinRegularAmount;

  @NonNull
  public final TextView tvPettyCash;

  @NonNull
  public final TextView tvPettyCashName;

  @NonNull
  public final TextView tvRegularAmount;

  @NonNull
  public final TextView tvRiskContent;

  @NonNull
  public final TextView tvRiskTips;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvUsdt;

  /**
   * Reachable only from bind, which passes non-null views for every parameter; it just stores
   * them, so each field is set once and never changes.
   */
  private FragmentRegularInvestmentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout clRegularDetails, @NonNull ConstraintLayout clRiskTips,
      @NonNull EditText etAmount, @NonNull ImageView ivDown, @NonNull ImageView ivFirstPayTime,
      @NonNull ImageView ivIcon, @NonNull ImageView ivInto, @NonNull ImageView ivRiskTips,
      @NonNull ImageView ivUsdt, @NonNull View line1, @NonNull View linePettyCashName,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3,
      @NonNull TextView tvAgreeTips, @NonNull TextView tvAmount, @NonNull TextView tvAvailableAmount,
      @NonNull TextView tvBuyTime, @NonNull TextView tvCreate, @NonNull TextView tvDuration,
      @NonNull TextView tvFirstPay, @NonNull TextView tvFirstPayTime,
      @NonNull TextView tvHoldDuration, @NonNull TextView tvMinRegularAmount,
      @NonNull TextView tvPettyCash, @NonNull TextView tvPettyCashName,
      @NonNull TextView tvRegularAmount, @NonNull TextView tvRiskContent,
      @NonNull TextView tvRiskTips, @NonNull TextView tvState, @NonNull TextView tvTime,
      @NonNull TextView tvTips, @NonNull TextView tvUsdt) {
    this.rootView = rootView;
    this.clRegularDetails = clRegularDetails;
    this.clRiskTips = clRiskTips;
    this.etAmount = etAmount;
    this.ivDown = ivDown;
    this.ivFirstPayTime = ivFirstPayTime;
    this.ivIcon = ivIcon;
    this.ivInto = ivInto;
    this.ivRiskTips = ivRiskTips;
    this.ivUsdt = ivUsdt;
    this.line1 = line1;
    this.linePettyCashName = linePettyCashName;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvAgreeTips = tvAgreeTips;
    this.tvAmount = tvAmount;
    this.tvAvailableAmount = tvAvailableAmount;
    this.tvBuyTime = tvBuyTime;
    this.tvCreate = tvCreate;
    this.tvDuration = tvDuration;
    this.tvFirstPay = tvFirstPay;
    this.tvFirstPayTime = tvFirstPayTime;
    this.tvHoldDuration = tvHoldDuration;
    this.tvMinRegularAmount = tvMinRegularAmount;
    this.tvPettyCash = tvPettyCash;
    this.tvPettyCashName = tvPettyCashName;
    this.tvRegularAmount = tvRegularAmount;
    this.tvRiskContent = tvRiskContent;
    this.tvRiskTips = tvRiskTips;
    this.tvState = tvState;
    this.tvTime = tvTime;
    this.tvTips = tvTips;
    this.tvUsdt = tvUsdt;
  }

  /**
   * Overrides ViewBinding.getRoot with a covariant return type, so callers get the
   * LinearLayoutCompat root without casting.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build layout params from, so the root's layout
   * params declared in the XML are not applied until it is added somewhere.
   */
  @NonNull
  public static FragmentRegularInvestmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegularInvestmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root itself rather
    // than the parent; the parent is passed only so the root gets matching layout params, and
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_regular_investment, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the layout's LinearLayoutCompat root, or the cast at the end throws
   * ClassCastException after all lookups succeed.
   */
  @NonNull
  public static FragmentRegularInvestmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block: each missing view breaks out to the throw after the block, while the success
    // path returns from inside it, so code after the block runs only on failure.
    missingId: {
      // id is assigned before each lookup so that on a break it still holds the id that failed;
      // because the lookups run in this order, when several views are missing the first one listed
      // is the one reported.
      id = R.id.cl_regular_details;
      // findViewById searches rootView and its descendants; a view found under this id but of
      // another type makes this assignment throw ClassCastException instead of taking the null
      // path.
      ConstraintLayout clRegularDetails = rootView.findViewById(id);
      if (clRegularDetails == null) {
        break missingId;
      }

      id = R.id.cl_risk_tips;
      ConstraintLayout clRiskTips = rootView.findViewById(id);
      if (clRiskTips == null) {
        break missingId;
      }

      id = R.id.et_amount;
      EditText etAmount = rootView.findViewById(id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.iv_down;
      ImageView ivDown = rootView.findViewById(id);
      if (ivDown == null) {
        break missingId;
      }

      id = R.id.iv_first_pay_time;
      ImageView ivFirstPayTime = rootView.findViewById(id);
      if (ivFirstPayTime == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_into;
      ImageView ivInto = rootView.findViewById(id);
      if (ivInto == null) {
        break missingId;
      }

      id = R.id.iv_risk_tips;
      ImageView ivRiskTips = rootView.findViewById(id);
      if (ivRiskTips == null) {
        break missingId;
      }

      id = R.id.iv_usdt;
      ImageView ivUsdt = rootView.findViewById(id);
      if (ivUsdt == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line_petty_cash_name;
      View linePettyCashName = rootView.findViewById(id);
      if (linePettyCashName == null) {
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

      id = R.id.tv_agree_tips;
      TextView tvAgreeTips = rootView.findViewById(id);
      if (tvAgreeTips == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_available_amount;
      TextView tvAvailableAmount = rootView.findViewById(id);
      if (tvAvailableAmount == null) {
        break missingId;
      }

      // Written with the fully qualified class, but it is the same R imported above, so it
      // resolves exactly like the other ids.
      id = com.fw.timestore.R.id.tv_buy_time;
      TextView tvBuyTime = rootView.findViewById(id);
      if (tvBuyTime == null) {
        break missingId;
      }

      id = R.id.tv_create;
      TextView tvCreate = rootView.findViewById(id);
      if (tvCreate == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = rootView.findViewById(id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_first_pay;
      TextView tvFirstPay = rootView.findViewById(id);
      if (tvFirstPay == null) {
        break missingId;
      }

      id = R.id.tv_first_pay_time;
      TextView tvFirstPayTime = rootView.findViewById(id);
      if (tvFirstPayTime == null) {
        break missingId;
      }

      id = R.id.tv_hold_duration;
      TextView tvHoldDuration = rootView.findViewById(id);
      if (tvHoldDuration == null) {
        break missingId;
      }

      id = R.id.tv_min_regular_amount;
      TextView tvMinRegularAmount = rootView.findViewById(id);
      if (tvMinRegularAmount == null) {
        break missingId;
      }

      id = R.id.tv_petty_cash;
      TextView tvPettyCash = rootView.findViewById(id);
      if (tvPettyCash == null) {
        break missingId;
      }

      id = R.id.tv_petty_cash_name;
      TextView tvPettyCashName = rootView.findViewById(id);
      if (tvPettyCashName == null) {
        break missingId;
      }

      id = R.id.tv_regular_amount;
      TextView tvRegularAmount = rootView.findViewById(id);
      if (tvRegularAmount == null) {
        break missingId;
      }

      id = R.id.tv_risk_content;
      TextView tvRiskContent = rootView.findViewById(id);
      if (tvRiskContent == null) {
        break missingId;
      }

      id = R.id.tv_risk_tips;
      TextView tvRiskTips = rootView.findViewById(id);
      if (tvRiskTips == null) {
        break missingId;
      }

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

      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_usdt;
      TextView tvUsdt = rootView.findViewById(id);
      if (tvUsdt == null) {
        break missingId;
      }

      // Reached only when all the lookups above returned non-null, which is what lets every
      // constructor parameter be non-null.
      return new FragmentRegularInvestmentBinding((LinearLayoutCompat) rootView, clRegularDetails,
          clRiskTips, etAmount, ivDown, ivFirstPayTime, ivIcon, ivInto, ivRiskTips, ivUsdt, line1,
          linePettyCashName, tv1, tv2, tv3, tvAgreeTips, tvAmount, tvAvailableAmount, tvBuyTime,
          tvCreate, tvDuration, tvFirstPay, tvFirstPayTime, tvHoldDuration, tvMinRegularAmount,
          tvPettyCash, tvPettyCashName, tvRegularAmount, tvRiskContent, tvRiskTips, tvState, tvTime,
          tvTips, tvUsdt);
    }
    // Turns the numeric id left in id into its resource name for the message; for example, if
    // tv_amount were absent, the break at that check leaves id equal to R.id.tv_amount and the
    // message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // The binding is never built with a null field; any missing view ends here instead.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
