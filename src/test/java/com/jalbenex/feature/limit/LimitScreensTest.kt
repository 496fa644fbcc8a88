/*
 * Draws limit composables straight into a host screen and reads back every text they show. The
 * first test gives the circle screen no limits and no fees and expects no text at all. The second
 * opens the withdrawal screen through the internal navigator and follows the started activity. It
 * then draws that activity's absolute limits page on the host with an empty limit list, expecting
 * the daily and monthly titles among the texts.
 */
package com.jalbenex.feature.limit

import androidx.activity.compose.setContent
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.limit.impl.R
import com.jalbenex.feature.styleguide.composeTexts
import com.jalbenex.feature.ui.activity.LimitWithdrawalActivity
import com.jalbenex.feature.ui.navigator.LimitInternalNavigator
import com.jalbenex.feature.ui.values.LimitAbsoluteItem
import com.jalbenex.feature.ui.views.LimitCircleScreen
import com.jalbenex.openHostScreen
import com.jalbenex.openStartedScreen
import com.jalbenex.releasePicasso
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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
                // An empty list with null fees is the case of a member without a top-up limit.
                LimitCircleScreen(limitItems = emptyList(), fees = null)
            }
        }

        // No text at all, so no label of any kind may be drawn in this case.
        assertEquals(emptyList<String>(), host.composeTexts())
    }

    /** The withdrawal screen's second tab, for a member whose card limits hold no ATM limit: its rows still show. */
    @Test
    fun theAbsoluteLimitsShowWithoutAnAtmLimit() {
        val host = openHostScreen()
        // The navigator starts the withdrawal screen from the host, and openStartedScreen then
        // returns that activity, whose page is drawn in the host's content.
        LimitInternalNavigator().openWithdrawal(host)
        val activity = openStartedScreen(host, LimitWithdrawalActivity::class.java)
        host.setContent {
            ElectrumTheme {
                // The page is called on the withdrawal activity, so it needs that activity
                // instance even though it renders inside the host.
                activity.LimitsAbsolutePage(
                    limits = emptyList(),
                    limitAbsoluteItems = LimitAbsoluteItem.items,
                    calloutItem = null,
                    onItemChecked = { _, _ -> },
                    memberIsSumeria = false,
                    isSumeriaPlus = true,
                )
            }
        }

        val texts = host.composeTexts()
        // Titles are read from the activity's own string resources, so the check holds whatever
        // locale the test runs in.
        assertTrue(texts.toString(), activity.getString(R.string.limit_daily_title) in texts)
        assertTrue(texts.toString(), activity.getString(R.string.limit_monthly_title) in texts)
    }
}
