/*
 * Builds the account widget's display model from one immutable list of view items plus selection
 * and gesture flags. On construction it splits that list into viewItems, the leading stack of up
 * to three items each copied with a computed vertical offset, and otherItems, every remaining item
 * whose account id is not in that stack. totalWidth then sums the stack's heights. Property
 * initializers run top to bottom, so viewItems must stay declared before otherItems and
 * totalWidth, which read it. The helper methods answer design and card questions from the selected
 * account only.
 */
package com.jalbenex.home.bank.ui.model.accountwidget

import androidx.compose.ui.unit.dp
import com.jalbenex.core.models.lydiacard.Design
import com.jalbenex.core.models.lydiacard.LydiaCardV2
import com.jalbenex.feature.account.model.SelectedAccount
import com.jalbenex.feature.account.model.v2.account.AccountV2

data class AccountWidgetUIState(
    val accountWidgetViewItems: List<AccountWidgetViewItem> = emptyList(),
    val scrollState: AccountWidgetScrollState? = null,
    val selectedAccount: SelectedAccount? = null,
    val hasArchivedAccounts: Boolean = false,
    val isCreditLineAvailable: Boolean = false,
    val isUserShaking: Boolean = false,
    val isFaceDownGesture: Boolean = false,
) {
    // Up to the first three items, each offset by the summed heights of the items stacked after it
    val viewItems: List<AccountWidgetViewItem> =
        mutableListOf<AccountWidgetViewItem>().apply {
            val itemsTakeThree = accountWidgetViewItems.take(3)
            // Index in the full list of the last taken item. An empty list gives -1 from
            // lastIndexOf(null), which becomes null and leaves the stack empty.
            val lastIndex = accountWidgetViewItems.lastIndexOf(itemsTakeThree.lastOrNull()).takeIf { it != -1 }
            val visibleItemsFirstThree =
                if (lastIndex == null) {
                    emptyList()
                } else {
                    accountWidgetViewItems
                        .subList(
                            0,
                            lastIndex + 1,
                        ).toList()
                }
            // Each offset sums the Int-truncated dp heights from this item up to but not including
            // the last one, so heights 10, 20 and 30 give offsets 30, 20 and 0.
            addAll(
                visibleItemsFirstThree
                    .mapIndexed { index, item ->
                        val offset =
                            visibleItemsFirstThree
                                .subList(
                                    index,
                                    visibleItemsFirstThree.lastIndex,
                                ).fold(
                                    0,
                                ) { acc, accountWidgetViewItem ->
                                    acc +
                                        accountWidgetViewItem.height.value
                                            .toInt()
                                }.dp
                        // This when has no else branch, so every new item subtype needs its own
                        // copy line here.
                        when (item) {
                            is AccountWidgetViewItem.ExternalBankAccountItemView -> item.copy(verticalOffset = offset)
                            is AccountWidgetViewItem.InvestAccountItemView -> item.copy(verticalOffset = offset)
                            is AccountWidgetViewItem.MainAccountItemView -> item.copy(verticalOffset = offset)
                            is AccountWidgetViewItem.PendingAccountItemView -> item.copy(verticalOffset = offset)
                            is AccountWidgetViewItem.SavingsAccountItemView -> item.copy(verticalOffset = offset)
                            is AccountWidgetViewItem.SharedMoneyPotAccountItemView -> item.copy(verticalOffset = offset)
                            is AccountWidgetViewItem.SocialPotAccountItemView -> item.copy(verticalOffset = offset)
                            is AccountWidgetViewItem.SubAccountItemView -> item.copy(verticalOffset = offset)
                        }
                    },
            )
        }.toList()

    val otherItems: List<AccountWidgetViewItem> =
        mutableListOf<AccountWidgetViewItem>().apply {
            accountWidgetViewItems.forEach {
                // Matches by account id, so any item sharing an id with a stacked item is left
                // out, and the original order is kept.
                if (!viewItems.map { it.account.id }.contains(it.account.id)) {
                    add(it)
                }
            }
        }.toList()

    /**
     * Unlike the offsets, this sum includes the last item, so heights 10, 20 and 30 give 60.
     */
    val totalWidth =
        viewItems.fold(
            0,
        ) { acc, accountWidgetViewItem ->
            acc +
                accountWidgetViewItem.height.value.toInt()
        }

    fun getDesign(): Design = selectedAccount?.lydiaCardV2?.design ?: Design.SUMERIA_CLASSIC

    /**
     * Returns the selected card only when the given account's id equals the selected account's id;
     * otherwise it returns null.
     */
    fun getCardForAccount(account: AccountV2): LydiaCardV2? =
        selectedAccount?.lydiaAccount?.takeIf { account.id == it.id }?.let { selectedAccount.lydiaCardV2 }

    fun isSelectedAccount(account: AccountV2) = selectedAccount?.lydiaAccount?.id == account.id
}
