package com.jalbenex.feature.styleguide

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.children
import com.jalbenex.core.platform.view.header.HeaderConstraintLayout
import com.jalbenex.designsystem.electrum.molecules.button.Button
import com.jalbenex.feature.styleguide.domain.model.ElectrumComponent
import com.jalbenex.feature.styleguide.impl.R
import com.jalbenex.feature.styleguide.view.organism.ElectrumButtonsActivity
import com.jalbenex.assertBelowTheHeader
import com.jalbenex.releasePicasso
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The catalogue's XML buttons: the one with an icon shows it, and the toolbar's "No icon" hides it; they sit
 * below the header's toolbar and title, as wide as their text, with no toolbar view over them.
 */
@RunWith(RobolectricTestRunner::class)
class ElectrumButtonsActivityTest {

    @After
    fun tearDown() = releasePicasso()

    @Test
    fun noIconHidesTheButtonsIcons() {
        val activity = openComponent(ElectrumComponent.ButtonsXml, ElectrumButtonsActivity::class.java)
        val buttons = activity.findViewById<LinearLayout>(R.id.linear).children.filterIsInstance<Button>().toList()
        assertEquals(listOf(View.VISIBLE), buttons.map { it.binding.icon.visibility }.filter { it == View.VISIBLE })

        val header = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as HeaderConstraintLayout
        header.getRightToolbarAction("NO_ICON_ACTION_TOOLBAR")!!.view.performClick()

        assertEquals(listOf(View.GONE, View.GONE), buttons.map { it.binding.icon.visibility })
    }

    /** Native graphics, so that a text measures its real width. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun buttonsSitBelowTheToolbarAndTitleAtTheirTextsWidth() {
        val activity = openComponent(ElectrumComponent.ButtonsXml, ElectrumButtonsActivity::class.java)
        val buttons = activity.findViewById<LinearLayout>(R.id.linear).children.filterIsInstance<Button>().toList()

        assertEquals(2, buttons.size)
        for (button in buttons) {
            assertBelowTheHeader(button)
            val text = button.binding.text
            val textWidth = text.paint.measureText(text.text.toString())
            assertTrue("text ${text.width} px wide for $textWidth px", text.width - text.totalPaddingLeft - text.totalPaddingRight >= textWidth)
        }
    }
}
