/*
 * Asks the sign-up navigator, from a real DisplayActivity, to open the security choice. The
 * started ChooseAuthSecurityInitActivity is opened with the shared helper. The test checks that
 * its choose-authentication button is in the layout.
 */
package com.jalbenex.feature.signup

import com.jalbenex.openStartedScreen
import android.view.View
import com.jalbenex.feature.display.view.activity.DisplayActivity
import com.jalbenex.feature.signup.impl.R
import com.jalbenex.feature.signup.impl.ui.activity.ChooseAuthSecurityInitActivity
import com.jalbenex.releasePicasso
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Choosing the sign-in security after sign-up, opened as the sign-up flow opens it. */
@RunWith(RobolectricTestRunner::class)
class ChooseAuthSecurityScreenTest {

    @After
    fun tearDown() = releasePicasso()

    @Test
    fun theChoiceOpens() {
        val from = Robolectric.buildActivity(DisplayActivity::class.java).setup().get()
        from.navigator.signUpNavigator.openChooseAuthSecurityInit(from, true)
        val activity = openStartedScreen(from, ChooseAuthSecurityInitActivity::class.java)
        // findViewById returns null when the id is not in the inflated layout, which fails the
        // assertNotNull.
        assertNotNull(activity.findViewById<View>(R.Id.choose_authentication_button))
    }
}
