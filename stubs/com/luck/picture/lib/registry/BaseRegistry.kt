// Stand-in for PictureSelector's Kotlin API (not served): the base of the in-tree registries,
// which map a library class to the class registered to replace it.
package com.luck.picture.lib.registry

import java.util.concurrent.CopyOnWriteArrayList

abstract class BaseRegistry {

    /** Registered classes; copy-on-write, as unregister removes while iterating. */
    protected val transcoders: MutableList<Entry<*>> = CopyOnWriteArrayList()

    abstract fun <Model> register(targetClass: Class<Model>)

    abstract fun <Model> unregister(targetClass: Class<Model>)

    abstract fun <Model> get(targetClass: Class<Model>): Class<Model>
}
