/*
 * Shows a centered, full-width dialog that lists items with checkboxes and reports the checked
 * positions when the right button is tapped. selectList holds item indexes: it starts as the
 * caller's oldSelectList when that is non-empty, is passed to the adapter to pre-check rows, and
 * is then updated by the adapter's checkbox callback. The left button closes the dialog without
 * reporting.
 */
package com.fw.timestore.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fw.timestore.R
import com.fw.timestore.ui.property.mine.adapter.OnCheckBoxSelectedListener
import com.fw.timestore.ui.property.mine.adapter.ShieldFilterAdapter

class ShieldCustomDialog(
    context: Context,
    items: List<String>,
    oldSelectList: MutableList<Int>? = null,
    private val onRightButtonClickListener: ((arrayList: ArrayList<Int>) -> Unit)? = {},
) : Dialog(context) {

    // Holds positions into items, not item text.
    var selectList = mutableListOf<Int>()

    init {
        // 加载布局文件
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_shield_layout, null)
        setContentView(view)
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // 设置满屏宽度显示
        window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        window?.setGravity(Gravity.CENTER)  // 可以设置 Dialog 在屏幕中的位置
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)

        if (oldSelectList.isNullOrEmpty().not()){
            // Uses the caller's list itself, so later checks and unchecks change that list too; a
            // null or empty list leaves the new empty one in place.
            selectList = oldSelectList!!
        }

        // 初始化文本和按钮
        val tvLeft = view.findViewById<TextView>(R.id.tv_left)
        val tvRight = view.findViewById<TextView>(R.id.tv_right)
        val rlList = view.findViewById<RecyclerView>(R.id.rl_list)
        val adapter = ShieldFilterAdapter(items,object :OnCheckBoxSelectedListener{
            override fun onCheckBoxSelected(position: Int, isChecked: Boolean) {
                if (isChecked){
                    selectList.add(position)
                }else{
                    // remove on a list of Int removes the element equal to position, not the entry
                    // at that index; e.g. with [0, 3], unchecking row 3 leaves [0].
                    selectList.remove(position)
                }
            }
        })
        rlList?.layoutManager = LinearLayoutManager(context)
        rlList?.adapter = adapter
        // Called after the adapter is attached, with the starting positions, so rows chosen
        // earlier show as checked.
        adapter.setSelectedIndex(selectList)

        tvLeft.setOnClickListener {
            dismiss()
        }

        tvRight.setOnClickListener {
            // Reports before closing; the listener may be null, in which case the dialog just
            // closes.
            onRightButtonClickListener?.invoke(selectList as ArrayList<Int>)
            dismiss()
        }

    }
}
