/*
 * Checks only the first recipient, so an empty list throws NoSuchElementException.
 */
package com.jalbenex.core.extension

import com.jalbenex.feature.payment.model.recipient.Recipient
import com.jalbenex.feature.payment.model.recipient.SharedInAppMoneyPotAccountRecipient

internal fun List<Recipient>.isSharedInAppMoneyPot() = first() is SharedInAppMoneyPotAccountRecipient
