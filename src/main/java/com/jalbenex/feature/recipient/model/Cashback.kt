/*
 * Cashback card data: description and call-to-action ids, an optional drawable, and the click type
 * for each of its two buttons.
 */
package com.jalbenex.feature.recipient.model

data class Cashback constructor (
    val description: Int,
    val callToActionText: Int,
    val drawableId: Int?,
    val actionButtonClickType: CashbackClick,
    val infoButtonClickType: CashbackClick
) {
    enum class CashbackClick {
        OPEN_CASHBACK,
        INFO_CASHBACK,
        OPEN_ROULETTE,
        INFO_ROULETTE,
        NONE
    }


    /**
     * Declared in the body, so equals, hashCode, copy and toString ignore both listeners.
     */
    var actionListener: (() -> Unit)? = null
    var infoListener: (() -> Unit)? = null
}
