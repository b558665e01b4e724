/*
 * Binds the activity_webview layout to typed fields for its progress bar, title containers, text,
 * spacer view and WebView. bind checks each required child in a fixed order and throws
 * NullPointerException naming the first missing id. The RelativeLayout root fills two slots: the
 * private root behind getRoot and the public rlBackground field.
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

/**
 * Binding class for activity_webview.xml.
 */
public final class ActivityWebviewBinding implements ViewBinding {
  /**
   * The same view as rlBackground; bind passes the cast root for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar progressbar;

  /**
   * Not found by id: it is the layout root itself.
   */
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

  private ActivityWebviewBinding(@NonNull RelativeLayout rootView,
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
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the root is added to it below only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.progressbar;
      ProgressBar progressbar = rootView.findViewById(R.id.progressbar);
      if (progressbar == null) {
        break missingId;
      }

      // The cast happens between lookups, so a root of another type throws ClassCastException
      // before rl_title is checked.
      RelativeLayout rlBackground = (RelativeLayout) rootView;

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(R.id.rl_title);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rl_title_left;
      RelativeLayout rlTitleLeft = rootView.findViewById(R.id.rl_title_left);
      if (rlTitleLeft == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.tv_content;
      TextView tvContent = rootView.findViewById(uni.UNIB925A73.R.id.tv_content);
      if (tvContent == null) {
        break missingId;
      }

      // Typed only as View, so any widget with this id satisfies the lookup.
      id = R.id.view;
      View view = rootView.findViewById(R.id.view);
      if (view == null) {
        break missingId;
      }

      // Last lookup; if every child before it exists but web_view does not, the exception names
      // web_view.
      id = uni.UNIB925A73.R.id.web_view;
      WebView webView = rootView.findViewById(uni.UNIB925A73.R.id.web_view);
      if (webView == null) {
        break missingId;
      }

      // Reached only when all six lookups found their views.
      return new ActivityWebviewBinding((RelativeLayout) rootView, progressbar, rlBackground,
          rlTitle, rlTitleLeft, tvContent, view, webView);
    }
    // Converts the id of the failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
