/*
 * Contract for recording strong authentication, forcing the inactivity logout, and checking from
 * an activity whether either step is due.
 */
package com.jalbenex.feature.logout90

import androidx.fragment.app.FragmentActivity

interface Logout90DaysManager {
    fun saveStrongAuthentication()

    fun apply90DaysLogout()

    fun checkLastStrongAuthentication(activityContext: FragmentActivity)
}
