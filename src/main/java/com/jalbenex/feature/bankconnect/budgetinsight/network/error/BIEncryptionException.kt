/*
 * Exception without arguments whose cause is always null.
 */
package com.jalbenex.feature.bankconnect.budgetinsight.network.error

class BIEncryptionException : Exception() {
    override val cause: Throwable? = null
}
