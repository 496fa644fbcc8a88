/*
 * Events for automatic savings solutions: starting a monthly transfer, or the error raised when
 * push notifications are disabled.
 */
package com.jalbenex.feature.budgetcenter.domain.model.event

sealed interface AutomaticSavingsSolutionsEvent {
  data object ActivateMonthlyTransfer : AutomaticSavingsSolutionsEvent

  data object ErrorPushNotificationDisabled : AutomaticSavingsSolutionsEvent
}
