/*
 * Coordinates the inactivity logout: it records strong authentications, asks a state use case
 * whether a logout or an auth check is due, and acts on the answer. State checks are limited to
 * one per minute and auth-check navigation to one per day, using two timestamps held by this
 * singleton, so the limits apply to every caller that shares the instance. A forced logout first
 * sends the notification and then logs out whether that notification succeeded or failed.
 */
package com.jalbenex.feature.logout90

import androidx.fragment.app.FragmentActivity
import com.jalbenex.feature.checkauth.api.CheckAuthNavigator
import com.jalbenex.feature.logout90.domain.model.Logout90State
import com.jalbenex.feature.logout90.domain.usecase.CheckLogout90State
import com.jalbenex.feature.logout90.usecase.NotifyForcedLogOut
import com.jalbenex.feature.logout90.usecase.SaveStrongAuthenticationSucceed
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class Logout90DaysManagerImpl @Inject constructor(
    private val getLogout90State: CheckLogout90State,
    private val notifyForcedLogOut: NotifyForcedLogOut,
    private val saveStrongAuthenticationSucceed: SaveStrongAuthenticationSucceed,
    private val checkAuthNavigator: CheckAuthNavigator,
    private val logoutHandler: LogoutHandler,
) : Logout90DaysManager {
    /**
     * Zero means no check has run yet, so the first call always passes the one-minute gate.
     */
    private var lastCheckMillis: Long = 0L
    private var lastAuthNavigateMillis: Long = 0L

    override fun saveStrongAuthentication() {
        saveStrongAuthenticationSucceed.executeWithHandlers()
    }

    override fun apply90DaysLogout() {
        // Both outcomes log out, so a failing notification cannot keep the user signed in.
        notifyForcedLogOut.executeWithHandlers(
            onComplete = { logoutForInactivity() },
            onError = { logoutForInactivity() },
        )
    }

    override fun checkLastStrongAuthentication(activityContext: FragmentActivity) {
        // The timestamp is set only in onSuccess, so a failed lookup leaves the gate open and the
        // next call retries; calls made while a lookup is still in flight also pass.
        if (LogOutTimeUtils.currentTimeMillis() - lastCheckMillis >
            LogOutTimeUtils.getOneMinuteMillis()
        ) {
            getLogout90State.execute(
                params = CheckLogout90State.Params(fromSignedScreen = true),
                onSuccess = { state ->
                    lastCheckMillis = LogOutTimeUtils.currentTimeMillis()
                    when (state) {
                        is Logout90State.LogOutRequired ->
                            apply90DaysLogout()
                        Logout90State.ForceAuthCheck -> {
                            // Example: after navigating at time T, a check at T plus 23 hours is
                            // under one day and does nothing, while a check at T plus 25 hours
                            // navigates again and moves the stamp.
                            if (LogOutTimeUtils.currentTimeMillis() - lastAuthNavigateMillis >
                                LogOutTimeUtils.getOneDayMillis()
                            ) {
                                lastAuthNavigateMillis = LogOutTimeUtils.currentTimeMillis()
                                checkAuthNavigator.checkAuth(activityContext)
                            }
                        }
                        // Nothing is due, and only the minute throttle timestamp changes.
                        Logout90State.Idle -> Unit
                    }
                },
            )
        }
    }

    private fun logoutForInactivity() {
        // Uses the default arguments, so storage is wiped and accountDeleted is false.
        logoutHandler.logout(reason = "User inactive for more than 90 days")
    }
}
