/*
 * Wraps the push_notify_item layout: a LinearLayout root with a title row, a RelativeLayout
 * content area, a framework Switch and two TextViews. The inflate methods create the tree and pass
 * it to bind. bind finds the five children in a fixed order and builds the holder only when all
 * exist. Otherwise it throws, naming the first absent id.
 */
package com.fw.timestore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fw.timestore.R;

/** Generated wrapper binding class for the view com.fw.timestore.R.layout.push_notify_item. */
public final class PushNotifyItemBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final Switch swBtn;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvTitle;

  private PushNotifyItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llTitle,
      @NonNull RelativeLayout rlContent, @NonNull Switch swBtn, @NonNull TextView tvDescribe,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llTitle = llTitle;
    this.rlContent = rlContent;
    this.swBtn = swBtn;
    this.tvDescribe = tvDescribe;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PushNotifyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PushNotifyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. parent is passed so layout params fit it, and the attach is done
    // by hand next.
    View root = inflater.inflate(R.layout.push_notify_item, parent, false);
    // attachToParent set to true with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PushNotifyItemBinding bind(@NonNull View rootView) {
    // Looks up each child view; on the first one missing, reports its id.
    int id;
    missingId: {
      // id is assigned before every lookup, so it always names the last view searched. If ll_title
      // is present but rl_content is not, the break reports rl_content, and sw_btn onward is
      // skipped.
      id = R.id.ll_title;
      LinearLayout llTitle = rootView.findViewById(R.id.ll_title);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = rootView.findViewById(R.id.rl_content);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.sw_btn;
      // The generic findViewById result is cast on assignment. A view under sw_btn that is not an
      // android.widget.Switch throws ClassCastException rather than the missing-view error.
      Switch swBtn = rootView.findViewById(R.id.sw_btn);
      if (swBtn == null) {
        break missingId;
      }

      id = R.id.tv_describe;
      TextView tvDescribe = rootView.findViewById(R.id.tv_describe);
      if (tvDescribe == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(com.fw.timestore.R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // The LinearLayout cast on the root comes only after all five lookups succeed.
      return new PushNotifyItemBinding((LinearLayout) rootView, llTitle, rlContent, swBtn,
          tvDescribe, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
