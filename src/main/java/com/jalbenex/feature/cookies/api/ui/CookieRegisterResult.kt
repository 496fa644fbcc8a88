/*
 * Callback for navigateToRegistration that reports whether the CGU was accepted, plus nullable
 * CookiePreferences.
 */
package com.jalbenex.feature.cookies.api.ui

import com.jalbenex.feature.cookies.api.domain.model.CookiePreferences

interface CookieRegisterResult {
    fun onRegisterResult(hasAcceptedCgu:Boolean, preferences: CookiePreferences?)
}
