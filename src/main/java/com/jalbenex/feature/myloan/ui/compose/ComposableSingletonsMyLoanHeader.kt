/*
 * Holds a composable lambda that draws MyLoanHeader from a hand-built MyLoanState: fixed text, the
 * current time, 1.0f and 1000.0f.
 */
package com.jalbenex.feature.myloan.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.jalbenex.feature.myloan.ui.viewModel.state.MyLoanState
import org.joda.time.DateTime

internal val headerPreview: @Composable () -> Unit = {
    MyLoanHeader(Modifier, MyLoanState("\ud83d\udcb8 Pr\u00eat express #1", DateTime.now(), 1.0f, 1000.0f))
}
