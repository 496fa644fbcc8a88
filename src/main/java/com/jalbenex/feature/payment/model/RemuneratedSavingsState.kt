/*
 * Result of a remunerated savings transfer: success carries the Recipient, failure is a single
 * object with no payload.
 */
package com.jalbenex.feature.payment.model

import app.strings.NativeHelper
import com.jalbenex.feature.payment.model.recipient.Recipient

sealed class RemuneratedSavingsState {
    data class RemuneratedSavingsTransferSuccess(
        val recipient: Recipient
    ) : RemuneratedSavingsState()

    data object RemuneratedSavingsTransferError : RemuneratedSavingsState() {
        override fun toString(): String {
            // Returns a decoded string in place of the generated data-object name.
            return NativeHelper.decode(20298)
        }
    }
}
