package com.jalbenex.feature.history.view.composable

import androidx.compose.runtime.Composable

// Empty content passed to the cards picker preview.
internal val cardsPickerEmptyContent: @Composable () -> Unit = {}
