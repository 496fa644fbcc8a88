/*
 * Holds a composable lambda that calls MyLoanDetails with no arguments.
 */
package com.jalbenex.feature.myloan.ui.compose

import androidx.compose.runtime.Composable

internal val detailsPreview: @Composable () -> Unit = {
    MyLoanDetails()
}
