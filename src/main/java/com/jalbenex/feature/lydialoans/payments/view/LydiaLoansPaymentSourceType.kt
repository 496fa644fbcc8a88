/*
 * Lists the two source kinds, each carrying a fixed string label.
 */
package com.jalbenex.feature.lydialoans.payments.view

enum class LydiaLoansPaymentSourceType(val label: String) {
    ACCOUNT("lydiaAccount"),
    CARD("card"),
}
