/*
 * A regex replacement transform that puts an underscore before each match, so "Ab" becomes "_Ab".
 */
package app.ui.content

import kotlin.text.MatchResult

private object MatchPrefixer : Function1<MatchResult, CharSequence> {
    override fun invoke(match: MatchResult) = "_${match.value}"
}
