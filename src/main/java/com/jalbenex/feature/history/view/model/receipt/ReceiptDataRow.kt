/*
 * A label and value pair; hasValue is false only for an empty value.
 */
package com.jalbenex.feature.history.view.model.receipt

data class ReceiptDataRow(
    val label: String = "",
    val value: String = ""
) {
    fun hasValue(): Boolean {
        return value.isNotEmpty()
    }
}
