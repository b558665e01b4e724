/*
 * Exposes the views of the item_sstarting1 layout as public final fields: an image view, two
 * nested RelativeLayouts, nine text views and one plain View. The constructor is private, so
 * instances come from inflate, which inflates the layout and delegates to bind, or from bind on an
 * existing root. bind resolves the ids one after another under the root. The first failed lookup
 * ends the process with a NullPointerException naming that id, and a full set of lookups produces
 * the instance.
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
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemSstarting1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeableImageView ivLeftAdver;

  @NonNull
  public final RelativeLayout rlCenter;

  @NonNull
  public final RelativeLayout rlProgress;

  @NonNull
  public final TextView tvContent;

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
  public final TextView tvState;

  @NonNull
  public final TextView tvTipsState;

  /**
   * Typed as plain View, so bind accepts a view of any class under view_progress without casting
   * it.
   */
  @NonNull
  public final View viewProgress;

  private ItemSstarting1Binding(@NonNull RelativeLayout rootView,
      @NonNull ShapeableImageView ivLeftAdver, @NonNull RelativeLayout rlCenter,
      @NonNull RelativeLayout rlProgress, @NonNull TextView tvContent,
      @NonNull TextView tvLastNumber, @NonNull TextView tvName, @NonNull TextView tvNoaddSell,
      @NonNull TextView tvNumber, @NonNull TextView tvPercentage, @NonNull TextView tvPrice,
      @NonNull TextView tvState, @NonNull TextView tvTipsState, @NonNull View viewProgress) {
    this.rootView = rootView;
    this.ivLeftAdver = ivLeftAdver;
    this.rlCenter = rlCenter;
    this.rlProgress = rlProgress;
    this.tvContent = tvContent;
    this.tvLastNumber = tvLastNumber;
    this.tvName = tvName;
    this.tvNoaddSell = tvNoaddSell;
    this.tvNumber = tvNumber;
    this.tvPercentage = tvPercentage;
    this.tvPrice = tvPrice;
    this.tvState = tvState;
    this.tvTipsState = tvTipsState;
    this.viewProgress = viewProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSstarting1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSstarting1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used to build layout parameters here, because the attach flag passed to
    // the inflater is false. Attaching is done by the addView below.
    View root = inflater.inflate(R.layout.item_sstarting1, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSstarting1Binding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the exception.
    int id;
    // Every lookup writes id first, so a break leaves it at the view that was not found. With
    // rl_progress and tv_state both absent, the error names rl_progress, which is searched
    // earlier.
    missingId: {
      id = R.id.iv_left_adver;
      ShapeableImageView ivLeftAdver = (ShapeableImageView) rootView.findViewById(id);
      if (ivLeftAdver == null) {
        break missingId;
      }

      id = R.id.rl_center;
      // A view with this id that is not a RelativeLayout makes the cast throw ClassCastException
      // instead of taking the missing-view path.
      RelativeLayout rlCenter = (RelativeLayout) rootView.findViewById(id);
      if (rlCenter == null) {
        break missingId;
      }

      id = R.id.rl_progress;
      RelativeLayout rlProgress = (RelativeLayout) rootView.findViewById(id);
      if (rlProgress == null) {
        break missingId;
      }

      // Fully qualified, but it is the same R class imported above, so the lookup is unchanged.
      id = com.fw.timestore.R.id.tv_content;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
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

      id = com.fw.timestore.R.id.tv_state;
      TextView tvState = (TextView) rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_tips_state;
      TextView tvTipsState = (TextView) rootView.findViewById(id);
      if (tvTipsState == null) {
        break missingId;
      }

      id = R.id.view_progress;
      // The result is stored without a cast, so only an absent id, not the view's class, can stop
      // the binding here.
      View viewProgress = rootView.findViewById(id);
      if (viewProgress == null) {
        break missingId;
      }

      // The root itself is cast only at this point, after all child lookups have passed.
      return new ItemSstarting1Binding((RelativeLayout) rootView, ivLeftAdver, rlCenter, rlProgress,
          tvContent, tvLastNumber, tvName, tvNoaddSell, tvNumber, tvPercentage, tvPrice, tvState,
          tvTipsState, viewProgress);
    }
    // Only a break reaches this line. The resource name of the last id tried becomes part of the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
