/*
 * Tests of the XML buttons screen, each opened through the navigator and reading the Button
 * children of the R.id.linear layout. Toolbar actions are reached by their keys through the
 * header, which is taken as the first child of the content view. The same Button list is read
 * before and after a toolbar click, so the click must change those buttons in place. The drawing
 * tests use native graphics and the drawn helper to sample pixels.
 */
package com.jalbenex.feature.styleguide

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.children
import com.jalbenex.drawn
import com.jalbenex.core.platform.view.header.HeaderConstraintLayout
import com.jalbenex.designsystem.electrum.molecules.button.Button
import com.jalbenex.feature.styleguide.domain.model.ElectrumComponent
import com.jalbenex.feature.styleguide.impl.R
import com.jalbenex.feature.styleguide.view.organism.ElectrumButtonsActivity
import com.jalbenex.assertBelowTheHeader
import com.jalbenex.boundsInWindow
import com.jalbenex.releasePicasso
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The catalogue's XML buttons: the one with an icon shows it, and the toolbar's "No icon" hides it; they sit
 * below the header's toolbar and title, as wide as their text, with no toolbar view over them; they draw a shape
 * under a text of another colour, and "Disable all" changes both.
 */
@RunWith(RobolectricTestRunner::class)
class ElectrumButtonsActivityTest {

    @After
    fun tearDown() = releasePicasso()

    @Test
    fun noIconHidesTheButtonsIcons() {
        val activity = openComponent(ElectrumComponent.ButtonsXml, ElectrumButtonsActivity::class.java)
        val buttons = activity.findViewById<LinearLayout>(R.id.linear).children.filterIsInstance<Button>().toList()
        // Keeping only VISIBLE entries and comparing with a one-item list asserts that exactly one
        // button shows its icon, whatever state the others are in.
        assertEquals(listOf(View.VISIBLE), buttons.map { it.binding.icon.visibility }.filter { it == View.VISIBLE })

        val header = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as HeaderConstraintLayout
        // The !! makes a missing action fail the test with a null-pointer exception.
        header.getRightToolbarAction("NO_ICON_ACTION_TOOLBAR")!!.view.performClick()

        // Both icons must now be GONE, not merely invisible; the two-item list also pins the
        // button count at two.
        assertEquals(listOf(View.GONE, View.GONE), buttons.map { it.binding.icon.visibility })
    }

    /** Native graphics, so that a text measures its real width. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun buttonsSitBelowTheToolbarAndTitleAtTheirTextsWidth() {
        val activity = openComponent(ElectrumComponent.ButtonsXml, ElectrumButtonsActivity::class.java)
        val buttons = activity.findViewById<LinearLayout>(R.id.linear).children.filterIsInstance<Button>().toList()

        // Pins the count so the loop below cannot pass by checking nothing.
        assertEquals(2, buttons.size)
        for (button in buttons) {
            assertBelowTheHeader(button)
            val text = button.binding.text
            val textWidth = text.paint.measureText(text.text.toString())
            // The width left inside the paddings must hold the text's measured width. For example,
            // a 120 px view with 10 px of padding on each side fits text up to 100 px.
            assertTrue("text ${text.width} px wide for $textWidth px", text.width - text.totalPaddingLeft - text.totalPaddingRight >= textWidth)
        }
    }

    /** Native graphics, so that the screen is drawn. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun buttonsDrawAShapeUnderTextOfAnotherColour() {
        val activity = openComponent(ElectrumComponent.ButtonsXml, ElectrumButtonsActivity::class.java)
        // One drawing of the whole window, sampled at the window coordinates that boundsInWindow
        // gives.
        val screen = activity.window.decorView.drawn()
        for (button in activity.findViewById<LinearLayout>(R.id.linear).children.filterIsInstance<Button>()) {
            val bounds = button.boundsInWindow()
            // One pixel inside the left edge, at mid height, is taken as the colour of the
            // button's shape.
            val shape = screen.getPixel(bounds.left + 1, bounds.centerY())
            // The pixel just past the right edge is the surroundings; if it has the same colour,
            // no shape was drawn.
            assertNotEquals("no shape under the button", screen.getPixel(bounds.right + 1, bounds.centerY()), shape)
            // Compares the sampled ARGB pixel with the text's ARGB colour.
            assertNotEquals("text coloured as its shape", shape, button.binding.text.currentTextColor)
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun disableAllChangesTheButtonsShapeAndTextColour() {
        val activity = openComponent(ElectrumComponent.ButtonsXml, ElectrumButtonsActivity::class.java)
        val buttons = activity.findViewById<LinearLayout>(R.id.linear).children.filterIsInstance<Button>().toList()
        // Draws each button on its own, samples it one pixel in at mid height, and pairs that with
        // its text colour. looks is called again after the click, so both samples come from the
        // same spot.
        fun looks() = buttons.map { it.drawn().getPixel(1, it.height / 2) to it.binding.text.currentTextColor }
        val enabled = looks()

        val header = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as HeaderConstraintLayout
        header.getRightToolbarAction("DISABLE_ACTION_TOOLBAR")!!.view.performClick()

        // Pairs each button's disabled look with its enabled look, in the same button order.
        looks().zip(enabled).forEach { (disabled, enabled) ->
            assertNotEquals("same shape", enabled.first, disabled.first)
            assertNotEquals("same text colour", enabled.second, disabled.second)
        }
    }
}
