/*
 * Binds the fragment_squotation layout: it keeps its LinearLayout root, a SwipeRefreshLayout, a
 * RecyclerView and two TextViews as typed final fields. inflate creates the tree with a
 * LayoutInflater and passes the root to bind. bind finds the four children by id and builds the
 * object only when every lookup succeeds. The first absent id ends binding with a
 * NullPointerException that carries its resource name.
 */
package com.fw.timestore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.fw.timestore.R;

public final class FragmentSquotationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvQuotation;

  @NonNull
  public final TextView tvNowPrice;

  @NonNull
  public final TextView tvUpdown;

  /**
   * Private. bind is the only path in, and it passes arguments already checked non-null.
   */
  private FragmentSquotationBinding(@NonNull LinearLayout rootView,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull RecyclerView rvQuotation,
      @NonNull TextView tvNowPrice, @NonNull TextView tvUpdown) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvQuotation = rvQuotation;
    this.tvNowPrice = tvNowPrice;
    this.tvUpdown = tvUpdown;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSquotationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not turned into LayoutParams at
    // this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSquotationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater. The parent is used only to generate
    // LayoutParams for the root.
    View root = inflater.inflate(R.layout.fragment_squotation, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSquotationBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    // When any lookup returns null, the break skips the constructor and leaves id pointing at that
    // view's resource.
    missingId: {
      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_quotation;
      RecyclerView rvQuotation = rootView.findViewById(id);
      if (rvQuotation == null) {
        break missingId;
      }

      id = R.id.tv_now_price;
      TextView tvNowPrice = rootView.findViewById(id);
      if (tvNowPrice == null) {
        break missingId;
      }

      id = R.id.tv_updown;
      TextView tvUpdown = rootView.findViewById(id);
      if (tvUpdown == null) {
        break missingId;
      }

      return new FragmentSquotationBinding((LinearLayout) rootView, refreshLayout, rvQuotation,
          tvNowPrice, tvUpdown);
    }
    // Resolves the numeric id to a package:type/entry string so the error names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
