/*
 * Shows a puzzle piece over a background image and moves it horizontally as a SeekBar advances.
 * When the drag ends, it reports the piece's offset in the background bitmap's pixels. setUp
 * stores the bitmap width that onStopTrackingTouch uses to convert view pixels to bitmap pixels,
 * then resets the slider.
 */
package com.fw.timestore.utils.figurecode

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.SeekBar
import com.fw.timestore.databinding.DragViewBinding

/**
 * 滑块拼图：背景图上放一块拼图，拖动下方滑条让拼图横向移动；松手时把拼图在原图中的横坐标交给 DragListenner
 */
class DragImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    interface DragListenner {
        fun onDrag(position: Double)
    }

    private val binding = DragViewBinding.inflate(LayoutInflater.from(context), this, true)
    private var listener: DragListenner? = null
    private var coverWidth = 0

    init {
        binding.dragSb.max = SEEK_MAX
        binding.dragSb.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Maps progress 0..1000 onto the free travel; for example, 240 px of range at
                // progress 500 puts the piece at 120 px.
                binding.dragIvBlock.translationX = blockRange() * progress / SEEK_MAX
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                binding.dragTvTips.visibility = View.GONE
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                val viewWidth = binding.dragIvCover.width
                // A 600 px bitmap shown 300 px wide gives a scale of 2, so an offset of 120
                // becomes 240. An unmeasured view falls back to a scale of 1.0.
                val scale = if (viewWidth > 0) coverWidth.toDouble() / viewWidth else 1.0
                listener?.onDrag(binding.dragIvBlock.translationX * scale)
            }
        })
    }

    /**
     * Travel is the cover width minus the piece width, floored at 0, so a piece wider than the
     * cover stays put.
     */
    private fun blockRange(): Float =
        (binding.dragIvCover.width - binding.dragIvBlock.width).coerceAtLeast(0).toFloat()

    fun setDragListenner(listener: DragListenner) {
        this.listener = listener
    }

    /** 显示一组新的背景图与拼图，滑块回到起点 */
    fun setUp(cover: Bitmap, block: Bitmap) {
        coverWidth = cover.width
        binding.dragIvCover.setImageBitmap(cover)
        binding.dragIvBlock.setImageBitmap(block)
        reset()
    }

    fun reset() {
        binding.dragSb.progress = 0
        binding.dragIvBlock.translationX = 0f
        binding.dragSb.isEnabled = true
        binding.dragTvTips.visibility = View.VISIBLE
        binding.dragTvTips2.visibility = View.GONE
    }

    companion object {
        private const val SEEK_MAX = 1000
    }
}
