/*
 * Holds round-up edit state; the shared-account flag defaults to false.
 */
package com.jalbenex.feature.budgetcenter.ui.model.uistate

data class EditRoundUpStatusUiState(val isSharedAccountEnabled: Boolean = false)
