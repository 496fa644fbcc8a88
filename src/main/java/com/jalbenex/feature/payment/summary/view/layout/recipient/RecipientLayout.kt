/*
 * Contract for recipient rows that accept a confirm listener and can be enabled or disabled.
 */
package com.jalbenex.feature.payment.summary.view.layout.recipient

import com.jalbenex.feature.payment.model.recipient.Recipient

interface RecipientLayout<T : Recipient> {
    interface Listener {
        fun onConfirm()
    }

    fun setListener(listener: Listener?)
    fun setEnable(enable: Boolean)
}
