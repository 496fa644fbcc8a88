/*
 * Converts cookie preferences between the network DTO and the domain model, one field at a time.
 * Each of the four nullable flags is copied unchanged in both directions, so a null consent
 * survives a round trip. JvmName fixes the Java facade class name.
 */
@file:JvmName("CookiePreferencesDtoKt")

package com.jalbenex.feature.cookies.impl.data.network.dto

import com.jalbenex.feature.cookies.api.domain.model.CookiePreferences

fun CookiePreferencesDto.toCookiePreferences() = CookiePreferences(
    navigationData = navigationData,
    communicationGeolocationData = communicationGeolocationData,
    communicationDeviceData = communicationDeviceData,
    dataCollectionAmplitude = dataCollectionAmplitude
)

fun CookiePreferences.toCookiePreferencesDto() = CookiePreferencesDto(
    navigationData = navigationData,
    communicationGeolocationData = communicationGeolocationData,
    communicationDeviceData = communicationDeviceData,
    dataCollectionAmplitude = dataCollectionAmplitude
)
