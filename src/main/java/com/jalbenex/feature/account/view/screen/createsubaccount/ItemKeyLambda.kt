/*
 * Maps an index to key(items[index]); assign items and key before any call.
 */
package com.jalbenex.feature.account.view.screen.createsubaccount

class ItemKeyLambda protected constructor() : (Int) -> Any {
    lateinit var items: List<Any?>
    lateinit var key: (Any?) -> Any
    override operator fun invoke(index: Int): Any = key(items[index])
}
