/*
 * Gson body sent and received by the member cookie preference endpoints. Each consent flag is a
 * nullable Boolean, so a field absent from the JSON stays null rather than becoming false.
 */
package com.jalbenex.feature.cookies.impl.data.network.dto

import com.google.gson.annotations.SerializedName

data class CookiePreferencesDto(
    @SerializedName("collection_and_communication_navigation_data") val navigationData: Boolean?,
    @SerializedName("communication_geolocation_data") val communicationGeolocationData: Boolean?,
    @SerializedName("communication_device_data") val communicationDeviceData: Boolean?,
    @SerializedName("data_collection_amplitude") val dataCollectionAmplitude: Boolean?
)
