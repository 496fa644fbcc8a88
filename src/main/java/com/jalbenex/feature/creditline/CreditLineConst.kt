/*
 * Intent extra key that setupNavGraph reads to start at the bank connection screen.
 */
package com.jalbenex.feature.creditline

internal const val PARAM_LYDIA_LOAN = "PARAM_LYDIA_LOAN"
