/*
 * Holds a text value and an optional list of child rows, both exposed through ITableContent.
 */
package com.fw.timestore.ui.property.mine.bean

import com.example.table_group_lib.base.ITableContent

class CommissionIncomeBean() : ITableContent {

    override fun getRowList(): List<ITableContent?> {
        // A null child list is reported as empty, so callers never receive null.
        return rowDatalist ?: arrayListOf()
    }

    constructor(value: String?):this(){
        _value = value
    }

    private var _value:String?=null

    fun setRowDatalists(valueList: List<ITableContent?>?){
        rowDatalist = valueList
    }
    fun setValue(value:String?){
        this._value = value
    }

    override fun getValue(): String {
        // Throws NullPointerException if the value was never set or was set to null.
        return _value!!
    }
    var rowDatalist: List<ITableContent?>? = null


}
