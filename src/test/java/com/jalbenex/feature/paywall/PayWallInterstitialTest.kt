/*
 * Checks that the paywall navigator's pay-interstitial route starts an activity whose content is a
 * Compose view. A real DisplayActivity is built only to borrow its navigator. The intent that
 * Robolectric recorded as started is then read, and that activity is built from the recorded class
 * name and the same intent.
 */
package com.jalbenex.feature.paywall

import android.app.Activity
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.jalbenex.feature.display.view.activity.DisplayActivity
import com.jalbenex.feature.lydiaoffer.tracking.OfferTrackingEvent
import com.jalbenex.releasePicasso
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The pay interstitial, opened through the paywall navigator: its Compose screen is set. (Its background animation
 * loops for ever, so the main looper is not run to draw it.)
 */
@RunWith(RobolectricTestRunner::class)
class PayWallInterstitialTest {

    @After
    fun tearDown() = releasePicasso()

    @Test
    fun theInterstitialOpens() {
        val from = Robolectric.buildActivity(DisplayActivity::class.java).setup().get()
        from.navigator.payWallNavigator.navigateToPayInterstitial(
            from, null, PayWallFeatureEntryPath.PAYWALL_UNKNOWN, OfferTrackingEvent.Source.APP,
        )
        // Robolectric records started intents instead of launching them, so the next one is the
        // one the navigator just asked for.
        val intent = shadowOf(from).nextStartedActivity
        assertEquals("com.jalbenex.feature.paywall.ui.activity.PayWallInterstitialActivity", intent.component?.className)

        @Suppress("UNCHECKED_CAST")
        val activity = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).create().get()
        val content = activity.findViewById<ViewGroup>(android.R.id.content)
        assertTrue(content.getChildAt(0) is ComposeView)
    }
}
