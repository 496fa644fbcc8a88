package com.jalbenex.feature.history.view.composable.receipt.composable

import androidx.compose.ui.Modifier
import com.jalbenex.designsystem.core.withDefaults

// Apply the design system's default modifier to the receipt screen
fun Modifier.applyDefaultReceiptScreenModifier(): Modifier =
    this
        .withDefaults()
