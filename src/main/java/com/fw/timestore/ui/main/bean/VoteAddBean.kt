/*
 * Serializable, mutable vote entry holding a Boolean type flag and its text.
 */
package com.fw.timestore.ui.main.bean

import java.io.Serializable

// 投票对象
class VoteAddBean(var type: Boolean,  content: String) : Serializable {
    /**
     * Starts empty; init then replaces it with the constructor argument.
     */
    var content: String = ""

    init {
        this.content = content
    }
}
