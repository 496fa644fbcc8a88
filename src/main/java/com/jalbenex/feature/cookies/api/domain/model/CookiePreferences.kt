/*
 * Parcelable consent flags where null means not yet answered; the derived flags are fixed at
 * construction and look only at the three required fields, never dataCollectionAmplitude.
 */
package com.jalbenex.feature.cookies.api.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CookiePreferences(
    val navigationData: Boolean?,
    val communicationGeolocationData: Boolean?,
    val communicationDeviceData: Boolean?,
    val dataCollectionAmplitude: Boolean?
) : Parcelable {

    /**
     * Sets all three required flags to one value, e.g. CookiePreferences(false) gives false,
     * false, false with amplitude true.
     */
    constructor(acceptAllRequired: Boolean, amplitude: Boolean = true) :
            this(acceptAllRequired, acceptAllRequired, acceptAllRequired, amplitude)

    val allRequiredSet: Boolean =
        navigationData != null && communicationGeolocationData != null && communicationDeviceData != null
    val anyAccepted: Boolean =
        navigationData == true || communicationGeolocationData == true || communicationDeviceData == true
    val allAccepted: Boolean =
        navigationData == true && communicationGeolocationData == true && communicationDeviceData == true

    companion object
}
