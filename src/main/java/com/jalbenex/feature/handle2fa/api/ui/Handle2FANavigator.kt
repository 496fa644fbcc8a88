package com.jalbenex.feature.handle2fa.api.ui

import android.content.Intent

import androidx.fragment.app.FragmentActivity

/**
 * Handle2FANavigator is used to navigate to 2FA verification screen
 */
interface Handle2FANavigator {

    /**
     * Start the 2FA activity
     *
     * @param currentActivity current activity on which the navigation should happen
     * @param intent optional intent
     */
    fun launch(currentActivity: FragmentActivity, intent: Intent?)
}
