/*
 * Inflates R.layout.activity_position_list and binds its root and ten child views to typed final
 * fields through bind. bind looks each id up in a fixed order and throws on the first one that is
 * missing. The main field is not searched by id but is the root itself cast to LinearLayout, so
 * main and getRoot return the same object.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fw.timestore.R;

public final class ActivityPositionListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivNoRecord;

  @NonNull
  public final LinearLayout llTop;

  /**
   * Always the same LinearLayout as rootView, so changes made through main apply to the root.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final NestedScrollView nsData;

  @NonNull
  public final RelativeLayout rlData;

  @NonNull
  public final RelativeLayout rlNoPosition;

  @NonNull
  public final RecyclerView rvPositionList;

  @NonNull
  public final TextView tvAllMoney;

  @NonNull
  public final TextView tvAllTime;

  @NonNull
  public final TextView tvContent;

  private ActivityPositionListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivNoRecord, @NonNull LinearLayout llTop, @NonNull LinearLayout main,
      @NonNull NestedScrollView nsData, @NonNull RelativeLayout rlData,
      @NonNull RelativeLayout rlNoPosition, @NonNull RecyclerView rvPositionList,
      @NonNull TextView tvAllMoney, @NonNull TextView tvAllTime, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivNoRecord = ivNoRecord;
    this.llTop = llTop;
    this.main = main;
    this.nsData = nsData;
    this.rlData = rlData;
    this.rlNoPosition = rlNoPosition;
    this.rvPositionList = rvPositionList;
    this.tvAllMoney = tvAllMoney;
    this.tvAllTime = tvAllTime;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPositionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPositionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters for the root here; attaching is left to the check
    // below, so the root is never added twice.
    View root = inflater.inflate(R.layout.activity_position_list, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPositionListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The first three lookups run before the root is cast. Any miss breaks out with id naming that
    // view; for example, a missing rv_position_list yields com.fw.timestore:id/rv_position_list in
    // the message.
    missingId: {
      id = com.fw.timestore.R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.iv_no_record;
      ImageView ivNoRecord = rootView.findViewById(id);
      if (ivNoRecord == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.ll_top;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      // Taken from the root rather than by lookup, so it can never be missing. The cast runs here,
      // between lookups, so a root that is not a LinearLayout throws ClassCastException even when
      // a later id such as ns_data is also missing.
      LinearLayout main = (LinearLayout) rootView;

      id = com.fw.timestore.R.id.ns_data;
      NestedScrollView nsData = rootView.findViewById(id);
      if (nsData == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.rl_data;
      RelativeLayout rlData = rootView.findViewById(id);
      if (rlData == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.rl_no_position;
      RelativeLayout rlNoPosition = rootView.findViewById(id);
      if (rlNoPosition == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.rv_position_list;
      RecyclerView rvPositionList = rootView.findViewById(id);
      if (rvPositionList == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_all_money;
      TextView tvAllMoney = rootView.findViewById(id);
      if (tvAllMoney == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_all_time;
      TextView tvAllTime = rootView.findViewById(id);
      if (tvAllTime == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // Every argument is non-null at this point, since each lookup above either succeeded or
      // broke out to the throw.
      return new ActivityPositionListBinding((LinearLayout) rootView, ivBack, ivNoRecord, llTop,
          main, nsData, rlData, rlNoPosition, rvPositionList, tvAllMoney, tvAllTime, tvContent);
    }
    // Reached only by a break; getResourceName turns the stored numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
