/*
 * Gives typed access to the fragment_public_details_forward layout: a RelativeLayout root and the
 * RecyclerView under it with id rv_trans. Both inflate overloads defer to bind, which builds the
 * binding or throws if rv_trans is absent.
 */
package com.fw.timestore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fw.timestore.R;

public final class FragmentPublicDetailsForwardBinding implements ViewBinding {
  /**
   * The root must be a RelativeLayout for the cast in bind to succeed; getRoot returns it with
   * that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvTrans;

  private FragmentPublicDetailsForwardBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvTrans) {
    this.rootView = rootView;
    this.rvTrans = rvTrans;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPublicDetailsForwardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPublicDetailsForwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params to the inflater. Attaching happens below when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_public_details_forward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPublicDetailsForwardBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id goes into the exception.
    int id;
    missingId: {
      id = R.id.rv_trans;
      RecyclerView rvTrans = rootView.findViewById(id);
      if (rvTrans == null) {
        break missingId;
      }

      return new FragmentPublicDetailsForwardBinding((RelativeLayout) rootView, rvTrans);
    }
    // rv_trans is the only lookup, so it is always the id named here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
