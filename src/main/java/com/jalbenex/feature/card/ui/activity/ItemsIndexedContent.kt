/*
 * Maps an index to content's result for the item at that index; both fields must be set before any
 * call.
 */
package com.jalbenex.feature.card.ui.activity

private class ItemsIndexedContent : (Int) -> Any {
    lateinit var items: List<Any?>
    lateinit var content: (index: Int, item: Any?) -> Any

    override fun invoke(index: Int): Any =
        content(index, items.get(index))
}
