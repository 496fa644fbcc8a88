/*
 * Serializable value that pairs a phone number with device identifiers;
 * LoginNavigator.openPhoneIdFlow takes it as input.
 */
package com.jalbenex.feature.login.api.domain.model

import java.io.Serializable

data class PhoneID(

    val phoneNumber: String,

    val deviceType: String,

    val uniqueID: String,

    val phoneIdentifier: String

) : Serializable {

    companion object

}
