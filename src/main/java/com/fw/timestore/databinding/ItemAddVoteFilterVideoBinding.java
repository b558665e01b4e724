/*
 * Binds the five child views of item_add_vote_filter_video under a SquareRelativeLayout root: fiv,
 * iv_del, iv_video, ll_video and tv_duration. inflate builds the view tree and delegates to bind.
 * bind looks the children up in that order and either returns a binding whose fields are all
 * non-null or throws naming the first ID it could not find.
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
import androidx.viewbinding.ViewBinding;

import com.fw.timestore.R;
import com.luck.picture.lib.widget.SquareRelativeLayout;

public final class ItemAddVoteFilterVideoBinding implements ViewBinding {
  @NonNull
  private final SquareRelativeLayout rootView;

  @NonNull
  public final ImageView fiv;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final LinearLayout llVideo;

  @NonNull
  public final TextView tvDuration;

  private ItemAddVoteFilterVideoBinding(@NonNull SquareRelativeLayout rootView,
      @NonNull ImageView fiv, @NonNull ImageView ivDel, @NonNull ImageView ivVideo,
      @NonNull LinearLayout llVideo, @NonNull TextView tvDuration) {
    this.rootView = rootView;
    this.fiv = fiv;
    this.ivDel = ivDel;
    this.ivVideo = ivVideo;
    this.llVideo = llVideo;
    this.tvDuration = tvDuration;
  }

  @Override
  @NonNull
  public SquareRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddVoteFilterVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddVoteFilterVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so the returned view is the layout's own root; adding it to
    // parent afterwards requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_add_vote_filter_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddVoteFilterVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Setting id before each findViewById keeps it equal to the lookup in progress, so a break
      // leaves it pointing at the absent view.
      id = R.id.fiv;
      ImageView fiv = rootView.findViewById(id);
      if (fiv == null) {
        break missingId;
      }

      id = R.id.iv_del;
      ImageView ivDel = rootView.findViewById(id);
      if (ivDel == null) {
        break missingId;
      }

      // The fully qualified name refers to the same com.fw.timestore.R class as the import, so
      // this resolves exactly as the short form would.
      id = com.fw.timestore.R.id.iv_video;
      ImageView ivVideo = rootView.findViewById(id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.ll_video;
      LinearLayout llVideo = rootView.findViewById(id);
      if (llVideo == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = rootView.findViewById(id);
      if (tvDuration == null) {
        break missingId;
      }

      // Runs only after all five lookups return non-null; the cast throws ClassCastException if
      // the root is not a SquareRelativeLayout.
      return new ItemAddVoteFilterVideoBinding((SquareRelativeLayout) rootView, fiv, ivDel, ivVideo,
          llVideo, tvDuration);
    }
    // Reached only through a break, so id is the first ID whose lookup failed, for example
    // R.id.tv_duration when the other four exist.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
