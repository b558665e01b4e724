/*
 * Binds the dialog_comment_reply layout to a holder of twenty-six required child views under a
 * LinearLayout root. Several fields match DialogCommentBinding's by name and type, such as
 * backspace, the emoji tabs and pager, the EmojiEditText and rv_upload_adver. This layout adds
 * eight ImageViews, eight TextViews and a second RecyclerView. inflate creates the layout and
 * passes it to bind. bind checks the IDs one after another and builds the holder only when all are
 * found, otherwise throwing a NullPointerException that names the first ID with no view.
 */
package com.fw.timestore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import br.com.evdalor.emojilibrary.view.EmojiEditText;

import com.fw.timestore.R;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public final class DialogCommentReplyBinding implements ViewBinding {
  /**
   * Private and returned only by getRoot; the holder never replaces it, so the same view comes
   * back on every call.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton backspace;

  @NonNull
  public final LinearLayout curtain;

  @NonNull
  public final RelativeLayout emojiKeyboard;

  @NonNull
  public final SmartTabLayout emojiTabs;

  @NonNull
  public final ViewPager emojiViewpager;

  /**
   * Typed as EmojiEditText, so the layout widget under et_input must be that class or a subclass
   * for bind to succeed.
   */
  @NonNull
  public final EmojiEditText etInput;

  @NonNull
  public final ImageView ivAddImage;

  @NonNull
  public final ImageView ivAddVoice;

  @NonNull
  public final ImageView ivAdver;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivEmoji;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * One of two RecyclerViews held here; bind looks up rv_child before rv_upload_adver, so if both
   * are absent the error names rv_child.
   */
  @NonNull
  public final RecyclerView rvChild;

  @NonNull
  public final RecyclerView rvUploadAdver;

  @NonNull
  public final LinearLayout tabContainer;

  @NonNull
  public final TextView tvComment;

  /**
   * Bound in bind from the ID tv_conetnt; field and ID are spelled alike, and a change to either
   * spelling has to be made in the layout and here together.
   */
  @NonNull
  public final TextView tvConetnt;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameTag;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameter order must match the call at the end of bind; many parameters share a type, so
   * swapping two ImageViews or TextViews would still compile and bind the wrong views.
   */
  private DialogCommentReplyBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton backspace, @NonNull LinearLayout curtain,
      @NonNull RelativeLayout emojiKeyboard, @NonNull SmartTabLayout emojiTabs,
      @NonNull ViewPager emojiViewpager, @NonNull EmojiEditText etInput,
      @NonNull ImageView ivAddImage, @NonNull ImageView ivAddVoice, @NonNull ImageView ivAdver,
      @NonNull ImageView ivComment, @NonNull ImageView ivDelete, @NonNull ImageView ivEmoji,
      @NonNull ImageView ivImage, @NonNull ImageView ivLike, @NonNull LinearLayout llBottom,
      @NonNull RecyclerView rvChild, @NonNull RecyclerView rvUploadAdver,
      @NonNull LinearLayout tabContainer, @NonNull TextView tvComment, @NonNull TextView tvConetnt,
      @NonNull TextView tvLike, @NonNull TextView tvName, @NonNull TextView tvNameTag,
      @NonNull TextView tvSend, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.backspace = backspace;
    this.curtain = curtain;
    this.emojiKeyboard = emojiKeyboard;
    this.emojiTabs = emojiTabs;
    this.emojiViewpager = emojiViewpager;
    this.etInput = etInput;
    this.ivAddImage = ivAddImage;
    this.ivAddVoice = ivAddVoice;
    this.ivAdver = ivAdver;
    this.ivComment = ivComment;
    this.ivDelete = ivDelete;
    this.ivEmoji = ivEmoji;
    this.ivImage = ivImage;
    this.ivLike = ivLike;
    this.llBottom = llBottom;
    this.rvChild = rvChild;
    this.rvUploadAdver = rvUploadAdver;
    this.tabContainer = tabContainer;
    this.tvComment = tvComment;
    this.tvConetnt = tvConetnt;
    this.tvLike = tvLike;
    this.tvName = tvName;
    this.tvNameTag = tvNameTag;
    this.tvSend = tvSend;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommentReplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the returned root has no container until the
    // caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommentReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater derive layout params from parent, while
    // the add below happens only when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.dialog_comment_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommentReplyBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    // On each break, control jumps past the return to the throw with id left at the failing
    // lookup; if iv_delete alone were missing, the message would name iv_delete.
    missingId: {
      id = uni.UNIB925A73.R.id.backspace;
      ImageButton backspace = rootView.findViewById(id);
      if (backspace == null) {
        break missingId;
      }

      id = R.id.curtain;
      LinearLayout curtain = rootView.findViewById(id);
      if (curtain == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.emoji_keyboard;
      RelativeLayout emojiKeyboard = rootView.findViewById(id);
      if (emojiKeyboard == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.emoji_tabs;
      SmartTabLayout emojiTabs = rootView.findViewById(id);
      if (emojiTabs == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.emoji_viewpager;
      ViewPager emojiViewpager = rootView.findViewById(id);
      if (emojiViewpager == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.et_input;
      EmojiEditText etInput = rootView.findViewById(id);
      if (etInput == null) {
        break missingId;
      }

      // IDs below come from both R classes in turn; each lookup still searches only this root, so
      // an ID present only in another layout counts as missing here.
      id = R.id.iv_add_image;
      ImageView ivAddImage = rootView.findViewById(id);
      if (ivAddImage == null) {
        break missingId;
      }

      id = R.id.iv_add_voice;
      ImageView ivAddVoice = rootView.findViewById(id);
      if (ivAddVoice == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.iv_adver;
      ImageView ivAdver = rootView.findViewById(id);
      if (ivAdver == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.iv_comment;
      ImageView ivComment = rootView.findViewById(id);
      if (ivComment == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.iv_emoji;
      ImageView ivEmoji = rootView.findViewById(id);
      if (ivEmoji == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.iv_like;
      ImageView ivLike = rootView.findViewById(id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      // The nested RecyclerView is only found here; its adapter and layout manager are left to the
      // code that uses the binding.
      id = R.id.rv_child;
      RecyclerView rvChild = rootView.findViewById(id);
      if (rvChild == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.rv_upload_adver;
      RecyclerView rvUploadAdver = rootView.findViewById(id);
      if (rvUploadAdver == null) {
        break missingId;
      }

      id = R.id.tab_container;
      LinearLayout tabContainer = rootView.findViewById(id);
      if (tabContainer == null) {
        break missingId;
      }

      // From this point the checks cover the eight TextViews, ending with tv_title; a missing view
      // among them stops the scan before the later ones are looked up.
      id = uni.UNIB925A73.R.id.tv_comment;
      TextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_conetnt;
      TextView tvConetnt = rootView.findViewById(id);
      if (tvConetnt == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.tv_like;
      TextView tvLike = rootView.findViewById(id);
      if (tvLike == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name_tag;
      TextView tvNameTag = rootView.findViewById(id);
      if (tvNameTag == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting the root to LinearLayout requires the bound view to be that type; every other
      // argument has already passed its null check.
      return new DialogCommentReplyBinding((LinearLayout) rootView, backspace, curtain,
          emojiKeyboard, emojiTabs, emojiViewpager, etInput, ivAddImage, ivAddVoice, ivAdver,
          ivComment, ivDelete, ivEmoji, ivImage, ivLike, llBottom, rvChild, rvUploadAdver,
          tabContainer, tvComment, tvConetnt, tvLike, tvName, tvNameTag, tvSend, tvTime, tvTitle);
    }
    // Reached only through a break, so id always holds the last attempted lookup, which is the one
    // that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name is appended to a fixed prefix, so the exception text identifies the failed
    // view without a debugger.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
