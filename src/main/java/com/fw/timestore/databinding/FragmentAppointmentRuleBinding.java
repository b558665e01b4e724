/*
 * Wraps the fragment_appointment_rule layout, whose root is a NestedScrollView and which exposes
 * no child views, so binding comes down to a type check and cast of the root.
 */
package com.fw.timestore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.fw.timestore.R;

public final class FragmentAppointmentRuleBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  private FragmentAppointmentRuleBinding(@NonNull NestedScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppointmentRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppointmentRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout attributes but adds the root by hand, so bind gets
    // the inflated root itself; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_appointment_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppointmentRuleBinding bind(@NonNull View rootView) {
    // There are no child lookups, so this is the only null guard, and it reports the parameter
    // name rather than a resource ID.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a NestedScrollView throws ClassCastException here.
    return new FragmentAppointmentRuleBinding((NestedScrollView) rootView);
  }
}
