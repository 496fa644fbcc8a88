/*
 * Builds the card-item catalogue as one LazyColumn. Each row is a prebuilt composable lambda held
 * on ComposableSingletonsElectrumCardItemComposeActivity, added with one item() call. The caller
 * supplies the modifier, and this code adds horizontal padding to it. There are nineteen rows,
 * none with a key, so each row's identity is its index.
 */
package com.jalbenex.feature.styleguide.view.molecules

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme

/**
 * A singleton with no fields; Content is called on the one instance and keeps no remembered state.
 */
internal object ElectrumCardItemComposeActivityContent {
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
                content = ComposableSingletonsElectrumCardItemComposeActivity.lambda1,
            )
            // With no key, inserting a row here shifts the index of every row below it, so any
            // saved item state follows the position, not the sample.
            item(
                content = ComposableSingletonsElectrumCardItemComposeActivity.lambda12,
            )
            // item() takes its content as a composable LazyItemScope.() -> Unit, so every
            // referenced lambda must have that receiver type.
            item(
                content = ComposableSingletonsElectrumCardItemComposeActivity.lambda14,
            )
            item(
                content = ComposableSingletonsElectrumCardItemComposeActivity.lambda15,
            )
            item(
                content = ComposableSingletonsElectrumCardItemComposeActivity.lambda16,
            )
            item(
                content = ComposableSingletonsElectrumCardItemComposeActivity.lambda17,
            )
            item(
                content = ComposableSingletonsElectrumCardItemComposeActivity.lambda18,
            )
            item(
                content = ComposableSingletonsElectrumCardItemComposeActivity.lambda19,
            )
            item(
                content = ComposableSingletonsElectrumCardItemComposeActivity.lambda20,
            )
            item(
                content = ComposableSingletonsElectrumCardItemComposeActivity.lambda2,
            )
            item(
                content = ComposableSingletonsElectrumCardItemComposeActivity.lambda3,
            )
            item(
                content = ComposableSingletonsElectrumCardItemComposeActivity.lambda4,
            )
            // The named lambdas follow lambda4, and lambda10 and lambda11 are placed after them at
            // the end of the list.
            item(
                content = ComposableSingletonsElectrumCardItemComposeActivity.cardLambda,
            )
            item(
                content = ComposableSingletonsElectrumCardItemComposeActivity.cardWithIconLambda,
            )
            item(
                content = ComposableSingletonsElectrumCardItemComposeActivity.titleLambda,
            )
            item(
                content = ComposableSingletonsElectrumCardItemComposeActivity.amazonPriceLambda,
            )
            item(
                content = ComposableSingletonsElectrumCardItemComposeActivity.archivedCardLambda,
            )
            item(
                content = ComposableSingletonsElectrumCardItemComposeActivity.lambda10,
            )
            // This is the last row; with no contentPadding set, the list ends right at this item's
            // bottom edge.
            item(
                content = ComposableSingletonsElectrumCardItemComposeActivity.lambda11,
            )
        }
    }
}
