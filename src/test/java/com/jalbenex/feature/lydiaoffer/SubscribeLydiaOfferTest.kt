/*
 * Starts the legacy subscribe screen through lydiaOfferNavigator and builds it from the intent the
 * host fired, then checks that its bottom sheet behavior is hidden. create is expected to throw a
 * NullPointerException. The activity is still inspected afterwards, so the test depends on the
 * sheet being configured earlier in create than the throwing step.
 */
package com.jalbenex.feature.lydiaoffer

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.jalbenex.feature.lydiaoffer.ui.activity.SubscribeLydiaOfferActivity
import com.jalbenex.monolith.R
import com.jalbenex.openHostScreen
import com.jalbenex.releasePicasso
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Subscribing to an offer (the legacy screen), opened by LydiaOfferNavigator: the payment sheet starts hidden. */
@RunWith(RobolectricTestRunner::class)
class SubscribeLydiaOfferTest {

    @After
    fun tearDown() = releasePicasso()

    @Test
    fun thePaymentSheetStartsHidden() {
        val host = openHostScreen()
        host.navigator.lydiaOfferNavigator.navigateToSubscribeLydiaOffer(host, isLegacy = true)
        // isLegacy = true is what picks SubscribeLydiaOfferActivity. nextStartedActivity is the
        // intent the navigator fired, so the screen receives the navigator's extras.
        val screen = Robolectric.buildActivity(SubscribeLydiaOfferActivity::class.java, shadowOf(host).nextStartedActivity)

        // The screen stops once its sheet is set up, at the parameters it reads under a hidden extra name (README).
        assertThrows(NullPointerException::class.java) { screen.create() }
        val sheet = screen.get().findViewById<View>(R.id.bottom_sheet)
        // BottomSheetBehavior.from throws if the view's layout params carry no such behavior, so
        // this also checks that the sheet is attached to one.
        assertEquals(BottomSheetBehavior.STATE_HIDDEN, BottomSheetBehavior.from(sheet).state)
    }
}
