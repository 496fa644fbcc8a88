package com.jalbenex.feature.history.view.activity

/** Maps an item index to the content type of the item at that index. */
private inline fun ItemContentType(
  noinline typeLambda: (any: Any?) -> Any?,
  items: List<Any?>
): (index: Int) -> Any? {
  // Reads items on each call and throws for an index outside items.
  return { typeLambda(items[it]) }
}
