/*
 * Renders a Compose preview of LimitPastFeesList inside ElectrumTheme, using fixed sample state
 * and no-op callbacks.
 */
package com.jalbenex.feature.ui.activity.screens

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.domain.model.LimitPastFees
import com.jalbenex.feature.domain.model.LimitPastFeesGranularity
import com.jalbenex.feature.ui.viewmodel.LimitPastFeesViewModel

@Preview
@Composable
private fun LimitPastFeesListStatePreview() {
    ElectrumTheme {
        // The sample state has three entries, each a year-month string plus two integers, shown
        // with monthly granularity and flippingValue on.
        val viewState = LimitPastFeesViewModel.UiState(
            monthlyFees = listOf(
                LimitPastFees("2021-01", 100, 1),
                LimitPastFees("2021-02", 200, 2),
                LimitPastFees("2021-03", 300, 3),
            ),
            granularity = LimitPastFeesGranularity.MONTHLY,
            flippingValue = true,
        )
        // Empty lambdas let the list render without a live view model, so back and page change
        // events do nothing.
        LimitPastFeesList(
            uiState = viewState,
            onBackToMonth = {},
            onPageChanged = {},
        )
    }
}
