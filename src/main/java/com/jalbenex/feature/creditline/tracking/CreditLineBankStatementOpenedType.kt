/*
 * Lists the kinds of bank statement opening that tracking distinguishes, each with its label
 * string.
 */
package com.jalbenex.feature.creditline.tracking

enum class CreditLineBankStatementOpenedType(val label: String) {
    DEFAULT("default"),
    EXPRESS_LOAN("express-loan"),
}
