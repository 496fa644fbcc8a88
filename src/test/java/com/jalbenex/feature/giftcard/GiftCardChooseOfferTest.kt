/*
 * Starts the gift card offer chooser through the host's navigator with an amount of 20 and no PIN
 * request, and builds the started activity only through create. It then checks that the background
 * layer of the confirm button's progress bar is a white GradientDrawable.
 */
package com.jalbenex.feature.giftcard

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import com.jalbenex.core.platform.view.button.CustomProgressButton
import com.jalbenex.feature.giftcard.impl.R
import com.jalbenex.feature.giftcard.view.GiftCardChooseOfferActivity
import com.jalbenex.openHostScreen
import com.jalbenex.releasePicasso
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Choosing a gift card's partner, opened by GiftCardNavigator: the amount's confirm button is drawn white. */
@RunWith(RobolectricTestRunner::class)
class GiftCardChooseOfferTest {

    @After
    fun tearDown() = releasePicasso()

    @Test
    fun theAmountButtonIsWhite() {
        val host = openHostScreen()
        host.navigator.giftCardNavigator.navigateToChooseOfferActivity(host, amount = 20f, askForPinCode = false)
        // Only created: on start its payment source stops at the signed-in member (README).
        val activity = Robolectric.buildActivity(GiftCardChooseOfferActivity::class.java, shadowOf(host).nextStartedActivity)
            .create().get()

        // progressBar is the bar inside CustomProgressButton. Its progress drawable is a
        // LayerDrawable, and its background layer holds the button's fill.
        val bar = activity.findViewById<CustomProgressButton>(R.id.gift_card_choose_offer_validate_amount).progressBar
        val background = (bar.progressDrawable as LayerDrawable).findDrawableByLayerId(android.R.id.background)
        // GradientDrawable.color is a ColorStateList. It is null when no colour was set, in which
        // case the !! fails the test. defaultColor is the colour used in the default state.
        assertEquals(Color.WHITE, (background as GradientDrawable).color!!.defaultColor)
    }
}
