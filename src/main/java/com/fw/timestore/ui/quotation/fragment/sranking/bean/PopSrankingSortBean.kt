/*
 * Sort option with a label, a tips text and a selected flag.
 */
package com.fw.timestore.ui.quotation.fragment.sranking.bean

class PopSrankingSortBean(var name: String, var tips: String, var choose: Boolean)
