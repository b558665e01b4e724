/*
 * Binds the time-search screen, giving typed access to a back image, a MaterialCalendarView and a
 * name label under a LinearLayout root. The inflate overloads inflate the layout and pass its root
 * to bind. bind resolves the three views in order and returns a populated binding, or throws for
 * the first one it cannot find.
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
import androidx.viewbinding.ViewBinding;

import com.fw.timestore.R;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

public final class ActivitySearchFromTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final MaterialCalendarView materialCalendarView;

  @NonNull
  public final TextView tvName;

  private ActivitySearchFromTimeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull MaterialCalendarView materialCalendarView, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.materialCalendarView = materialCalendarView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchFromTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchFromTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation so bind always receives the inflated root.
    View root = inflater.inflate(R.layout.activity_search_from_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchFromTimeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = uni.UNIB925A73.R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.materialCalendarView;
      // findViewById's generic result is cast on assignment, so a view of another type carrying
      // this ID would throw ClassCastException rather than return null.
      MaterialCalendarView materialCalendarView = rootView.findViewById(id);
      if (materialCalendarView == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Casting the root requires a LinearLayout at the top of the layout.
      return new ActivitySearchFromTimeBinding((LinearLayout) rootView, ivBack, materialCalendarView,
          tvName);
    }
    // id holds the ID that failed, which getResourceName turns into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
