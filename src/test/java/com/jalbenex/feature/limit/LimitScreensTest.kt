package com.jalbenex.feature.limit

import androidx.activity.compose.setContent
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.styleguide.composeTexts
import com.jalbenex.feature.ui.views.LimitCircleScreen
import com.jalbenex.openHostScreen
import com.jalbenex.releasePicasso
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The limits screens, in a screen of the program, drawn with the limits the server gave. */
@RunWith(RobolectricTestRunner::class)
class LimitScreensTest {

    @After
    fun tearDown() = releasePicasso()

    /** The card top-up screen passes an empty list when the member has no top-up limit: no circle, no fee label. */
    @Test
    fun noLimitShowsNoCircleAndNoLabel() {
        val host = openHostScreen()
        host.setContent {
            ElectrumTheme {
                LimitCircleScreen(limitItems = emptyList(), fees = null)
            }
        }

        assertEquals(emptyList<String>(), host.composeTexts())
    }
}
