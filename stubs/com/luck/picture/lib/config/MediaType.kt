// Stand-in for PictureSelector's Kotlin API (not served): what the picker offers.
package com.luck.picture.lib.config

enum class MediaType {
    IMAGE, VIDEO
}
