/*
 * Holds typed references to the views of the fragment_quotation layout: five LinearLayouts (one of
 * them the root), six TextViews, four plain Views and a ViewPager2. The inflate overloads turn the
 * layout resource into a view tree and pass it to bind. bind looks up each required child by id
 * and either builds the holder or throws, naming the first id it could not find. Callers reach the
 * root through getRoot and the children through the public final fields, and nothing here changes
 * the views after lookup.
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
import androidx.viewpager2.widget.ViewPager2;

import com.fw.timestore.R;

public final class FragmentQuotationBinding implements ViewBinding {
  /**
   * Same object as llBg, because bind passes the root view for both arguments; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final LinearLayout llOptional;

  @NonNull
  public final LinearLayout llQuotation;

  @NonNull
  public final LinearLayout llRankingList;

  @NonNull
  public final LinearLayout llStarting;

  @NonNull
  public final TextView tvAddTime;

  @NonNull
  public final TextView tvOptional;

  @NonNull
  public final TextView tvQuotation;

  @NonNull
  public final TextView tvRankingList;

  @NonNull
  public final TextView tvSellTime;

  @NonNull
  public final TextView tvStarting;

  @NonNull
  public final View viewOptional;

  @NonNull
  public final View viewQuotation;

  @NonNull
  public final View viewRankingList;

  @NonNull
  public final View viewStarting;

  @NonNull
  public final ViewPager2 vpQuotation;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, so no field of a
   * constructed holder is null.
   */
  private FragmentQuotationBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llBg,
      @NonNull LinearLayout llOptional, @NonNull LinearLayout llQuotation,
      @NonNull LinearLayout llRankingList, @NonNull LinearLayout llStarting,
      @NonNull TextView tvAddTime, @NonNull TextView tvOptional, @NonNull TextView tvQuotation,
      @NonNull TextView tvRankingList, @NonNull TextView tvSellTime, @NonNull TextView tvStarting,
      @NonNull View viewOptional, @NonNull View viewQuotation, @NonNull View viewRankingList,
      @NonNull View viewStarting, @NonNull ViewPager2 vpQuotation) {
    this.rootView = rootView;
    this.llBg = llBg;
    this.llOptional = llOptional;
    this.llQuotation = llQuotation;
    this.llRankingList = llRankingList;
    this.llStarting = llStarting;
    this.tvAddTime = tvAddTime;
    this.tvOptional = tvOptional;
    this.tvQuotation = tvQuotation;
    this.tvRankingList = tvRankingList;
    this.tvSellTime = tvSellTime;
    this.tvStarting = tvStarting;
    this.viewOptional = viewOptional;
    this.viewQuotation = viewQuotation;
    this.viewRankingList = viewRankingList;
    this.viewStarting = viewStarting;
    this.vpQuotation = vpQuotation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuotationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and false, the inflated tree is neither attached nor given layout params
    // derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuotationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build layout params suited to the parent
    // while leaving attachment to the next step; passing true would make inflate return the parent
    // instead of the layout root, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.fragment_quotation, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuotationBinding bind(@NonNull View rootView) {
    // Holds the most recently requested id, so the code after the labeled block can report exactly
    // which lookup failed.
    int id;
    // Any failed lookup breaks out of this block and skips the return, so control reaches the
    // throw below only when a view was not found.
    missingId: {
      // The root itself serves as llBg and needs no lookup; if the layout root is not a
      // LinearLayout, this cast throws ClassCastException rather than taking the missing-id path.
      LinearLayout llBg = (LinearLayout) rootView;

      id = R.id.ll_optional;
      // findViewById searches the root and its descendants. The result type is inferred from the
      // assignment, so a view of another class carrying this id fails with ClassCastException
      // instead of null.
      LinearLayout llOptional = rootView.findViewById(id);
      if (llOptional == null) {
        break missingId;
      }

      id = R.id.ll_quotation;
      LinearLayout llQuotation = rootView.findViewById(id);
      if (llQuotation == null) {
        break missingId;
      }

      id = R.id.ll_ranking_list;
      LinearLayout llRankingList = rootView.findViewById(id);
      if (llRankingList == null) {
        break missingId;
      }

      id = R.id.ll_starting;
      LinearLayout llStarting = rootView.findViewById(id);
      if (llStarting == null) {
        break missingId;
      }

      // Lookups run in source order, so only the first absent id is reported; if both tv_add_time
      // and vp_quotation were missing, the message would name tv_add_time.
      id = R.id.tv_add_time;
      TextView tvAddTime = rootView.findViewById(id);
      if (tvAddTime == null) {
        break missingId;
      }

      id = R.id.tv_optional;
      TextView tvOptional = rootView.findViewById(id);
      if (tvOptional == null) {
        break missingId;
      }

      id = R.id.tv_quotation;
      TextView tvQuotation = rootView.findViewById(id);
      if (tvQuotation == null) {
        break missingId;
      }

      id = R.id.tv_ranking_list;
      TextView tvRankingList = rootView.findViewById(id);
      if (tvRankingList == null) {
        break missingId;
      }

      id = R.id.tv_sell_time;
      TextView tvSellTime = rootView.findViewById(id);
      if (tvSellTime == null) {
        break missingId;
      }

      id = R.id.tv_starting;
      TextView tvStarting = rootView.findViewById(id);
      if (tvStarting == null) {
        break missingId;
      }

      id = R.id.view_optional;
      View viewOptional = rootView.findViewById(id);
      if (viewOptional == null) {
        break missingId;
      }

      id = R.id.view_quotation;
      View viewQuotation = rootView.findViewById(id);
      if (viewQuotation == null) {
        break missingId;
      }

      id = R.id.view_ranking_list;
      View viewRankingList = rootView.findViewById(id);
      if (viewRankingList == null) {
        break missingId;
      }

      id = R.id.view_starting;
      View viewStarting = rootView.findViewById(id);
      if (viewStarting == null) {
        break missingId;
      }

      id = R.id.vp_quotation;
      // This is the last check, so when only the pager is missing, id equals R.id.vp_quotation at
      // the throw.
      ViewPager2 vpQuotation = rootView.findViewById(id);
      if (vpQuotation == null) {
        break missingId;
      }

      return new FragmentQuotationBinding((LinearLayout) rootView, llBg, llOptional, llQuotation,
          llRankingList, llStarting, tvAddTime, tvOptional, tvQuotation, tvRankingList, tvSellTime,
          tvStarting, viewOptional, viewQuotation, viewRankingList, viewStarting, vpQuotation);
    }
    // Turns the numeric id into its full resource name (package, type and entry) for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a partly filled holder.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
