/*
 * Holds which of three savings switches are on and derives two flags from them at construction.
 */
package com.jalbenex.feature.onboardingsumeriaplus.ui.model.uistate

data class OnboardingSavingsSolutionsUiState(
    val isRoundUpSwitchEnabled: Boolean = true,
    val isRecurringTransactionSwitchEnabled: Boolean = true,
    val isSavingsGameSwitchEnabled: Boolean,
) {
    val isNoSwitchEnabled: Boolean = !isRoundUpSwitchEnabled &&
        !isRecurringTransactionSwitchEnabled &&
        !isSavingsGameSwitchEnabled

    /**
     * For example, round-up on, recurring off and savings game off gives true, while any case with
     * recurring on gives false.
     */
    val isRoundUpOrSavingsGameOnly: Boolean =
        (isRoundUpSwitchEnabled || isSavingsGameSwitchEnabled) &&
            !isRecurringTransactionSwitchEnabled
}
