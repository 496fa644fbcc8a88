/*
 * Gives every list index a null content type, after reading that index's item.
 */
package com.jalbenex.home.bank.ui.composable.screen

internal class ReorderAccountsContentTypeLambda(
    private val items: List<Any>
) : (Int) -> Any? {
    override fun invoke(p1: Int): Any? {
        items[p1]
        return null
    }
}
