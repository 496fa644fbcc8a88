package com.jalbenex.feature.card.ui.activity

private class ItemsIndexedKey(private val items: List<*>) : (Int) -> Any? {
    // No key is given: the item is only read, and the default key is used.
    override fun invoke(index: Int): Any? {
        // An out-of-range index still throws before null is returned.
        items[index]
        return null
    }
}
