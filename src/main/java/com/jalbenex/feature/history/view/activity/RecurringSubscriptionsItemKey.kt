/*
 * Turns a lazy-list index into an item key by applying keyOf to items[index].
 */
package com.jalbenex.feature.history.view.activity

private class RecurringSubscriptionsItemKey(
    private val keyOf: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {

    override fun invoke(index: Int): Any? = keyOf(items[index])
}
