/*
 * Click action that starts linking an external card to the given bank account. It picks either the
 * plain navigation or the variant that reports back through added and removed callbacks.
 */
package com.jalbenex.feature.card.ui

import android.content.Context
import com.jalbenex.feature.creditcard.api.tracking.model.ExternalCardReason

internal class AddCreditCardAction(
    private val onAdded: (() -> Unit)?,
    private val cardNavigator: CardNavigatorImpl,
    private val context: Context,
    private val bankAccountId: String,
    private val reason: ExternalCardReason,
    private val onRemoved: (() -> Unit)?,
) : () -> Unit {
    override fun invoke() {
        // A null onAdded selects the callback-free route. Otherwise onRemoved may still be null,
        // and it is then skipped.
        if (onAdded == null) {
            cardNavigator.creditCardNavigator.navigateToLinkBankAccount(context, bankAccountId, reason)
        } else {
            cardNavigator.creditCardNavigator.navigateToLinkBankAccountWithCallbacks(context, bankAccountId, reason,
                { onAdded() }, { onRemoved?.invoke() })
        }
    }
}
