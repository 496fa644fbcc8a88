/*
 * Opens the section titles screen through the navigator, clicks the first SectionTitle child of
 * R.id.linear, and expects a toast to appear.
 */
package com.jalbenex.feature.styleguide

import android.widget.LinearLayout
import androidx.core.view.children
import com.jalbenex.designsystem.electrum.molecules.sectiontitle.view.SectionTitle
import com.jalbenex.feature.styleguide.domain.model.ElectrumComponent
import com.jalbenex.feature.styleguide.impl.R
import com.jalbenex.feature.styleguide.view.organism.ElectrumSectionTitlesActivity
import com.jalbenex.releasePicasso
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** The catalogue's section titles: a click on a title shows a toast. */
@RunWith(RobolectricTestRunner::class)
class ElectrumSectionTitlesActivityTest {

    @After
    fun tearDown() = releasePicasso()

    @Test
    fun clickingATitleShowsAToast() {
        val activity = openComponent(ElectrumComponent.SectionTitle, ElectrumSectionTitlesActivity::class.java)
        // first throws if the layout has no SectionTitle child, which fails the test here.
        val title = activity.findViewById<LinearLayout>(R.id.linear).children.filterIsInstance<SectionTitle>().first()

        title.performClick()

        // getTextOfLatestToast gives null when no toast was shown during this test, so a non-null
        // text proves that the click showed one.
        assertNotNull(ShadowToast.getTextOfLatestToast())
    }
}
