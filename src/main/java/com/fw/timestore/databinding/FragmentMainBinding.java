/*
 * Wraps the fragment_main layout, whose LinearLayout root holds ten required children, among them
 * a TabLayout, a ViewPager2, a ProgressBar and a CardView. Callers inflate the layout through
 * either inflate overload or pass an inflated root to bind. Both routes end in bind, which looks
 * up each child in declaration order. bind returns a holder only when all ten are found, and
 * otherwise throws with the name of the first missing one.
 */
package com.fw.timestore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.fw.timestore.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentMainBinding implements ViewBinding {
  /**
   * Private root, handed out by getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAddTrends;

  @NonNull
  public final ImageView ivAdver;

  @NonNull
  public final ImageView ivHotShot;

  @NonNull
  public final ImageView ivRegular;

  @NonNull
  public final ImageView ivSearch;

  /**
   * Typed as CardView. findViewById infers its generic return type from this assignment, so a view
   * of another type under ll_new_count would fail with ClassCastException in bind.
   */
  @NonNull
  public final CardView llNewCount;

  @NonNull
  public final ProgressBar pbSend;

  @NonNull
  public final TabLayout tbTitle;

  @NonNull
  public final TextView tvNewCount;

  @NonNull
  public final ViewPager2 vpMain;

  /**
   * Only bind calls this, after confirming that every view argument is non-null.
   */
  private FragmentMainBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAddTrends,
      @NonNull ImageView ivAdver, @NonNull ImageView ivHotShot, @NonNull ImageView ivRegular,
      @NonNull ImageView ivSearch, @NonNull CardView llNewCount, @NonNull ProgressBar pbSend,
      @NonNull TabLayout tbTitle, @NonNull TextView tvNewCount, @NonNull ViewPager2 vpMain) {
    this.rootView = rootView;
    this.ivAddTrends = ivAddTrends;
    this.ivAdver = ivAdver;
    this.ivHotShot = ivHotShot;
    this.ivRegular = ivRegular;
    this.ivSearch = ivSearch;
    this.llNewCount = llNewCount;
    this.pbSend = pbSend;
    this.tbTitle = tbTitle;
    this.tvNewCount = tvNewCount;
    this.vpMain = vpMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container-derived layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when parent is given, so the parent only supplies layout params here.
    // Attaching is a separate step that calls addView on parent, which therefore must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The labeled block gives every failed check one exit to the throw below. For example, if
    // pb_send is missing, the six lookups before it have succeeded, id holds pb_send's id at the
    // break, and the three later lookups never run.
    missingId: {
      // Most ids in this method come from uni.UNIB925A73.R. Only iv_hot_shot and iv_regular use
      // com.fw.timestore.R, so each lookup depends on the id constants of the class it names.
      id = uni.UNIB925A73.R.id.iv_add_trends;
      ImageView ivAddTrends = rootView.findViewById(uni.UNIB925A73.R.id.iv_add_trends);
      if (ivAddTrends == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.iv_adver;
      ImageView ivAdver = rootView.findViewById(uni.UNIB925A73.R.id.iv_adver);
      if (ivAdver == null) {
        break missingId;
      }

      id = R.id.iv_hot_shot;
      ImageView ivHotShot = rootView.findViewById(R.id.iv_hot_shot);
      if (ivHotShot == null) {
        break missingId;
      }

      id = R.id.iv_regular;
      ImageView ivRegular = rootView.findViewById(R.id.iv_regular);
      if (ivRegular == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.iv_search;
      ImageView ivSearch = rootView.findViewById(uni.UNIB925A73.R.id.iv_search);
      if (ivSearch == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.ll_new_count;
      CardView llNewCount = rootView.findViewById(uni.UNIB925A73.R.id.ll_new_count);
      if (llNewCount == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.pb_send;
      ProgressBar pbSend = rootView.findViewById(uni.UNIB925A73.R.id.pb_send);
      if (pbSend == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.tb_title;
      TabLayout tbTitle = rootView.findViewById(uni.UNIB925A73.R.id.tb_title);
      if (tbTitle == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.tv_new_count;
      TextView tvNewCount = rootView.findViewById(uni.UNIB925A73.R.id.tv_new_count);
      if (tvNewCount == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.vp_main;
      ViewPager2 vpMain = rootView.findViewById(uni.UNIB925A73.R.id.vp_main);
      if (vpMain == null) {
        break missingId;
      }

      // Cast to LinearLayout only after all ten children are found; a root of another type throws
      // ClassCastException here.
      return new FragmentMainBinding((LinearLayout) rootView, ivAddTrends, ivAdver, ivHotShot,
          ivRegular, ivSearch, llNewCount, pbSend, tbTitle, tvNewCount, vpMain);
    }
    // Runs only after a break and reports the last id assigned before it, resolved to its resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
