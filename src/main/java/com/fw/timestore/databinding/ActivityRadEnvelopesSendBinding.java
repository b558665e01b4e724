/*
 * Gives typed access to the five child views of the activity_rad_envelopes_send layout, whose root
 * is a RelativeLayout. inflate builds the tree and passes it to bind. bind finds each child by ID
 * in order and constructs the binding only when all five exist; otherwise it throws a
 * NullPointerException naming the first missing ID.
 */
package com.fw.timestore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.fw.timestore.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityRadEnvelopesSendBinding implements ViewBinding {
  /**
   * Same object bind received; the RelativeLayout cast happens in bind after all lookups succeed,
   * so a root of another class fails with ClassCastException only at that point.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TabLayout tbTitle;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final ViewPager2 vpMain;

  private ActivityRadEnvelopesSendBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBack, @NonNull RelativeLayout rlTitle, @NonNull TabLayout tbTitle,
      @NonNull TextView tvRecord, @NonNull ViewPager2 vpMain) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rlTitle = rlTitle;
    this.tbTitle = tbTitle;
    this.tvRecord = tvRecord;
    this.vpMain = vpMain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRadEnvelopesSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRadEnvelopesSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_rad_envelopes_send, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRadEnvelopesSendBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups go in the order ivBack, rlTitle, tbTitle, tvRecord, vpMain; id is updated before
      // each one so a break leaves it on the failing view, and short and fully qualified R
      // references resolve through the same class.
      id = com.fw.timestore.R.id.iv_back;
      ImageView ivBack = rootView.findViewById(com.fw.timestore.R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(R.id.rl_title);
      if (rlTitle == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tb_title;
      TabLayout tbTitle = rootView.findViewById(com.fw.timestore.R.id.tb_title);
      if (tbTitle == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_record;
      TextView tvRecord = rootView.findViewById(com.fw.timestore.R.id.tv_record);
      if (tvRecord == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.vp_main;
      ViewPager2 vpMain = rootView.findViewById(com.fw.timestore.R.id.vp_main);
      if (vpMain == null) {
        break missingId;
      }

      return new ActivityRadEnvelopesSendBinding((RelativeLayout) rootView, ivBack, rlTitle, tbTitle,
          tvRecord, vpMain);
    }
    // Turns the failed ID into its resource name, so a missing vp_main, for example, produces a
    // message ending in id/vp_main.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
