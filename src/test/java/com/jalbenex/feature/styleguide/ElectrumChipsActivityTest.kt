package com.jalbenex.feature.styleguide

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import com.jalbenex.designsystem.electrum.molecules.chip.LydiaChip
import com.jalbenex.feature.styleguide.domain.model.ElectrumComponent
import com.jalbenex.feature.styleguide.impl.R
import com.jalbenex.feature.styleguide.view.organism.ElectrumChipsActivity
import com.jalbenex.releasePicasso
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The catalogue's chips: the toolbar's "Unselect all" brings up "Select all", which selects every chip. */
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

        activity.toolbarAction("Unselect all").performClick()
        val selectAll = activity.toolbarAction("Select all")
        assertTrue(selectAll.isShown)
        selectAll.performClick()

        assertEquals(listOf(true, true, true, true), chips.map { it.isSelected })
    }
}
