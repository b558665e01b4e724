/*
 * Binds the fragment_red_envelopes_send layout to typed fields: a FrameLayout root with buttons,
 * three EditTexts, four ImageViews, a plain View, four LinearLayouts, a RadioGroup with two
 * RadioButtons and several TextViews. inflate turns the layout into a view tree and calls bind on
 * it. bind resolves all twenty-four children by id in a fixed order. It returns the holder only
 * when each lookup succeeds, and otherwise throws with the resource name of the first missing id.
 * Unlike the other holders here, the root is a FrameLayout and no field besides rootView refers to
 * it.
 */
package com.fw.timestore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fw.timestore.R;

public final class FragmentRedEnvelopesSendBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to FrameLayout, so a layout with another root type
   * fails with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as TextView, so only TextView methods are available on it without a cast.
   */
  @NonNull
  public final TextView btnSelectMenu;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final EditText etNumber;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final EditText etTotal;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final ImageView ivSelectHeader;

  @NonNull
  public final ImageView ivSelectMenu;

  @NonNull
  public final ImageView ivSelectTimeHeader;

  /**
   * Looked up with an id taken from a library package's R class rather than the app's own R class.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llGroupEt;

  @NonNull
  public final LinearLayout llSelect;

  @NonNull
  public final LinearLayout llSet;

  @NonNull
  public final LinearLayout llTimeSelect;

  @NonNull
  public final RadioButton rbSetOne;

  @NonNull
  public final RadioButton rbSetTwo;

  @NonNull
  public final RadioGroup rgSet;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvLimitCashTips;

  @NonNull
  public final TextView tvLimitTimeTips;

  @NonNull
  public final TextView tvMax;

  @NonNull
  public final TextView tvSelectNum;

  @NonNull
  public final TextView tvTotal;

  /**
   * Reached only from bind after all lookups have succeeded, so none of the twenty-four children
   * passed in is null.
   */
  private FragmentRedEnvelopesSendBinding(@NonNull FrameLayout rootView,
      @NonNull TextView btnSelectMenu, @NonNull Button btnSend, @NonNull EditText etNumber,
      @NonNull EditText etRemark, @NonNull EditText etTotal, @NonNull ImageView ivSelect,
      @NonNull ImageView ivSelectHeader, @NonNull ImageView ivSelectMenu,
      @NonNull ImageView ivSelectTimeHeader, @NonNull View line, @NonNull LinearLayout llGroupEt,
      @NonNull LinearLayout llSelect, @NonNull LinearLayout llSet,
      @NonNull LinearLayout llTimeSelect, @NonNull RadioButton rbSetOne,
      @NonNull RadioButton rbSetTwo, @NonNull RadioGroup rgSet, @NonNull TextView tvBalance,
      @NonNull TextView tvCancel, @NonNull TextView tvLimitCashTips,
      @NonNull TextView tvLimitTimeTips, @NonNull TextView tvMax, @NonNull TextView tvSelectNum,
      @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.btnSelectMenu = btnSelectMenu;
    this.btnSend = btnSend;
    this.etNumber = etNumber;
    this.etRemark = etRemark;
    this.etTotal = etTotal;
    this.ivSelect = ivSelect;
    this.ivSelectHeader = ivSelectHeader;
    this.ivSelectMenu = ivSelectMenu;
    this.ivSelectTimeHeader = ivSelectTimeHeader;
    this.line = line;
    this.llGroupEt = llGroupEt;
    this.llSelect = llSelect;
    this.llSet = llSet;
    this.llTimeSelect = llTimeSelect;
    this.rbSetOne = rbSetOne;
    this.rbSetTwo = rbSetTwo;
    this.rgSet = rgSet;
    this.tvBalance = tvBalance;
    this.tvCancel = tvCancel;
    this.tvLimitCashTips = tvLimitCashTips;
    this.tvLimitTimeTips = tvLimitTimeTips;
    this.tvMax = tvMax;
    this.tvSelectNum = tvSelectNum;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRedEnvelopesSendBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRedEnvelopesSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using false here keeps the inflated root as the return value, while a non-null parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.fragment_red_envelopes_send, parent, false);
    // If attachToParent is true, the parent must be non-null, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRedEnvelopesSendBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup so the throw after the block can report which view was
    // missing.
    int id;
    // Each null result breaks out here, skipping the constructor call; the order of lookups
    // decides which id the message names.
    missingId: {
      // A view under this id of a type other than TextView (Button also qualifies) would raise
      // ClassCastException on assignment.
      id = com.fw.timestore.R.id.btn_selectMenu;
      TextView btnSelectMenu = rootView.findViewById(id);
      if (btnSelectMenu == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.btn_send;
      Button btnSend = rootView.findViewById(id);
      if (btnSend == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.et_number;
      EditText etNumber = rootView.findViewById(id);
      if (etNumber == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.et_remark;
      EditText etRemark = rootView.findViewById(id);
      if (etRemark == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.et_total;
      EditText etTotal = rootView.findViewById(id);
      if (etTotal == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.iv_select;
      ImageView ivSelect = rootView.findViewById(id);
      if (ivSelect == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.iv_select_header;
      ImageView ivSelectHeader = rootView.findViewById(id);
      if (ivSelectHeader == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.iv_select_menu;
      ImageView ivSelectMenu = rootView.findViewById(id);
      if (ivSelectMenu == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.iv_select_time_header;
      ImageView ivSelectTimeHeader = rootView.findViewById(id);
      if (ivSelectTimeHeader == null) {
        break missingId;
      }

      // findViewById matches on the integer value alone, so this succeeds only if a view in this
      // layout carries the value of this library id.
      id = com.king.zxing.R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.ll_group_et;
      LinearLayout llGroupEt = rootView.findViewById(id);
      if (llGroupEt == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.ll_select;
      LinearLayout llSelect = rootView.findViewById(id);
      if (llSelect == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.ll_set;
      LinearLayout llSet = rootView.findViewById(id);
      if (llSet == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.ll_time_select;
      LinearLayout llTimeSelect = rootView.findViewById(id);
      if (llTimeSelect == null) {
        break missingId;
      }

      // The two buttons and their group are looked up independently; here their order matters only
      // for which id is reported when several are missing.
      id = com.fw.timestore.R.id.rb_set_one;
      RadioButton rbSetOne = rootView.findViewById(id);
      if (rbSetOne == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.rb_set_two;
      RadioButton rbSetTwo = rootView.findViewById(id);
      if (rbSetTwo == null) {
        break missingId;
      }

      // If rg_set were missing while both buttons exist, the lookups before this succeed and the
      // message names rg_set.
      id = com.fw.timestore.R.id.rg_set;
      RadioGroup rgSet = rootView.findViewById(id);
      if (rgSet == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_balance;
      TextView tvBalance = rootView.findViewById(id);
      if (tvBalance == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      // Checked before tv_limit_time_tips, so when both are missing only tv_limit_cash_tips
      // appears in the message.
      id = com.fw.timestore.R.id.tv_limit_cash_tips;
      TextView tvLimitCashTips = rootView.findViewById(id);
      if (tvLimitCashTips == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_limit_time_tips;
      TextView tvLimitTimeTips = rootView.findViewById(id);
      if (tvLimitTimeTips == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_max;
      TextView tvMax = rootView.findViewById(id);
      if (tvMax == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_select_num;
      TextView tvSelectNum = rootView.findViewById(id);
      if (tvSelectNum == null) {
        break missingId;
      }

      // This is the last lookup; when only this view is missing, id holds R.id.tv_total at the
      // throw.
      id = com.fw.timestore.R.id.tv_total;
      TextView tvTotal = rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only here, after all children have been found; a different
      // root type fails with ClassCastException, not with the missing-id message.
      return new FragmentRedEnvelopesSendBinding((FrameLayout) rootView, btnSelectMenu, btnSend,
          etNumber, etRemark, etTotal, ivSelect, ivSelectHeader, ivSelectMenu, ivSelectTimeHeader,
          line, llGroupEt, llSelect, llSet, llTimeSelect, rbSetOne, rbSetTwo, rgSet, tvBalance,
          tvCancel, tvLimitCashTips, tvLimitTimeTips, tvMax, tvSelectNum, tvTotal);
    }
    // Converts the id of the failed lookup to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception replaces a null result, so callers either get a fully populated holder or
    // none.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
