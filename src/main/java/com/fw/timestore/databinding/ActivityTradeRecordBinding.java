/*
 * Binds the trade-record screen layout: a back icon, a tab strip, a title container, a name label
 * and a ViewPager2 are looked up once and kept as final fields. Callers either inflate the layout
 * through one of the inflate overloads, which then delegate to bind, or call bind directly on a
 * view they inflated themselves. In both cases, if any of the five children is absent, bind throws
 * instead of returning a partial binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.fw.timestore.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityTradeRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TabLayout tbTitle;

  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ViewPager2 vpMain;

  private ActivityTradeRecordBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull TabLayout tbTitle, @NonNull RelativeLayout title, @NonNull TextView tvName,
      @NonNull ViewPager2 vpMain) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tbTitle = tbTitle;
    this.title = title;
    this.tvName = tvName;
    this.vpMain = vpMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument overload with no parent and no attaching, so the returned root has
   * no parent layout params.
   */
  @NonNull
  public static ActivityTradeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTradeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the parent only shapes the layout params; the explicit
    // addView below performs the attach and fails if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.activity_trade_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTradeRecordBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup, so when a break leaves the labeled block it identifies the
    // view that failed, e.g. tb_title if the back icon is found and the tab layout is not.
    int id;
    missingId: {
      id = com.fw.timestore.R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tb_title;
      TabLayout tbTitle = rootView.findViewById(id);
      if (tbTitle == null) {
        break missingId;
      }

      // Each lookup searches rootView and all its descendants; a view with this id but a different
      // class would throw ClassCastException at the assignment rather than yield null.
      id = R.id.title;
      RelativeLayout title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.vp_main;
      ViewPager2 vpMain = rootView.findViewById(id);
      if (vpMain == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, because the cast is applied to the view passed in,
      // not to a looked-up child.
      return new ActivityTradeRecordBinding((LinearLayout) rootView, ivBack, tbTitle, title, tvName,
          vpMain);
    }
    // Only a break reaches this point, so id is the missing view's id and the message carries its
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
