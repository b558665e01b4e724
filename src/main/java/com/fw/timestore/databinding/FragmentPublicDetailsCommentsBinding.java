/*
 * Binds the fragment_public_details_comments layout, whose RelativeLayout root is exposed both as
 * the root and as the field main, plus one RecyclerView found by id. bind is the single
 * construction path, reached from both inflate overloads.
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

public final class FragmentPublicDetailsCommentsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final RecyclerView rvComments;

  private FragmentPublicDetailsCommentsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout main, @NonNull RecyclerView rvComments) {
    this.rootView = rootView;
    this.main = main;
    this.rvComments = rvComments;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPublicDetailsCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPublicDetailsCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; the root is added to parent afterwards only when asked, which
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_public_details_comments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPublicDetailsCommentsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id goes into the exception.
    int id;
    missingId: {
      // main is the root itself rather than a child lookup, so it can never be missing. The cast
      // throws ClassCastException if the root is not a RelativeLayout, before any lookup runs.
      RelativeLayout main = (RelativeLayout) rootView;

      id = com.fw.timestore.R.id.rv_comments;
      RecyclerView rvComments = rootView.findViewById(id);
      if (rvComments == null) {
        break missingId;
      }

      // rootView and main refer to the same object.
      return new FragmentPublicDetailsCommentsBinding((RelativeLayout) rootView, main, rvComments);
    }
    // Only rv_comments is looked up, so it is the id named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
