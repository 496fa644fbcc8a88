/*
 * State is either Loading or Success. Success holds the client details to display plus separate
 * in-progress flags for the consent and deny actions.
 */
package com.jalbenex.feature.openauth.domain.model

sealed interface OpenAuthUiState {
    object Loading : OpenAuthUiState

    data class Success(
        val logoUrl: String,
        val title: String,
        val description: String,
        val callOutTitle: String,
        val callOutItems: List<String>,
        val isLoadingConsent: Boolean,
        val isLoadingDeny: Boolean
    ) : OpenAuthUiState
}
