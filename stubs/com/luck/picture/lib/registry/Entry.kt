// Stand-in for PictureSelector's Kotlin API (not served): one registered class.
package com.luck.picture.lib.registry

class Entry<Model>(val fromClass: Class<Model>) {

    /** True when the registered class can stand where targetClass is asked for. */
    fun handles(targetClass: Class<*>): Boolean = targetClass.isAssignableFrom(fromClass)
}
