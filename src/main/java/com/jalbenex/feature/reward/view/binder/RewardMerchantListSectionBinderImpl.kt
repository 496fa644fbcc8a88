/*
 * Holds reward offers in a state flow and renders them as a merchant list section, either inside a
 * caller-supplied ComposeView or through a composable function. bindOffers replaces the list, and
 * any composition collecting the flow recomposes with it. Clicks go to onRewardMerchantClicked,
 * which by default opens offer details through the field-injected navigator.
 */
package com.jalbenex.feature.reward.view.binder

import android.content.Context
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.reward.RewardNavigator
import com.jalbenex.feature.reward.domain.model.RewardOffer
import com.jalbenex.feature.reward.view.RewardMerchantListSectionBinder
import com.jalbenex.feature.reward.view.composable.RewardOfferMerchantListSection
import dagger.hilt.android.qualifiers.ActivityContext
import kotlinx.coroutines.flow.MutableStateFlow
import javax.inject.Inject

internal class RewardMerchantListSectionBinderImpl @Inject constructor(
    @ActivityContext val context: Context
) : RewardMerchantListSectionBinder {

    @Inject
    lateinit var rewardNavigator: RewardNavigator

    /**
     * This is a plain var, not Compose state, so reassigning it does not recompose content that
     * was already set.
     */
    var onRewardMerchantClicked: ((RewardOffer) -> Unit)? = {
        rewardNavigator.navigateToOfferDetails(context, it)
    }

    /**
     * Starts empty, so the section renders no offers until bindOffers is called.
     */
    private val offers = MutableStateFlow(listOf<RewardOffer>())

    @Composable
    fun provideComposable() {
        RewardOfferMerchantListSection(
            rewardOffers = offers.collectAsState().value,
            onClick = onRewardMerchantClicked
        )
    }

    override fun bindOffers(rewardOffers: List<RewardOffer>) {
        // Replaces the whole list; StateFlow skips the update when the new list equals the current
        // one.
        offers.value = rewardOffers
    }

    override fun bindView(composeView: ComposeView) {
        composeView.setContent {
            ElectrumTheme {
                RewardOfferMerchantListSection(
                    rewardOffers = offers.collectAsState().value,
                    modifier = Modifier
                        .padding(horizontal = ElectrumTheme.spacers.m)
                        .verticalScroll(rememberScrollState()),
                    onClick = onRewardMerchantClicked
                )
            }
        }
    }
}
