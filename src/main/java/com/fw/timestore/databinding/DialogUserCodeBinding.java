/*
 * Wraps the view tree of layout dialog_user_code so callers can reach its views through typed
 * fields instead of repeated lookups. Either inflate overload builds the tree and hands its root
 * to bind, which finds each required view by id and fails fast with the missing id's resource
 * name. The result holds a ConstraintLayout root plus avatar and icon images, a CardView, a group
 * of RelativeLayout containers and nine TextViews. Every field is final and set once, so the
 * binding reflects the tree exactly as it was when bound.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fw.timestore.R;
import com.fw.timestore.widget.TsImageView;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private;
 * a caller holding one can rely on every public field being non-null.
 */
public final class DialogUserCodeBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it refers to the same object as rlUserCode.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCardLayout;

  @NonNull
  public final TsImageView ivAvatar;

  @NonNull
  public final ImageView ivUserCodeAll;

  @NonNull
  public final TsImageView ivUserCodeIcon;

  @NonNull
  public final CardView llCenter;

  @NonNull
  public final LinearLayoutCompat llcInfoLayout;

  @NonNull
  public final RelativeLayout rlCopy;

  @NonNull
  public final RelativeLayout rlDownload;

  @NonNull
  public final RelativeLayout rlIcon;

  @NonNull
  public final RelativeLayout rlShare;

  /**
   * Not found by id like the other fields: bind assigns the root itself here, so rlUserCode and
   * getRoot() are one and the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rlUserCode;

  @NonNull
  public final LinearLayoutCompat rlUserCodeShare;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDynamics;

  @NonNull
  public final TextView tvFans;

  @NonNull
  public final TextView tvInterest;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only stores references; all null checks have already been done by bind, which is the sole
   * caller.
   */
  private DialogUserCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCardLayout, @NonNull TsImageView ivAvatar,
      @NonNull ImageView ivUserCodeAll, @NonNull TsImageView ivUserCodeIcon,
      @NonNull CardView llCenter, @NonNull LinearLayoutCompat llcInfoLayout,
      @NonNull RelativeLayout rlCopy, @NonNull RelativeLayout rlDownload,
      @NonNull RelativeLayout rlIcon, @NonNull RelativeLayout rlShare,
      @NonNull ConstraintLayout rlUserCode, @NonNull LinearLayoutCompat rlUserCodeShare,
      @NonNull TextView tvDesc, @NonNull TextView tvDynamics, @NonNull TextView tvFans,
      @NonNull TextView tvInterest, @NonNull TextView tvName, @NonNull TextView tvStatus,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTag, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clCardLayout = clCardLayout;
    this.ivAvatar = ivAvatar;
    this.ivUserCodeAll = ivUserCodeAll;
    this.ivUserCodeIcon = ivUserCodeIcon;
    this.llCenter = llCenter;
    this.llcInfoLayout = llcInfoLayout;
    this.rlCopy = rlCopy;
    this.rlDownload = rlDownload;
    this.rlIcon = rlIcon;
    this.rlShare = rlShare;
    this.rlUserCode = rlUserCode;
    this.rlUserCodeShare = rlUserCodeShare;
    this.tvDesc = tvDesc;
    this.tvDynamics = tvDynamics;
    this.tvFans = tvFans;
    this.tvInterest = tvInterest;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
    this.tvSubtitle = tvSubtitle;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root's own
    // layout attributes are not turned into params until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so matching layout params are built; attachToRoot stays false
    // because inflate would otherwise return the parent, and bind needs the layout's own root.
    View root = inflater.inflate(R.layout.dialog_user_code, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true, or this call throws
      // a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserCodeBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by name.
    int id;
    // Every failed lookup breaks out of this block with id still holding the id that was just
    // tried, so the code after the block knows which view was absent.
    missingId: {
      id = R.id.cl_card_layout;
      // findViewById checks the root and all its descendants and yields null when nothing carries
      // the id, which is what the null test below catches.
      ConstraintLayout clCardLayout = rootView.findViewById(id);
      if (clCardLayout == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      TsImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_user_code_all;
      ImageView ivUserCodeAll = rootView.findViewById(id);
      if (ivUserCodeAll == null) {
        break missingId;
      }

      id = R.id.iv_user_code_icon;
      TsImageView ivUserCodeIcon = rootView.findViewById(id);
      if (ivUserCodeIcon == null) {
        break missingId;
      }

      id = R.id.ll_center;
      CardView llCenter = rootView.findViewById(id);
      if (llCenter == null) {
        break missingId;
      }

      id = R.id.llc_info_layout;
      LinearLayoutCompat llcInfoLayout = rootView.findViewById(id);
      if (llcInfoLayout == null) {
        break missingId;
      }

      id = R.id.rl_copy;
      RelativeLayout rlCopy = rootView.findViewById(id);
      if (rlCopy == null) {
        break missingId;
      }

      id = R.id.rl_download;
      RelativeLayout rlDownload = rootView.findViewById(id);
      if (rlDownload == null) {
        break missingId;
      }

      id = R.id.rl_icon;
      RelativeLayout rlIcon = rootView.findViewById(id);
      if (rlIcon == null) {
        break missingId;
      }

      id = R.id.rl_share;
      RelativeLayout rlShare = rootView.findViewById(id);
      if (rlShare == null) {
        break missingId;
      }

      // No lookup and no null check is needed since this is the root passed in; a root that is not
      // a ConstraintLayout fails here with a ClassCastException, and id is left unchanged because
      // the next lookup sets it again.
      ConstraintLayout rlUserCode = (ConstraintLayout) rootView;

      id = R.id.rl_user_code_share;
      LinearLayoutCompat rlUserCodeShare = rootView.findViewById(id);
      if (rlUserCodeShare == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_dynamics;
      TextView tvDynamics = rootView.findViewById(id);
      if (tvDynamics == null) {
        break missingId;
      }

      id = R.id.tv_fans;
      TextView tvFans = rootView.findViewById(id);
      if (tvFans == null) {
        break missingId;
      }

      id = R.id.tv_interest;
      TextView tvInterest = rootView.findViewById(id);
      if (tvInterest == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = rootView.findViewById(id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded, so every constructor argument is non-null.
      return new DialogUserCodeBinding((ConstraintLayout) rootView, clCardLayout, ivAvatar,
          ivUserCodeAll, ivUserCodeIcon, llCenter, llcInfoLayout, rlCopy, rlDownload, rlIcon,
          rlShare, rlUserCode, rlUserCodeShare, tvDesc, tvDynamics, tvFans, tvInterest, tvName,
          tvStatus, tvSubtitle, tvTag, tvTitle);
    }
    // Turns the numeric id into its full resource name; for example a layout lacking tv_desc but
    // having every earlier view ends here with id equal to R.id.tv_desc, and the message names
    // that entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so no caller ever gets a binding with an absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
