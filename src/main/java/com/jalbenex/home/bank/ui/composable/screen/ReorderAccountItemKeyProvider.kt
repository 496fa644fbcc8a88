/*
 * Supplies keys for the reorder list by ignoring the index and using the item's account id.
 */
package com.jalbenex.home.bank.ui.composable.screen

import com.jalbenex.home.bank.ui.model.accountwidget.AccountWidgetViewItem

private object ReorderAccountItemKeyProvider : (Int, AccountWidgetViewItem) -> Any {
    override fun invoke(p1: Int, p2: AccountWidgetViewItem): Any {
        return itemKey(p1, p2)
    }

    /**
     * Keying by id lets Compose keep each item's state attached to its account when rows move.
     */
    private fun itemKey(index: Int, item: AccountWidgetViewItem) = item.account.id
}
