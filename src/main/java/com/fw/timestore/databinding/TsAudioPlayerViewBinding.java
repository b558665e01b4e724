/*
 * Binds the ts_audio_player_view layout, a ConstraintLayout root holding a FrameLayout content
 * frame and a TextView for error messages. inflate builds the tree and calls bind. bind looks up
 * both children by id and returns a binding only if both exist, otherwise it throws naming the
 * first one absent.
 */
package com.fw.timestore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fw.timestore.R;

public final class TsAudioPlayerViewBinding implements ViewBinding {
  /**
   * Returned by getRoot, typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout exoContentFrame;

  @NonNull
  public final TextView exoErrorMessage;

  /**
   * Private, so instances exist only after bind has found both children.
   */
  private TsAudioPlayerViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout exoContentFrame, @NonNull TextView exoErrorMessage) {
    this.rootView = rootView;
    this.exoContentFrame = exoContentFrame;
    this.exoErrorMessage = exoErrorMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TsAudioPlayerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TsAudioPlayerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The addView below attaches the root and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.ts_audio_player_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TsAudioPlayerViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // The frame is checked before the error message, so when both are absent the exception names
      // exo_content_frame.
      id = R.id.exo_content_frame;
      FrameLayout exoContentFrame = rootView.findViewById(R.id.exo_content_frame);
      if (exoContentFrame == null) {
        break missingId;
      }

      id = R.id.exo_error_message;
      TextView exoErrorMessage = rootView.findViewById(R.id.exo_error_message);
      if (exoErrorMessage == null) {
        break missingId;
      }

      // The cast to ConstraintLayout comes after both lookups, so a root of another type throws
      // ClassCastException only once both views were found.
      return new TsAudioPlayerViewBinding((ConstraintLayout) rootView, exoContentFrame,
          exoErrorMessage);
    }
    // Reached only by a break, so id is whichever of the two lookups returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
