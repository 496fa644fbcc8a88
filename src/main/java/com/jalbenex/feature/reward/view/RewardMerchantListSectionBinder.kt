/*
 * Contract for a section that receives reward offers and renders itself into a ComposeView.
 */
package com.jalbenex.feature.reward.view

import androidx.compose.ui.platform.ComposeView
import com.jalbenex.feature.reward.domain.model.RewardOffer

interface RewardMerchantListSectionBinder {

  fun bindOffers(rewardOffers: List<RewardOffer>)

  fun bindView(composeView: ComposeView)
}
