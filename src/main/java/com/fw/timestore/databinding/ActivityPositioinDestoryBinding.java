/*
 * Binds the views of one inflated layout to typed final fields, so callers reach each child
 * without their own lookups. inflate builds the view tree from R.layout.activity_positioin_destory
 * and passes it to bind. bind searches that tree for twenty-six ids in a fixed order and hands
 * them, with the root, to the private constructor. If any id is not found, bind stops at the first
 * missing one and throws, so an instance exists only when every field refers to a real view. The
 * root must be a LinearLayout, because bind casts it when building the binding.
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
import androidx.viewbinding.ViewBinding;

import com.fw.timestore.R;

/**
 * Holds only the references taken at bind time; it does not refresh them if views are later added
 * to or removed from the tree.
 */
public final class ActivityPositioinDestoryBinding implements ViewBinding {
  /**
   * The top view of the layout: the same object that was passed to bind, cast to LinearLayout, and
   * the value getRoot returns.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNumberEight;

  @NonNull
  public final TextView tvNumberEightTips;

  @NonNull
  public final TextView tvNumberFive;

  @NonNull
  public final TextView tvNumberFiveTips;

  @NonNull
  public final TextView tvNumberFour;

  @NonNull
  public final TextView tvNumberFourTips;

  @NonNull
  public final TextView tvNumberNine;

  @NonNull
  public final TextView tvNumberNineTips;

  @NonNull
  public final TextView tvNumberOne;

  @NonNull
  public final TextView tvNumberOneTips;

  @NonNull
  public final TextView tvNumberSeven;

  @NonNull
  public final TextView tvNumberSevenTips;

  @NonNull
  public final TextView tvNumberSix;

  @NonNull
  public final TextView tvNumberSixTips;

  @NonNull
  public final TextView tvNumberTen;

  @NonNull
  public final TextView tvNumberTenTips;

  @NonNull
  public final TextView tvNumberThree;

  @NonNull
  public final TextView tvNumberThreeTips;

  @NonNull
  public final TextView tvNumberTwo;

  @NonNull
  public final TextView tvNumberTwoTips;

  /**
   * Found by id alone, so the declared type is plain View and bind accepts whatever widget the
   * layout gives that id.
   */
  @NonNull
  public final View view;

  /**
   * Private, so bind is the only way to build an instance, and it runs only after every lookup has
   * succeeded, which is what lets all parameters be non-null. The argument order must match the
   * call in bind, because many neighbouring parameters share the TextView type and a swap would
   * still compile.
   */
  private ActivityPositioinDestoryBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tvContent, @NonNull TextView tvNumberEight,
      @NonNull TextView tvNumberEightTips, @NonNull TextView tvNumberFive,
      @NonNull TextView tvNumberFiveTips, @NonNull TextView tvNumberFour,
      @NonNull TextView tvNumberFourTips, @NonNull TextView tvNumberNine,
      @NonNull TextView tvNumberNineTips, @NonNull TextView tvNumberOne,
      @NonNull TextView tvNumberOneTips, @NonNull TextView tvNumberSeven,
      @NonNull TextView tvNumberSevenTips, @NonNull TextView tvNumberSix,
      @NonNull TextView tvNumberSixTips, @NonNull TextView tvNumberTen,
      @NonNull TextView tvNumberTenTips, @NonNull TextView tvNumberThree,
      @NonNull TextView tvNumberThreeTips, @NonNull TextView tvNumberTwo,
      @NonNull TextView tvNumberTwoTips, @NonNull View view) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rlTitle = rlTitle;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvContent = tvContent;
    this.tvNumberEight = tvNumberEight;
    this.tvNumberEightTips = tvNumberEightTips;
    this.tvNumberFive = tvNumberFive;
    this.tvNumberFiveTips = tvNumberFiveTips;
    this.tvNumberFour = tvNumberFour;
    this.tvNumberFourTips = tvNumberFourTips;
    this.tvNumberNine = tvNumberNine;
    this.tvNumberNineTips = tvNumberNineTips;
    this.tvNumberOne = tvNumberOne;
    this.tvNumberOneTips = tvNumberOneTips;
    this.tvNumberSeven = tvNumberSeven;
    this.tvNumberSevenTips = tvNumberSevenTips;
    this.tvNumberSix = tvNumberSix;
    this.tvNumberSixTips = tvNumberSixTips;
    this.tvNumberTen = tvNumberTen;
    this.tvNumberTenTips = tvNumberTenTips;
    this.tvNumberThree = tvNumberThree;
    this.tvNumberThreeTips = tvNumberThreeTips;
    this.tvNumberTwo = tvNumberTwo;
    this.tvNumberTwoTips = tvNumberTwoTips;
    this.view = view;
  }

  /**
   * Satisfies ViewBinding with the narrower LinearLayout type, so callers get the root's real type
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so LayoutInflater ignores the layout_ attributes on the root and
   * leaves it unattached; the caller must attach it somewhere itself.
   */
  @NonNull
  public static ActivityPositioinDestoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPositioinDestoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root from the
    // XML; attaching is always false here and done below instead, so the root is added at most
    // once.
    View root = inflater.inflate(R.layout.activity_positioin_destory, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a lookup fails the new root has already been added to
    // the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityPositioinDestoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Any break leaves this block before the return and falls through to the throw below, with id
    // still holding the lookup that failed. Lookups run in a fixed order and stop at the first
    // miss, so if both tv_content and view are absent, only tv_content is reported.
    missingId: {
      id = com.fw.timestore.R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_number_eight;
      TextView tvNumberEight = rootView.findViewById(id);
      if (tvNumberEight == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_number_eight_tips;
      TextView tvNumberEightTips = rootView.findViewById(id);
      if (tvNumberEightTips == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_number_five;
      TextView tvNumberFive = rootView.findViewById(id);
      if (tvNumberFive == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_number_five_tips;
      TextView tvNumberFiveTips = rootView.findViewById(id);
      if (tvNumberFiveTips == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_number_four;
      TextView tvNumberFour = rootView.findViewById(id);
      if (tvNumberFour == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_number_four_tips;
      TextView tvNumberFourTips = rootView.findViewById(id);
      if (tvNumberFourTips == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_number_nine;
      TextView tvNumberNine = rootView.findViewById(id);
      if (tvNumberNine == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_number_nine_tips;
      TextView tvNumberNineTips = rootView.findViewById(id);
      if (tvNumberNineTips == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_number_one;
      TextView tvNumberOne = rootView.findViewById(id);
      if (tvNumberOne == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_number_one_tips;
      TextView tvNumberOneTips = rootView.findViewById(id);
      if (tvNumberOneTips == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_number_seven;
      TextView tvNumberSeven = rootView.findViewById(id);
      if (tvNumberSeven == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_number_seven_tips;
      TextView tvNumberSevenTips = rootView.findViewById(id);
      if (tvNumberSevenTips == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_number_six;
      TextView tvNumberSix = rootView.findViewById(id);
      if (tvNumberSix == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_number_six_tips;
      TextView tvNumberSixTips = rootView.findViewById(id);
      if (tvNumberSixTips == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_number_ten;
      TextView tvNumberTen = rootView.findViewById(id);
      if (tvNumberTen == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_number_ten_tips;
      TextView tvNumberTenTips = rootView.findViewById(id);
      if (tvNumberTenTips == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_number_three;
      TextView tvNumberThree = rootView.findViewById(id);
      if (tvNumberThree == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_number_three_tips;
      TextView tvNumberThreeTips = rootView.findViewById(id);
      if (tvNumberThreeTips == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_number_two;
      TextView tvNumberTwo = rootView.findViewById(id);
      if (tvNumberTwo == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_number_two_tips;
      TextView tvNumberTwoTips = rootView.findViewById(id);
      if (tvNumberTwoTips == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.view;
      // This lookup accepts any View subclass, so it fails only when no view in the tree has this
      // id.
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The cast happens only here, after every lookup has passed, so a missing id is reported
      // before a root of the wrong type can throw ClassCastException.
      return new ActivityPositioinDestoryBinding((LinearLayout) rootView, ivBack, rlTitle, tv1,
          tv2, tvContent, tvNumberEight, tvNumberEightTips, tvNumberFive, tvNumberFiveTips,
          tvNumberFour, tvNumberFourTips, tvNumberNine, tvNumberNineTips, tvNumberOne,
          tvNumberOneTips, tvNumberSeven, tvNumberSevenTips, tvNumberSix, tvNumberSixTips,
          tvNumberTen, tvNumberTenTips, tvNumberThree, tvNumberThreeTips, tvNumberTwo,
          tvNumberTwoTips, view);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so a missing
    // tv_content gives a message ending in com.fw.timestore:id/tv_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
