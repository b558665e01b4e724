/*
 * Collects a six-digit payment password from an on-screen keypad in a grid. Each key tap goes to
 * onKey, which edits the shared password buffer and redraws the six dots through showPassword.
 * When the sixth digit arrives, onKey reports the password once. The close icon and the forget
 * text only forward to the listener.
 */
package com.fw.timestore.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.FrameLayout
import com.fw.timestore.databinding.ViewPaypassGridviewItemBinding
import com.fw.timestore.databinding.ViewPaypassLayoutBinding

/**
 * 6 位支付密码输入：数字键盘（1-9、空、0、删除）依次填入 6 个格子，填满时回调 onPassFinish；
 * 关闭图标回调 onPayClose，忘记密码回调 onPayForget
 */
class PayPassView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    interface OnPayClickListener {
        fun onPassFinish(password: String)
        fun onPayClose()
        fun onPayForget()
    }

    private val binding = ViewPaypassLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * The number of these views sets the password length.
     */
    private val passViews = listOf(binding.tvPass1, binding.tvPass2, binding.tvPass3, binding.tvPass4, binding.tvPass5, binding.tvPass6)
    /**
     * Grid order of the keys. The empty entry is a disabled blank cell, and DELETE marks the
     * delete cell.
     */
    private val keys = listOf("1", "2", "3", "4", "5", "6", "7", "8", "9", "", "0", DELETE)
    private val password = StringBuilder()
    private var listener: OnPayClickListener? = null

    init {
        binding.ivClose.setOnClickListener { listener?.onPayClose() }
        binding.tvForget.setOnClickListener { listener?.onPayForget() }
        binding.gvPass.adapter = object : BaseAdapter() {
            override fun getCount() = keys.size
            override fun getItem(position: Int) = keys[position]
            override fun getItemId(position: Int) = position.toLong()
            override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
                val item = ViewPaypassGridviewItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                val key = keys[position]
                if (key == DELETE) {
                    item.btNumber.visibility = View.GONE
                    item.llPwDel.visibility = View.VISIBLE
                    item.llPwDel.setOnClickListener { onKey(key) }
                } else {
                    item.llPwDel.visibility = View.GONE
                    item.btNumber.text = key
                    // Disabling the blank cell keeps an empty string from reaching onKey.
                    item.btNumber.isEnabled = key.isNotEmpty()
                    item.btNumber.setOnClickListener { onKey(key) }
                }
                return item.root
            }
        }
    }

    fun setPayClickListener(listener: OnPayClickListener) {
        this.listener = listener
    }

    private fun onKey(key: String) {
        if (key == DELETE) {
            // Delete on an empty buffer changes nothing but still redraws.
            if (password.isNotEmpty()) password.setLength(password.length - 1)
        } else if (password.length < passViews.size) {
            password.append(key)
        } else {
            // A seventh digit is ignored, with no redraw and no callback.
            return
        }
        showPassword()
        // Fires only on the tap that fills the buffer. Deleting a digit and typing again fires
        // again; for example, 12345 followed by 6 reports 123456.
        if (key != DELETE && password.length == passViews.size) {
            listener?.onPassFinish(password.toString())
        }
    }

    private fun showPassword() {
        // Shows a dot in each filled slot and clears the rest.
        passViews.forEachIndexed { index, textView -> textView.text = if (index < password.length) "●" else "" }
    }

    companion object {
        private const val DELETE = "del"
    }
}
