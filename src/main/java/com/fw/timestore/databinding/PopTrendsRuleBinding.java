/*
 * Wraps the pop_trends_rule layout, whose root is the only view it exposes. Both inflate methods
 * build the view tree and pass it to bind. bind casts the root once and stores it twice: as the
 * private root that getRoot returns and as the public dialogRoot.
 */
package com.fw.timestore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fw.timestore.R;

/** Generated wrapper binding class for the view com.fw.timestore.R.layout.pop_trends_rule. */
public final class PopTrendsRuleBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dialogRoot;

  private PopTrendsRuleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dialogRoot) {
    this.rootView = rootView;
    this.dialogRoot = dialogRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopTrendsRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopTrendsRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. Passing parent still lets it build layout params
    // for that parent, and attaching is then done by hand below.
    View root = inflater.inflate(R.layout.pop_trends_rule, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopTrendsRuleBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root that is not a LinearLayout fails here with ClassCastException. No child lookups
    // follow, so this cast is the only check on the layout's shape.
    LinearLayout dialogRoot = (LinearLayout) rootView;

    return new PopTrendsRuleBinding((LinearLayout) rootView, dialogRoot);
  }
}
