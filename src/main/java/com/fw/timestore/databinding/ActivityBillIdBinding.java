/*
 * Binds the activity_bill_id layout to typed fields. inflate builds the view tree and passes its
 * root to bind, which finds two title containers, ten text views and one plain view by id,
 * stopping at the first one that is absent. The object is built only after all thirteen lookups
 * succeed, so every public field is non-null. Otherwise bind throws a NullPointerException that
 * names the missing id. The root is cast to RelativeLayout, so the layout's top element must be
 * one.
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

public final class ActivityBillIdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RelativeLayout rlTitleLeft;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvEight;

  @NonNull
  public final TextView tvFive;

  @NonNull
  public final TextView tvFour;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvSeven;

  @NonNull
  public final TextView tvSix;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final TextView tvTwo;

  @NonNull
  public final TextView tvTypeOne;

  @NonNull
  public final View view;

  /**
   * bind passes the views in field order. Ten TextView arguments sit side by side, so a swapped
   * pair still compiles and would quietly tie the wrong text view to a field.
   */
  private ActivityBillIdBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rlTitle,
      @NonNull RelativeLayout rlTitleLeft, @NonNull TextView tvContent, @NonNull TextView tvEight,
      @NonNull TextView tvFive, @NonNull TextView tvFour, @NonNull TextView tvOne,
      @NonNull TextView tvSeven, @NonNull TextView tvSix, @NonNull TextView tvThree,
      @NonNull TextView tvTwo, @NonNull TextView tvTypeOne, @NonNull View view) {
    this.rootView = rootView;
    this.rlTitle = rlTitle;
    this.rlTitleLeft = rlTitleLeft;
    this.tvContent = tvContent;
    this.tvEight = tvEight;
    this.tvFive = tvFive;
    this.tvFour = tvFour;
    this.tvOne = tvOne;
    this.tvSeven = tvSeven;
    this.tvSix = tvSix;
    this.tvThree = tvThree;
    this.tvTwo = tvTwo;
    this.tvTypeOne = tvTypeOne;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same object that bind received as its root, cast to RelativeLayout.
    return rootView;
  }

  @NonNull
  public static ActivityBillIdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes give no layout params until it is
    // added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBillIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches by itself. The parent, when non-null, only supplies layout
    // params, and addView below does the attaching. attachToParent true with a null parent fails
    // there.
    View root = inflater.inflate(R.layout.activity_bill_id, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBillIdBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    missingId: {
      // The order of the lookups decides which id is reported when several are missing.
      id = R.id.rl_title;
      RelativeLayout rlTitle = (RelativeLayout) rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rl_title_left;
      RelativeLayout rlTitleLeft = (RelativeLayout) rootView.findViewById(id);
      if (rlTitleLeft == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_content;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // Ids are tried in field-name order, not by the number in the name. tv_eight is checked
      // before tv_one, so with both missing the error names tv_eight.
      id = R.id.tv_eight;
      TextView tvEight = (TextView) rootView.findViewById(id);
      if (tvEight == null) {
        break missingId;
      }

      id = R.id.tv_five;
      TextView tvFive = (TextView) rootView.findViewById(id);
      if (tvFive == null) {
        break missingId;
      }

      id = R.id.tv_four;
      TextView tvFour = (TextView) rootView.findViewById(id);
      if (tvFour == null) {
        break missingId;
      }

      id = R.id.tv_one;
      TextView tvOne = (TextView) rootView.findViewById(id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tv_seven;
      TextView tvSeven = (TextView) rootView.findViewById(id);
      if (tvSeven == null) {
        break missingId;
      }

      id = R.id.tv_six;
      TextView tvSix = (TextView) rootView.findViewById(id);
      if (tvSix == null) {
        break missingId;
      }

      id = R.id.tv_three;
      TextView tvThree = (TextView) rootView.findViewById(id);
      if (tvThree == null) {
        break missingId;
      }

      id = R.id.tv_two;
      TextView tvTwo = (TextView) rootView.findViewById(id);
      if (tvTwo == null) {
        break missingId;
      }

      id = R.id.tv_type_one;
      TextView tvTypeOne = (TextView) rootView.findViewById(id);
      if (tvTypeOne == null) {
        break missingId;
      }

      id = R.id.view;
      // No cast, so an element of any view class with id view is accepted.
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null. A view of the wrong class would
      // already have thrown ClassCastException at its cast above, not the missing-view error.
      return new ActivityBillIdBinding((RelativeLayout) rootView, rlTitle, rlTitleLeft, tvContent,
          tvEight, tvFive, tvFour, tvOne, tvSeven, tvSix, tvThree, tvTwo, tvTypeOne, view);
    }
    // Turns the failing id into a name of the form package:id/tv_two, so the message shows which
    // element the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
