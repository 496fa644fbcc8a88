/*
 * Builds a style-guide row whose start style is an image URL, with an arrow at the end and a click
 * that calls showRandomPraise on the given context.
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
 * Start Line with a URL link
 *
 * @param context used when the line is clicked
 */
@Composable
fun LazyItemScope.urlStartLine(context: Context) {
    // This differs from urlStartAndEndLines only in its end style, which stays Arrow, and in its
    // labels, which name just the start style.
    electrumInteractiveLine(
        title = "startLineStyle=url",
        subtitle = "startLineIcon=[an url]",
        startLineStyle = StartLineStyle.Url(
            "https://preprod.shop.example/ecommerce/2022/09/21/9c9f7ecd28befefa20f521bb6e4b1e39.png"
        ),
        endLineStyle = EndLineStyle.Arrow,
        onClick = { context.showRandomPraise() })
}
