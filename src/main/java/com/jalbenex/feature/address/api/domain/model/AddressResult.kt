/*
 * Address lookup result data, plus a two-character string prefix helper.
 */
package com.jalbenex.feature.address.api.domain.model

data class AddressResult(
    val city: String = "",
    val postcode: String = "",
    val context: String = "",
    val name: String,
    val score: Float = 0f,
) {
    companion object
}

/**
 * Throws on strings shorter than two characters; "75001" yields "75".
 */
fun String.departmentNumbers(): String = substring(0, 2)
