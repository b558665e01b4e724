/*
 * Inflates or wraps the activity_tiktok layout and exposes each view it finds by id as a typed,
 * final public field. Control runs from inflate to bind to the private constructor. inflate
 * creates the view tree, bind looks up every view by id in a fixed order, and the constructor only
 * stores the references. bind either returns a binding with every field non-null or throws, naming
 * the first id it failed to find, so a partly filled binding is never built. The root view must be
 * a FrameLayout; it is held twice, as rootView for getRoot and as main, and every call to bind
 * repeats all the lookups.
 */
package com.fw.timestore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import androidx.viewpager2.widget.ViewPager2;

import br.com.evdalor.emojilibrary.view.EmojiEditText;

import com.fw.timestore.R;
import com.google.android.material.tabs.TabLayout;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

/**
 * Implements ViewBinding so generic code can reach the tree through getRoot; every field is
 * assigned once, in the constructor, and never reassigned.
 */
public final class ActivityTiktokBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; it is the same object as the public main field,
   * since both come from the view passed to bind.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Views with and without the Bottom suffix come in matching pairs, such as backspace and
   * backspaceBottom or curtain and curtainBottom; each is resolved from its own id, so the two
   * sets are separate view instances.
   */
  @NonNull
  public final ImageButton backspace;

  @NonNull
  public final ImageButton backspaceBottom;

  @NonNull
  public final LinearLayout curtain;

  @NonNull
  public final LinearLayout curtainBottom;

  @NonNull
  public final RelativeLayout emojiKeyboard;

  @NonNull
  public final RelativeLayout emojiKeyboardBottom;

  @NonNull
  public final SmartTabLayout emojiTabs;

  @NonNull
  public final SmartTabLayout emojiTabsBottom;

  @NonNull
  public final ViewPager emojiViewpager;

  @NonNull
  public final ViewPager emojiViewpagerBottom;

  @NonNull
  public final EmojiEditText etInput;

  @NonNull
  public final EmojiEditText etInputBottom;

  @NonNull
  public final ImageView imgTab;

  @NonNull
  public final ImageView imgTabBottom;

  @NonNull
  public final ImageView ivAddImage;

  @NonNull
  public final ImageView ivAddImageBottom;

  @NonNull
  public final ImageView ivAddVoice;

  @NonNull
  public final ImageView ivAdver;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final ImageView ivEmoji;

  @NonNull
  public final ImageView ivEmojiBottom;

  @NonNull
  public final ImageView ivFollow;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivTakePhotoBottom;

  @NonNull
  public final LinearLayout llBottomBottom;

  @NonNull
  public final LinearLayout llComBottom;

  @NonNull
  public final LinearLayout llCommentAllTotal;

  @NonNull
  public final LinearLayout llCommentAllView;

  @NonNull
  public final LinearLayout llCommentBottom;

  @NonNull
  public final RelativeLayout llCommentTotal;

  @NonNull
  public final LinearLayout llCommentView;

  /**
   * Unlike every other field, main is not found by id: bind casts the root view itself, so main
   * and getRoot() are the same view.
   */
  @NonNull
  public final FrameLayout main;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView rvUploadAdver;

  @NonNull
  public final RecyclerView rvUploadAdverBottom;

  @NonNull
  public final LinearLayout tabContainer;

  @NonNull
  public final LinearLayout tabContainerBottom;

  @NonNull
  public final TabLayout tbTitle;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvInputView;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvSendBottom;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTitleReply;

  /**
   * vpMain and vvp are both ViewPager2 fields but are resolved from different ids, and a view
   * carries only one id, so they are always two distinct views.
   */
  @NonNull
  public final ViewPager2 vpMain;

  @NonNull
  public final ViewPager2 vvp;

  /**
   * Private, so the only way to get an instance is through bind, which checks every argument for
   * null before calling; the constructor itself does no checks or lookups.
   */
  private ActivityTiktokBinding(@NonNull FrameLayout rootView, @NonNull ImageButton backspace,
      @NonNull ImageButton backspaceBottom, @NonNull LinearLayout curtain,
      @NonNull LinearLayout curtainBottom, @NonNull RelativeLayout emojiKeyboard,
      @NonNull RelativeLayout emojiKeyboardBottom, @NonNull SmartTabLayout emojiTabs,
      @NonNull SmartTabLayout emojiTabsBottom, @NonNull ViewPager emojiViewpager,
      @NonNull ViewPager emojiViewpagerBottom, @NonNull EmojiEditText etInput,
      @NonNull EmojiEditText etInputBottom, @NonNull ImageView imgTab,
      @NonNull ImageView imgTabBottom, @NonNull ImageView ivAddImage,
      @NonNull ImageView ivAddImageBottom, @NonNull ImageView ivAddVoice,
      @NonNull ImageView ivAdver, @NonNull ImageView ivBack, @NonNull ImageView ivCollect,
      @NonNull ImageView ivComment, @NonNull ImageView ivEmoji, @NonNull ImageView ivEmojiBottom,
      @NonNull ImageView ivFollow, @NonNull ImageView ivLike, @NonNull ImageView ivShare,
      @NonNull ImageView ivTakePhotoBottom, @NonNull LinearLayout llBottomBottom,
      @NonNull LinearLayout llComBottom, @NonNull LinearLayout llCommentAllTotal,
      @NonNull LinearLayout llCommentAllView, @NonNull LinearLayout llCommentBottom,
      @NonNull RelativeLayout llCommentTotal, @NonNull LinearLayout llCommentView,
      @NonNull FrameLayout main, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView rvUploadAdver, @NonNull RecyclerView rvUploadAdverBottom,
      @NonNull LinearLayout tabContainer, @NonNull LinearLayout tabContainerBottom,
      @NonNull TabLayout tbTitle, @NonNull TextView tvCollect, @NonNull TextView tvComment,
      @NonNull TextView tvInputView, @NonNull TextView tvLike, @NonNull TextView tvSend,
      @NonNull TextView tvSendBottom, @NonNull TextView tvShare, @NonNull TextView tvTitleReply,
      @NonNull ViewPager2 vpMain, @NonNull ViewPager2 vvp) {
    // Plain field stores; their order has no effect because no assignment reads another field.
    this.rootView = rootView;
    this.backspace = backspace;
    this.backspaceBottom = backspaceBottom;
    this.curtain = curtain;
    this.curtainBottom = curtainBottom;
    this.emojiKeyboard = emojiKeyboard;
    this.emojiKeyboardBottom = emojiKeyboardBottom;
    this.emojiTabs = emojiTabs;
    this.emojiTabsBottom = emojiTabsBottom;
    this.emojiViewpager = emojiViewpager;
    this.emojiViewpagerBottom = emojiViewpagerBottom;
    this.etInput = etInput;
    this.etInputBottom = etInputBottom;
    this.imgTab = imgTab;
    this.imgTabBottom = imgTabBottom;
    this.ivAddImage = ivAddImage;
    this.ivAddImageBottom = ivAddImageBottom;
    this.ivAddVoice = ivAddVoice;
    this.ivAdver = ivAdver;
    this.ivBack = ivBack;
    this.ivCollect = ivCollect;
    this.ivComment = ivComment;
    this.ivEmoji = ivEmoji;
    this.ivEmojiBottom = ivEmojiBottom;
    this.ivFollow = ivFollow;
    this.ivLike = ivLike;
    this.ivShare = ivShare;
    this.ivTakePhotoBottom = ivTakePhotoBottom;
    this.llBottomBottom = llBottomBottom;
    this.llComBottom = llComBottom;
    this.llCommentAllTotal = llCommentAllTotal;
    this.llCommentAllView = llCommentAllView;
    this.llCommentBottom = llCommentBottom;
    this.llCommentTotal = llCommentTotal;
    this.llCommentView = llCommentView;
    this.main = main;
    this.recyclerView = recyclerView;
    this.rvUploadAdver = rvUploadAdver;
    this.rvUploadAdverBottom = rvUploadAdverBottom;
    this.tabContainer = tabContainer;
    this.tabContainerBottom = tabContainerBottom;
    this.tbTitle = tbTitle;
    this.tvCollect = tvCollect;
    this.tvComment = tvComment;
    this.tvInputView = tvInputView;
    this.tvLike = tvLike;
    this.tvSend = tvSend;
    this.tvSendBottom = tvSendBottom;
    this.tvShare = tvShare;
    this.tvTitleReply = tvTitleReply;
    this.vpMain = vpMain;
    this.vvp = vvp;
  }

  /**
   * Satisfies ViewBinding.getRoot while narrowing the return type to FrameLayout, so callers get
   * the concrete root type without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTiktokBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes attachToParent false, so the null parent is never dereferenced and the root is left
    // unattached.
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent; with a null parent the addView call throws
   * NullPointerException.
   */
  @NonNull
  public static ActivityTiktokBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes LayoutInflater return the layout's own root rather
    // than parent, which bind needs as its search root; a non-null parent still supplies the
    // root's layout params.
    View root = inflater.inflate(R.layout.activity_tiktok, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root has been added to parent, so if bind throws for a missing id, the
    // inflated tree stays attached to parent.
    return bind(root);
  }

  /**
   * Accepts any already-built view, not only one from inflate; rootView must be a FrameLayout that
   * contains every id below, or an exception is thrown.
   */
  @NonNull
  public static ActivityTiktokBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // The labeled block gives all failures one exit. Each null lookup breaks out with id still
    // holding the id just tried, while success returns from inside the block, so the code after
    // the block runs only on failure.
    missingId: {
      // findViewById searches rootView and its descendants. Example: if the layout lacks
      // curtain_bottom, the checks for backspace, backspace_bottom and curtain pass, the fourth
      // breaks with id equal to R.id.curtain_bottom, and the later ids are never tried.
      id = R.id.backspace;
      // findViewById is generic, so the expected class comes from the variable; if the view with
      // this id has another class, the implicit cast throws ClassCastException instead of reaching
      // the missing-id report.
      ImageButton backspace = rootView.findViewById(id);
      if (backspace == null) {
        break missingId;
      }

      id = R.id.backspace_bottom;
      ImageButton backspaceBottom = rootView.findViewById(id);
      if (backspaceBottom == null) {
        break missingId;
      }

      id = R.id.curtain;
      LinearLayout curtain = rootView.findViewById(id);
      if (curtain == null) {
        break missingId;
      }

      id = R.id.curtain_bottom;
      LinearLayout curtainBottom = rootView.findViewById(id);
      if (curtainBottom == null) {
        break missingId;
      }

      // The sequence here decides which id is reported when several are missing: it is the
      // earliest one in this lookup order.
      id = R.id.emoji_keyboard;
      RelativeLayout emojiKeyboard = rootView.findViewById(id);
      if (emojiKeyboard == null) {
        break missingId;
      }

      id = R.id.emoji_keyboard_bottom;
      RelativeLayout emojiKeyboardBottom = rootView.findViewById(id);
      if (emojiKeyboardBottom == null) {
        break missingId;
      }

      id = R.id.emoji_tabs;
      SmartTabLayout emojiTabs = rootView.findViewById(id);
      if (emojiTabs == null) {
        break missingId;
      }

      id = R.id.emoji_tabs_bottom;
      SmartTabLayout emojiTabsBottom = rootView.findViewById(id);
      if (emojiTabsBottom == null) {
        break missingId;
      }

      id = R.id.emoji_viewpager;
      ViewPager emojiViewpager = rootView.findViewById(id);
      if (emojiViewpager == null) {
        break missingId;
      }

      id = R.id.emoji_viewpager_bottom;
      ViewPager emojiViewpagerBottom = rootView.findViewById(id);
      if (emojiViewpagerBottom == null) {
        break missingId;
      }

      id = R.id.et_input;
      EmojiEditText etInput = rootView.findViewById(id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.et_input_bottom;
      EmojiEditText etInputBottom = rootView.findViewById(id);
      if (etInputBottom == null) {
        break missingId;
      }

      id = R.id.img_tab;
      ImageView imgTab = rootView.findViewById(id);
      if (imgTab == null) {
        break missingId;
      }

      id = R.id.img_tab_bottom;
      ImageView imgTabBottom = rootView.findViewById(id);
      if (imgTabBottom == null) {
        break missingId;
      }

      id = R.id.iv_add_image;
      ImageView ivAddImage = rootView.findViewById(id);
      if (ivAddImage == null) {
        break missingId;
      }

      id = R.id.iv_add_image_bottom;
      ImageView ivAddImageBottom = rootView.findViewById(id);
      if (ivAddImageBottom == null) {
        break missingId;
      }

      id = R.id.iv_add_voice;
      ImageView ivAddVoice = rootView.findViewById(id);
      if (ivAddVoice == null) {
        break missingId;
      }

      id = R.id.iv_adver;
      ImageView ivAdver = rootView.findViewById(id);
      if (ivAdver == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_collect;
      ImageView ivCollect = rootView.findViewById(id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.iv_comment;
      ImageView ivComment = rootView.findViewById(id);
      if (ivComment == null) {
        break missingId;
      }

      id = R.id.iv_emoji;
      ImageView ivEmoji = rootView.findViewById(id);
      if (ivEmoji == null) {
        break missingId;
      }

      id = R.id.iv_emoji_bottom;
      ImageView ivEmojiBottom = rootView.findViewById(id);
      if (ivEmojiBottom == null) {
        break missingId;
      }

      id = R.id.iv_follow;
      ImageView ivFollow = rootView.findViewById(id);
      if (ivFollow == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = rootView.findViewById(id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_take_photo_bottom;
      ImageView ivTakePhotoBottom = rootView.findViewById(id);
      if (ivTakePhotoBottom == null) {
        break missingId;
      }

      id = R.id.ll_bottom_bottom;
      LinearLayout llBottomBottom = rootView.findViewById(id);
      if (llBottomBottom == null) {
        break missingId;
      }

      id = R.id.ll_com_bottom;
      LinearLayout llComBottom = rootView.findViewById(id);
      if (llComBottom == null) {
        break missingId;
      }

      id = R.id.ll_comment_all_total;
      LinearLayout llCommentAllTotal = rootView.findViewById(id);
      if (llCommentAllTotal == null) {
        break missingId;
      }

      id = R.id.ll_comment_all_view;
      LinearLayout llCommentAllView = rootView.findViewById(id);
      if (llCommentAllView == null) {
        break missingId;
      }

      id = R.id.ll_comment_bottom;
      LinearLayout llCommentBottom = rootView.findViewById(id);
      if (llCommentBottom == null) {
        break missingId;
      }

      // As with every lookup, the declared type must match the view's real class in the layout;
      // here that class is RelativeLayout, the same type as the field.
      id = R.id.ll_comment_total;
      RelativeLayout llCommentTotal = rootView.findViewById(id);
      if (llCommentTotal == null) {
        break missingId;
      }

      id = R.id.ll_comment_view;
      LinearLayout llCommentView = rootView.findViewById(id);
      if (llCommentView == null) {
        break missingId;
      }

      // main is the root itself, so it needs no null check. The cast throws ClassCastException if
      // rootView is not a FrameLayout, and because of where it sits, that error appears only after
      // every earlier id has been found.
      FrameLayout main = (FrameLayout) rootView;

      // Lookups resume the same find, check and break pattern after the root cast.
      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rv_upload_adver;
      RecyclerView rvUploadAdver = rootView.findViewById(id);
      if (rvUploadAdver == null) {
        break missingId;
      }

      id = R.id.rv_upload_adver_bottom;
      RecyclerView rvUploadAdverBottom = rootView.findViewById(id);
      if (rvUploadAdverBottom == null) {
        break missingId;
      }

      id = R.id.tab_container;
      LinearLayout tabContainer = rootView.findViewById(id);
      if (tabContainer == null) {
        break missingId;
      }

      id = R.id.tab_container_bottom;
      LinearLayout tabContainerBottom = rootView.findViewById(id);
      if (tabContainerBottom == null) {
        break missingId;
      }

      id = R.id.tb_title;
      TabLayout tbTitle = rootView.findViewById(id);
      if (tbTitle == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      TextView tvCollect = rootView.findViewById(id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_input_view;
      TextView tvInputView = rootView.findViewById(id);
      if (tvInputView == null) {
        break missingId;
      }

      id = R.id.tv_like;
      TextView tvLike = rootView.findViewById(id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_send_bottom;
      TextView tvSendBottom = rootView.findViewById(id);
      if (tvSendBottom == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_title_reply;
      TextView tvTitleReply = rootView.findViewById(id);
      if (tvTitleReply == null) {
        break missingId;
      }

      id = R.id.vp_main;
      ViewPager2 vpMain = rootView.findViewById(id);
      if (vpMain == null) {
        break missingId;
      }

      // Last lookup; getting past this check means every lookup has succeeded.
      id = R.id.vvp;
      ViewPager2 vvp = rootView.findViewById(id);
      if (vvp == null) {
        break missingId;
      }

      // Casting rootView again yields the same object as main, so the binding's root and main
      // field refer to one view.
      return new ActivityTiktokBinding((FrameLayout) rootView, backspace, backspaceBottom, curtain,
          curtainBottom, emojiKeyboard, emojiKeyboardBottom, emojiTabs, emojiTabsBottom,
          emojiViewpager, emojiViewpagerBottom, etInput, etInputBottom, imgTab, imgTabBottom,
          ivAddImage, ivAddImageBottom, ivAddVoice, ivAdver, ivBack, ivCollect, ivComment, ivEmoji,
          ivEmojiBottom, ivFollow, ivLike, ivShare, ivTakePhotoBottom, llBottomBottom, llComBottom,
          llCommentAllTotal, llCommentAllView, llCommentBottom, llCommentTotal, llCommentView, main,
          recyclerView, rvUploadAdver, rvUploadAdverBottom, tabContainer, tabContainerBottom,
          tbTitle, tvCollect, tvComment, tvInputView, tvLike, tvSend, tvSendBottom, tvShare,
          tvTitleReply, vpMain, vvp);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name, which makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means a caller receives either a fully populated
    // binding or an exception, never a binding with an empty field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
