/*
 * Gives field access to the five child views of an inflated item_popular_vote layout rooted in a
 * LinearLayout. Both inflate overloads build the tree and pass it to bind, which finds each child
 * by ID and throws on the first one absent; the private constructor is reached only through bind,
 * so each public field comes from a non-null lookup.
 */
package com.fw.timestore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fw.timestore.R;

public final class ItemPopularVoteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final ProgressBar pbDefault;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvVoteNumber;

  @NonNull
  public final View vLine;

  private ItemPopularVoteBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar pb,
      @NonNull ProgressBar pbDefault, @NonNull TextView tvContent,
      @NonNull TextView tvVoteNumber, @NonNull View vLine) {
    this.rootView = rootView;
    this.pb = pb;
    this.pbDefault = pbDefault;
    this.tvContent = tvContent;
    this.tvVoteNumber = tvVoteNumber;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopularVoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopularVoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets the parent supply layout params for the root;
    // attaching is then done by hand, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_popular_vote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopularVoteBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this block with id still holding the ID just tried.
    missingId: {
      id = R.id.pb;
      ProgressBar pb = rootView.findViewById(id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.pb_default;
      ProgressBar pbDefault = rootView.findViewById(id);
      if (pbDefault == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_vote_number;
      TextView tvVoteNumber = rootView.findViewById(id);
      if (tvVoteNumber == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      return new ItemPopularVoteBinding((LinearLayout) rootView, pb, pbDefault, tvContent,
          tvVoteNumber, vLine);
    }
    // Example: if pb and pb_default resolve but tv_content does not, id is R.id.tv_content and the
    // message ends with its name in package:id/tv_content form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
