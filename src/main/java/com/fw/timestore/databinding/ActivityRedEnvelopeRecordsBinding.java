/*
 * Binds the activity_red_envelope_records layout, a LinearLayout root holding a TabLayout and a
 * ViewPager2, to typed fields. inflate creates the tree and calls bind, which looks up tb_title
 * and then vp_main and throws a NullPointerException naming the first one absent.
 */
package com.fw.timestore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.fw.timestore.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityRedEnvelopeRecordsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the root itself, not a child, so main and getRoot() return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TabLayout tbTitle;

  @NonNull
  public final ViewPager2 vpMain;

  private ActivityRedEnvelopeRecordsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout main, @NonNull TabLayout tbTitle, @NonNull ViewPager2 vpMain) {
    this.rootView = rootView;
    this.main = main;
    this.tbTitle = tbTitle;
    this.vpMain = vpMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRedEnvelopeRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRedEnvelopeRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_red_envelope_records, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRedEnvelopeRecordsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of another class fails with ClassCastException
      // before either child is looked up.
      LinearLayout main = (LinearLayout) rootView;

      id = com.fw.timestore.R.id.tb_title;
      TabLayout tbTitle = rootView.findViewById(com.fw.timestore.R.id.tb_title);
      if (tbTitle == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.vp_main;
      ViewPager2 vpMain = rootView.findViewById(com.fw.timestore.R.id.vp_main);
      if (vpMain == null) {
        break missingId;
      }

      return new ActivityRedEnvelopeRecordsBinding((LinearLayout) rootView, main, tbTitle, vpMain);
    }
    // Reached only by a break, with id holding the ID of tb_title or vp_main; the message ends
    // with that resource's name, for example id/vp_main.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
