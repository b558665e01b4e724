/*
 * Binds the item_banner layout, giving typed access to two image views and a VideoView from the
 * imported player library. inflate builds the tree and passes its root to bind. bind looks up the
 * three views by id in order and either returns a binding with all of them or throws, naming the
 * first missing id.
 */
package com.fw.timestore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fw.timestore.R;

import xyz.doikki.videoplayer.player.VideoView;

public final class ItemBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final ImageView ivStartPlay;

  /**
   * Found with the same generic findViewById as the image views, so the view under vv_player must
   * be this VideoView class or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final VideoView vvPlayer;

  private ItemBannerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBanner,
      @NonNull ImageView ivStartPlay, @NonNull VideoView vvPlayer) {
    this.rootView = rootView;
    this.ivBanner = ivBanner;
    this.ivStartPlay = ivStartPlay;
    this.vvPlayer = vvPlayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_banner;
      ImageView ivBanner = rootView.findViewById(id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.iv_start_play;
      ImageView ivStartPlay = rootView.findViewById(id);
      if (ivStartPlay == null) {
        break missingId;
      }

      // Example: if vv_player is absent, the two image lookups succeed, id is left at
      // R.id.vv_player, and the exception names that id.
      id = R.id.vv_player;
      VideoView vvPlayer = rootView.findViewById(id);
      if (vvPlayer == null) {
        break missingId;
      }

      return new ItemBannerBinding((ConstraintLayout) rootView, ivBanner, ivStartPlay, vvPlayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
