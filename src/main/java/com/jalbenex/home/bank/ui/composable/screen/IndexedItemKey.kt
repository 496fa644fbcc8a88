/*
 * Builds a list key by passing the index and items[index] to keyFunction.
 */
package com.jalbenex.home.bank.ui.composable.screen

class IndexedItemKey(
    val keyFunction: ((Int, Any?) -> Any),
    val items: List<Any?>,
) : Function1<Int, Any> {
    override fun invoke(index: Int): Any = keyFunction(index, items[index])
}
