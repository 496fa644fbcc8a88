/*
 * Holds two fixed composable lambdas, each drawing one expandable top-up section with empty or
 * null data and callbacks that do nothing; as object properties, each lambda is built once and
 * shared.
 */
package com.jalbenex.feature.topup.ui.compose

import androidx.compose.runtime.Composable
import com.jalbenex.feature.topup.ui.viewmodel.BankTopUpViewModel

object ComposableSingletons {
    /**
     * The saved accounts and every source state are null and prepaid is unselected, so the section
     * has no data to show.
     */
    val accountExpandableContentLambda: @Composable () -> Unit = {
        AccountExpandableContent(
            savedAccounts = null,
            isPrePaidSelected = false,
            savingsSourceUiState = null,
            sourceUiState = null,
            prePaidSourceUiState = null,
            externalAccountUiState = null,
            onSavingsSelected = {},
            onSourceSelected = { layout -> },
            onPrePaidSelected = { source -> },
            accountConnectionCallback = { source, _ -> },
        )
    }
    /**
     * Each run passes a fresh empty card list and a default credit card state.
     */
    val externalCardExpandableContentLambda: @Composable () -> Unit = {
        ExternalCardExpandableContent(
            externalCards = ArrayList(),
            creditCardUiState = BankTopUpViewModel.CreditCardUiState(),
            navigateToWebView = { },
            rowSelected = {},
            onCardDelete = {},
            onCardEdit = { it -> },
        )
    }
}
