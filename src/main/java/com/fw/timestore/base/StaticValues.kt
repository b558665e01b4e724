/*
 * Holds three integer constants, 10001 to 10003, on the companion object, usable as compile-time
 * values.
 */
package com.fw.timestore.base

/**
 * 存放静态常量类
 *
 */
class StaticValues {

    companion object {
        const val SstartingTypeOne = 10001
        const val SstartingTypeTwo = 10002
        const val SstartingTypeThree = 10003
    }

}
