/*
 * Binds a web-view screen laid out in a RelativeLayout: a progress bar, title containers, a
 * content label, a plain view and a WebView are looked up once and kept as final fields. bind also
 * treats the root itself as the background container, so rlBackground and getRoot refer to the
 * same object. Both inflate overloads delegate to bind, which checks the children in a fixed order
 * and throws as soon as one cannot be found.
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

public final class ActivityTwitterWebviewBinding implements ViewBinding {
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

  private ActivityTwitterWebviewBinding(@NonNull RelativeLayout rootView,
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
  public static ActivityTwitterWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTwitterWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the parent only shapes layout params; the addView below attaches and
    // fails with a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_twitter_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTwitterWebviewBinding bind(@NonNull View rootView) {
    // Reset before each lookup; after a break it holds the id that returned null, for example
    // rl_title when the progress bar was found but the title container was not.
    int id;
    missingId: {
      id = R.id.progressbar;
      ProgressBar progressbar = rootView.findViewById(id);
      if (progressbar == null) {
        break missingId;
      }

      // Not looked up: the root itself serves as the background container. The cast sits between
      // two lookups, so a root that is not a RelativeLayout throws ClassCastException only after
      // progressbar has been found.
      RelativeLayout rlBackground = (RelativeLayout) rootView;

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rl_title_left;
      RelativeLayout rlTitleLeft = rootView.findViewById(id);
      if (rlTitleLeft == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // Declared as plain View, so any view class with this id satisfies the lookup; only absence
      // causes a break.
      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.web_view;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // rlBackground and the first argument are the same root view, so the binding exposes it
      // through both rlBackground and getRoot.
      return new ActivityTwitterWebviewBinding((RelativeLayout) rootView, progressbar, rlBackground,
          rlTitle, rlTitleLeft, tvContent, view, webView);
    }
    // Only a break leads here; the resource name of the missing id goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
