/*
 * Supplies lazy list item keys that are simply the item index, so index 2 gets key 2.
 */
package com.jalbenex.feature.history.view.activity

internal object LoadingItemKey : (Int) -> Any {
    override fun invoke(index: Int): Any = index
}
