/*
 * Holds capture class mappings as Entry objects in the inherited transcoders collection. register
 * and unregister are synchronized and add or remove entries. get reads the collection without
 * taking that lock.
 */
package com.luck.picture.lib.registry

class CaptureRegistry: BaseRegistry() {
    @Synchronized
    override fun <Model> register(targetClass: Class<Model>) {
        transcoders += Entry(targetClass)
    }

    @Synchronized
    override fun <Model> unregister(targetClass: Class<Model>) {
        transcoders.forEach {
            if (it.handles(targetClass)) {
                transcoders.remove(it)
            }
        }
    }

    override fun <Model> get(targetClass: Class<Model>): Class<Model> {
        var result: Class<Model> = targetClass
        transcoders.run {
            forEach {
                if (it.handles(targetClass)) {
                    val t = it as Entry<Model>
                    result = t.fromClass
                    // get returns the fromClass of the first entry that handles the class, or the
                    // class itself when nothing matches.
                    return@run
                }
            }
            return@run
        }
        return result
    }
}
