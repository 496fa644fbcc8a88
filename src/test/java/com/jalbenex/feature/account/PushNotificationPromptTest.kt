/*
 * Uses a recurring-transactions screen as host for its navigator and lets the home navigator start
 * the push-notification prompt. It opens that prompt and presses its negative button. The shared
 * preference PERMISSION_SCREEN_SHOWN_PREF is read before and after the press: false at first, true
 * afterwards, and the prompt is finishing.
 */
package com.jalbenex.feature.account

import com.jalbenex.openStartedScreen
import android.app.Activity
import android.view.View
import com.jalbenex.core.preferences.legacy.SharedPreferencesManager
import com.jalbenex.feature.account.view.activity.AuthorisePushNotificationActivity
import com.jalbenex.feature.recurringtransaction.RecurringTransactionsInitActivity
import com.jalbenex.monolith.R
import com.jalbenex.releasePicasso
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The push-notification prompt, opened by the home navigator's navigateToAccounts: skipping it stores that it was shown. */
@RunWith(RobolectricTestRunner::class)
class PushNotificationPromptTest {

    @After
    fun tearDown() = releasePicasso()

    @Test
    fun skippingStoresThatThePromptWasShown() {
        // This activity serves only as the host that owns a navigator.
        val host = Robolectric.buildActivity(RecurringTransactionsInitActivity::class.java).setup().get()
        host.navigator.homeNavigator.navigateToAccounts(host)
        // The helper opens the screen that the navigator just started, as the prompt activity.
        val activity = openStartedScreen(host, AuthorisePushNotificationActivity::class.java)
        // The positive button is on screen before anything is pressed.
        assertTrue(activity.findViewById<View>(R.id.positive_button).isShown)
        val prefs = SharedPreferencesManager.getInstance(activity)
        // Nothing is stored yet, so the flag reads as its default, false.
        assertFalse(prefs.getBoolean("PERMISSION_SCREEN_SHOWN_PREF", false))

        // The negative button is the skip choice.
        activity.findViewById<View>(R.id.negative_button).performClick()

        assertTrue(prefs.getBoolean("PERMISSION_SCREEN_SHOWN_PREF", false))
        assertTrue(activity.isFinishing)
    }
}
