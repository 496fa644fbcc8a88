/*
 * Builds the same emoji-and-arrow row as the plain emoji start line, but adds a subtitle, so the
 * line shows two text rows.
 */
package com.jalbenex.feature.styleguide.view.molecules

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.jalbenex.designsystem.core.compose.styles.EndLineStyle
import com.jalbenex.designsystem.core.compose.styles.StartLineStyle
import com.jalbenex.designsystem.core.showRandomPraise
import com.jalbenex.designsystem.electrum.molecules.list.composable.electrumInteractiveLine

/**
 * Start line with an emoji and a description
 *
 * @param context used when the line is clicked
 */
@Composable
fun LazyItemScope.emojiStartLineWithDescription(context: Context) {
    // The title and subtitle are fixed strings that name the style parameter and say it takes an
    // emoji code. Only the subtitle differs from emojiStartLine.
    electrumInteractiveLine(
        title = "startLineEmoji=emoji",
        subtitle = "startLineEmoji=[an emoji code]",
        startLineStyle = StartLineStyle.Emoji(
            "🔥"
        ),
        endLineStyle = EndLineStyle.Arrow,
        onClick = { context.showRandomPraise() })
}
