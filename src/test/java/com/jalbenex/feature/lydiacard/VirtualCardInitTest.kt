/*
 * Starts VirtualLydiaCardInitActivity from the host through lydiaCardV2Navigator and inspects its
 * ViewPager2. The adapter must hold exactly two pages, and the first page laid out must take the
 * pager's full size.
 */
package com.jalbenex.feature.lydiacard

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.jalbenex.feature.lydiacard.view.VirtualLydiaCardInitActivity
import com.jalbenex.monolith.R
import com.jalbenex.openHostScreen
import com.jalbenex.openStartedScreen
import com.jalbenex.releasePicasso
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The virtual card's introduction, opened by LydiaCardV2Navigator: its two pages (ephemeral and virtual card) fill the pager. */
@RunWith(RobolectricTestRunner::class)
class VirtualCardInitTest {

    @After
    fun tearDown() = releasePicasso()

    @Test
    fun thePagesFillThePager() {
        val host = openHostScreen()
        host.navigator.lydiaCardV2Navigator.navigateToVirtualLydiaCardInitActivity(host)
        val activity = openStartedScreen(host, VirtualLydiaCardInitActivity::class.java)
        val pager = activity.findViewById<ViewPager2>(R.id.activity_init_view_pager)

        assertEquals(2, pager.adapter!!.itemCount)
        // ViewPager2 holds its pages in a RecyclerView that is its first child. Comparing width
        // and height as pairs checks both directions in one assertion.
        val page = (pager.getChildAt(0) as RecyclerView).getChildAt(0)
        assertEquals(pager.width to pager.height, page.width to page.height)
    }
}
