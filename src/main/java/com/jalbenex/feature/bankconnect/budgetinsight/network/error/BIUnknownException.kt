/*
 * Exception that wraps a nullable message together with a nullable underlying cause.
 */
package com.jalbenex.feature.bankconnect.budgetinsight.network.error

class BIUnknownException(message: String?, cause: Throwable?) : Exception(message, cause)
