/*
 * Targets a money pot by its id under the literal type "money_pot", and takes isLydia from the
 * constructor.
 */
package com.jalbenex.feature.payment.model.recipient

import kotlinx.parcelize.Parcelize

@Parcelize
class MoneyPotRecipient(
    val moneyPotId: String,
    override val isLydia: Boolean,
) : Recipient(
    recipientType = "money_pot",
    recipientId = moneyPotId,
)
