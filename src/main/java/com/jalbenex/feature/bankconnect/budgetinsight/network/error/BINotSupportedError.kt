/*
 * Error fixed to NOT_SUPPORTED whose message can be reassigned after construction.
 */
package com.jalbenex.feature.bankconnect.budgetinsight.network.error

class BINotSupportedError(message: String?) : BIError(message, null, BIErrorCode.NOT_SUPPORTED, null) {

    override var message: String? = message
}
