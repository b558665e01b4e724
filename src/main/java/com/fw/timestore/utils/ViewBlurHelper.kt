/*
 * Blurs a ViewGroup's contents and later undoes the blur. On Android 12 and above, blur and clear
 * set or remove a RenderEffect. Below that, blurCompat snapshots the view, blurs the copy with
 * fastBlur on a new thread, then back on the view's thread sets it as the background and hides
 * every child. clearCompat removes the background and restores the children. originalVisibility is
 * shared by both compat paths: it records the children's earlier visibility and marks a blur as
 * active, so a clear that lands before the worker finishes stops the result from being applied.
 */
package com.fw.timestore.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.view.View
import android.view.ViewGroup
import java.util.WeakHashMap
import kotlin.math.abs

object ViewBlurHelper {

    private const val TAG = "ViewBlurHelper"
    /**
     * Used when blur is called without a radius; it is converted to pixels with the display
     * density.
     */
    private const val DEFAULT_RADIUS_DP = 12f

    // Lưu visibility gốc trước khi blur (Android < 12)
    private val originalVisibility = WeakHashMap<ViewGroup, IntArray>()

    /**
     * Blur background của [target] ViewGroup.
     * Tự chọn cách phù hợp theo số internal (Api>=31):  RenderEffect / (Api<31)Canvas fallback.
     *
     * @param target   ViewGroup cần blur
     * @param radiusDp Độ mờ tính bằng dp (default 12)
     */
    fun blur(target: ViewGroup, radiusDp: Float = DEFAULT_RADIUS_DP) {
        // Converts dp to pixels: 12dp at density 2.5 is 30px.
        val radiusPx = radiusDp * target.resources.displayMetrics.density

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
            // The effect blurs everything the view draws, its children included, and stays until
            // clear sets it to null.
            target.setRenderEffect(
                android.graphics.RenderEffect.createBlurEffect(
                    radiusPx, radiusPx,
                    android.graphics.Shader.TileMode.CLAMP
                )
            )
        } else {
            // The fallback truncates the radius to an integer: 12dp at density 1.5 gives 18px,
            // while 0.5dp gives 0, and fastBlur then returns the snapshot unblurred.
            blurCompat(target, radiusPx.toInt())
        }
    }

    /**
     * Xóa blur, trả lại giao diện bình thường.
     */
    fun clear(target: ViewGroup) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            target.setRenderEffect(null)
        } else {
            clearCompat(target)
        }
    }

    // ── Fallback: chụp Canvas → blur pixel → đặt làm background ──────────────

    private fun blurCompat(target: ViewGroup, radiusPx: Int) {
        // A view with no size yet can't be snapshotted, so the call is re-posted to the view's
        // queue and retried until both width and height are non-zero.
        if (target.width == 0 || target.height == 0) {
            target.post { blurCompat(target, radiusPx) }
            return
        }

        // Lưu visibility của từng child trước khi ẩn (tránh mất trạng thái)
        if (!originalVisibility.containsKey(target)) {
            // Visibility is recorded only on the first blur. A second blur before clear would
            // otherwise save the INVISIBLE states set by the first, and clear could not restore
            // the real ones.
            originalVisibility[target] = IntArray(target.childCount) { i ->
                target.getChildAt(i).visibility
            }
        }

        // Chụp nội dung thành Bitmap
        val bmp = Bitmap.createBitmap(target.width, target.height, Bitmap.Config.ARGB_8888)
        // Draws the view's current background and children into the bitmap on the calling thread,
        // before anything is hidden.
        target.draw(Canvas(bmp))

        // Blur trên background thread
        Thread {
            // The worker thread only blurs its own bitmap; view and map access are posted back to
            // the view's thread.
            val blurred = fastBlur(bmp, radiusPx)
            target.post {
                // clear() already ran and removed the saved state; nothing left to apply.
                if (!originalVisibility.containsKey(target)) return@post
                // The blurred snapshot replaces the current background. INVISIBLE hides the
                // children but keeps their layout space, so only the image shows.
                target.background = BitmapDrawable(target.resources, blurred)
                // Ẩn toàn bộ children để chỉ thấy ảnh blur
                for (i in 0 until target.childCount) {
                    target.getChildAt(i).visibility = View.INVISIBLE
                }
            }
        }.start()
    }

    private fun clearCompat(target: ViewGroup) {
        // The background is cleared whether or not any saved state exists.
        target.background = null

        // Khôi phục visibility gốc
        originalVisibility.remove(target)?.let { saved ->
            for (i in 0 until target.childCount) {
                // Saved states map by child position, not by child view. Children at indices past
                // the saved array keep their current visibility.
                if (i < saved.size) target.getChildAt(i).visibility = saved[i]
            }
        }
    }

    /**
     * Stack-blur thuần Kotlin — không cần RenderScript.
     * Dùng cho [blurCompat] trên Android < 12.
     */
    private fun fastBlur(src: Bitmap, radius: Int): Bitmap {
        // A radius under 1 means no blur, so the input is returned untouched.
        if (radius < 1) return src

        val w = src.width
        val h = src.height
        val pixels = IntArray(w * h)
        src.getPixels(pixels, 0, w, 0, 0, w, h)

        val wm = w - 1
        val hm = h - 1
        val div = radius + radius + 1
        // Together with pixels, this makes four w*h int arrays: a 1080x2000 view needs 2,160,000
        // ints each, about 8.6 MB per array and 34.6 MB in all.
        val r = IntArray(w * h);
        val g = IntArray(w * h);
        val b = IntArray(w * h)
        var rsum: Int;
        var gsum: Int;
        var bsum: Int
        var x: Int;
        var y: Int;
        var i: Int;
        var p: Int;
        var yp: Int
        var yi = 0
        var yw = 0
        val vmin = IntArray(maxOf(w, h))
        val divsum = (div + 1) shr 1
        // Maps a weighted sum to its average. The weights 1..radius+1..1 add up to (radius+1)^2,
        // which is divsum*divsum. For radius 2, div is 5, divsum is 3, the weights 1,2,3,2,1 sum
        // to 9, and 256*9 entries cover the largest sum, 255*9.
        val dv = IntArray(256 * divsum * divsum) { it / (divsum * divsum) }
        // A ring buffer of the div RGB samples in the current window; stackpointer marks the
        // centre sample.
        val stack = Array(div) { IntArray(3) }
        var stackpointer: Int
        var stackstart: Int
        var rbs: Int
        val r1 = radius + 1
        var routsum: Int;
        var goutsum: Int;
        var boutsum: Int
        var rinsum: Int;
        var ginsum: Int;
        var binsum: Int

        // Horizontal pass
        y = 0; while (y < h) {
            rinsum = 0; ginsum = 0; binsum = 0
            routsum = 0; goutsum = 0; boutsum = 0;
            rsum = 0; gsum = 0; bsum = 0
            i = -radius; while (i <= radius) {
                // Edge pixels are repeated: indices below 0 read the row's first pixel and those
                // above wm read its last.
                p = pixels[yi + minOf(wm, maxOf(i, 0))]
                val sir = stack[i + radius]
                sir[0] = (p and 0xff0000) shr 16; sir[1] = (p and 0xff00) shr 8; sir[2] = p and 0xff
                rbs = r1 - abs(i)
                rsum += sir[0] * rbs; gsum += sir[1] * rbs; bsum += sir[2] * rbs
                // Samples right of the centre go into the in sums, and the rest into the out sums.
                // As the window slides, the out half's weights fall and the in half's weights
                // rise.
                if (i > 0) {
                    rinsum += sir[0]; ginsum += sir[1]; binsum += sir[2]
                } else {
                    routsum += sir[0]; goutsum += sir[1]; boutsum += sir[2]
                }; i++
            }
            stackpointer = radius
            x = 0; while (x < w) {
                // Stores the current per-channel average in r, g and b; this pass leaves pixels
                // itself unchanged.
                r[yi] = dv[rsum]; g[yi] = dv[gsum]; b[yi] = dv[bsum]
                // Subtracting the out sums lowers every left-half weight by one. The oldest stack
                // slot is then swapped for the pixel entering on the right.
                rsum -= routsum; gsum -= goutsum; bsum -= boutsum
                stackstart = stackpointer - radius + div
                val sir2 = stack[stackstart % div]
                routsum -= sir2[0]; goutsum -= sir2[1]; boutsum -= sir2[2]
                // The clamped entry column x+radius+1 is the same in every row, so it is computed
                // during the first row and reused.
                if (y == 0) vmin[x] = minOf(x + radius + 1, wm)
                p = pixels[yw + vmin[x]]
                sir2[0] = (p and 0xff0000) shr 16; sir2[1] = (p and 0xff00) shr 8; sir2[2] = p and 0xff
                rinsum += sir2[0]; ginsum += sir2[1]; binsum += sir2[2]
                rsum += rinsum; gsum += ginsum; bsum += binsum
                stackpointer = (stackpointer + 1) % div
                val sir3 = stack[stackpointer % div]
                // The sample now at the centre moves from the in sums to the out sums, which keeps
                // both halves right for the next step.
                routsum += sir3[0]; goutsum += sir3[1]; boutsum += sir3[2]
                rinsum -= sir3[0]; ginsum -= sir3[1]; binsum -= sir3[2]
                yi++; x++
            }; yw += w; y++
        }

        // Vertical pass
        x = 0; while (x < w) {
            rinsum = 0; ginsum = 0; binsum = 0
            routsum = 0; goutsum = 0; boutsum = 0;
            rsum = 0; gsum = 0; bsum = 0
            // Starts radius rows above the top. maxOf(0, yp) clamps those reads to row 0, and yp
            // stops advancing once i reaches hm, so short images repeat their last row.
            yp = -radius * w
            i = -radius; while (i <= radius) {
                yi = maxOf(0, yp) + x
                val sir = stack[i + radius]
                sir[0] = r[yi]; sir[1] = g[yi]; sir[2] = b[yi]
                rbs = r1 - abs(i)
                rsum += r[yi] * rbs; gsum += g[yi] * rbs; bsum += b[yi] * rbs
                if (i > 0) {
                    rinsum += sir[0]; ginsum += sir[1]; binsum += sir[2]
                } else {
                    routsum += sir[0]; goutsum += sir[1]; boutsum += sir[2]
                }
                if (i < hm) yp += w; i++
            }
            yi = x
            stackpointer = radius
            y = 0; while (y < h) {
                // Keeps each pixel's own alpha and overwrites only the red, green and blue bytes
                // with the vertical average.
                pixels[yi] = (pixels[yi] and 0xff000000.toInt()) or
                        (dv[rsum] shl 16) or (dv[gsum] shl 8) or dv[bsum]
                rsum -= routsum; gsum -= goutsum; bsum -= boutsum
                stackstart = stackpointer - radius + div
                val sir2 = stack[stackstart % div]
                routsum -= sir2[0]; goutsum -= sir2[1]; boutsum -= sir2[2]
                // Caches the start offset of the entry row, y+radius+1 clamped to hm, during the
                // first column. vmin is reused from the horizontal pass because it holds at least
                // h entries.
                if (x == 0) vmin[y] = minOf(y + r1, hm) * w
                p = x + vmin[y]
                sir2[0] = r[p]; sir2[1] = g[p]; sir2[2] = b[p]
                rinsum += sir2[0]; ginsum += sir2[1]; binsum += sir2[2]
                rsum += rinsum; gsum += ginsum; bsum += binsum
                stackpointer = (stackpointer + 1) % div
                val sir3 = stack[stackpointer]
                routsum += sir3[0]; goutsum += sir3[1]; boutsum += sir3[2]
                rinsum -= sir3[0]; ginsum -= sir3[1]; binsum -= sir3[2]
                yi += w; y++
            }; x++
        }

        // The result is written back into src, so the caller's own bitmap is changed. src must be
        // mutable, as a bitmap from Bitmap.createBitmap(width, height, config) is.
        src.setPixels(pixels, 0, w, 0, 0, w, h)
        return src  // Trả về chính bitmap đã sửa, không tạo thêm
    }
}
