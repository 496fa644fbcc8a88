/*
 * Holds a composable lambda that draws one MyLoanInstallment from fixed arguments and a no-op
 * callback.
 */
package com.jalbenex.feature.myloan.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import org.joda.time.DateTime

internal val installmentPreview: @Composable () -> Unit = {
    MyLoanInstallment(Modifier, 1, false, 77.45f, DateTime.now(), true, {})
}
