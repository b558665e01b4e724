/*
 * Binds the activity_regular_share layout to typed fields. inflate builds the view tree from the
 * layout resource and hands its root to bind. bind looks up each required child by id and stops at
 * the first one that is absent; otherwise it passes every view to the private constructor. The
 * finished binding only holds references, so callers read its public final fields and getRoot, and
 * no view is looked up again. A missing view ends in a NullPointerException naming its id, and a
 * view whose class differs from its field's type ends in a ClassCastException at that lookup.
 */
package com.fw.timestore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fw.timestore.R;
import com.stx.xhb.androidx.XBanner;

public final class ActivityRegularShareBinding implements ViewBinding {
  /**
   * Returned by getRoot to satisfy ViewBinding; it is the same object as the public main field.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivBgShare;

  @NonNull
  public final ImageView ivBottom;

  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final ConstraintLayout llContentRoot;

  /**
   * Not looked up by id: bind fills it by casting the root view itself, so main and rootView
   * always refer to one view.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCopyLink;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvLetter;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvRetrans;

  @NonNull
  public final View view1;

  @NonNull
  public final XBanner xbanner;

  /**
   * Private, so instances come only from bind, after every lookup has returned a non-null view.
   */
  private ActivityRegularShareBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardView,
      @NonNull ImageView ivBgShare, @NonNull ImageView ivBottom, @NonNull ImageView ivCode,
      @NonNull LinearLayout llBottom, @NonNull ConstraintLayout llContentRoot,
      @NonNull RelativeLayout main, @NonNull TextView tvCancel, @NonNull TextView tvCopyLink,
      @NonNull TextView tvDownload, @NonNull TextView tvLetter, @NonNull TextView tvMore,
      @NonNull TextView tvRetrans, @NonNull View view1, @NonNull XBanner xbanner) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivBgShare = ivBgShare;
    this.ivBottom = ivBottom;
    this.ivCode = ivCode;
    this.llBottom = llBottom;
    this.llContentRoot = llContentRoot;
    this.main = main;
    this.tvCancel = tvCancel;
    this.tvCopyLink = tvCopyLink;
    this.tvDownload = tvDownload;
    this.tvLetter = tvLetter;
    this.tvMore = tvMore;
    this.tvRetrans = tvRetrans;
    this.view1 = view1;
    this.xbanner = xbanner;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegularShareBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes from the XML are not turned into layout
    // params, so a caller who adds this root elsewhere must supply params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegularShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the parent only supplies the root's layout params;
    // attaching, if requested, happens on the next lines.
    View root = inflater.inflate(R.layout.activity_regular_share, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegularShareBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Lookups run in alphabetical id order and the first null one breaks out with id still set to
    // it; for example, if iv_code and tv_more are both absent, only iv_code is reported.
    missingId: {
      id = R.id.card_view;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.iv_bg_share;
      ImageView ivBgShare = rootView.findViewById(id);
      if (ivBgShare == null) {
        break missingId;
      }

      id = R.id.iv_bottom;
      ImageView ivBottom = rootView.findViewById(id);
      if (ivBottom == null) {
        break missingId;
      }

      id = R.id.iv_code;
      ImageView ivCode = rootView.findViewById(id);
      if (ivCode == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_content_root;
      ConstraintLayout llContentRoot = rootView.findViewById(id);
      if (llContentRoot == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException before the
      // remaining ids are checked.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_copy_link;
      TextView tvCopyLink = rootView.findViewById(id);
      if (tvCopyLink == null) {
        break missingId;
      }

      id = R.id.tv_download;
      TextView tvDownload = rootView.findViewById(id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tv_letter;
      TextView tvLetter = rootView.findViewById(id);
      if (tvLetter == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_retrans;
      TextView tvRetrans = rootView.findViewById(id);
      if (tvRetrans == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.xbanner;
      // Assigning the generic result to XBanner inserts a cast, so a view with this id of another
      // class throws ClassCastException rather than the missing-view exception.
      XBanner xbanner = rootView.findViewById(id);
      if (xbanner == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the root is passed twice, once as rootView and
      // once as main.
      return new ActivityRegularShareBinding((RelativeLayout) rootView, cardView, ivBgShare,
          ivBottom, ivCode, llBottom, llContentRoot, main, tvCancel, tvCopyLink, tvDownload,
          tvLetter, tvMore, tvRetrans, view1, xbanner);
    }
    // Reached only through a break, so id holds the first missing view; getResourceName turns it
    // into a name of the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
