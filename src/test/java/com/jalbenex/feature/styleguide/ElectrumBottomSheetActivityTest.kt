package com.jalbenex.feature.styleguide

import com.jalbenex.designsystem.electrum.molecules.button.Button
import com.jalbenex.feature.styleguide.domain.model.ElectrumComponent
import com.jalbenex.feature.styleguide.view.template.ElectrumBottomSheetActivity
import com.jalbenex.releasePicasso
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The catalogue's Bottom sheet screen: each of its six buttons, which open the sample sheets, shows a word. */
@RunWith(RobolectricTestRunner::class)
class ElectrumBottomSheetActivityTest {

    @After
    fun tearDown() = releasePicasso()

    @Test
    fun theButtonsShowWords() {
        val activity = openComponent(ElectrumComponent.BottomSheet, ElectrumBottomSheetActivity::class.java)
        val buttons = with(activity.binding) {
            listOf(alignmentLeft, alignmentLeftImageLayout, withBulletListLayout, withContentLayout, withoutImage, alignmentCenter)
        }
        assertEquals(emptyList<Button>(), buttons.filter { it.text.isBlank() })
    }
}
