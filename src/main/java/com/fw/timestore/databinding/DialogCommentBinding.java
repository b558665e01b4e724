/*
 * Gives typed access to the fourteen required child views of the dialog_comment layout, among them
 * an EmojiEditText, a SmartTabLayout paired with a ViewPager, and a RecyclerView. Callers either
 * inflate the layout, which hands the new root to bind, or call bind on a root they already have.
 * Both paths return one holder whose fields are fixed at construction. The lookups run in a fixed
 * order, and the first ID that finds nothing aborts with a NullPointerException carrying that ID's
 * resource name.
 */
package com.fw.timestore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public final class DialogCommentBinding implements ViewBinding {
  /**
   * Private so that getRoot is its only accessor; the child views are public final fields set once
   * by the constructor.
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
   * A plain EditText, while etInput below is typed as the emoji library's EmojiEditText; the
   * layout must declare matching widget types or binding fails with a cast error.
   */
  @NonNull
  public final EditText etContent;

  @NonNull
  public final EmojiEditText etInput;

  @NonNull
  public final ImageView ivAddImage;

  @NonNull
  public final ImageView ivEmoji;

  @NonNull
  public final ImageView ivTakePhoto;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RecyclerView rvUploadAdver;

  @NonNull
  public final LinearLayout tabContainer;

  @NonNull
  public final TextView tvSend;

  /**
   * Private; bind is the only caller, and it passes the views in the same order the fields are
   * declared.
   */
  private DialogCommentBinding(@NonNull LinearLayout rootView, @NonNull ImageButton backspace,
      @NonNull LinearLayout curtain, @NonNull RelativeLayout emojiKeyboard,
      @NonNull SmartTabLayout emojiTabs, @NonNull ViewPager emojiViewpager,
      @NonNull EditText etContent, @NonNull EmojiEditText etInput, @NonNull ImageView ivAddImage,
      @NonNull ImageView ivEmoji, @NonNull ImageView ivTakePhoto, @NonNull LinearLayout llBottom,
      @NonNull RecyclerView rvUploadAdver, @NonNull LinearLayout tabContainer,
      @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.backspace = backspace;
    this.curtain = curtain;
    this.emojiKeyboard = emojiKeyboard;
    this.emojiTabs = emojiTabs;
    this.emojiViewpager = emojiViewpager;
    this.etContent = etContent;
    this.etInput = etInput;
    this.ivAddImage = ivAddImage;
    this.ivEmoji = ivEmoji;
    this.ivTakePhoto = ivTakePhoto;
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
  public static DialogCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the caller gets a detached root and must add getRoot to a
    // container or dialog itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, because the add below dereferences it.
    View root = inflater.inflate(R.layout.dialog_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommentBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    // Each step overwrites id before its lookup, so on a break id names the view that failed; a
    // layout missing both curtain and tv_send reports curtain, since it is checked first.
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

      // IDs alternate between R.IdResources and uni.UNIB925A73.R.id. Either way, the lookup
      // searches only below rootView.
      id = uni.UNIB925A73.R.id.et_content;
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.et_input;
      // The result must be an EmojiEditText; a plain EditText under this ID throws
      // ClassCastException on assignment instead of being reported as missing.
      EmojiEditText etInput = rootView.findViewById(id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.iv_add_image;
      ImageView ivAddImage = rootView.findViewById(id);
      if (ivAddImage == null) {
        break missingId;
      }

      id = uni.UNIB925A73.R.id.iv_emoji;
      ImageView ivEmoji = rootView.findViewById(id);
      if (ivEmoji == null) {
        break missingId;
      }

      id = R.id.iv_take_photo;
      ImageView ivTakePhoto = rootView.findViewById(id);
      if (ivTakePhoto == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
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

      id = R.id.tv_send;
      TextView tvSend = rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      // Every argument has passed its null check by this point, which upholds the NonNull
      // annotations on the fields.
      return new DialogCommentBinding((LinearLayout) rootView, backspace, curtain, emojiKeyboard,
          emojiTabs, emojiViewpager, etContent, etInput, ivAddImage, ivEmoji, ivTakePhoto, llBottom,
          rvUploadAdver, tabContainer, tvSend);
    }
    // Reached only through a break; if the ID is not a known resource, getResourceName throws
    // Resources.NotFoundException instead of building the message below.
    String missingId = rootView.getResources().getResourceName(id);
    // concat appends the resource name to the fixed prefix, giving a message such as the prefix
    // followed by the package:id/name of the failed view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
