/*
 * Parses delivery strings by exact match, so any unknown value, e.g. "standard", becomes EXPRESS.
 */
package com.jalbenex.feature.instantloan.api.domain.model

enum class DeliveryType(val value: String) {
    STANDARD("Standard"),
    EXPRESS("Express");

    companion object {
        fun fromValue(value: String) = entries.find { it.value == value } ?: EXPRESS
    }
}
