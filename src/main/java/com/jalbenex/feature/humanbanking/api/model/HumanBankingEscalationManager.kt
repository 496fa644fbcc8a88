/*
 * Immutable value holding an admin id, display names, gender and picture string.
 */
package com.jalbenex.feature.humanbanking.api.model

data class HumanBankingEscalationManager(
    val adminId: Int,
    val displayableFirstname: String,
    val displayableLastname: String,
    val gender: String,
    val profilePicture: String,
) {
    companion object
}
