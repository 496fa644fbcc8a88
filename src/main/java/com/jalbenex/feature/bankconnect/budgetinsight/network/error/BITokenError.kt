/*
 * Bare Throwable that is not a BIError, so it has no codes or retry flag.
 */
package com.jalbenex.feature.bankconnect.budgetinsight.network.error

class BITokenError : Throwable()
