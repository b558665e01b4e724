/*
 * Binds the item_tik_tok layout to typed fields for two buttons, a ConstraintLayout and a
 * CustomGSYVideoPlayer under a ConstraintLayout root. inflate creates the views from the layout
 * and delegates to bind, which resolves each child by id in turn and builds the binding only once
 * all four are found.
 */
package com.fw.timestore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fw.timestore.R;
import com.fw.timestore.ui.chat.video.CustomGSYVideoPlayer;

public final class ItemTikTokBinding implements ViewBinding {
  /**
   * Exposed through getRoot with its concrete ConstraintLayout type, so callers can use it without
   * a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnPay;

  @NonNull
  public final Button btnVip;

  @NonNull
  public final ConstraintLayout clPay;

  @NonNull
  public final CustomGSYVideoPlayer videoPlayer;

  /**
   * Reached only from bind once all four lookups have succeeded, so each field holds a real view.
   */
  private ItemTikTokBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnPay,
      @NonNull Button btnVip, @NonNull ConstraintLayout clPay,
      @NonNull CustomGSYVideoPlayer videoPlayer) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.btnVip = btnVip;
    this.clPay = clPay;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTikTokBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTikTokBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done below by hand so the value passed to bind is the inflated root, not the
    // parent.
    View root = inflater.inflate(R.layout.item_tik_tok, parent, false);
    // Requires a non-null parent when true; addView is called on it with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTikTokBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so the error can name the missing view.
    int id;
    // A missing view exits this block at its own check, leaving id set to that view's id and
    // skipping the rest.
    missingId: {
      id = R.id.btn_pay;
      Button btnPay = rootView.findViewById(R.id.btn_pay);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.btn_vip;
      Button btnVip = rootView.findViewById(R.id.btn_vip);
      if (btnVip == null) {
        break missingId;
      }

      id = R.id.cl_pay;
      ConstraintLayout clPay = rootView.findViewById(R.id.cl_pay);
      if (clPay == null) {
        break missingId;
      }

      // Same class as the imported R, just written out in full.
      id = com.fw.timestore.R.id.video_player;
      CustomGSYVideoPlayer videoPlayer = rootView.findViewById(com.fw.timestore.R.id.video_player);
      if (videoPlayer == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ItemTikTokBinding((ConstraintLayout) rootView, btnPay, btnVip, clPay, videoPlayer);
    }
    // The numeric id is turned into its resource name so the exception names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
