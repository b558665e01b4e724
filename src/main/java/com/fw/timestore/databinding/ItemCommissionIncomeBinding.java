/*
 * Binds the item_commission_income layout to twelve typed fields, one of which, llContentRoot, is
 * the root LinearLayout itself rather than a child. inflate creates the view and hands it to bind,
 * and bind also accepts a view inflated elsewhere. bind checks each required id in turn and builds
 * the binding once all are found. Otherwise it throws a NullPointerException naming the first
 * missing id.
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
import androidx.viewbinding.ViewBinding;

import com.example.table_group_lib.TableScrollView;
import com.fw.timestore.R;

public final class ItemCommissionIncomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivCopy;

  /**
   * Same object as the private root, exposed as a public field so callers can use it by name as
   * well as through getRoot.
   */
  @NonNull
  public final LinearLayout llContentRoot;

  @NonNull
  public final LinearLayoutCompat llNick;

  @NonNull
  public final LinearLayoutCompat llUserId;

  /**
   * Typed as TableScrollView from com.example.table_group_lib, so the view with id table_content
   * must be of that class for the assignment in bind to hold.
   */
  @NonNull
  public final TableScrollView tableContent;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvCommissionAmount;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvRegularAmount;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserId;

  private ItemCommissionIncomeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivCopy, @NonNull LinearLayout llContentRoot,
      @NonNull LinearLayoutCompat llNick, @NonNull LinearLayoutCompat llUserId,
      @NonNull TableScrollView tableContent, @NonNull TextView tvCoin,
      @NonNull TextView tvCommissionAmount, @NonNull TextView tvNickname,
      @NonNull TextView tvRegularAmount, @NonNull TextView tvTime, @NonNull TextView tvUserId) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivCopy = ivCopy;
    this.llContentRoot = llContentRoot;
    this.llNick = llNick;
    this.llUserId = llUserId;
    this.tableContent = tableContent;
    this.tvCoin = tvCoin;
    this.tvCommissionAmount = tvCommissionAmount;
    this.tvNickname = tvNickname;
    this.tvRegularAmount = tvRegularAmount;
    this.tvTime = tvTime;
    this.tvUserId = tvUserId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommissionIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving root layout parameters unresolved; use the other overload
    // when a container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommissionIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed for layout parameters only; attaching happens below so the item root, not
    // the parent, reaches bind.
    View root = inflater.inflate(R.layout.item_commission_income, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommissionIncomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each lookup so a break reports the right view; if iv_avatar and iv_copy are
    // found but ll_nick is not, the exception names ll_nick.
    missingId: {
      id = R.id.iv_avatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_copy;
      ImageView ivCopy = rootView.findViewById(id);
      if (ivCopy == null) {
        break missingId;
      }

      // The root itself fills this field, so no id is looked up and no missing-view break can
      // occur here. A root that is not a LinearLayout throws ClassCastException before ll_nick is
      // checked.
      LinearLayout llContentRoot = (LinearLayout) rootView;

      id = R.id.ll_nick;
      LinearLayoutCompat llNick = rootView.findViewById(id);
      if (llNick == null) {
        break missingId;
      }

      id = R.id.ll_user_id;
      LinearLayoutCompat llUserId = rootView.findViewById(id);
      if (llUserId == null) {
        break missingId;
      }

      id = R.id.table_content;
      TableScrollView tableContent = rootView.findViewById(id);
      if (tableContent == null) {
        break missingId;
      }

      id = R.id.tv_coin;
      TextView tvCoin = rootView.findViewById(id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tv_commission_amount;
      TextView tvCommissionAmount = rootView.findViewById(id);
      if (tvCommissionAmount == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_regular_amount;
      TextView tvRegularAmount = rootView.findViewById(id);
      if (tvRegularAmount == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_user_id;
      TextView tvUserId = rootView.findViewById(id);
      if (tvUserId == null) {
        break missingId;
      }

      // At this point all eleven looked-up children are non-null, and rootView is passed twice,
      // once as the private root and once as llContentRoot.
      return new ItemCommissionIncomeBinding((LinearLayout) rootView, ivAvatar, ivCopy,
          llContentRoot, llNick, llUserId, tableContent, tvCoin, tvCommissionAmount, tvNickname,
          tvRegularAmount, tvTime, tvUserId);
    }
    // Resolves the recorded id into its entry name so the message identifies which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
