/*
 * Renders the merchant list section on its own, inside the app theme on a host activity. Its click
 * is wired to the reward navigator the way the rewards home wires it. The test taps a merchant by
 * its name and checks which activity was started.
 */
package com.jalbenex.feature.reward

import androidx.activity.compose.setContent
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.reward.domain.model.RewardOffer
import com.jalbenex.feature.reward.view.RewardOfferActivity
import com.jalbenex.feature.reward.view.composable.RewardOfferMerchantListSection
import com.jalbenex.feature.styleguide.clickText
import com.jalbenex.openHostScreen
import com.jalbenex.releasePicasso
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The rewards' merchant list, as the rewards home shows it: tapping a merchant opens its offer. */
@RunWith(RobolectricTestRunner::class)
class RewardMerchantListTest {

    @After
    fun tearDown() = releasePicasso()

    @Test
    fun tappingAMerchantOpensItsOffer() {
        val host = openHostScreen()
        // The offer's name is also the text the tap searches for.
        val offer = RewardOffer("7", "Café Lumière", "", "", 3.0, 3.0, "", RewardOffer.HighlightLevel.NORMAL)
        // setContent replaces the host's own content, so only this section is on screen and the
        // text match cannot hit another view.
        host.setContent {
            ElectrumTheme {
                RewardOfferMerchantListSection(
                    rewardOffers = listOf(offer),
                    onClick = { host.navigator.rewardNavigator.navigateToOfferDetails(host, it) },
                )
            }
        }

        host.clickText("Café Lumière")

        // The navigator's start is recorded on the host's shadow, not launched.
        assertEquals(RewardOfferActivity::class.java.name, shadowOf(host).nextStartedActivity.component?.className)
    }
}
