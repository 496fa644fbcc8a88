/*
 * Holds the selected method as a mutable Int, so it can change without copy().
 */
package com.jalbenex.feature.onboardingsumeriaplus.ui.model.uistate

data class OnboardingSumeriaPlusMethodUiState(
    var selectedMethod: Int,
)
