/*
 * Maps an index to the list element stored there; an index outside the list throws.
 */
package com.jalbenex.feature.card.ui.activity

class CardsListItemKeys(private val list: List<Any>) : Function1<Int, Any> {
    override fun invoke(index: Int): Any {
        return list[index]
    }

}
