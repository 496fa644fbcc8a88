/*
 * Returns null for every index; an index out of range throws.
 */
package com.jalbenex.home.bank.ui.composable.screen

class IndexedItemContentType(val items: List<Any?>) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? = items[index]?.let { null }
}
