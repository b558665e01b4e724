/*
 * Maps the fragment_commission_income layout onto eight typed view references under a LinearLayout
 * root. inflate creates the tree from that layout, and bind then resolves each id in turn. It
 * stops at the first absent id and throws with that id's resource name, so a returned binding
 * always holds every view. One child is a TableGroupLayout from the table_group_lib library, so
 * the layout and this class must agree on that type for the lookup to succeed.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.example.table_group_lib.TableGroupLayout;
import com.fw.timestore.R;

public final class FragmentCommissionIncomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final NestedScrollView nsNoData;

  /**
   * Typed as TableGroupLayout. If the view under table_group_layout is some other class, the
   * assignment in bind throws ClassCastException instead of the missing-id error.
   */
  @NonNull
  public final TableGroupLayout tableGroupLayout;

  @NonNull
  public final TextView tvCustomDay;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvNinetyDay;

  @NonNull
  public final TextView tvSevenDay;

  @NonNull
  public final TextView tvThirtyDay;

  private FragmentCommissionIncomeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivEmpty, @NonNull NestedScrollView nsNoData,
      @NonNull TableGroupLayout tableGroupLayout, @NonNull TextView tvCustomDay,
      @NonNull TextView tvEmpty, @NonNull TextView tvNinetyDay, @NonNull TextView tvSevenDay,
      @NonNull TextView tvThirtyDay) {
    this.rootView = rootView;
    this.ivEmpty = ivEmpty;
    this.nsNoData = nsNoData;
    this.tableGroupLayout = tableGroupLayout;
    this.tvCustomDay = tvCustomDay;
    this.tvEmpty = tvEmpty;
    this.tvNinetyDay = tvNinetyDay;
    this.tvSevenDay = tvSevenDay;
    this.tvThirtyDay = tvThirtyDay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommissionIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so no container supplies layout params and the returned root is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommissionIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root even when a parent is given;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_commission_income, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommissionIncomeBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every failed check one shared exit: break skips the return and
    // leaves id set to the last id tried.
    missingId: {
      id = R.id.iv_empty;
      ImageView ivEmpty = rootView.findViewById(id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.ns_no_data;
      NestedScrollView nsNoData = rootView.findViewById(id);
      if (nsNoData == null) {
        break missingId;
      }

      // Later lookups run only if the ones before them found their views, so with iv_empty absent,
      // table_group_layout is never searched.
      id = R.id.table_group_layout;
      TableGroupLayout tableGroupLayout = rootView.findViewById(id);
      if (tableGroupLayout == null) {
        break missingId;
      }

      id = R.id.tv_custom_day;
      TextView tvCustomDay = rootView.findViewById(id);
      if (tvCustomDay == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_ninety_day;
      TextView tvNinetyDay = rootView.findViewById(id);
      if (tvNinetyDay == null) {
        break missingId;
      }

      id = R.id.tv_seven_day;
      TextView tvSevenDay = rootView.findViewById(id);
      if (tvSevenDay == null) {
        break missingId;
      }

      id = R.id.tv_thirty_day;
      TextView tvThirtyDay = rootView.findViewById(id);
      if (tvThirtyDay == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null; the cast of the root still needs a
      // LinearLayout.
      return new FragmentCommissionIncomeBinding((LinearLayout) rootView, ivEmpty, nsNoData,
          tableGroupLayout, tvCustomDay, tvEmpty, tvNinetyDay, tvSevenDay, tvThirtyDay);
    }
    // getResourceName converts the id integer into its resource name, so the exception names the
    // view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
