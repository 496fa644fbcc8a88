package com.jalbenex.home.bank.ui.composable.screen

import com.jalbenex.home.bank.ui.model.action.AbstractActionCardItem

/**
 * Key provider for action card items in the lazy list.
 */
internal object BankHomeScreenActionCardKey : (Int, AbstractActionCardItem) -> Any {
    /**
     * The index is ignored. Uuids must be unique in the list, because a lazy list throws on
     * duplicate keys.
     */
    override fun invoke(int: Int, item: AbstractActionCardItem): Any = item.uuid
}
