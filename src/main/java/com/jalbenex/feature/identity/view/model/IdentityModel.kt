/*
 * Holds the profile fields shown for an identity, with a custom toString built from a looked-up
 * prefix.
 */
package com.jalbenex.feature.identity.view.model

import app.strings.NativeHelper

data class IdentityModel(
    val fullName: String?,
    val pictureUrl: String?,
    val mobileNumber: String?,
    val email: String?,
    val fullAddress: String?,
    val birthDayResId: Int,
    val birthDayToDisplay: String?,
    val hasPhoto: Boolean
){
    /**
     * Starts from the string NativeHelper.lookup returns for key 7171, appends every property
     * after the full name, and closes with ')'.
     */
    override fun toString() = NativeHelper.lookup(7171) +
        "$fullName, pictureUrl=$pictureUrl, mobileNumber=$mobileNumber, " +
        "email=$email, fullAddress=$fullAddress, birthDayResId=$birthDayResId, " +
        "birthDayToDisplay=$birthDayToDisplay, hasPhoto=$hasPhoto${')'}"

}
