/*
 * Contract for opening the help center from an activity, with an optional query and a forcedOpen
 * flag, both given defaults.
 */
package com.jalbenex.feature.helpcenter.api.ui

import android.app.Activity

/**
 * Opens the help center, optionally on a search query.
 */
interface HelpCenterNavigator {
    fun openHelpCenter(activity: Activity, query: String? = null, forcedOpen: Boolean = false)
}
