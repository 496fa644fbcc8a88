/*
 * Opens the carousel screen through the navigator. It checks that the pager's adapter holds five
 * items and that the first laid-out page has a background on its ad view.
 */
package com.jalbenex.feature.styleguide

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.jalbenex.feature.styleguide.domain.model.ElectrumComponent
import com.jalbenex.feature.styleguide.impl.R
import com.jalbenex.feature.styleguide.view.organism.carousel.ElectrumCarouselActivity
import com.jalbenex.releasePicasso
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The catalogue's carousel: its five ad cards are laid out, each on its ad background. */
@RunWith(RobolectricTestRunner::class)
class ElectrumCarouselTest {

    @After
    fun tearDown() = releasePicasso()

    @Test
    fun theCarouselShowsItsCards() {
        val activity = openComponent(ElectrumComponent.Carousel, ElectrumCarouselActivity::class.java)
        val pager = activity.findViewById<ViewPager2>(R.id.view_pager)
        // Reads the adapter's count, which does not depend on how many pages are laid out.
        assertEquals(5, pager.adapter!!.itemCount)
        // A ViewPager2 lays its pages out in an inner RecyclerView, its first child; child 0 of
        // that RecyclerView is the first page bound.
        val page = (pager.getChildAt(0) as RecyclerView).getChildAt(0)
        assertNotNull(page.findViewById<View>(R.id.ad).background)
    }
}
