/*
 * Supplies preview content for the loader template: one lambda draws nothing and the other shows
 * the loader screen with placeholder text.
 */
package com.jalbenex.feature.styleguide.view.template

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.jalbenex.designsystem.electrum.template.loader.ElectrumLoaderScreen

/**
 * Renders nothing, for previews that need an empty slot.
 */
val electrumLoaderPreviewEmptyContent: @Composable () -> Unit = {}

val electrumLoaderPreviewScreenContent: @Composable (modifier: Modifier) -> Unit = {
    ElectrumLoaderScreen(
        title = "Title",
        description = "Description",
    )
}
