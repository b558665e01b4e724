/*
 * Binds the dialog_time_reward layout to typed view references. The two static inflate methods
 * inflate the layout and pass its root to bind. bind looks up each required child by id and either
 * builds the binding or throws. Every field is final and set once in the private constructor, so
 * an instance is a read-only holder whose references all point into the one tree returned by
 * getRoot. Callers either call inflate, or call bind directly on a tree already inflated from the
 * same layout. Both paths end in bind, so every field is non-null once an instance exists.
 */
package com.fw.timestore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fw.timestore.R;
import com.fw.timestore.widget.TsImageView;

/**
 * There is no public constructor; instances come only from bind, which has found every view below
 * under the root before constructing.
 */
public final class DialogTimeRewardBinding implements ViewBinding {
  /**
   * The view passed to bind, stored after a cast to ConstraintLayout; it stays private and is
   * exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The fields from here on come in sets named Doge, Time, Ts and Usdt. Each of the four has a cl,
   * an et…Number, an ll, a view, a tv and a tv…Balance reference. Doge, Ts and Usdt also have One,
   * Two and Three text views, which Time lacks.
   */
  @NonNull
  public final ConstraintLayout clDoge;

  @NonNull
  public final ConstraintLayout clTime;

  @NonNull
  public final ConstraintLayout clTs;

  @NonNull
  public final ConstraintLayout clUsdt;

  /**
   * Each of the four EditText fields is bound from its own et_…_number id; this class only exposes
   * them, so reading or checking their text is left to the caller.
   */
  @NonNull
  public final EditText etDogeNumber;

  @NonNull
  public final EditText etTimeNumber;

  @NonNull
  public final EditText etTsNumber;

  @NonNull
  public final EditText etUsdtNumber;

  /**
   * Typed as TsImageView rather than ImageView, so the findViewById call in bind infers that type.
   * A view of another class under iv_adver makes bind fail with a ClassCastException rather than
   * the missing-view error.
   */
  @NonNull
  public final TsImageView ivAdver;

  @NonNull
  public final ImageView ivRewardTips;

  @NonNull
  public final ImageView ivTimeAvatar;

  @NonNull
  public final ImageView ivTimeIcon;

  @NonNull
  public final LinearLayout llDoge;

  @NonNull
  public final LinearLayout llRewardLogs;

  @NonNull
  public final LinearLayout llSelectTime;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final LinearLayout llTs;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final LinearLayout llUsdt;

  /**
   * The only list container in this binding; this class sets no adapter on it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvDoge;

  @NonNull
  public final TextView tvDogeBalance;

  @NonNull
  public final TextView tvDogeOne;

  @NonNull
  public final TextView tvDogeThree;

  @NonNull
  public final TextView tvDogeTwo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvRewardNumber;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeBalance;

  @NonNull
  public final TextView tvTimeName;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTs;

  @NonNull
  public final TextView tvTsBalance;

  @NonNull
  public final TextView tvTsOne;

  @NonNull
  public final TextView tvTsThree;

  @NonNull
  public final TextView tvTsTwo;

  @NonNull
  public final TextView tvUsdt;

  @NonNull
  public final TextView tvUsdtBalance;

  @NonNull
  public final TextView tvUsdtOne;

  @NonNull
  public final TextView tvUsdtThree;

  @NonNull
  public final TextView tvUsdtTwo;

  @NonNull
  public final View viewDoge;

  @NonNull
  public final View viewTime;

  @NonNull
  public final View viewTs;

  @NonNull
  public final View viewUsdt;

  /**
   * Takes one argument per field, in the same order as the field declarations, and bind passes
   * them by position. Adding or reordering a view means changing the parameter list, the
   * assignments and the call in bind together.
   */
  private DialogTimeRewardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDoge, @NonNull ConstraintLayout clTime,
      @NonNull ConstraintLayout clTs, @NonNull ConstraintLayout clUsdt,
      @NonNull EditText etDogeNumber, @NonNull EditText etTimeNumber,
      @NonNull EditText etTsNumber, @NonNull EditText etUsdtNumber, @NonNull TsImageView ivAdver,
      @NonNull ImageView ivRewardTips, @NonNull ImageView ivTimeAvatar,
      @NonNull ImageView ivTimeIcon, @NonNull LinearLayout llDoge,
      @NonNull LinearLayout llRewardLogs, @NonNull LinearLayout llSelectTime,
      @NonNull LinearLayout llTime, @NonNull LinearLayout llTs, @NonNull LinearLayout llType,
      @NonNull LinearLayout llUsdt, @NonNull RecyclerView recyclerView, @NonNull TextView tvDoge,
      @NonNull TextView tvDogeBalance, @NonNull TextView tvDogeOne, @NonNull TextView tvDogeThree,
      @NonNull TextView tvDogeTwo, @NonNull TextView tvName, @NonNull TextView tvNext,
      @NonNull TextView tvRewardNumber, @NonNull TextView tvTime, @NonNull TextView tvTimeBalance,
      @NonNull TextView tvTimeName, @NonNull TextView tvTips, @NonNull TextView tvTs,
      @NonNull TextView tvTsBalance, @NonNull TextView tvTsOne, @NonNull TextView tvTsThree,
      @NonNull TextView tvTsTwo, @NonNull TextView tvUsdt, @NonNull TextView tvUsdtBalance,
      @NonNull TextView tvUsdtOne, @NonNull TextView tvUsdtThree, @NonNull TextView tvUsdtTwo,
      @NonNull View viewDoge, @NonNull View viewTime, @NonNull View viewTs, @NonNull View viewUsdt) {
    this.rootView = rootView;
    this.clDoge = clDoge;
    this.clTime = clTime;
    this.clTs = clTs;
    this.clUsdt = clUsdt;
    this.etDogeNumber = etDogeNumber;
    this.etTimeNumber = etTimeNumber;
    this.etTsNumber = etTsNumber;
    this.etUsdtNumber = etUsdtNumber;
    this.ivAdver = ivAdver;
    this.ivRewardTips = ivRewardTips;
    this.ivTimeAvatar = ivTimeAvatar;
    this.ivTimeIcon = ivTimeIcon;
    this.llDoge = llDoge;
    this.llRewardLogs = llRewardLogs;
    this.llSelectTime = llSelectTime;
    this.llTime = llTime;
    this.llTs = llTs;
    this.llType = llType;
    this.llUsdt = llUsdt;
    this.recyclerView = recyclerView;
    this.tvDoge = tvDoge;
    this.tvDogeBalance = tvDogeBalance;
    this.tvDogeOne = tvDogeOne;
    this.tvDogeThree = tvDogeThree;
    this.tvDogeTwo = tvDogeTwo;
    this.tvName = tvName;
    this.tvNext = tvNext;
    this.tvRewardNumber = tvRewardNumber;
    this.tvTime = tvTime;
    this.tvTimeBalance = tvTimeBalance;
    this.tvTimeName = tvTimeName;
    this.tvTips = tvTips;
    this.tvTs = tvTs;
    this.tvTsBalance = tvTsBalance;
    this.tvTsOne = tvTsOne;
    this.tvTsThree = tvTsThree;
    this.tvTsTwo = tvTsTwo;
    this.tvUsdt = tvUsdt;
    this.tvUsdtBalance = tvUsdtBalance;
    this.tvUsdtOne = tvUsdtOne;
    this.tvUsdtThree = tvUsdtThree;
    this.tvUsdtTwo = tvUsdtTwo;
    this.viewDoge = viewDoge;
    this.viewTime = viewTime;
    this.viewTs = viewTs;
    this.viewUsdt = viewUsdt;
  }

  /**
   * Meets the ViewBinding contract with the narrower ConstraintLayout return type, so callers get
   * the root without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is detached and its layout_ attributes are not resolved
   * against any container.
   */
  @NonNull
  public static DialogTimeRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because parent.addView is called
   * directly when the flag is true.
   */
  @NonNull
  public static DialogTimeRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent but always false for attachment, so the inflater can build layout params from
    // parent while this method decides on attachment itself. Inflating with true would return
    // parent instead of the layout root and break the cast in bind.
    View root = inflater.inflate(R.layout.dialog_time_reward, parent, false);
    if (attachToParent) {
      // The root is added before bind runs, so if a child is missing the root stays attached to
      // parent when bind throws.
      parent.addView(root);
    }
    // bind runs on the inflated root, not on parent, so lookups stay inside this layout's tree
    // even when parent holds other views.
    return bind(root);
  }

  /**
   * Requires rootView to be this layout's ConstraintLayout root. findViewById searches the root
   * and its descendants, and the ids are checked in the fixed order below, stopping at the first
   * one that is absent.
   */
  @NonNull
  public static DialogTimeRewardBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Example: if cl_doge and cl_time are found but cl_ts is not, id still holds R.id.cl_ts at the
    // break. The error then names cl_ts, and no later id is looked up.
    missingId: {
      id = R.id.cl_doge;
      ConstraintLayout clDoge = rootView.findViewById(R.id.cl_doge);
      if (clDoge == null) {
        break missingId;
      }

      id = R.id.cl_time;
      ConstraintLayout clTime = rootView.findViewById(R.id.cl_time);
      if (clTime == null) {
        break missingId;
      }

      id = R.id.cl_ts;
      ConstraintLayout clTs = rootView.findViewById(R.id.cl_ts);
      if (clTs == null) {
        break missingId;
      }

      id = R.id.cl_usdt;
      ConstraintLayout clUsdt = rootView.findViewById(R.id.cl_usdt);
      if (clUsdt == null) {
        break missingId;
      }

      id = R.id.et_doge_number;
      EditText etDogeNumber = rootView.findViewById(R.id.et_doge_number);
      if (etDogeNumber == null) {
        break missingId;
      }

      id = R.id.et_time_number;
      EditText etTimeNumber = rootView.findViewById(R.id.et_time_number);
      if (etTimeNumber == null) {
        break missingId;
      }

      id = R.id.et_ts_number;
      EditText etTsNumber = rootView.findViewById(R.id.et_ts_number);
      if (etTsNumber == null) {
        break missingId;
      }

      id = R.id.et_usdt_number;
      EditText etUsdtNumber = rootView.findViewById(R.id.et_usdt_number);
      if (etUsdtNumber == null) {
        break missingId;
      }

      // com.fw.timestore.R is the same class as the imported R, so the fully qualified ids resolve
      // exactly like the short ones.
      id = com.fw.timestore.R.id.iv_adver;
      TsImageView ivAdver = rootView.findViewById(com.fw.timestore.R.id.iv_adver);
      if (ivAdver == null) {
        break missingId;
      }

      id = R.id.iv_reward_tips;
      ImageView ivRewardTips = rootView.findViewById(R.id.iv_reward_tips);
      if (ivRewardTips == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.iv_time_avatar;
      ImageView ivTimeAvatar = rootView.findViewById(com.fw.timestore.R.id.iv_time_avatar);
      if (ivTimeAvatar == null) {
        break missingId;
      }

      id = R.id.iv_time_icon;
      ImageView ivTimeIcon = rootView.findViewById(R.id.iv_time_icon);
      if (ivTimeIcon == null) {
        break missingId;
      }

      id = R.id.ll_doge;
      LinearLayout llDoge = rootView.findViewById(R.id.ll_doge);
      if (llDoge == null) {
        break missingId;
      }

      id = R.id.ll_reward_logs;
      LinearLayout llRewardLogs = rootView.findViewById(R.id.ll_reward_logs);
      if (llRewardLogs == null) {
        break missingId;
      }

      id = R.id.ll_select_time;
      LinearLayout llSelectTime = rootView.findViewById(R.id.ll_select_time);
      if (llSelectTime == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.ll_time;
      LinearLayout llTime = rootView.findViewById(com.fw.timestore.R.id.ll_time);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.ll_ts;
      LinearLayout llTs = rootView.findViewById(R.id.ll_ts);
      if (llTs == null) {
        break missingId;
      }

      id = R.id.ll_type;
      LinearLayout llType = rootView.findViewById(R.id.ll_type);
      if (llType == null) {
        break missingId;
      }

      id = R.id.ll_usdt;
      LinearLayout llUsdt = rootView.findViewById(R.id.ll_usdt);
      if (llUsdt == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(com.fw.timestore.R.id.recycler_view);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_doge;
      TextView tvDoge = rootView.findViewById(R.id.tv_doge);
      if (tvDoge == null) {
        break missingId;
      }

      id = R.id.tv_doge_balance;
      TextView tvDogeBalance = rootView.findViewById(R.id.tv_doge_balance);
      if (tvDogeBalance == null) {
        break missingId;
      }

      id = R.id.tv_doge_one;
      TextView tvDogeOne = rootView.findViewById(R.id.tv_doge_one);
      if (tvDogeOne == null) {
        break missingId;
      }

      id = R.id.tv_doge_three;
      TextView tvDogeThree = rootView.findViewById(R.id.tv_doge_three);
      if (tvDogeThree == null) {
        break missingId;
      }

      id = R.id.tv_doge_two;
      TextView tvDogeTwo = rootView.findViewById(R.id.tv_doge_two);
      if (tvDogeTwo == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_name;
      TextView tvName = rootView.findViewById(com.fw.timestore.R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_next;
      TextView tvNext = rootView.findViewById(com.fw.timestore.R.id.tv_next);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_reward_number;
      TextView tvRewardNumber = rootView.findViewById(R.id.tv_reward_number);
      if (tvRewardNumber == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_time;
      TextView tvTime = rootView.findViewById(com.fw.timestore.R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_balance;
      TextView tvTimeBalance = rootView.findViewById(R.id.tv_time_balance);
      if (tvTimeBalance == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_time_name;
      TextView tvTimeName = rootView.findViewById(com.fw.timestore.R.id.tv_time_name);
      if (tvTimeName == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(R.id.tv_tips);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_ts;
      TextView tvTs = rootView.findViewById(R.id.tv_ts);
      if (tvTs == null) {
        break missingId;
      }

      id = R.id.tv_ts_balance;
      TextView tvTsBalance = rootView.findViewById(R.id.tv_ts_balance);
      if (tvTsBalance == null) {
        break missingId;
      }

      id = R.id.tv_ts_one;
      TextView tvTsOne = rootView.findViewById(R.id.tv_ts_one);
      if (tvTsOne == null) {
        break missingId;
      }

      id = R.id.tv_ts_three;
      TextView tvTsThree = rootView.findViewById(R.id.tv_ts_three);
      if (tvTsThree == null) {
        break missingId;
      }

      id = R.id.tv_ts_two;
      TextView tvTsTwo = rootView.findViewById(R.id.tv_ts_two);
      if (tvTsTwo == null) {
        break missingId;
      }

      id = R.id.tv_usdt;
      TextView tvUsdt = rootView.findViewById(R.id.tv_usdt);
      if (tvUsdt == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_usdt_balance;
      TextView tvUsdtBalance = rootView.findViewById(com.fw.timestore.R.id.tv_usdt_balance);
      if (tvUsdtBalance == null) {
        break missingId;
      }

      id = R.id.tv_usdt_one;
      TextView tvUsdtOne = rootView.findViewById(R.id.tv_usdt_one);
      if (tvUsdtOne == null) {
        break missingId;
      }

      id = R.id.tv_usdt_three;
      TextView tvUsdtThree = rootView.findViewById(R.id.tv_usdt_three);
      if (tvUsdtThree == null) {
        break missingId;
      }

      id = R.id.tv_usdt_two;
      TextView tvUsdtTwo = rootView.findViewById(R.id.tv_usdt_two);
      if (tvUsdtTwo == null) {
        break missingId;
      }

      id = R.id.view_doge;
      View viewDoge = rootView.findViewById(R.id.view_doge);
      if (viewDoge == null) {
        break missingId;
      }

      id = R.id.view_time;
      View viewTime = rootView.findViewById(R.id.view_time);
      if (viewTime == null) {
        break missingId;
      }

      id = R.id.view_ts;
      View viewTs = rootView.findViewById(R.id.view_ts);
      if (viewTs == null) {
        break missingId;
      }

      id = R.id.view_usdt;
      View viewUsdt = rootView.findViewById(R.id.view_usdt);
      if (viewUsdt == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeds. The cast throws ClassCastException if
      // rootView is not a ConstraintLayout, which is separate from the missing-view path.
      return new DialogTimeRewardBinding((ConstraintLayout) rootView, clDoge, clTime, clTs, clUsdt,
          etDogeNumber, etTimeNumber, etTsNumber, etUsdtNumber, ivAdver, ivRewardTips,
          ivTimeAvatar, ivTimeIcon, llDoge, llRewardLogs, llSelectTime, llTime, llTs, llType,
          llUsdt, recyclerView, tvDoge, tvDogeBalance, tvDogeOne, tvDogeThree, tvDogeTwo, tvName,
          tvNext, tvRewardNumber, tvTime, tvTimeBalance, tvTimeName, tvTips, tvTs, tvTsBalance,
          tvTsOne, tvTsThree, tvTsTwo, tvUsdt, tvUsdtBalance, tvUsdtOne, tvUsdtThree, tvUsdtTwo,
          viewDoge, viewTime, viewTs, viewUsdt);
    }
    // Turns the int id into its resource name, of the form package:id/entry. For example, if the
    // tv_usdt_two lookup failed, the message ends in :id/tv_usdt_two.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps the @NonNull result of bind; a caller that wants
    // to recover must catch this around bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
