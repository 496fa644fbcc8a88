/*
 * Finishes the wrapped CardsActivity each time this function object is invoked.
 */
package com.jalbenex.feature.card.ui.activity

class CardsActivityFinish(private val activity: CardsActivity) : () -> Unit {

    override fun invoke() {
        activity.finish()
    }
}
