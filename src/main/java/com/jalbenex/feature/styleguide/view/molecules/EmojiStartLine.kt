/*
 * Renders one style-guide row with a single emoji at the start and an arrow at the end, and calls
 * showRandomPraise on the given context when tapped.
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
 * Start line with emoji
 *
 * @param context used when the line is clicked
 */
@Composable
fun LazyItemScope.emojiStartLine(context: Context) {
    // The LazyItemScope receiver means this can only be called from inside a lazy list item block.
    electrumInteractiveLine(
        title = "startLineEmoji=emoji",
        startLineStyle = StartLineStyle.Emoji(
            "🔥"
        ),
        endLineStyle = EndLineStyle.Arrow,
        onClick = { context.showRandomPraise() })
}
