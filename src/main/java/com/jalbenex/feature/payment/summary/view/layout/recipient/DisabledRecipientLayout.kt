/*
 * Marker interface for disabled recipient layouts; it declares no members.
 */
package com.jalbenex.feature.payment.summary.view.layout.recipient

import com.jalbenex.feature.payment.model.recipient.Recipient

interface DisabledRecipientLayout<T : Recipient>
