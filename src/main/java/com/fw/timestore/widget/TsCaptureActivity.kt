package com.fw.timestore.widget

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.text.TextUtils
import android.util.Log
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.fw.timestore.R
import com.fw.timestore.utils.ToastUtils
import com.king.zxing.CaptureActivity
import com.king.zxing.util.CodeUtils

/**
 * 二维码界面
 */
class TsCaptureActivity : CaptureActivity() {

    companion object {
        const val REQUEST_CODE_PICK_IMAGE = 100
        const val SCAN_RESULT = "SCAN_RESULT"
    }

    /**
     * Layout used by this capture screen.
     *
     * @return Layout id
     */
    override fun getLayoutId(): Int {
        return R.layout.activity_zxl_capture
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        //返回
        findViewById<ImageView>(R.id.iv_left_back).setOnClickListener { finish() }
        //相册
        findViewById<TextView>(R.id.tv_album).setOnClickListener {
            //调用系统相册
            val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
            startActivityForResult(intent, REQUEST_CODE_PICK_IMAGE)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an accepted gallery pick is handled; a cancelled pick leaves the scanner running.
        if (requestCode == REQUEST_CODE_PICK_IMAGE && resultCode == RESULT_OK) {
            if (data != null) {

                loadAndDecodeImage(data.data)
            }
        }
    }


    private fun loadAndDecodeImage(imageUri: Uri?) {
        // A pick with no URI is ignored silently.
        imageUri ?: return

        Glide.with(this)
            .asBitmap()
            .load(imageUri)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    // Try to parse QR code from bitmap
                    val result = CodeUtils.parseQRCode(resource)
                    Log.e("apex", "result:${result}")
                    // A null result and an empty one both count as failure here.
                    if (!TextUtils.isEmpty(result)) {
                        val returnIntent = Intent()
                        // The caller reads the decoded text under the SCAN_RESULT key.
                        returnIntent.putExtra(SCAN_RESULT, result)
                        setResult(Activity.RESULT_OK, returnIntent)
                        finish()
                    } else {
                        // Try with enlarged bitmap if original fails
                        val metrics = resources.displayMetrics
                        val scale = (maxOf(metrics.widthPixels, metrics.heightPixels).toFloat() /
                                maxOf(resource.width, resource.height)).coerceIn(1f, 4f)
                        // The second pass runs only when the original bitmap gave no text. It
                        // retries on a copy scaled up to four times per side with filtering, but
                        // no larger than the screen, so a 250x250 image is decoded again at
                        // 1000x1000 on a typical screen. An image already as large as the screen
                        // would be decoded again unchanged, so it is not retried.
                        val enhancedResult = if (scale > 1f) CodeUtils.parseQRCode(
                            Bitmap.createScaledBitmap(
                                resource,
                                (resource.width * scale).toInt(),
                                (resource.height * scale).toInt(),
                                true
                            )
                        ) else null
                        if (!TextUtils.isEmpty(enhancedResult)) {
                            val returnIntent = Intent()
                            returnIntent.putExtra(SCAN_RESULT, enhancedResult)
                            setResult(Activity.RESULT_OK, returnIntent)
                            finish()
                        } else {
                            // Both passes failed, so no result is set and the scan screen stays
                            // open for another try.
                            ToastUtils.showShort(getString(R.string.qr_code_invalid))
                        }
                    }
                }

                // The bitmap is only used inside onResourceReady and is not kept, so there is
                // nothing to release.
                override fun onLoadCleared(placeholder: Drawable?) {}
            })
    }



}
