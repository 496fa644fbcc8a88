/*
 * Checks the cookie settings screen before registration. The test opens the screen through the
 * cookie navigator from a DisplayActivity and builds it from the intent that was started. It
 * checks that the choices are shown, then taps accept all. The screen must finish with RESULT_OK
 * and return a single CookiePreferences extra with every choice granted.
 */
package com.jalbenex.feature.cookies

import com.jalbenex.openStartedScreen
import android.app.Activity
import android.os.Looper
import com.jalbenex.feature.cookies.api.domain.model.CookiePreferences
import org.junit.Assert.assertTrue
import android.view.View
import com.jalbenex.feature.cookies.api.domain.model.CookieSettingsMode
import com.jalbenex.feature.cookies.impl.R
import com.jalbenex.feature.cookies.impl.ui.activity.CookieSettingsActivity
import com.jalbenex.feature.display.view.activity.DisplayActivity
import com.jalbenex.releasePicasso
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The cookie settings before registration, opened through the cookie navigator: the choices are shown, and accepting
 * them all hands the chosen preferences back (nothing is stored before registration).
 */
@RunWith(RobolectricTestRunner::class)
class CookieSettingsScreenTest {

    @After
    fun tearDown() = releasePicasso()

    @Test
    fun theSettingsOpenAndAcceptAll() {
        val from = Robolectric.buildActivity(DisplayActivity::class.java).setup().get()
        // PreRegistration mode is the one that hands the choice back instead of storing it. The
        // nulls are passed as given.
        from.navigator.cookieNavigator.navigateToCookieSettings(from, CookieSettingsMode.PreRegistration(null), null)
        // Idles the looper so that a start posted by the navigator has happened before the screen
        // is looked up.
        shadowOf(Looper.getMainLooper()).idle()
        val activity = openStartedScreen(from, CookieSettingsActivity::class.java)
        assertNotNull(activity.findViewById<View>(R.id.cookie_accept_all_button))
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.cookie_important_subtitle).visibility)

        activity.findViewById<View>(R.id.cookie_accept_all_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // The result must carry extras; the extras!! fails the test if it does not.
        val extras = shadowOf(activity).resultIntent.extras!!
        // Takes the only extra whatever its key is. single() fails if the result holds more or
        // fewer than one extra.
        val chosen = extras.keySet().map { extras.get(it) }.single() as CookiePreferences
        // Accepting all grants each of the four preferences.
        assertEquals(CookiePreferences(true, true, true, true), chosen)
    }
}
