package com.jalbenex.feature.styleguide.view.molecules

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme

internal object ElectrumCardItemComposeActivityLambda13 {
    /**
     * Each item() call adds one lazily composed row, so a sample is built only when it scrolls
     * into view.
     */
    @Composable
    fun Content(modifier: Modifier) {
        // Padding sits on the list, not on each item, so every entry gets the same horizontal
        // inset from the theme's content padding.
        LazyColumn(
            modifier =
                modifier.padding(
                    horizontal = ElectrumTheme.spacers.m,
                ),
        ) {
            // Entries render in call order, which does not follow the numeric suffixes. Moving a
            // call moves that entry on screen.
            item(
                content = ElectrumCardItemComposeActivityLambdas.lambda1,
            )
            item(
                content = ElectrumCardItemComposeActivityLambdas.lambda12,
            )
            item(
                content = ElectrumCardItemComposeActivityLambdas.lambda14,
            )
            item(
                content = ElectrumCardItemComposeActivityLambdas.lambda15,
            )
            item(
                content = ElectrumCardItemComposeActivityLambdas.lambda16,
            )
            item(
                content = ElectrumCardItemComposeActivityLambdas.lambda17,
            )
            item(
                content = ElectrumCardItemComposeActivityLambdas.lambda18,
            )
            item(
                content = ElectrumCardItemComposeActivityLambdas.lambda19,
            )
            item(
                content = ElectrumCardItemComposeActivityLambdas.lambda20,
            )
            item(
                content = ElectrumCardItemComposeActivityLambdas.lambda2,
            )
            item(
                content = ElectrumCardItemComposeActivityLambdas.lambda3,
            )
            item(
                content = ElectrumCardItemComposeActivityLambdas.lambda4,
            )
            // The named lambdas follow lambda4, and lambda10 and lambda11 are placed after them at
            // the end of the list.
            item(
                content = ElectrumCardItemComposeActivityLambdas.cardLambda,
            )
            item(
                content = ElectrumCardItemComposeActivityLambdas.cardWithIconLambda,
            )
            item(
                content = ElectrumCardItemComposeActivityLambdas.titleLambda,
            )
            item(
                content = ElectrumCardItemComposeActivityLambdas.amazonPriceLambda,
            )
            item(
                content = ElectrumCardItemComposeActivityLambdas.archivedCardLambda,
            )
            item(
                content = ElectrumCardItemComposeActivityLambdas.lambda10,
            )
            item(
                content = ElectrumCardItemComposeActivityLambdas.lambda11,
            )
        }
    }
}
