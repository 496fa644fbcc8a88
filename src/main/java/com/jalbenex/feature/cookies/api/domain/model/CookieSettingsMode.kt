/*
 * Parcelable choice between editing the connected user's settings and pre-registration, which
 * carries nullable preferences.
 */
package com.jalbenex.feature.cookies.api.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class CookieSettingsMode : Parcelable {
    @Parcelize
    object CurrentConnectedUser : CookieSettingsMode()
    @Parcelize
    data class PreRegistration(val preferences: CookiePreferences?) : CookieSettingsMode()
}
