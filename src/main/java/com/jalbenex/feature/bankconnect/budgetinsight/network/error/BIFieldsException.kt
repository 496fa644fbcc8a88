/*
 * Exception with no message or cause, so only its type carries meaning.
 */
package com.jalbenex.feature.bankconnect.budgetinsight.network.error

class BIFieldsException : Exception()
