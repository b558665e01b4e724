/*
 * Stores the chosen screen filter and time on the fragment, then reloads its list.
 */
package com.fw.timestore.ui.main.fragment.popular

class PopularFragmentFilterSelected(private val fragment: PopularFragment): (Int,String)->Unit {
    override fun invoke(screen: Int, filterTime: String) {
        fragment.screen =  screen
        fragment.filterTime = filterTime
        fragment.refresh()
    }
}
