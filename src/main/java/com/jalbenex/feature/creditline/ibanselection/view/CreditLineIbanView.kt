/*
 * Holds one IBAN row's display text, raw IBAN and mutable checked flag.
 */
package com.jalbenex.feature.creditline.ibanselection.view

data class CreditLineIbanView(
    val formattedIban: String,
    val bankName: String,
    var isChecked: Boolean,
    val iban: String,
)
