package com.jalbenex.feature.spendingssummary.api.domain.model

/**
 * Sealed: implementations must be declared in this module and package.
 */
sealed interface SpendingsSummaryState
