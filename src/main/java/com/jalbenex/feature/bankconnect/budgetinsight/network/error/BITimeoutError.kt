/*
 * Error whose message comes from an override, since the base gets none.
 */
package com.jalbenex.feature.bankconnect.budgetinsight.network.error

class BITimeoutError(message: String?) : BIError(){

    override val message: String? = message
}
