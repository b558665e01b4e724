// Stand-in for PictureSelector's Kotlin API (not served): the picker's UI language.
package com.luck.picture.lib.language

enum class Language {
    SYSTEM_LANGUAGE, CHINESE, TRADITIONAL_CHINESE, ENGLISH
}
