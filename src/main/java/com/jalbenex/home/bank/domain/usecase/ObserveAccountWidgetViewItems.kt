/*
 * Builds the live list of account widget items from two stored order values, the selected account
 * and the account list, and recomputes it whenever any of them emits. The selected main or sub
 * account is moved to the front. Placeholder entries are added when there is no invest or savings
 * account. The companion extension then sorts the list by order and maps each account to its view
 * item, dropping any type it cannot map.
 */
package com.jalbenex.home.bank.domain.usecase

import androidx.lifecycle.asFlow
import com.jalbenex.core.extension.toSuccessValues
import com.jalbenex.core.featureflipping.savings.SavingsAccountCreationFlipping
import com.jalbenex.core.interactor.coroutine.FlowableUseCase
import com.jalbenex.core.interactor.coroutine.asFlow
import com.jalbenex.core.preferences.legacy.SharedPreferencesManager
import com.jalbenex.feature.account.model.v2.BankAccount
import com.jalbenex.feature.account.model.v2.DEFAULT
import com.jalbenex.feature.account.model.v2.MainAccount
import com.jalbenex.feature.account.model.v2.PendingAccount
import com.jalbenex.feature.account.model.v2.SavingAccount
import com.jalbenex.feature.account.model.v2.SubAccount
import com.jalbenex.feature.account.model.v2.account.AccountV2
import com.jalbenex.feature.account.model.v2.account.SharedMoneyPotAccount
import com.jalbenex.feature.account.usecase.ObserveAccountsV2
import com.jalbenex.feature.account.usecase.ObserveSelectedAccount
import com.jalbenex.feature.investment.InvestAccount
import com.jalbenex.feature.tracking.TrackingManager
import com.jalbenex.home.bank.ui.model.accountwidget.AccountWidgetViewItem
import com.jalbenex.home.bank.ui.model.accountwidget.EmptyStateInvestAccount
import com.jalbenex.mobileshared.feature.flipping.FlippingState
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNot

class ObserveAccountWidgetViewItems @Inject constructor(
    private val observeAccounts: ObserveAccountsV2,
    private val observeSelectedAccount: ObserveSelectedAccount,
    private val sharedPreferencesManager: SharedPreferencesManager,
    private val flippingState: FlippingState
) : FlowableUseCase<Unit, List<AccountWidgetViewItem>>() {

    override suspend fun run(
        params: Unit
    ): Flow<List<AccountWidgetViewItem>> {
        // Each order value sets where its placeholder lands in the sort, and a new emission here
        // rebuilds the whole list.
        val investOrderFlow = sharedPreferencesManager.flow("EMPTY_STATE_INVEST_ACCOUNT_ORDER_PREF", 6)
        val savingsOrderFlow = sharedPreferencesManager.flow("EMPTY_STATE_SAVING_ACCOUNT_ORDER_PREF", 7)
        // combine emits only after every source has emitted once, and empty account lists are
        // filtered out, so nothing is produced until a non-empty account list arrives.
        return combine(
            investOrderFlow,
            savingsOrderFlow,
            observeSelectedAccount.asFlow(Unit),
            observeAccounts
                .executeLive(Unit)
                .toSuccessValues()
                .asFlow()
                .filterNot { it.isEmpty() }
        ) { investOrder, savingsOrder, selectedAccount, accounts ->
            val accountItemList = accounts.map {
                // Matching is by id. Only MainAccount and SubAccount get order -10, so a selected
                // account of another type keeps its order. Example: orders 0, 1, 3 with the sub
                // account at 3 selected gives -10, 0, 1, and it sorts first.
                return@map if (selectedAccount.lydiaAccount.id == it.id) {
                    // The selected account is moved ahead of the others in the order
                    when (it) {
                        is MainAccount -> it.copy(order = -10)
                        is SubAccount -> it.copy(order = -10)
                        else -> it
                    }
                } else {
                    it
                }
            }.toMutableList()

            // Support EmptyState of invest account and saving account
            if (accounts.none { currentItem -> currentItem is InvestAccount }) {
                // This checks the original accounts, so the placeholder is added only when no
                // InvestAccount is present.
                accountItemList.add(
                    EmptyStateInvestAccount(order = investOrder)
                )
            }
            // The savings placeholder also needs the savings-creation flag. With the flag off, no
            // savings entry is added even when none exists.
            if (accounts.none { currentItem -> currentItem is SavingAccount } &&
                flippingState.isFeatureEnabled(SavingsAccountCreationFlipping)
            ) {
                accountItemList.add(
                    DEFAULT.copy(order = savingsOrder)
                )
            }

            accountItemList.buildAccountWidgetViewItemList()
        }
    }

    companion object {

        /**
         * sortedBy is stable, so entries with equal order keep their relative list position.
         */
        fun List<AccountV2>.buildAccountWidgetViewItemList(): List<AccountWidgetViewItem> =
            buildList {
                addAll(
                    this@buildAccountWidgetViewItemList.sortedBy { it.order }.mapNotNull {
                        when (it) {
                            is MainAccount -> AccountWidgetViewItem.MainAccountItemView(it)
                            is SubAccount -> if (it.resolveAccountType().isSocial()) {
                                AccountWidgetViewItem.SocialPotAccountItemView(it)
                            } else {
                                AccountWidgetViewItem.SubAccountItemView(it)
                            }
                            is SharedMoneyPotAccount -> AccountWidgetViewItem.SharedMoneyPotAccountItemView(it)
                            is InvestAccount -> AccountWidgetViewItem.InvestAccountItemView(it)
                            is SavingAccount -> AccountWidgetViewItem.SavingsAccountItemView(it)
                            is BankAccount -> AccountWidgetViewItem.ExternalBankAccountItemView(it)
                            is PendingAccount -> AccountWidgetViewItem.PendingAccountItemView(it)
                            else -> {
                                // Unhandled types are logged and mapped to null, which mapNotNull
                                // drops, so they never appear in the result.
                                TrackingManager
                                    .logException(
                                        UnsupportedOperationException("Account type not handled")
                                    )
                                null
                            }
                        }
                    }
                )
            }
    }
}
