/*
 * Binds the pop_time_unlock_rule layout: a LinearLayout root plus four TextView children. The
 * inflate overloads create the tree and pass it to bind. bind casts the root, then looks up the
 * children by id. An instance is built only if all four exist. Otherwise a NullPointerException
 * names the first missing id. The root is kept for getRoot and is also exposed as dialogRoot.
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

public final class PopTimeUnlockRuleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The root itself, assigned from the cast in bind rather than found by id.
   */
  @NonNull
  public final LinearLayout dialogRoot;

  @NonNull
  public final TextView tvFour;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final TextView tvTwo;

  /**
   * Private, so every instance comes from bind with all four views checked non-null.
   */
  private PopTimeUnlockRuleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dialogRoot, @NonNull TextView tvFour, @NonNull TextView tvOne,
      @NonNull TextView tvThree, @NonNull TextView tvTwo) {
    this.rootView = rootView;
    this.dialogRoot = dialogRoot;
    this.tvFour = tvFour;
    this.tvOne = tvOne;
    this.tvThree = tvThree;
    this.tvTwo = tvTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopTimeUnlockRuleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so no parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopTimeUnlockRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout's root; attaching, if requested, happens next.
    View root = inflater.inflate(R.layout.pop_time_unlock_rule, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopTimeUnlockRuleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Cast first, so a root that is not a LinearLayout fails with ClassCastException before any
      // child check.
      LinearLayout dialogRoot = (LinearLayout) rootView;

      // Lookups run four, one, three, two. If both tv_one and tv_two are absent, only tv_one is
      // reported, because the method stops at the first miss.
      id = R.id.tv_four;
      TextView tvFour = rootView.findViewById(R.id.tv_four);
      if (tvFour == null) {
        break missingId;
      }

      id = R.id.tv_one;
      TextView tvOne = rootView.findViewById(R.id.tv_one);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tv_three;
      TextView tvThree = rootView.findViewById(R.id.tv_three);
      if (tvThree == null) {
        break missingId;
      }

      id = R.id.tv_two;
      TextView tvTwo = rootView.findViewById(R.id.tv_two);
      if (tvTwo == null) {
        break missingId;
      }

      return new PopTimeUnlockRuleBinding((LinearLayout) rootView, dialogRoot, tvFour, tvOne,
          tvThree, tvTwo);
    }
    // For example, a missing tv_three leaves id as R.id.tv_three, and the message ends in
    // id/tv_three.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
