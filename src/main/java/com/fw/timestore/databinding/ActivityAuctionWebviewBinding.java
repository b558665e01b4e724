/*
 * Gives typed access to the activity_auction_webview layout: a WebView, a ProgressBar, two
 * RelativeLayouts, a TextView and a plain View, all found by id. bind also uses the root itself,
 * which must be a RelativeLayout, as the rlBackground field, so rootView and rlBackground are one
 * object.
 */
package com.fw.timestore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fw.timestore.R;

public final class ActivityAuctionWebviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final RelativeLayout rlBackground;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RelativeLayout rlTitleLeft;

  @NonNull
  public final TextView tvContent;

  /**
   * A plain View field, so bind looks it up without a cast and any view type with this id fits.
   */
  @NonNull
  public final View view;

  @NonNull
  public final WebView webView;

  private ActivityAuctionWebviewBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar progressbar, @NonNull RelativeLayout rlBackground,
      @NonNull RelativeLayout rlTitle, @NonNull RelativeLayout rlTitleLeft,
      @NonNull TextView tvContent, @NonNull View view, @NonNull WebView webView) {
    this.rootView = rootView;
    this.progressbar = progressbar;
    this.rlBackground = rlBackground;
    this.rlTitle = rlTitle;
    this.rlTitleLeft = rlTitleLeft;
    this.tvContent = tvContent;
    this.view = view;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuctionWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuctionWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attaching is done next and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_auction_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuctionWebviewBinding bind(@NonNull View rootView) {
    int id;
    // The first missing id in lookup order ends the block with id set to it. If both rl_title and
    // web_view are absent, the message names rl_title.
    missingId: {
      id = R.id.progressbar;
      ProgressBar progressbar = (ProgressBar) rootView.findViewById(id);
      if (progressbar == null) {
        break missingId;
      }

      // The root is reused, not looked up. The cast throws ClassCastException if the root is not a
      // RelativeLayout, which happens after progressbar is found and before rl_title is checked.
      RelativeLayout rlBackground = (RelativeLayout) rootView;

      id = R.id.rl_title;
      RelativeLayout rlTitle = (RelativeLayout) rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rl_title_left;
      RelativeLayout rlTitleLeft = (RelativeLayout) rootView.findViewById(id);
      if (rlTitleLeft == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.tv_content;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.web_view;
      WebView webView = (WebView) rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // rlBackground fills both the rootView and rlBackground slots.
      return new ActivityAuctionWebviewBinding(rlBackground, progressbar, rlBackground, rlTitle,
          rlTitleLeft, tvContent, view, webView);
    }
    // Reached only through a break; the id's resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
