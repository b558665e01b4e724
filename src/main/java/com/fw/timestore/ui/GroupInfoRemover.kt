/*
 * A callable that, when invoked, removes this position's entry from the activity's group map.
 */
package com.fw.timestore.ui

class GroupInfoRemover(val mainActivity: MainActivity,val position: Int) : ()->Unit{
    override fun invoke() {
        mainActivity.groupMap.remove(position)
    }
}
