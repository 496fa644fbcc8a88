/*
 * Maps an index to keyFunction(index, items[index]) and throws for an index outside items.
 */
package com.jalbenex.home.bank.ui.composable.screen

class IndexedItemKeyAlt(
    val keyFunction: ((Int, Any?) -> Any),
    val items: List<Any?>,
) : Function1<Int, Any> {
    override fun invoke(index: Int): Any = keyFunction(index, items[index])
}
