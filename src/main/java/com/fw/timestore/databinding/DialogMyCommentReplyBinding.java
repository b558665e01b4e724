/*
 * Binds the thirteen required views of the dialog_my_comment_reply layout to typed fields on a
 * LinearLayout root. These include an EmojiEditText input, a SmartTabLayout with a ViewPager, a
 * RecyclerView and several image views. The inflate overloads inflate the layout and pass its root
 * to bind, and bind can also be called directly on an existing tree. bind checks each view in
 * order and stops at the first missing one with a NullPointerException that names its ID, so any
 * returned binding has all fields set.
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

public final class DialogMyCommentReplyBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind's cast means the layout's top element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton backspace;

  @NonNull
  public final LinearLayout curtain;

  @NonNull
  public final RelativeLayout emojiKeyboard;

  /**
   * The type comes from the SmartTabLayout library. The view in the layout must be that class or a
   * subclass, or the cast in bind throws ClassCastException.
   */
  @NonNull
  public final SmartTabLayout emojiTabs;

  @NonNull
  public final ViewPager emojiViewpager;

  /**
   * The input field's type comes from the emoji library. The layout must declare an EmojiEditText
   * here, because a plain EditText would fail the cast in bind.
   */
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

  /**
   * Only bind calls this, and only after every lookup has returned a non-null view.
   */
  private DialogMyCommentReplyBinding(@NonNull LinearLayout rootView,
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
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMyCommentReplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is not attached and gets no container-specific layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMyCommentReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false to the inflater. The parent is used only for layout
    // params, and attaching happens in the next step.
    View root = inflater.inflate(R.layout.dialog_my_comment_reply, parent, false);
    // A true flag with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMyCommentReplyBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that the first missing view can be reported by name.
    int id;
    missingId: {
      // The fully qualified com.fw.timestore.R and the imported R are the same class, so the mixed
      // forms in this method resolve to the same IDs.
      id = com.fw.timestore.R.id.backspace;
      // Checked against ImageButton rather than ImageView. A view with this ID of another type
      // throws ClassCastException, not the missing-view error.
      ImageButton backspace = (ImageButton) rootView.findViewById(id);
      if (backspace == null) {
        break missingId;
      }

      id = R.id.curtain;
      LinearLayout curtain = (LinearLayout) rootView.findViewById(id);
      if (curtain == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.emoji_keyboard;
      RelativeLayout emojiKeyboard = (RelativeLayout) rootView.findViewById(id);
      if (emojiKeyboard == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.emoji_tabs;
      // findViewById searches the whole tree under rootView, so the tab strip may sit at any
      // depth.
      SmartTabLayout emojiTabs = (SmartTabLayout) rootView.findViewById(id);
      if (emojiTabs == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.emoji_viewpager;
      ViewPager emojiViewpager = (ViewPager) rootView.findViewById(id);
      if (emojiViewpager == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.et_input;
      EmojiEditText etInput = (EmojiEditText) rootView.findViewById(id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.iv_add_image;
      ImageView ivAddImage = (ImageView) rootView.findViewById(id);
      if (ivAddImage == null) {
        break missingId;
      }

      id = R.id.iv_add_voice;
      ImageView ivAddVoice = (ImageView) rootView.findViewById(id);
      if (ivAddVoice == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.iv_emoji;
      ImageView ivEmoji = (ImageView) rootView.findViewById(id);
      if (ivEmoji == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = (LinearLayout) rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.rv_upload_adver;
      RecyclerView rvUploadAdver = (RecyclerView) rootView.findViewById(id);
      if (rvUploadAdver == null) {
        break missingId;
      }

      id = R.id.tab_container;
      LinearLayout tabContainer = (LinearLayout) rootView.findViewById(id);
      if (tabContainer == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = (TextView) rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      // Reached only when all thirteen views were found. The order of the arguments must follow
      // the constructor's parameters.
      return new DialogMyCommentReplyBinding((LinearLayout) rootView, backspace, curtain,
          emojiKeyboard, emojiTabs, emojiViewpager, etInput, ivAddImage, ivAddVoice, ivEmoji,
          llBottom, rvUploadAdver, tabContainer, tvSend);
    }
    // id holds the lookup that failed. For example, if every view from backspace through et_input
    // is found but iv_add_image is not, the message names iv_add_image, and the five later IDs go
    // unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
