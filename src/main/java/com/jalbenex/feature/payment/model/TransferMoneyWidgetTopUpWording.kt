/*
 * Pairs each top-up wording variant with the string resource id of its action label.
 */
package com.jalbenex.feature.payment.model

import com.jalbenex.core.R

internal enum class TransferMoneyWidgetTopUpWording(
    val stringId: Int
) {
    A(R.string.transfer_money_widget_action_top_up_A),
    B(R.string.transfer_money_widget_action_top_up_B),
    ;
}
