/*
 * Installment statuses, each paired with a lowercase label.
 */
package com.jalbenex.feature.creditline.model.installment

enum class CreditLineInstallmentStatus(val label: String) {
    COMING("coming"),
    DONE("done");

    companion object {
        /**
         * Linear search over the values; an unmatched label, including one in different case,
         * throws NoSuchElementException from first.
         */
        fun fromLabel(label: String) = enumValues<CreditLineInstallmentStatus>().first { it.label == label }
    }
}
