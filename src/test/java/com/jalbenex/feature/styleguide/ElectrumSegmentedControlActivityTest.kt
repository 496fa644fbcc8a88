/*
 * Opens the segmented control screen through the navigator and counts the tabs of the control,
 * which is the first child of R.id.linear.
 */
package com.jalbenex.feature.styleguide

import android.widget.LinearLayout
import com.jalbenex.designsystem.electrum.organism.segmentedcontrol.ElectrumSegmentedControl
import com.jalbenex.feature.styleguide.domain.model.ElectrumComponent
import com.jalbenex.feature.styleguide.impl.R
import com.jalbenex.feature.styleguide.view.organism.ElectrumSegmentedControlActivity
import com.jalbenex.releasePicasso
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The catalogue's segmented control gets its four tabs. */
@RunWith(RobolectricTestRunner::class)
class ElectrumSegmentedControlActivityTest {

    @After
    fun tearDown() = releasePicasso()

    @Test
    fun theControlHasFourTabs() {
        val activity = openComponent(ElectrumComponent.SegmentedControls, ElectrumSegmentedControlActivity::class.java)
        // The cast fails the test if the first child is any other view.
        val control = activity.findViewById<LinearLayout>(R.id.linear).getChildAt(0) as ElectrumSegmentedControl

        // Counts the tabs of the control's tabLayout, not its view children.
        assertEquals(4, control.tabLayout.tabCount)
    }
}
