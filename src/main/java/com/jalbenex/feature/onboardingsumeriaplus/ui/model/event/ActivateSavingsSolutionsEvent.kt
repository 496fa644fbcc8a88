/*
 * Models the one-off outcomes of activating savings solutions. There are three distinct error
 * kinds, each a singleton, and one success.
 */
package com.jalbenex.feature.onboardingsumeriaplus.ui.model.event

sealed interface ActivateSavingsSolutionsEvent {
    data object ErrorPushNotificationDisabled : ActivateSavingsSolutionsEvent
    data object ErrorBottomSheetTransfer : ActivateSavingsSolutionsEvent
    data object ErrorPopupPickSolution : ActivateSavingsSolutionsEvent
    data object Success : ActivateSavingsSolutionsEvent
}
