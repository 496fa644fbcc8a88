/*
 * Starts the PIN-creation activity with a plain explicit intent and runs it through setup(). It
 * then checks that the PinCodeWidget in its layout shows the create-PIN title. The widget id comes
 * from the feature's resources and the expected text from the core module's, imported as CoreR.
 */
package com.jalbenex.feature.security

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.jalbenex.core.R as CoreR
import com.jalbenex.core.platform.view.misc.PinCodeWidget
import com.jalbenex.feature.security.impl.R
import com.jalbenex.feature.security.view.activity.AuthCreatePinCodeActivity
import com.jalbenex.releasePicasso
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The sign-in flow's PIN creation, opened by intent (no navigator starts it): the pad shows its title, read from
 * the core strings.
 */
@RunWith(RobolectricTestRunner::class)
class AuthCreatePinCodeTest {

    @After
    fun tearDown() = releasePicasso()

    @Test
    fun thePinPadShowsItsTitle() {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        val activity = Robolectric.buildActivity(
            AuthCreatePinCodeActivity::class.java, Intent(context, AuthCreatePinCodeActivity::class.java)
        ).setup().get()
        val widget = activity.findViewById<PinCodeWidget>(R.id.pin_code_widget)
        // The expected string is resolved through the activity, so the check holds in any locale.
        // title!! fails if the widget has no title view.
        assertEquals(activity.getString(CoreR.string.create_pincode_title), widget.title!!.text.toString())
    }
}
