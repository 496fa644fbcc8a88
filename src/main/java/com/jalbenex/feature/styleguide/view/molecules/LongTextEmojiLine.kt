/*
 * Builds an emoji-start, arrow-end interactive line whose title and subtitle are long sentences.
 * This shows how the line handles text too long for a single row.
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
 * Line with an emoji, a long name and a long description
 *
 * @param context used when the line is clicked
 */
@Composable
fun LazyItemScope.longTextEmojiLine(context: Context) {
    // Only the text differs from emojiStartLineWithDescription. The emoji, the Arrow end style and
    // the click action that calls showRandomPraise on the context are all the same.
    electrumInteractiveLine(
        title = "Interactive Line with a very long name because I really like to have a long name in those names items",
        subtitle = "Interactive Line with a very long description because I really like to have a long description in those descriptions items",
        startLineStyle = StartLineStyle.Emoji(
            "🔥"
        ),
        endLineStyle = EndLineStyle.Arrow,
        onClick = { context.showRandomPraise() }
    )
}
