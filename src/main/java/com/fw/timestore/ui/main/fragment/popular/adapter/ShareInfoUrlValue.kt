/*
 * Maps a regex match to its whole matched text, for use as a transform function.
 */
package com.fw.timestore.ui.main.fragment.popular.adapter

import kotlin.text.MatchResult

internal object ShareInfoUrlValue : Function1<MatchResult, String> {
    override fun invoke(it: MatchResult): String {
        return it.value
    }
}
