/*
 * Contract for editable recipient inputs: it adds focus behaviour and a listener told of every
 * recipient change.
 */
package com.jalbenex.feature.payment.summary.view.layout.recipient

import com.jalbenex.feature.payment.model.recipient.Recipient
import com.jalbenex.feature.payment.summary.view.layout.SummaryFocusableLayout

interface InputRecipientLayout<T : Recipient> : SummaryFocusableLayout {
    interface Listener : RecipientLayout.Listener {
        fun onRecipientChanged(recipient: Recipient)
    }

    fun setListener(listener: Listener?)
}
