/*
 * Checks the bottom sheet screen's six buttons, opened through the navigator: none has blank text,
 * and no two of their window rectangles intersect.
 */
package com.jalbenex.feature.styleguide

import android.graphics.Rect
import com.jalbenex.boundsInWindow
import com.jalbenex.designsystem.electrum.molecules.button.Button
import com.jalbenex.feature.styleguide.domain.model.ElectrumComponent
import com.jalbenex.feature.styleguide.view.template.ElectrumBottomSheetActivity
import com.jalbenex.releasePicasso
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The catalogue's Bottom sheet screen: each of its six buttons, which open the sample sheets, shows a word, in a place of its own. */
@RunWith(RobolectricTestRunner::class)
class ElectrumBottomSheetActivityTest {

    @After
    fun tearDown() = releasePicasso()

    @Test
    fun theButtonsShowWordsApart() {
        val activity = openComponent(ElectrumComponent.BottomSheet, ElectrumBottomSheetActivity::class.java)
        val buttons = with(activity.binding) {
            listOf(alignmentLeft, alignmentLeftImageLayout, withBulletListLayout, withContentLayout, withoutImage, alignmentCenter)
        }
        // Comparing with an empty list makes a failure print the blank buttons themselves.
        assertEquals(emptyList<Button>(), buttons.filter { it.text.isBlank() })
        val bounds = buttons.map { it.boundsInWindow() }
        // Each pair is checked once, button i against only the buttons after it, so six buttons
        // give fifteen checks; Rect.intersects is false for rectangles that only touch at an edge.
        for ((i, one) in bounds.withIndex()) bounds.drop(i + 1).forEach { assertFalse("$one overlaps $it", Rect.intersects(one, it)) }
    }
}
