/*
 * Binds the activity_upload_document layout: inflate builds the view tree and hands its root to
 * bind, which resolves twelve child views by id in a fixed order. A binding is created only when
 * all twelve are present. Otherwise the first missing id is reported by resource name in a
 * NullPointerException. The root must be a LinearLayoutCompat, and getRoot returns it with that
 * type.
 */
package com.fw.timestore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.fw.timestore.R;

/**
 * Instances are built only inside bind, so every public field of a returned binding points to a
 * view that was found.
 */
public final class ActivityUploadDocumentBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCardReverse;

  @NonNull
  public final ImageView ivCardRight;

  @NonNull
  public final ImageView ivCardSign;

  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final TextView tvCardReverseTips;

  @NonNull
  public final TextView tvCardRightTips;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvUploadName;

  @NonNull
  public final TextView tvUploadSignName;

  @NonNull
  public final TextView tvUploadSignTips;

  /**
   * Arguments are stored as given. Several share the ImageView or TextView type, so their order
   * must stay aligned with the constructor call at the end of bind.
   */
  private ActivityUploadDocumentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView ivBack, @NonNull ImageView ivCardReverse, @NonNull ImageView ivCardRight,
      @NonNull ImageView ivCardSign, @NonNull RelativeLayout title,
      @NonNull TextView tvCardReverseTips, @NonNull TextView tvCardRightTips,
      @NonNull TextView tvName, @NonNull TextView tvNext, @NonNull TextView tvUploadName,
      @NonNull TextView tvUploadSignName, @NonNull TextView tvUploadSignTips) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivCardReverse = ivCardReverse;
    this.ivCardRight = ivCardRight;
    this.ivCardSign = ivCardSign;
    this.title = title;
    this.tvCardReverseTips = tvCardReverseTips;
    this.tvCardRightTips = tvCardRightTips;
    this.tvName = tvName;
    this.tvNext = tvNext;
    this.tvUploadName = tvUploadName;
    this.tvUploadSignName = tvUploadSignName;
    this.tvUploadSignTips = tvUploadSignTips;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * With no parent the root has no container layout params and stays detached.
   */
  @NonNull
  public static ActivityUploadDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since the root is then passed to
   * parent.addView.
   */
  @NonNull
  public static ActivityUploadDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root itself, which bind needs, instead
    // of parent.
    View root = inflater.inflate(R.layout.activity_upload_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUploadDocumentBinding bind(@NonNull View rootView) {
    // Looks up every required view in turn; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this block with id still set to the absent resource. Only a
    // run with no break reaches the return inside the block.
    missingId: {
      id = com.fw.timestore.R.id.iv_back;
      // A view with this id but a class other than ImageView fails the assignment with
      // ClassCastException, not with the missing-view message.
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.iv_card_reverse;
      ImageView ivCardReverse = rootView.findViewById(id);
      if (ivCardReverse == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.iv_card_right;
      ImageView ivCardRight = rootView.findViewById(id);
      if (ivCardRight == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.iv_card_sign;
      ImageView ivCardSign = rootView.findViewById(id);
      if (ivCardSign == null) {
        break missingId;
      }

      // title uses the imported R, which is the same class as the fully qualified
      // com.fw.timestore.R used for the other ids.
      id = R.id.title;
      RelativeLayout title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_card_reverse_tips;
      TextView tvCardReverseTips = rootView.findViewById(id);
      if (tvCardReverseTips == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_card_right_tips;
      TextView tvCardRightTips = rootView.findViewById(id);
      if (tvCardRightTips == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_next;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_upload_name;
      TextView tvUploadName = rootView.findViewById(id);
      if (tvUploadName == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_upload_sign_name;
      TextView tvUploadSignName = rootView.findViewById(id);
      if (tvUploadSignName == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_upload_sign_tips;
      TextView tvUploadSignTips = rootView.findViewById(id);
      if (tvUploadSignTips == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayoutCompat. Any other root type throws
      // ClassCastException after the child lookups succeed.
      return new ActivityUploadDocumentBinding((LinearLayoutCompat) rootView, ivBack,
          ivCardReverse, ivCardRight, ivCardSign, title, tvCardReverseTips, tvCardRightTips, tvName,
          tvNext, tvUploadName, tvUploadSignName, tvUploadSignTips);
    }
    // For example, if iv_card_sign is absent, the message ends in id/iv_card_sign, and no later id
    // is checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
