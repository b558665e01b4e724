/*
 * Mutable pair of a default_play flag and a url string.
 */
package com.fw.timestore.ui.main.fragment.popular.bean

class TextAudioBean constructor(var default_play: Boolean, var url: String) {
}
