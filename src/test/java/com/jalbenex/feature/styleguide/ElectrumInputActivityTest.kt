/*
 * Opens the inputs screen through the navigator, checks that the third input has no error, clicks
 * submit, and then expects that input's error flag to be set.
 */
package com.jalbenex.feature.styleguide

import android.view.View
import com.jalbenex.designsystem.electrum.molecules.input.ElectrumInputView
import com.jalbenex.feature.styleguide.domain.model.ElectrumComponent
import com.jalbenex.feature.styleguide.impl.R
import com.jalbenex.feature.styleguide.view.organism.ElectrumInputActivity
import com.jalbenex.releasePicasso
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The catalogue's inputs: submit flags the input its validator refuses (the password left blank). */
@RunWith(RobolectricTestRunner::class)
class ElectrumInputActivityTest {

    @After
    fun tearDown() = releasePicasso()

    @Test
    fun submitFlagsTheBlankPassword() {
        val activity = openComponent(ElectrumComponent.Input, ElectrumInputActivity::class.java)
        val password = activity.findViewById<ElectrumInputView>(R.id.input_3)
        // Checked first, so the later true must come from the submit and not from the starting
        // state.
        assertFalse(password.error)

        // No looper idle follows this click, so the error must be set within the click itself.
        activity.findViewById<View>(R.id.submit).performClick()

        assertTrue(password.error)
    }
}
