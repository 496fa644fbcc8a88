package com.jalbenex.feature.lydiacardorder

import android.os.Looper
import com.jalbenex.core.models.card.order.CardOrderOrigin
import com.jalbenex.feature.lydiacard.ui.model.LydiaCardsPageFragmentParams
import com.jalbenex.feature.lydiacardorder.ui.activity.LydiaCardOrderCarouselActivity
import com.jalbenex.openHostScreen
import com.jalbenex.releasePicasso
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The card order's carousel opened from the sign-up: choosing a card later (the cards page's skip, which the
 * carousel hands its page) goes on to the identity check. The page itself stops at the cards read from the database,
 * so the carousel is only created.
 */
@RunWith(RobolectricTestRunner::class)
class CardOrderSkipAtSignUpTest {

    @After
    fun tearDown() = releasePicasso()

    @Test
    fun choosingLaterOpensTheIdentityCheck() {
        val host = openHostScreen()
        host.navigator.lydiaCardOrderNavigator.navigateToPaymentBottomSheet(
            activity = host, reason = null, cardOrderOrigin = CardOrderOrigin.SIGN_UP, openPaymentBottomSheetCarousel = null,
        )
        shadowOf(Looper.getMainLooper()).idle()
        val carousel = Robolectric.buildActivity(LydiaCardOrderCarouselActivity::class.java, shadowOf(host).nextStartedActivity)
            .create().get()
        carousel.supportFragmentManager.executePendingTransactions()
        val page = carousel.supportFragmentManager.fragments.single()

        page.requireArguments().getParcelable<LydiaCardsPageFragmentParams.Params>("params")!!.onSkipped()

        assertEquals("com.jalbenex.feature.signup.impl.ui.activity.SignupKycInitActivity",
            shadowOf(carousel).nextStartedActivity.component!!.className)
    }
}
