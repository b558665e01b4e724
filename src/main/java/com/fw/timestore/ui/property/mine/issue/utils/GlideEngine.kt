package com.fw.timestore.ui.property.mine.issue.utils

import com.luck.picture.lib.engine.ImageEngine

/**
 * The image loader handed to the picture selector; one shared instance.
 */
class GlideEngine private constructor() : ImageEngine {
    companion object {
        private val instance = GlideEngine()

        fun create(): GlideEngine = instance
    }
}
