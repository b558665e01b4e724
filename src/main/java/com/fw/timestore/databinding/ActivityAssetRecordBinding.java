/*
 * Gives typed access to the views of the activity_asset_record layout. inflate builds the view
 * tree and passes it to bind, which finds each required child by id and calls the private
 * constructor only once all five are found, so no instance holds a missing view.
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

public final class ActivityAssetRecordBinding implements ViewBinding {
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

  private ActivityAssetRecordBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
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

  @NonNull
  public static ActivityAssetRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params by a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAssetRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with false lets the inflater derive layout params from it without attaching;
    // attaching is done just below instead. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_asset_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAssetRecordBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still holding the failing id. Lookups run in field order,
    // so if tb_title and tv_name are both absent the message names tb_title.
    missingId: {
      id = uni.UNIB925A73.R.id.iv_back;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.tb_title;
      TabLayout tbTitle = (TabLayout) rootView.findViewById(id);
      if (tbTitle == null) {
        break missingId;
      }

      id = R.id.title;
      RelativeLayout title = (RelativeLayout) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.vp_main;
      ViewPager2 vpMain = (ViewPager2) rootView.findViewById(id);
      if (vpMain == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a LinearLayout.
      return new ActivityAssetRecordBinding((LinearLayout) rootView, ivBack, tbTitle, title, tvName,
          vpMain);
    }
    // Turns the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
