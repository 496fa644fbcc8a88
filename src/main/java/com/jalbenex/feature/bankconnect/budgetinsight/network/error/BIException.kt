/*
 * Plain Exception that always needs a message string.
 */
package com.jalbenex.feature.bankconnect.budgetinsight.network.error

class BIException(message: String) : Exception(message)
