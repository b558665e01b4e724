package com.fw.timestore.ui.property.mine.issue.utils

import com.luck.picture.lib.engine.MediaConverterEngine

/**
 * The media converter handed to the picture selector; one shared instance.
 */
class MediaConverter private constructor() : MediaConverterEngine {
    companion object {
        private val instance = MediaConverter()

        fun create(): MediaConverter = instance
    }
}
