/*
 * Binds the item_sstarting2 layout and hands out its views as public final fields. The fields are
 * an image view, two nested RelativeLayouts, eleven text views, one CustomTimer and one plain
 * View. Both inflate overloads inflate the layout and pass the root to bind, which can also be
 * called directly on an already inflated root. bind checks each id in a fixed order and throws a
 * NullPointerException naming the first one missing. Only when every lookup succeeds does it call
 * the private constructor.
 */
package com.fw.timestore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fw.timestore.R;
import com.fw.timestore.utils.ui.CustomTimer;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemSstarting2Binding implements ViewBinding {
  /**
   * The layout's outermost view, returned by getRoot. It is stored after bind casts it to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeableImageView ivLeftAdver;

  @NonNull
  public final RelativeLayout rlCenter;

  @NonNull
  public final RelativeLayout rlProgress;

  @NonNull
  public final TextView tvAddNum;

  @NonNull
  public final TextView tvLastNumber;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNoaddSell;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvPercentage;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvState;

  /**
   * Despite its tv prefix, this field is typed CustomTimer. bind casts the tv_time_show view to
   * that class, so the layout must declare it as CustomTimer or a subclass.
   */
  @NonNull
  public final CustomTimer tvTimeShow;

  @NonNull
  public final TextView tvTimeTips;

  @NonNull
  public final TextView tvTips;

  /**
   * Held as plain View, with no class requirement beyond existing under view_progress.
   */
  @NonNull
  public final View viewProgress;

  private ItemSstarting2Binding(@NonNull RelativeLayout rootView,
      @NonNull ShapeableImageView ivLeftAdver, @NonNull RelativeLayout rlCenter,
      @NonNull RelativeLayout rlProgress, @NonNull TextView tvAddNum,
      @NonNull TextView tvLastNumber, @NonNull TextView tvName, @NonNull TextView tvNoaddSell,
      @NonNull TextView tvNumber, @NonNull TextView tvPercentage, @NonNull TextView tvPrice,
      @NonNull TextView tvStartTime, @NonNull TextView tvState, @NonNull CustomTimer tvTimeShow,
      @NonNull TextView tvTimeTips, @NonNull TextView tvTips, @NonNull View viewProgress) {
    this.rootView = rootView;
    this.ivLeftAdver = ivLeftAdver;
    this.rlCenter = rlCenter;
    this.rlProgress = rlProgress;
    this.tvAddNum = tvAddNum;
    this.tvLastNumber = tvLastNumber;
    this.tvName = tvName;
    this.tvNoaddSell = tvNoaddSell;
    this.tvNumber = tvNumber;
    this.tvPercentage = tvPercentage;
    this.tvPrice = tvPrice;
    this.tvStartTime = tvStartTime;
    this.tvState = tvState;
    this.tvTimeShow = tvTimeShow;
    this.tvTimeTips = tvTimeTips;
    this.tvTips = tvTips;
    this.viewProgress = viewProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSstarting2Binding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root gets no container layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSstarting2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag given to the inflater stays false, so the parent supplies only layout
    // parameters. Attaching happens by hand below when requested.
    View root = inflater.inflate(R.layout.item_sstarting2, parent, false);
    if (attachToParent) {
      // With attachToParent true and parent null, this call throws a NullPointerException, so a
      // true flag needs a real parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSstarting2Binding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the exception.
    int id;
    // id is reassigned before each findViewById, so leaving the block through a break keeps the
    // first missing id in lookup order. If tv_add_num and tv_tips are both absent, the message
    // names tv_add_num.
    missingId: {
      id = R.id.iv_left_adver;
      ShapeableImageView ivLeftAdver = (ShapeableImageView) rootView.findViewById(id);
      if (ivLeftAdver == null) {
        break missingId;
      }

      id = R.id.rl_center;
      RelativeLayout rlCenter = (RelativeLayout) rootView.findViewById(id);
      if (rlCenter == null) {
        break missingId;
      }

      id = R.id.rl_progress;
      RelativeLayout rlProgress = (RelativeLayout) rootView.findViewById(id);
      if (rlProgress == null) {
        break missingId;
      }

      id = R.id.tv_add_num;
      TextView tvAddNum = (TextView) rootView.findViewById(id);
      if (tvAddNum == null) {
        break missingId;
      }

      id = R.id.tv_last_number;
      TextView tvLastNumber = (TextView) rootView.findViewById(id);
      if (tvLastNumber == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_noadd_sell;
      TextView tvNoaddSell = (TextView) rootView.findViewById(id);
      if (tvNoaddSell == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = (TextView) rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_percentage;
      TextView tvPercentage = (TextView) rootView.findViewById(id);
      if (tvPercentage == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_price;
      TextView tvPrice = (TextView) rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = (TextView) rootView.findViewById(id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_state;
      TextView tvState = (TextView) rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_time_show;
      // A view with this id that is not a CustomTimer fails the cast with ClassCastException
      // rather than reaching the null check.
      CustomTimer tvTimeShow = (CustomTimer) rootView.findViewById(id);
      if (tvTimeShow == null) {
        break missingId;
      }

      id = R.id.tv_time_tips;
      TextView tvTimeTips = (TextView) rootView.findViewById(id);
      if (tvTimeTips == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = (TextView) rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.view_progress;
      // No cast here, so this lookup can only fail by returning null.
      View viewProgress = rootView.findViewById(id);
      if (viewProgress == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all sixteen child lookups have succeeded.
      return new ItemSstarting2Binding((RelativeLayout) rootView, ivLeftAdver, rlCenter, rlProgress,
          tvAddNum, tvLastNumber, tvName, tvNoaddSell, tvNumber, tvPercentage, tvPrice,
          tvStartTime, tvState, tvTimeShow, tvTimeTips, tvTips, viewProgress);
    }
    // Turns the numeric id left by the break into its resource name, so the exception identifies
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
