/*
 * Binds the dialog_shield_layout layout, whose root is a LinearLayoutCompat, to seven typed child
 * references. Both inflate overloads end in bind. bind resolves a guideline, a RecyclerView, three
 * TextViews and two plain Views in a set order, and stops at the first ID that cannot be found. A
 * successful bind gives an object whose fields and getRoot stay tied to that one inflated tree.
 */
package com.fw.timestore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fw.timestore.R;

/**
 * Built only through bind; the public fields are final, so a new tree needs a new binding rather
 * than reassignment.
 */
public final class DialogShieldLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final Guideline guidelineVertical;

  @NonNull
  public final RecyclerView rlList;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vLineA;

  @NonNull
  public final View vLineBottom;

  private DialogShieldLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull Guideline guidelineVertical, @NonNull RecyclerView rlList, @NonNull TextView tvLeft,
      @NonNull TextView tvRight, @NonNull TextView tvTitle, @NonNull View vLineA,
      @NonNull View vLineBottom) {
    this.rootView = rootView;
    this.guidelineVertical = guidelineVertical;
    this.rlList = rlList;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
    this.vLineA = vLineA;
    this.vLineBottom = vLineBottom;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShieldLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Calling this leaves the view detached and without parent-derived layout parameters; the
    // caller must add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShieldLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the explicit addView keeps attaching separate from
    // resolving layout parameters, and a null parent with attachToParent true fails at that call.
    View root = inflater.inflate(R.layout.dialog_shield_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShieldLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.guideline_vertical;
      // findViewById searches rootView and all its descendants, and it also matches rootView
      // itself if the ID is the root's own.
      Guideline guidelineVertical = rootView.findViewById(id);
      if (guidelineVertical == null) {
        break missingId;
      }

      id = R.id.rl_list;
      RecyclerView rlList = rootView.findViewById(id);
      if (rlList == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = rootView.findViewById(id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_line_a;
      // Typed as plain View, so any widget carrying this ID passes the lookup; only its absence
      // triggers the break.
      View vLineA = rootView.findViewById(id);
      if (vLineA == null) {
        break missingId;
      }

      id = R.id.v_line_bottom;
      View vLineBottom = rootView.findViewById(id);
      if (vLineBottom == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or this cast throws ClassCastException after every
      // child check has passed.
      return new DialogShieldLayoutBinding((LinearLayoutCompat) rootView, guidelineVertical, rlList,
          tvLeft, tvRight, tvTitle, vLineA, vLineBottom);
    }
    // The ID reported is the one assigned just before the failing lookup; if rl_list and v_line_a
    // are both missing, rl_list is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
