/*
 * Opens RegistrationActivityStepTwo with a hand-built intent carrying the phone number, the
 * currency, the password as a char array and the security code. It checks the birthdate form's
 * title and hint texts.
 */
package com.jalbenex.feature.signup

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.jalbenex.feature.signup.impl.ui.activity.RegistrationActivityStepTwo
import com.jalbenex.releasePicasso
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Sign-up's second step, opened with the extras that the first step sends (the first step reaches it only after a
 * currency broadcast under a hidden action name): the birthdate form shows its title and hint.
 */
@RunWith(RobolectricTestRunner::class)
class RegistrationStepTwoTest {

    @After
    fun tearDown() = releasePicasso()

    @Test
    fun theBirthdateFormShows() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), RegistrationActivityStepTwo::class.java)
            .putExtra("phoneNumber", "+33612345678").putExtra("currency", "EUR")
            .putExtra("password", "password1".toCharArray()).putExtra("securityCode", "1234")
        // setup() runs the whole start-up lifecycle, so the form is bound before its texts are
        // read.
        val activity = Robolectric.buildActivity(RegistrationActivityStepTwo::class.java, intent).setup().get()

        // The expected texts are the resource strings as Robolectric resolves them in the default
        // locale.
        assertEquals("Profile birthday form title", activity.birthdateForm.title.text.toString())
        assertEquals("Profile birthday form hint", activity.birthdateForm.input.hint.toString())
    }
}
