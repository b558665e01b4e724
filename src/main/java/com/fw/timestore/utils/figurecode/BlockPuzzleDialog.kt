/*
 * Runs a slider-puzzle captcha in a dialog. Each start or refresh tap fetches a background and a
 * piece through HttpHelper and hands them to the DragImageView, and each slider release posts the
 * piece's x position for checking. token and secretKey are stored by the last fetch that returned
 * code 200 with data, and checkCaptcha and encrypt read them. A pass gives the listener an
 * encrypted verification string and closes the dialog; a rejection or an error fetches a new
 * puzzle.
 */
package com.fw.timestore.utils.figurecode

import android.app.Dialog
import android.content.Context
import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.Base64
import com.fw.timestore.databinding.DialogBlockPuzzleBinding
import com.fw.timestore.net.HttpHelper
import com.fw.timestore.net.MyDataObsever
import com.trello.rxlifecycle2.LifecycleProvider
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec
import org.json.JSONObject

/**
 * 滑块拼图验证码。show 时请求 /captcha/get，应答
 * {"code":200,"data":{"originalImageBase64":..,"jigsawImageBase64":..,"token":..,"secretKey":..}}；
 * 拖动松手后把 pointJson {"x":..,"y":5.0}（有 secretKey 时 AES/ECB 加密后 Base64）与 token 提交 /captcha/check，
 * code 为 200 即通过：把 captchaVerification（token---pointJson，同样加密）交给 OnResultsListener 并关闭，
 * 否则换一张图重来。
 */
class BlockPuzzleDialog(context: Context, private val lifecycleProvider: LifecycleProvider<*>?) : Dialog(context) {

    fun interface OnResultsListener {
        fun onResultsClick(result: String)
    }

    private lateinit var binding: DialogBlockPuzzleBinding
    private var listener: OnResultsListener? = null
    /**
     * token and secretKey change only on a fetch with code 200 and data. While secretKey is empty,
     * encrypt returns its text unchanged.
     */
    private var token = ""
    private var secretKey = ""

    fun setOnResultsListener(listener: OnResultsListener) {
        this.listener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogBlockPuzzleBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.tvDelete.setOnClickListener { dismiss() }
        binding.tvRefresh.setOnClickListener { loadCaptcha() }
        binding.dragView.setDragListenner(object : DragImageView.DragListenner {
            override fun onDrag(position: Double) {
                checkCaptcha(position)
            }
        })
    }

    override fun onStart() {
        super.onStart()
        // onStart runs every time the dialog is shown, so each show begins with a freshly fetched
        // puzzle.
        loadCaptcha()
    }

    private fun loadCaptcha() {
        val params = JSONObject().put("captchaType", CAPTCHA_TYPE).toString()
        HttpHelper.instance?.getFigureCode(params, lifecycleProvider, object : MyDataObsever<Any>() {
            override fun onSuccess(t: String) {
                val json = JSONObject(t)
                // A non-200 reply or missing data leaves the previous images, token and key in
                // place.
                if (json.optInt("code") != 200) return
                val data = json.optJSONObject("data") ?: return
                token = data.optString("token")
                secretKey = data.optString("secretKey")
                val cover = decode(data.optString("originalImageBase64"))
                val block = decode(data.optString("jigsawImageBase64"))
                // If either image fails to decode, setUp is skipped, so the view keeps its old
                // pair and the slider is not reset.
                if (cover != null && block != null) binding.dragView.setUp(cover, block)
            }

            override fun onError(t: Int?, error: String?) {
            }
        })
    }

    private fun checkCaptcha(x: Double) {
        // y is fixed at 5.0; only the horizontal position comes from the drag.
        val pointJson = JSONObject().put("x", x).put("y", 5.0).toString()
        val params = JSONObject()
            .put("captchaType", CAPTCHA_TYPE)
            .put("pointJson", encrypt(pointJson))
            .put("token", token)
            .toString()
        HttpHelper.instance?.checkFigureCode(params, lifecycleProvider, object : MyDataObsever<Any>() {
            override fun onSuccess(t: String) {
                if (JSONObject(t).optInt("code") == 200) {
                    // Joins the token and the unencrypted pointJson, e.g. abc---{point json}, then
                    // encrypts the whole string when a key exists.
                    listener?.onResultsClick(encrypt("$token---$pointJson"))
                    dismiss()
                } else {
                    loadCaptcha()
                }
            }

            override fun onError(t: Int?, error: String?) {
                loadCaptcha()
            }
        })
    }

    /**
     * Returns null for malformed Base64; BitmapFactory also yields null for bytes it cannot
     * decode.
     */
    private fun decode(base64: String) = try {
        val bytes = Base64.decode(base64, Base64.DEFAULT)
        BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
    } catch (e: IllegalArgumentException) {
        null
    }

    private fun encrypt(text: String): String {
        if (secretKey.isEmpty()) return text
        val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
        // The key string's UTF-8 bytes are used as the raw AES key, so their length must be a
        // valid AES key size or init throws.
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(secretKey.toByteArray(), "AES"))
        return Base64.encodeToString(cipher.doFinal(text.toByteArray()), Base64.NO_WRAP)
    }

    companion object {
        private const val CAPTCHA_TYPE = "blockPuzzle"
    }
}
