/*
 * Contract for the cookie feature's navigation: showing or finding the cookie pop-up, opening
 * cookie settings in a given CookieSettingsMode, and opening registration. Results come back only
 * through optional callbacks, either a lambda receiving nullable CookiePreferences or a
 * CookieRegisterResult.
 */
package com.jalbenex.feature.cookies.api.ui

import androidx.fragment.app.FragmentActivity
import com.jalbenex.feature.cookies.api.domain.model.CookiePreferences
import com.jalbenex.feature.cookies.api.domain.model.CookieSettingsMode

interface CookieNavigator {
    fun showCookiePopUp(
        context: FragmentActivity,
        cancelable: Boolean
    ): CookiePopUp

    /**
     * Returns null when nothing is found, unlike showCookiePopUp, which always returns a pop-up.
     */
    fun findCookiePopUp(
        context: FragmentActivity,
        cancelable: Boolean
    ): CookiePopUp?

    fun navigateToCookieSettings(
        fragmentActivity: FragmentActivity,
        mode: CookieSettingsMode,
        resultHandler: ((CookiePreferences?) -> Unit)? = null
    )

    /**
     * All three flags default to false and the handler to null, so callers pass only what differs.
     */
    fun navigateToRegistration(
        fragmentActivity: FragmentActivity,
        needCguAccept: Boolean = false,
        needFinishAuthenticate: Boolean = false,
        alreadySignedTcs: Boolean = false,
        resultHandler: CookieRegisterResult? = null
    )
}
