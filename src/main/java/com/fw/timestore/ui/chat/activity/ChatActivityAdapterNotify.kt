package com.fw.timestore.ui.chat.activity

// 文件作用: Extension function to notify adapter item changed
fun ChatActivity.notifyAdapterItemChanged(index: Int) {
    // Lets callers outside ChatActivity redraw one row by adapter position.
    mAdapter.notifyItemChanged(index)
}
