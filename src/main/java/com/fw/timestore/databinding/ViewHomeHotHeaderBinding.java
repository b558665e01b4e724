/*
 * Binds the view_home_hot_header layout, whose root is a NestedScrollableHost wrapping an XBanner.
 * inflate builds the view and hands it to bind, which resolves the banner by ID or throws with
 * that ID's resource name.
 */
package com.fw.timestore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fw.timestore.R;
import com.fw.timestore.ui.main.fragment.popular.NestedScrollableHost;
import com.stx.xhb.androidx.XBanner;

public final class ViewHomeHotHeaderBinding implements ViewBinding {
  @NonNull
  private final NestedScrollableHost rootView;

  @NonNull
  public final XBanner xbanner;

  private ViewHomeHotHeaderBinding(@NonNull NestedScrollableHost rootView,
      @NonNull XBanner xbanner) {
    this.rootView = rootView;
    this.xbanner = xbanner;
  }

  @Override
  @NonNull
  public NestedScrollableHost getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeHotHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeHotHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the bound view is the layout root; with attachToParent true it is
    // added to parent below, which must then be non-null.
    View root = inflater.inflate(R.layout.view_home_hot_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeHotHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // The banner ID is taken from uni.UNIB925A73.R, while the layout is referenced through
      // com.fw.timestore.R; findViewById matches only the integer value, so the two must agree.
      id = uni.UNIB925A73.R.id.xbanner;
      XBanner xbanner = rootView.findViewById(id);
      if (xbanner == null) {
        break missingId;
      }

      // The cast assumes the layout root is a NestedScrollableHost; any other root throws
      // ClassCastException after the banner lookup succeeds.
      return new ViewHomeHotHeaderBinding((NestedScrollableHost) rootView, xbanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
