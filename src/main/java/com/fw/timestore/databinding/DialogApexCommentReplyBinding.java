/*
 * Binds the dialog_apex_comment_reply layout, whose LinearLayoutCompat root holds an EmojiEditText
 * input, tvSend, image, voice and emoji icons, rvUploadAdver, and an emoji keyboard built from a
 * SmartTabLayout, a ViewPager and a backspace button. inflate creates the tree and defers to bind,
 * which looks up thirteen children by id and hands them with the root to the private constructor;
 * getRoot then returns that root. Any id that is not found stops binding with a
 * NullPointerException naming it, so every field is non-null. This class does not connect the tabs
 * to the pager or attach any listeners.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import br.com.evdalor.emojilibrary.view.EmojiEditText;

import com.fw.timestore.R;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public final class DialogApexCommentReplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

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

  @NonNull
  public final EmojiEditText etInput;

  @NonNull
  public final ImageView ivAddImage;

  @NonNull
  public final ImageView ivAddVoice;

  @NonNull
  public final ImageView ivEmoji;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RecyclerView rvUploadAdver;

  @NonNull
  public final LinearLayout tabContainer;

  @NonNull
  public final TextView tvSend;

  private DialogApexCommentReplyBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageButton backspace, @NonNull LinearLayout curtain,
      @NonNull RelativeLayout emojiKeyboard, @NonNull SmartTabLayout emojiTabs,
      @NonNull ViewPager emojiViewpager, @NonNull EmojiEditText etInput,
      @NonNull ImageView ivAddImage, @NonNull ImageView ivAddVoice, @NonNull ImageView ivEmoji,
      @NonNull LinearLayout llBottom, @NonNull RecyclerView rvUploadAdver,
      @NonNull LinearLayout tabContainer, @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.backspace = backspace;
    this.curtain = curtain;
    this.emojiKeyboard = emojiKeyboard;
    this.emojiTabs = emojiTabs;
    this.emojiViewpager = emojiViewpager;
    this.etInput = etInput;
    this.ivAddImage = ivAddImage;
    this.ivAddVoice = ivAddVoice;
    this.ivEmoji = ivEmoji;
    this.llBottom = llBottom;
    this.rvUploadAdver = rvUploadAdver;
    this.tabContainer = tabContainer;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogApexCommentReplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogApexCommentReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater returning the layout root. When attachToParent is true the
    // root is added to parent afterwards, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.dialog_apex_comment_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogApexCommentReplyBinding bind(@NonNull View rootView) {
    // Updated before each findViewById so the failure path knows which id produced null.
    int id;
    // The first null, in the order listed here, ends the block. For example, if backspace and
    // curtain exist but emoji_keyboard does not, id is left as R.id.emoji_keyboard and only that
    // name is reported.
    missingId: {
      id = R.id.backspace;
      ImageButton backspace = rootView.findViewById(id);
      if (backspace == null) {
        break missingId;
      }

      id = R.id.curtain;
      LinearLayout curtain = rootView.findViewById(id);
      if (curtain == null) {
        break missingId;
      }

      id = R.id.emoji_keyboard;
      RelativeLayout emojiKeyboard = rootView.findViewById(id);
      if (emojiKeyboard == null) {
        break missingId;
      }

      id = R.id.emoji_tabs;
      // findViewById is generic, so its result is cast to SmartTabLayout on assignment; a view
      // with this id but another type throws ClassCastException instead of breaking out.
      SmartTabLayout emojiTabs = rootView.findViewById(id);
      if (emojiTabs == null) {
        break missingId;
      }

      id = R.id.emoji_viewpager;
      ViewPager emojiViewpager = rootView.findViewById(id);
      if (emojiViewpager == null) {
        break missingId;
      }

      id = R.id.et_input;
      EmojiEditText etInput = rootView.findViewById(id);
      if (etInput == null) {
        break missingId;
      }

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

      id = R.id.iv_emoji;
      ImageView ivEmoji = rootView.findViewById(id);
      if (ivEmoji == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.rv_upload_adver;
      RecyclerView rvUploadAdver = rootView.findViewById(id);
      if (rvUploadAdver == null) {
        break missingId;
      }

      id = R.id.tab_container;
      LinearLayout tabContainer = rootView.findViewById(id);
      if (tabContainer == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat. The children are passed in the constructor's
      // parameter order, which must stay aligned with this list.
      return new DialogApexCommentReplyBinding((LinearLayoutCompat) rootView, backspace, curtain,
          emojiKeyboard, emojiTabs, emojiViewpager, etInput, ivAddImage, ivAddVoice, ivEmoji,
          llBottom, rvUploadAdver, tabContainer, tvSend);
    }
    // Converts the integer id into its resource name for the message, so the failure points at the
    // layout entry rather than an opaque number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
