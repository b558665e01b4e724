/*
 * Wraps the fragment_trade_cash_etf layout in an object with one final field per required view.
 * Callers either inflate the layout, which expands it without attaching and passes the new root to
 * bind, or call bind on a view tree they already hold. bind looks up nineteen views by id in a
 * fixed order and throws at the first one that is absent. Otherwise it passes every reference,
 * plus the root cast to LinearLayout, to the private constructor, and the resulting holder never
 * changes afterwards.
 */
package com.fw.timestore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.fw.timestore.R;

public final class FragmentTradeCashEtfBinding implements ViewBinding {
  /**
   * The root of the bound tree is private and reachable only through getRoot. bind casts it to
   * LinearLayout, so a layout whose root is any other type fails in bind with a
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public field here, this is set once in the constructor and is never null, because
   * bind throws before construction if any lookup returns null.
   */
  @NonNull
  public final ConstraintLayout clName;

  @NonNull
  public final ConstraintLayout clNowPrice;

  @NonNull
  public final ConstraintLayout clUpDown;

  @NonNull
  public final ConstraintLayout clValue;

  /**
   * The eight ImageView fields come in Down and Up pairs that reuse the four suffixes of the
   * ConstraintLayout fields: Name, NowPrice, UpDown and Value.
   */
  @NonNull
  public final ImageView ivDownName;

  @NonNull
  public final ImageView ivDownNowPrice;

  @NonNull
  public final ImageView ivDownUpDown;

  @NonNull
  public final ImageView ivDownValue;

  @NonNull
  public final ImageView ivUpName;

  @NonNull
  public final ImageView ivUpNowPrice;

  @NonNull
  public final ImageView ivUpUpDown;

  @NonNull
  public final ImageView ivUpValue;

  /**
   * The view carrying the refreshLayout id must be a SwipeRefreshLayout or a subclass of it,
   * otherwise the cast in bind throws a ClassCastException.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvQuotation;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNowPrice;

  @NonNull
  public final TextView tvUpDown;

  @NonNull
  public final TextView tvValue;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument.
   */
  private FragmentTradeCashEtfBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clName, @NonNull ConstraintLayout clNowPrice,
      @NonNull ConstraintLayout clUpDown, @NonNull ConstraintLayout clValue,
      @NonNull ImageView ivDownName, @NonNull ImageView ivDownNowPrice,
      @NonNull ImageView ivDownUpDown, @NonNull ImageView ivDownValue, @NonNull ImageView ivUpName,
      @NonNull ImageView ivUpNowPrice, @NonNull ImageView ivUpUpDown, @NonNull ImageView ivUpValue,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull RecyclerView rvQuotation,
      @NonNull TextView tv2, @NonNull TextView tvName, @NonNull TextView tvNowPrice,
      @NonNull TextView tvUpDown, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.clName = clName;
    this.clNowPrice = clNowPrice;
    this.clUpDown = clUpDown;
    this.clValue = clValue;
    this.ivDownName = ivDownName;
    this.ivDownNowPrice = ivDownNowPrice;
    this.ivDownUpDown = ivDownUpDown;
    this.ivDownValue = ivDownValue;
    this.ivUpName = ivUpName;
    this.ivUpNowPrice = ivUpNowPrice;
    this.ivUpUpDown = ivUpUpDown;
    this.ivUpValue = ivUpValue;
    this.refreshLayout = refreshLayout;
    this.rvQuotation = rvQuotation;
    this.tv2 = tv2;
    this.tvName = tvName;
    this.tvNowPrice = tvNowPrice;
    this.tvUpDown = tvUpDown;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a container and the result is left
   * detached.
   */
  @NonNull
  public static FragmentTradeCashEtfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTradeCashEtfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while telling the inflater not to attach does two things: the inflater still
    // builds layout params suited to that parent, and it returns the layout's own root rather than
    // parent, which is the view bind must receive.
    View root = inflater.inflate(R.layout.fragment_trade_cash_etf, parent, false);
    // Attaching is done here by hand after inflation, so when attachToParent is true the parent
    // must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every lookup happens in bind, so both inflate overloads fail the same way when the layout
    // lacks a view.
    return bind(root);
  }

  /**
   * findViewById searches rootView itself and all its descendants, so a matching id anywhere in
   * the tree satisfies a lookup.
   */
  @NonNull
  public static FragmentTradeCashEtfBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step stores its id before searching. For example, if cl_name and cl_now_price are found
    // but cl_up_down is not, id still holds R.id.cl_up_down when control leaves the block, and the
    // code after it reports that name.
    missingId: {
      id = R.id.cl_name;
      ConstraintLayout clName = (ConstraintLayout) rootView.findViewById(id);
      if (clName == null) {
        break missingId;
      }

      id = R.id.cl_now_price;
      ConstraintLayout clNowPrice = (ConstraintLayout) rootView.findViewById(id);
      if (clNowPrice == null) {
        break missingId;
      }

      id = R.id.cl_up_down;
      ConstraintLayout clUpDown = (ConstraintLayout) rootView.findViewById(id);
      if (clUpDown == null) {
        break missingId;
      }

      id = R.id.cl_value;
      ConstraintLayout clValue = (ConstraintLayout) rootView.findViewById(id);
      if (clValue == null) {
        break missingId;
      }

      id = R.id.iv_down_name;
      ImageView ivDownName = (ImageView) rootView.findViewById(id);
      if (ivDownName == null) {
        break missingId;
      }

      id = R.id.iv_down_now_price;
      ImageView ivDownNowPrice = (ImageView) rootView.findViewById(id);
      if (ivDownNowPrice == null) {
        break missingId;
      }

      id = R.id.iv_down_up_down;
      ImageView ivDownUpDown = (ImageView) rootView.findViewById(id);
      if (ivDownUpDown == null) {
        break missingId;
      }

      id = R.id.iv_down_value;
      ImageView ivDownValue = (ImageView) rootView.findViewById(id);
      if (ivDownValue == null) {
        break missingId;
      }

      id = R.id.iv_up_name;
      ImageView ivUpName = (ImageView) rootView.findViewById(id);
      if (ivUpName == null) {
        break missingId;
      }

      id = R.id.iv_up_now_price;
      ImageView ivUpNowPrice = (ImageView) rootView.findViewById(id);
      if (ivUpNowPrice == null) {
        break missingId;
      }

      id = R.id.iv_up_up_down;
      ImageView ivUpUpDown = (ImageView) rootView.findViewById(id);
      if (ivUpUpDown == null) {
        break missingId;
      }

      id = R.id.iv_up_value;
      ImageView ivUpValue = (ImageView) rootView.findViewById(id);
      if (ivUpValue == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_quotation;
      RecyclerView rvQuotation = (RecyclerView) rootView.findViewById(id);
      if (rvQuotation == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = (TextView) rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      // This id comes from uni.UNIB925A73.R rather than com.fw.timestore.R, so the lookup succeeds
      // only if that constant equals the id the layout gives this TextView.
      id = uni.UNIB925A73.R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_now_price;
      TextView tvNowPrice = (TextView) rootView.findViewById(id);
      if (tvNowPrice == null) {
        break missingId;
      }

      id = R.id.tv_up_down;
      TextView tvUpDown = (TextView) rootView.findViewById(id);
      if (tvUpDown == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = (TextView) rootView.findViewById(id);
      if (tvValue == null) {
        break missingId;
      }

      // This point is reached only after all nineteen lookups succeed. The cast to LinearLayout is
      // the last place bind can fail.
      return new FragmentTradeCashEtfBinding((LinearLayout) rootView, clName, clNowPrice, clUpDown,
          clValue, ivDownName, ivDownNowPrice, ivDownUpDown, ivDownValue, ivUpName, ivUpNowPrice,
          ivUpUpDown, ivUpValue, refreshLayout, rvQuotation, tv2, tvName, tvNowPrice, tvUpDown,
          tvValue);
    }
    // getResourceName turns the numeric id back into its package:type/entry form, so the message
    // shows a readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Because this is an unchecked exception, neither bind nor inflate declares it, and it
    // propagates straight to whoever inflated or bound the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
