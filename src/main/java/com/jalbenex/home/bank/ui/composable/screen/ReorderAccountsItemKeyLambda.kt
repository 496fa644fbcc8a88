package com.jalbenex.home.bank.ui.composable.screen

/**
 * Derives each index's key by passing the index and its item to key.
 */
internal class ReorderAccountsItemKeyLambda(
    private val key: (Int, Any) -> Any,
    private val items: List<Any>
) : (Int) -> Any {
    override fun invoke(p1: Int): Any = key(p1, items[p1])
}
