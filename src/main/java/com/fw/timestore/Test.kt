/*
 * Strips zero decimal parts from number strings, keeping the integer part, and main prints one
 * sample result.
 */
package com.fw.timestore

fun stringToIntegerStr(str: String?) :String {
    if (str.isNullOrEmpty()) {
        return "";
    }
    // Zero-only fraction: 10000.0000 returns 10000.
    if (str.endsWith(".0000")||str.endsWith(".000")||str.endsWith(".00")||str.endsWith(".0")||str.endsWith(".")){
        val split = str.split(".");
        if (split.size >0) {
            return split[0];
        }
    }


    // Otherwise trailing zeros go: 12.500 becomes 12.5.
    if (str.contains(".") && str.endsWith("00")){
        return str.substring(0,str.length-2)
    }
    if (str.contains(".") && str.endsWith("0")){
        return str.substring(0,str.length-1)
    }

    return str;
}
fun main() {
    val s = stringToIntegerStr("10000.0000")
    println(s)
}
