/*
 * Mutable pair of an integer type and a URL string.
 */
package com.fw.timestore.ui.quotation.fragment.sstarting.open.bean

class PNGMP4Bean(var type: Int, var url: String)
