package com.fw.timestore.ui.quotation

import android.view.View
import android.view.ViewGroup
import com.fw.timestore.ui.StandIn

/**
 * Views of every window the app shows, popup windows included: the newest window first, and
 * in a window the view added last (DialogX puts its dialogs over the screen in the same window).
 */
object Shown {
    @Suppress("UNCHECKED_CAST")
    private fun roots(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }.get(instance) as List<View>
        return views.reversed()
    }

    private fun lastShown(v: View, id: Int): View? {
        if (!v.isShown) return null
        if (v is ViewGroup) for (i in v.childCount - 1 downTo 0) lastShown(v.getChildAt(i), id)?.let { return it }
        return v.takeIf { it.id == id }
    }

    /** The shown view with [id], waited for. */
    @Suppress("UNCHECKED_CAST")
    fun <T : View> view(id: Int, seconds: Long = 5): T {
        var found: View? = null
        StandIn.waitUntil(seconds) {
            found = roots().firstNotNullOfOrNull { lastShown(it, id) }
            found != null
        }
        return (found ?: error("no shown view with id $id")) as T
    }
}
