// Stand-in for PictureSelector's Kotlin API (not served): one item or several.
package com.luck.picture.lib.config

enum class SelectionMode {
    SINGLE, MULTIPLE
}
