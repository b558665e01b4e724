/*
 * Binds the fragment_soptional layout: it holds its LinearLayout root and six children, among them
 * a SwipeRefreshLayout, a RecyclerView, a RelativeLayout and an ImageView for an empty-list state,
 * and two TextViews. inflate builds the tree and hands it to bind. bind looks up each child by id
 * and builds the object only if all six are present, otherwise it throws. No state exists beyond
 * the final references set once in the constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.fw.timestore.R;

public final class FragmentSoptionalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNoRecord;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlNoRecord;

  @NonNull
  public final RecyclerView rvOptional;

  @NonNull
  public final TextView tvNowPrice;

  @NonNull
  public final TextView tvUpdown;

  /**
   * Private. Reached only from bind after each argument has been checked non-null.
   */
  private FragmentSoptionalBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivNoRecord,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull RelativeLayout rlNoRecord,
      @NonNull RecyclerView rvOptional, @NonNull TextView tvNowPrice,
      @NonNull TextView tvUpdown) {
    this.rootView = rootView;
    this.ivNoRecord = ivNoRecord;
    this.refreshLayout = refreshLayout;
    this.rlNoRecord = rlNoRecord;
    this.rvOptional = rvOptional;
    this.tvNowPrice = tvNowPrice;
    this.tvUpdown = tvUpdown;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSoptionalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout_ attributes on the XML root are not applied at inflation
    // time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSoptionalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams for the root, while the inflater itself never attaches the
    // view.
    View root = inflater.inflate(R.layout.fragment_soptional, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSoptionalBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    // On the first null lookup control leaves this block with id naming that view, skipping the
    // constructor call.
    missingId: {
      id = R.id.iv_no_record;
      ImageView ivNoRecord = rootView.findViewById(id);
      if (ivNoRecord == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_no_record;
      RelativeLayout rlNoRecord = rootView.findViewById(id);
      if (rlNoRecord == null) {
        break missingId;
      }

      id = R.id.rv_optional;
      RecyclerView rvOptional = rootView.findViewById(id);
      if (rvOptional == null) {
        break missingId;
      }

      id = R.id.tv_now_price;
      TextView tvNowPrice = rootView.findViewById(id);
      if (tvNowPrice == null) {
        break missingId;
      }

      id = R.id.tv_updown;
      TextView tvUpdown = rootView.findViewById(id);
      if (tvUpdown == null) {
        break missingId;
      }

      return new FragmentSoptionalBinding((LinearLayout) rootView, ivNoRecord, refreshLayout,
          rlNoRecord, rvOptional, tvNowPrice, tvUpdown);
    }
    // Converts the failing id to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
