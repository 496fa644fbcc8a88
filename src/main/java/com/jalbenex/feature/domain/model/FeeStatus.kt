/*
 * Fee status values paired with their lowercase string forms.
 */
package com.jalbenex.feature.domain.model

enum class FeeStatus(val status: String) {
    BILLED("billed"),
    PENDING("pending"),
    OTHER("other")
}
