/*
 * Opens the XML checkbox screen through the navigator, clicks the text "One" through the Compose
 * helpers, and then reads the state of the "all" line.
 */
package com.jalbenex.feature.styleguide

import com.jalbenex.designsystem.electrum.molecules.checkbox.ElectrumCheckboxState
import com.jalbenex.designsystem.electrum.molecules.checkbox.view.ElectrumCheckboxLine
import com.jalbenex.feature.styleguide.domain.model.ElectrumComponent
import com.jalbenex.feature.styleguide.impl.R
import com.jalbenex.feature.styleguide.view.molecules.ElectrumCheckboxActivity
import com.jalbenex.releasePicasso
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The catalogue's XML checkboxes: checking one of the two option lines half-checks the "all" line. */
@RunWith(RobolectricTestRunner::class)
class ElectrumCheckboxActivityTest {

    @After
    fun tearDown() = releasePicasso()

    @Test
    fun checkingOneOptionHalfChecksAll() {
        val activity = openComponent(ElectrumComponent.Checkbox, ElectrumCheckboxActivity::class.java)

        // clickText searches the window's Compose semantics nodes for the text, clicks the nearest
        // clickable node holding it, and idles the looper.
        activity.clickText("One")

        val all = activity.findViewById<ElectrumCheckboxLine>(R.id.checkbox_line_all)
        assertEquals(ElectrumCheckboxState.HALF, all.state)
    }
}
