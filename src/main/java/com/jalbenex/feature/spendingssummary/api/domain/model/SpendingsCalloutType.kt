/*
 * Closed set of six callout kinds, each a stateless data object, so a when over them needs no else
 * branch.
 */
package com.jalbenex.feature.spendingssummary.api.domain.model

sealed interface SpendingsCalloutType {
    data object None : SpendingsCalloutType
    data object NoCard : SpendingsCalloutType
    data object NoTransactions : SpendingsCalloutType
    data object NoAccountSelected : SpendingsCalloutType
    data object NoCategorySelected : SpendingsCalloutType
    data object NoDataAvailable : SpendingsCalloutType
}
