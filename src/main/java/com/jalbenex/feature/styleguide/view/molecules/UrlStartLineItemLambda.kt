/*
 * Renders a styleguide sample of an ElectrumInteractiveLine whose start style is a
 * StartLineStyle.Url built from a fixed image address string, with an arrow end style and a
 * numeric badge. Its onCheckedChange callback calls showRandomPraise on the Context given to the
 * constructor.
 */
package com.jalbenex.feature.styleguide.view.molecules

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.jalbenex.designsystem.core.compose.styles.EndLineStyle
import com.jalbenex.designsystem.core.compose.styles.StartLineStyle
import com.jalbenex.designsystem.core.showRandomPraise
import com.jalbenex.designsystem.electrum.molecules.list.composable.ElectrumInteractiveLine
import com.jalbenex.designsystem.electrum.molecules.list.composable.styles.ElectrumNotificationStyle

internal class UrlStartLineItemLambda(private val context: Context) {
    @Composable
    fun UrlStartLineItem(@Suppress("UNUSED_PARAMETER") scope: LazyItemScope) {
        // The name and sequence are plain labels describing the sample. Only startStyle, endStyle
        // and notificationStyle configure the line, and the badge text is passed as the String
        // "2".
        ElectrumInteractiveLine(
            name = "startLineStyle=url",
            sequence = "startLineIcon=[an url]",
            startStyle = StartLineStyle.Url("https://preprod.styleguide.example/ecommerce/2022/09/21/9c9f7ecd28befefa20f521bb6e4b1e39.png"),
            endStyle = EndLineStyle.Arrow,
            notificationStyle = ElectrumNotificationStyle.Number("2"),
            onCheckedChange = { context.showRandomPraise() },
        )
    }
}
