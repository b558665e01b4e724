package com.fw.timestore.ui.quotation

import android.view.View
import com.fw.timestore.ui.StandIn

/** Views of every window the app shows, popup windows included (newest window first). */
object Shown {
    @Suppress("UNCHECKED_CAST")
    private fun roots(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }.get(instance) as List<View>
        return views.reversed()
    }

    /** The shown view with [id] in any window, waited for. */
    fun <T : View> view(id: Int, seconds: Long = 5): T {
        var found: T? = null
        StandIn.waitUntil(seconds) {
            found = roots().firstNotNullOfOrNull { root -> root.findViewById<T>(id)?.takeIf { it.isShown } }
            found != null
        }
        return found ?: error("no shown view with id $id")
    }
}
