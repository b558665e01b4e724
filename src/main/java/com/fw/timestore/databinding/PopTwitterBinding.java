/*
 * Wraps the pop_twitter layout as a LinearLayoutCompat root with three TextViews. Both inflate
 * methods create the tree and pass it to bind. bind resolves each child by id in a fixed order and
 * builds the holder only when all three are found. The resulting fields are final, so a binding
 * always points at the views it was built from.
 */
package com.fw.timestore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.fw.timestore.R;

public final class PopTwitterBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvPostTwitter;

  @NonNull
  public final TextView tvTitle;

  private PopTwitterBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView tvContent,
      @NonNull TextView tvPostTwitter, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvPostTwitter = tvPostTwitter;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PopTwitterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopTwitterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the code below, but parent is still passed so the root gets layout
    // params suited to that parent.
    View root = inflater.inflate(R.layout.pop_twitter, parent, false);
    // Calling this with attachToParent true and a null parent throws NullPointerException at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopTwitterBinding bind(@NonNull View rootView) {
    // Looks up each child view; on the first one missing, reports its id.
    int id;
    missingId: {
      // id is set before each lookup, so a break leaves it naming the view that failed. The order
      // is tv_content, then tv_post_twitter, then tv_title, and only the first missing one is
      // reported.
      id = com.fw.timestore.R.id.tv_content;
      TextView tvContent = rootView.findViewById(com.fw.timestore.R.id.tv_content);
      if (tvContent == null) {
        break missingId;
      }

      // R here is the same imported com.fw.timestore.R as on the fully qualified lines, so both
      // spellings give the same id.
      id = R.id.tv_post_twitter;
      TextView tvPostTwitter = rootView.findViewById(R.id.tv_post_twitter);
      if (tvPostTwitter == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(com.fw.timestore.R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a wrong root type surfaces as
      // ClassCastException rather than as a missing-view message.
      return new PopTwitterBinding((LinearLayoutCompat) rootView, tvContent, tvPostTwitter,
          tvTitle);
    }
    // getResourceName returns the package:type/entry form. For example, if only tv_post_twitter is
    // absent, the message ends with id/tv_post_twitter.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
