/*
 * The city callback has an empty default body, so implementers must supply only onItemSelect.
 */
package com.fw.timestore.ui.search.interfaces

import com.fw.timestore.ui.search.result.SearchLocalBean

interface SearchLocalListener {

    fun onCityClickListener() {}
    fun onItemSelect(index: Int, item: SearchLocalBean?)
}
