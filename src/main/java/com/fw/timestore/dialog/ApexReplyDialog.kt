/*
 * A bottom sheet that takes a reply to a named user. It puts the name in the input hint, toggles
 * an emoji panel, lets the user pick one gallery image, and on send passes the text and image to
 * the listener before closing. The picked image is held in chooseImages between the picker
 * callback and the send button. onCreate drops an instance without a listener before any view is
 * built, and every close is reported through onDismiss.
 */
package com.fw.timestore.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import br.com.evdalor.emojilibrary.view.EmojiKeyboard
import com.fw.timestore.R
import com.fw.timestore.databinding.DialogApexCommentReplyBinding
import com.fw.timestore.ui.property.mine.issue.utils.GlideEngine
import com.fw.timestore.ui.property.mine.issue.utils.MediaConverter
import com.fw.timestore.utils.ToastUtils
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.luck.picture.lib.config.MediaType
import com.luck.picture.lib.config.SelectionMode
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.model.PictureSelector

/**
 * 回复评论: text with emoji and at most one image; a reply needs text or an image.
 * The name is kept in the arguments, so the fragment manager can re-create the dialog (rotation,
 * process restore); the listener is not kept, so a re-created dialog closes.
 */
class ApexReplyDialog() : BottomSheetDialogFragment() {

    constructor(nickName: String, listener: OnCommentDialogSubmitListener) : this() {
        arguments = Bundle().apply { putString("nickName", nickName) }
        this.listener = listener
    }

    private var listener: OnCommentDialogSubmitListener? = null

    interface OnCommentDialogSubmitListener {
        fun onSend(content: String, chooseImages: LocalMedia?)
        fun onDisMissDialog()
    }

    private var chooseImages: LocalMedia? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (listener == null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val activity = requireActivity()
        val binding = DialogApexCommentReplyBinding.inflate(inflater, container, false)
        // If the arguments lack nickName, getString returns null and the hint reads 回复null:.
        binding.etInput.hint = "回复${requireArguments().getString("nickName")}:"
        EmojiKeyboard(activity, binding.etInput, binding.emojiViewpager, binding.emojiTabs, binding.backspace)
        binding.emojiKeyboard.visibility = View.GONE
        binding.ivEmoji.setOnClickListener {
            binding.emojiKeyboard.visibility =
                if (binding.emojiKeyboard.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }
        binding.ivAddImage.setOnClickListener {
            val selector = PictureSelector.create(activity).openGallery(MediaType.IMAGE)
            selector.setSelectionMode(SelectionMode.SINGLE)
            selector.setMaxSelectNum(1)
            selector.setImageEngine(GlideEngine.create())
            selector.setMediaConverterEngine(MediaConverter.create())
            selector.forResult(object : OnResultCallbackListener<LocalMedia?> {
                override fun onResult(result: MutableList<LocalMedia?>) {
                    // getOrNull(0) turns an empty result into null, clearing an earlier pick;
                    // isSelected then marks the icon only while an image is held.
                    chooseImages = result.getOrNull(0)
                    binding.ivAddImage.isSelected = chooseImages != null
                }

                // Cancelling the picker keeps whatever image was picked before.
                override fun onCancel() {}
            })
        }
        binding.tvSend.setOnClickListener {
            val content = binding.etInput.text.toString()
            // The text is not trimmed, so input of two spaces with no image counts as a reply and
            // is sent.
            if (content.isEmpty() && chooseImages == null) {
                ToastUtils.showShort(activity, activity.getString(R.string.please_enter_reply))
                return@setOnClickListener
            }
            listener?.onSend(content, chooseImages)
            // dismiss leads to onDismiss, so a send reports onSend first and then onDisMissDialog.
            dismiss()
        }
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs for every close, whether by send, swipe or tap outside, so onDisMissDialog alone
        // does not tell whether anything was sent.
        listener?.onDisMissDialog()
    }
}
