package com.jalbenex.feature.ui.activity.screens

import androidx.compose.runtime.Composable
import com.jalbenex.feature.domain.model.LimitPastFees
import com.jalbenex.feature.domain.model.LimitPastFeesGranularity
import com.jalbenex.feature.ui.viewmodel.LimitPastFeesViewModel

@LydiaPreview
@Composable
private fun LimitPastFeesListPreview() {
    LydiaTheme {
        // Three monthly entries give distinct rows; LimitPastFees takes positional arguments, so
        // their order matters.
        val viewState = LimitPastFeesViewModel.UiState(
            feesList = listOf(
                LimitPastFees("2021-01", 100, 1),
                LimitPastFees("2021-02", 200, 2),
                LimitPastFees("2021-03", 300, 3),
            ),
            selectedGranularity = LimitPastFeesGranularity.MONTHLY,
            isGranularityChecked = true,
        )
        // Callbacks are no-ops because the preview only renders static state.
        renderLimitPastFeesList(
            state = viewState,
            onDispute = {},
            onOrderGranularity = {},
        )
    }
}
