/*
 * Holds a composable lambda that draws MyLoanAmount with the value 2000.0f and the time read at
 * each composition.
 */
package com.jalbenex.feature.myloan.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import org.joda.time.DateTime

internal val amountPreview: @Composable () -> Unit = {
    MyLoanAmount(Modifier, 2000.0f, DateTime.now())
}
