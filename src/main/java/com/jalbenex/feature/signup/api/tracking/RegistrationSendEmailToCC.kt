package com.jalbenex.feature.signup.api.tracking

/**
 *
 * @property errorMessage String
 * @property errorCode String
 * @property customDescriptionPopup Int?, facultative
 * @property userEmail String?, facultative
 * @property userPhoneNumber String
 */
data class RegistrationSendEmailToCC(
    val errorMessage: String,
    val errorCode: String,
    val userEmail: String? = null,
    val userPhoneNumber: String,
    val customDescriptionPopup: Int? = null,
)
