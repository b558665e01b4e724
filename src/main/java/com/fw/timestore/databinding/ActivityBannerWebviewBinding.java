/*
 * Ties the views of the activity_banner_webview layout to typed final fields. inflate builds the
 * view tree from the layout resource and passes its root to bind, which finds each required child
 * by id, casts it, and hands them all to the private constructor. If a child is absent, the
 * lookups stop at that id and bind throws a NullPointerException naming it, so a binding object
 * exists only when every field is non-null. The root itself fills both rootView and rlBackground.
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

public final class ActivityBannerWebviewBinding implements ViewBinding {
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

  @NonNull
  public final View view;

  @NonNull
  public final WebView webView;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private ActivityBannerWebviewBinding(@NonNull RelativeLayout rootView,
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
  public static ActivityBannerWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater turns none of the root's layout_ attributes into layout
    // params; they are applied only once the root is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBannerWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A non-null parent still supplies the layout params, and
    // attaching is left to the explicit addView below. Passing attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.activity_banner_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBannerWebviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.progressbar;
      ProgressBar progressbar = (ProgressBar) rootView.findViewById(id);
      if (progressbar == null) {
        break missingId;
      }

      // There is no lookup for this one: the root view itself becomes rlBackground, so this field
      // and getRoot() give the same RelativeLayout.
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

      id = com.fw.timestore.R.id.tv_content;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.web_view;
      WebView webView = (WebView) rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityBannerWebviewBinding((RelativeLayout) rootView, progressbar, rlBackground,
          rlTitle, rlTitleLeft, tvContent, view, webView);
    }
    // Only the labeled break reaches here, with id holding the first id that failed. For example,
    // if rl_title and web_view are both absent, the message names rl_title, as a string of the
    // form package:id/rl_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
