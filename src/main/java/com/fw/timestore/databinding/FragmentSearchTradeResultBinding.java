/*
 * Wraps a tree inflated from fragment_search_trade_result, holding its ConstraintLayout root and
 * six children: a ConstraintLayout, a FrameLayout, a LinearLayoutCompat, an AppCompatTextView and
 * two TextViews. The inflate overloads produce the tree and delegate to bind, which finds each
 * child by id and throws on the first one it cannot find, so every public field of a returned
 * binding is non-null.
 */
package com.fw.timestore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fw.timestore.R;

public final class FragmentSearchTradeResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clProfileLayout;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final LinearLayoutCompat llTitle;

  @NonNull
  public final TextView tvCash;

  @NonNull
  public final AppCompatTextView tvProfileTitle;

  @NonNull
  public final TextView tvUs;

  /**
   * Only bind builds instances, after all six lookups succeed.
   */
  private FragmentSearchTradeResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clProfileLayout, @NonNull FrameLayout frame,
      @NonNull LinearLayoutCompat llTitle, @NonNull TextView tvCash,
      @NonNull AppCompatTextView tvProfileTitle, @NonNull TextView tvUs) {
    this.rootView = rootView;
    this.clProfileLayout = clProfileLayout;
    this.frame = frame;
    this.llTitle = llTitle;
    this.tvCash = tvCash;
    this.tvProfileTitle = tvProfileTitle;
    this.tvUs = tvUs;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchTradeResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent fails at addView; with false, parent may be null and
   * only informs the root's layout parameters.
   */
  @NonNull
  public static FragmentSearchTradeResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_search_trade_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchTradeResultBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // id holds the id of the lookup in progress, so when a break leaves this block the code after
    // it knows which view was missing; checks run alphabetically by id name and stop at the first
    // miss.
    missingId: {
      id = R.id.cl_profile_layout;
      ConstraintLayout clProfileLayout = rootView.findViewById(id);
      if (clProfileLayout == null) {
        break missingId;
      }

      id = R.id.frame;
      FrameLayout frame = rootView.findViewById(id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayoutCompat llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.tv_cash;
      TextView tvCash = rootView.findViewById(id);
      if (tvCash == null) {
        break missingId;
      }

      id = R.id.tv_profile_title;
      AppCompatTextView tvProfileTitle = rootView.findViewById(id);
      if (tvProfileTitle == null) {
        break missingId;
      }

      id = R.id.tv_us;
      TextView tvUs = rootView.findViewById(id);
      if (tvUs == null) {
        break missingId;
      }

      // The root view passed to bind has to be a ConstraintLayout, or this cast throws
      // ClassCastException.
      return new FragmentSearchTradeResultBinding((ConstraintLayout) rootView, clProfileLayout,
          frame, llTitle, tvCash, tvProfileTitle, tvUs);
    }
    // If tv_cash and tv_us are both absent, for example, the checks stop at tv_cash and only
    // com.fw.timestore:id/tv_cash appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
