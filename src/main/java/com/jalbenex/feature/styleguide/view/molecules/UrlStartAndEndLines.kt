/*
 * Builds an interactive line whose start and end both use URL image styles instead of an emoji or
 * arrow. Its labels use "start|end" to show that one row covers both style parameters.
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
 * Start and End Line with URLs
 *
 * @param context used when the line is clicked
 */
@Composable
fun LazyItemScope.urlStartAndEndLines(context: Context) {
    // Both styles get the same address string, so the two sides show the same image. The end style
    // is Url in place of the Arrow used by the other rows.
    electrumInteractiveLine(
        title = "start|endLineStyle=url",
        subtitle = "start|endLineIcon=[an url]",
        startLineStyle = StartLineStyle.Url(
            "https://preprod.shop.example/ecommerce/2022/09/21/9c9f7ecd28befefa20f521bb6e4b1e39.png"
        ),
        endLineStyle = EndLineStyle.Url(
            "https://preprod.shop.example/ecommerce/2022/09/21/9c9f7ecd28befefa20f521bb6e4b1e39.png"
        ),
        onClick = { context.showRandomPraise() })
}
