/*
 * Binds the fragment_trade_position layout: six required views under a LinearLayout root are found
 * by id and stored in final fields. inflate expands the layout without attaching and forwards it
 * to bind. bind stops at the first absent id and throws, otherwise it builds the holder.
 */
package com.fw.timestore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fw.timestore.R;

public final class FragmentTradePositionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field is typed as CheckBox, so the view with id check_box must be a CheckBox or subclass,
   * or bind throws a ClassCastException.
   */
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ImageView ivSetting;

  /**
   * This field is typed only as View, so bind performs no cast and any view class carrying the
   * line id is accepted.
   */
  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvHidePair;

  private FragmentTradePositionBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkBox, @NonNull ConstraintLayout clHeader, @NonNull ImageView ivSetting,
      @NonNull View line, @NonNull RecyclerView recyclerView, @NonNull TextView tvHidePair) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.clHeader = clHeader;
    this.ivSetting = ivSetting;
    this.line = line;
    this.recyclerView = recyclerView;
    this.tvHidePair = tvHidePair;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTradePositionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTradePositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because the inflater is told not to attach, it returns the layout root rather than parent,
    // and parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_trade_position, parent, false);
    if (attachToParent) {
      // This call needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTradePositionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Storing id before each search means that, for example, a missing tv_hide_pair leaves id
    // holding that constant at the break.
    missingId: {
      // These ids come from three different R classes: uni.UNIB925A73, com.fw.timestore and the
      // com.king.zxing library. Each lookup succeeds only if its constant equals the id used in
      // this layout.
      id = uni.UNIB925A73.R.id.check_box;
      CheckBox checkBox = (CheckBox) rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.cl_header;
      ConstraintLayout clHeader = (ConstraintLayout) rootView.findViewById(id);
      if (clHeader == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.iv_setting;
      ImageView ivSetting = (ImageView) rootView.findViewById(id);
      if (ivSetting == null) {
        break missingId;
      }

      id = com.king.zxing.R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_hide_pair;
      TextView tvHidePair = (TextView) rootView.findViewById(id);
      if (tvHidePair == null) {
        break missingId;
      }

      // Reached only when all six views are present. The cast of the root to LinearLayout is the
      // last check.
      return new FragmentTradePositionBinding((LinearLayout) rootView, checkBox, clHeader, ivSetting,
          line, recyclerView, tvHidePair);
    }
    // The message carries the resource name of the missing id rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
