/*
 * Tests of the chips screen, opened through the navigator. toolbarAction finds a toolbar action by
 * the text of its button_text child, so it sees only what the header shows at that moment. The
 * select test therefore clicks "Unselect all" first so that "Select all" can appear. The drawing
 * tests draw the chip alone with drawn and compare its colours before and after a click.
 */
package com.jalbenex.feature.styleguide

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import com.jalbenex.drawn
import com.jalbenex.designsystem.electrum.molecules.chip.LydiaChip
import com.jalbenex.feature.styleguide.domain.model.ElectrumComponent
import com.jalbenex.feature.styleguide.impl.R
import com.jalbenex.feature.styleguide.view.organism.ElectrumChipsActivity
import com.jalbenex.releasePicasso
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The catalogue's chips: the toolbar's "Unselect all" brings up "Select all", which selects every chip; a chip
 * looks apart when selected; a chip's end icon lies after its text.
 */
@RunWith(RobolectricTestRunner::class)
class ElectrumChipsActivityTest {

    @After
    fun tearDown() = releasePicasso()

    /** The toolbar action showing [text]: HeaderConstraintLayout.setToolbarActionText adds it to the right actions row. */
    private fun Activity.toolbarAction(text: String): View =
        findViewById<ViewGroup>(com.jalbenex.monolith.R.id.header_constraint_toolbar_actions_right).children
            .first { it.findViewById<TextView>(com.jalbenex.core.R.id.button_text).text == text }

    @Test
    fun selectAllSelectsEveryChip() {
        val activity = openComponent(ElectrumComponent.Chips, ElectrumChipsActivity::class.java)
        val chips = listOf(R.id.clickable, R.id.clickable_with_drawable, R.id.selectable, R.id.selectable_with_drawable)
            .map { activity.findViewById<LydiaChip>(it) }

        // "Select all" is looked up only after this click, so the header must show it by then.
        activity.toolbarAction("Unselect all").performClick()
        val selectAll = activity.toolbarAction("Select all")
        // isShown also requires every ancestor to be visible, so a hidden actions row fails here.
        assertTrue(selectAll.isShown)
        selectAll.performClick()

        // All four chips, the clickable and selectable ones, each with and without a drawable.
        assertEquals(listOf(true, true, true, true), chips.map { it.isSelected })
    }

    /** Native graphics, so that the chip's background is drawn. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aSelectedChipLooksApartFromAnUnselectedOne() {
        val activity = openComponent(ElectrumComponent.Chips, ElectrumChipsActivity::class.java)
        val chip = activity.findViewById<LydiaChip>(R.id.selectable)
        // The background's colour above the text, and the text's colour.
        fun look() = chip.drawn().getPixel(chip.width / 2, chip.paddingTop / 2) to chip.binding.text.currentTextColor

        // Read before the click from the same pixel, so only the selection differs between the two
        // samples.
        val unselected = look()
        // A click on the selectable chip must turn its selection on, which the next line checks.
        chip.performClick()
        assertTrue(chip.isSelected)
        val selected = look()

        assertNotEquals("background", unselected.first, selected.first)
        assertNotEquals("text", unselected.second, selected.second)
    }

    /** Native graphics, so that the text measures its real width. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theEndIconLiesAfterTheText() {
        val activity = openComponent(ElectrumComponent.Chips, ElectrumChipsActivity::class.java)
        val chip = activity.findViewById<LydiaChip>(R.id.clickable_with_drawable)
        // Sets an end icon on the chip, then idles so the layout that includes the icon runs.
        chip.setDrawableEnd(com.jalbenex.designsystem.R.drawable.ic_chevron_down_small)
        shadowOf(Looper.getMainLooper()).idle()

        val text = chip.binding.text
        // A zero width would let the next check pass without the text taking any room.
        assertTrue("text ${text.left}-${text.right}", text.width > 0)
        // Both positions are relative to each view's parent, so the comparison holds when the text
        // and the icon share one parent.
        assertTrue("icon at ${chip.binding.endIcon.left}, text ends at ${text.right}", chip.binding.endIcon.left >= text.right)
    }
}
