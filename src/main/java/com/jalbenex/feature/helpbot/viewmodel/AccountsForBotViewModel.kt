/*
 * Exposes the user's accounts as view items for the help bot. Observed account results are reduced
 * to their success values, and only LydiaAccount entries are kept. Each entry is mapped to its
 * home account view item, and a DefaultAccountViewItem has its top-up button and error display
 * switched off.
 */
package com.jalbenex.feature.helpbot.viewmodel

import androidx.lifecycle.LiveData
import com.jalbenex.core.extension.map
import com.jalbenex.core.extension.toSuccessValues
import com.jalbenex.core.platform.BaseViewModel
import com.jalbenex.feature.account.model.v2.account.LydiaAccount
import com.jalbenex.feature.account.usecase.ObserveAccountsV2
import com.jalbenex.feature.account.view.adapter.item.DefaultAccountViewItem
import com.jalbenex.feature.account.view.adapter.item.HomeAccountViewItem
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
internal class AccountsForBotViewModel @Inject constructor(
    private val observeAccounts: ObserveAccountsV2,
) : BaseViewModel() {
    val accountViewItems: LiveData<List<HomeAccountViewItem>> =
        observeAccounts.executeLive(Unit)
            .toSuccessValues()
            .map { values ->
                values.filterIsInstance<LydiaAccount>().map { lydiaAccount ->
                    lydiaAccount
                        .homeAccountViewItem
                        .apply {
                            // apply changes the object that homeAccountViewItem returns in place;
                            // any other HomeAccountViewItem subtype passes through unchanged.
                            if (this is DefaultAccountViewItem) {
                                shouldDisplayTopUpButton = false
                                isDisplayError = false
                            }
                        }
                }
            }
}
