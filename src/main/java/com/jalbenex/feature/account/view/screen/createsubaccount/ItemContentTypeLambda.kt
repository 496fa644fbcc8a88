/*
 * Returns the content type for items[index]; an index outside the list throws.
 */
package com.jalbenex.feature.account.view.screen.createsubaccount

class ItemContentTypeLambda(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    override operator fun invoke(index: Int): Any? = contentType(items[index])
}
