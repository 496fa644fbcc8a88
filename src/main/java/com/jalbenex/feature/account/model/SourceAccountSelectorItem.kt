/*
 * Models the source account selector as either a data-less loading state or a loaded state with
 * accounts, selection, empty states and optional offer details.
 */
package com.jalbenex.feature.account.model

import com.jalbenex.feature.account.model.v2.account.LydiaAccount
import com.jalbenex.feature.account.view.model.AccountWidgetEmptyState
import com.jalbenex.feature.lydiaoffer.model.LydiaOfferDetail

sealed interface SourceAccountSelectorItem {
    data class Loaded(
        val lydiaAccounts: List<LydiaAccount>,
        val selectedAccount: SelectedAccount,
        val emptyStates: List<AccountWidgetEmptyState>,
        val loadingAccount: LydiaAccount?,
        val lydiaOfferDetail: LydiaOfferDetail?,
    ) : SourceAccountSelectorItem

    /**
     * Carries no data, so one shared object serves every loading state.
     */
    object Loading : SourceAccountSelectorItem
}
