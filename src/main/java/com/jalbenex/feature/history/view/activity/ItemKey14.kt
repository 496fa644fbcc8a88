package com.jalbenex.feature.history.view.activity

/** Maps an item index to the key of the item at that index. */
private inline fun ItemKey(
        noinline keyLambda: (any: Any?) -> Any,
        items: List<Any?>
): (index: Int) -> Any {
    // Reads items on each call and throws for an index outside items.
    return { keyLambda(items[it]) }
}
