/*
 * Lets a Float price callback reach the activity; invoke passes the value unchanged to
 * updatePrice.
 */
package com.jalbenex.feature.lydiacard.view

/**
 * Forwards an order price to [LydiaCardOrderAddressActivity.onOrderPriceResult].
 */
internal class OrderPriceReference(
        private val receiver: LydiaCardOrderAddressActivity,
) : (Float) -> Unit {
    override fun invoke(price: Float) {
        receiver.updatePrice(price)
    }
}
