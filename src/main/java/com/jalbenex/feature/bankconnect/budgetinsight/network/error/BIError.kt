package com.jalbenex.feature.bankconnect.budgetinsight.network.error

/**
 * Extends Throwable, not Exception, so catch (e: Exception) misses it. isRetryable defaults to
 * false.
 */
open class BIError(
    message: String? = null,
    val title: String? = null,
    val errorCode: BIErrorCode = BIErrorCode.NONE,
    val originalErrorCode: String? = null
) : Throwable(message) {

    open val isRetryable: Boolean = false

    // An unrecognised code falls back to the raw code received from the server
    val errorCodeString: String
        get() = when (errorCode) {
            BIErrorCode.NONE -> originalErrorCode ?: BIErrorCode.NONE.code
            else -> errorCode.code
        }
}
