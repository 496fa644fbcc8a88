/*
 * Builds the fading header in code inside a host activity and lets one layout pass run. It then
 * compares the window bounds of the toolbar container, the scroll view, the header itself and the
 * constraint container.
 */
package com.jalbenex.core.platform.view.header

import android.os.Looper
import com.jalbenex.boundsInWindow
import com.jalbenex.openHostScreen
import com.jalbenex.releasePicasso
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The fading header alone, in a screen of the program: its one screen, the card (LydiaCardActivity), does not open,
 * as no card can be made (LydiaCardV2's expiration date pattern is a hidden text that joda-time refuses).
 */
@RunWith(RobolectricTestRunner::class)
class HeaderFadeConstraintLayoutTest {

    @After
    fun tearDown() = releasePicasso()

    /** makeItScrollable moved the content into the scroll view, which fills the layout below the toolbar. */
    @Test
    fun theContentScrollsBelowTheToolbar() {
        val host = openHostScreen()
        // The header is created with the host as its context and set as the host's whole content
        // view; also hands the header back for the checks.
        val header = HeaderFadeConstraintLayout(host).also(host::setContentView)
        // Idling the main looper runs the layout pass, so the views have their positions before
        // their bounds are read.
        shadowOf(Looper.getMainLooper()).idle()
        val scroll = header.scrollView.boundsInWindow()

        // Three edges are checked: the scroll view's top meets the toolbar's bottom, its bottom
        // meets the header's bottom, and the content starts at the scroll view's top.
        assertEquals(header.toolbarContainer.boundsInWindow().bottom, scroll.top)
        assertEquals(header.boundsInWindow().bottom, scroll.bottom)
        assertEquals(scroll.top, header.constraintContainer.boundsInWindow().top)
    }
}
