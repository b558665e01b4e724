/*
 * Wraps the root of the fragment_regular_deflation layout. inflate builds it and can attach it to
 * a parent. bind, after a null check, casts the root to RelativeLayout. No child views are bound,
 * so getRoot returns the only view exposed.
 */
package com.fw.timestore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fw.timestore.R;

public final class FragmentRegularDeflationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private FragmentRegularDeflationBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegularDeflationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegularDeflationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_regular_deflation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegularDeflationBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the given root is not a RelativeLayout, for example if the
    // layout's top element changes type.
    return new FragmentRegularDeflationBinding((RelativeLayout) rootView);
  }
}
