/*
 * Holds composable lambdas for the details separator, one passing a bare Modifier so no size or
 * padding is added.
 */
package com.jalbenex.feature.myloan.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal val separatorPreview: @Composable () -> Unit = {
}

internal val separatorModifierPreview: @Composable () -> Unit = {
    MyLoanDetailsSeparator(Modifier)
}
