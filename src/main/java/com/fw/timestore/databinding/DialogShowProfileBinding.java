/*
 * Binds the dialog_show_profile layout, a LinearLayoutCompat root holding four required TextViews.
 * inflate creates the tree, optionally adds it to a parent, and delegates to bind. bind finds each
 * TextView by ID in order and throws naming the first one missing, or returns the filled binding.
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

/**
 * Created only through bind; each field refers to a TextView inside the tree returned by getRoot.
 */
public final class DialogShowProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView tvBrief;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvWork;

  private DialogShowProfileBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView tvBrief,
      @NonNull TextView tvInfo, @NonNull TextView tvName, @NonNull TextView tvWork) {
    this.rootView = rootView;
    this.tvBrief = tvBrief;
    this.tvInfo = tvInfo;
    this.tvName = tvName;
    this.tvWork = tvWork;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShowProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the view with no container and no parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShowProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes only layout parameters here; the addView call does the attaching and fails
    // if parent is null.
    View root = inflater.inflate(R.layout.dialog_show_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShowProfileBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tv_brief;
      // A view under tv_brief that is not a TextView makes this assignment throw
      // ClassCastException instead of breaking out.
      TextView tvBrief = rootView.findViewById(id);
      if (tvBrief == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_work;
      TextView tvWork = rootView.findViewById(id);
      if (tvWork == null) {
        break missingId;
      }

      // The cast requires a LinearLayoutCompat root; any other root type throws here.
      return new DialogShowProfileBinding((LinearLayoutCompat) rootView, tvBrief, tvInfo, tvName,
          tvWork);
    }
    // If tv_name alone is missing, id was last set to R.id.tv_name, and that resource name is
    // placed in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
