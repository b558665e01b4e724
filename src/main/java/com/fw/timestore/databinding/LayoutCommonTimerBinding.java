/*
 * Binds a layout_common_timer view tree whose root is a LinearLayout to typed fields for the root
 * and four TextViews. inflate builds the tree and hands it to bind, which checks tv_day,
 * tv_day_tips, tv_time and tv_time_tips in that order. bind throws a NullPointerException naming
 * the first missing one, so a binding exists only when all four are found.
 */
package com.fw.timestore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fw.timestore.R;

public final class LayoutCommonTimerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * rlLayoutTitle is not looked up. bind assigns the root itself, so this field and getRoot()
   * return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout rlLayoutTitle;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvDayTips;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeTips;

  private LayoutCommonTimerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rlLayoutTitle, @NonNull TextView tvDay, @NonNull TextView tvDayTips,
      @NonNull TextView tvTime, @NonNull TextView tvTimeTips) {
    this.rootView = rootView;
    this.rlLayoutTitle = rlLayoutTitle;
    this.tvDay = tvDay;
    this.tvDayTips = tvDayTips;
    this.tvTime = tvTime;
    this.tvTimeTips = tvTimeTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonTimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommonTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build the root's layout params. Attaching is a separate addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_common_timer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonTimerBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    LinearLayout rlLayoutTitle = (LinearLayout) rootView;

    // The root cast above precedes every lookup. A root of another type therefore throws
    // ClassCastException before any id is checked, and such a root never produces the missing-view
    // message.
    int id;
    missingId: {
      id = R.id.tv_day;
      TextView tvDay = rootView.findViewById(id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_day_tips;
      TextView tvDayTips = rootView.findViewById(id);
      if (tvDayTips == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_tips;
      TextView tvTimeTips = rootView.findViewById(id);
      if (tvTimeTips == null) {
        break missingId;
      }

      // The root is passed twice, once as the private root and once as rlLayoutTitle, matching the
      // cast made at the start of bind.
      return new LayoutCommonTimerBinding((LinearLayout) rootView, rlLayoutTitle, tvDay, tvDayTips,
          tvTime, tvTimeTips);
    }
    // id still holds the lookup that failed. If tv_time is absent, for example, tv_time_tips is
    // never checked and the message ends with the full resource name of tv_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
