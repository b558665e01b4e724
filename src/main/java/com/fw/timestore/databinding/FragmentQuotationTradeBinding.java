/*
 * Binds the fragment_quotation_trade layout to typed fields: a LinearLayout root, an
 * AppCompatImageView, a Material TabLayout, a TextView and a ViewPager2. Inflation goes through
 * inflate, which calls bind on the new tree. bind checks the four children in a fixed order and
 * throws naming the first absent id; otherwise it returns a holder whose fields are all non-null.
 * The root also doubles as llBg.
 */
package com.fw.timestore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.fw.timestore.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentQuotationTradeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivSearchIcon;

  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final TabLayout tbTitle;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final ViewPager2 vpQuotation;

  private FragmentQuotationTradeBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivSearchIcon, @NonNull LinearLayout llBg,
      @NonNull TabLayout tbTitle, @NonNull TextView tvSearch, @NonNull ViewPager2 vpQuotation) {
    this.rootView = rootView;
    this.ivSearchIcon = ivSearchIcon;
    this.llBg = llBg;
    this.tbTitle = tbTitle;
    this.tvSearch = tvSearch;
    this.vpQuotation = vpQuotation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuotationTradeBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuotationTradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the returned view as the layout root while still letting a
    // non-null parent supply layout params.
    View root = inflater.inflate(R.layout.fragment_quotation_trade, parent, false);
    // A null parent with attachToParent set to true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuotationTradeBinding bind(@NonNull View rootView) {
    int id;
    // Every null result jumps past the constructor call to the throw, carrying the id of that
    // lookup.
    missingId: {
      id = R.id.iv_search_icon;
      AppCompatImageView ivSearchIcon = rootView.findViewById(id);
      if (ivSearchIcon == null) {
        break missingId;
      }

      // The root is cast directly rather than looked up, so id here still holds
      // R.id.iv_search_icon; a cast failure throws ClassCastException.
      LinearLayout llBg = (LinearLayout) rootView;

      id = com.fw.timestore.R.id.tb_title;
      // A view under this id that is not a TabLayout raises ClassCastException on assignment
      // rather than producing null.
      TabLayout tbTitle = rootView.findViewById(id);
      if (tbTitle == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.vp_quotation;
      ViewPager2 vpQuotation = rootView.findViewById(id);
      if (vpQuotation == null) {
        break missingId;
      }

      return new FragmentQuotationTradeBinding((LinearLayout) rootView, ivSearchIcon, llBg, tbTitle,
          tvSearch, vpQuotation);
    }
    // Maps the stored id to its resource name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
