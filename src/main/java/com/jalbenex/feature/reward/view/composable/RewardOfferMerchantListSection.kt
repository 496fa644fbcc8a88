/*
 * Groups reward offers by highlight level, sorts each group by cashback rate from high to low, and
 * renders them as merchant rows in a centered column. The highest and high groups are joined into
 * a popular list placed ahead of the remaining offers, so tier outranks rate. The section picks
 * one of three layouts: a compact top-five list, a flat list when nothing is popular, or two
 * titled blocks. Each row is drawn by MerchantRow, which formats the displayed rate and forwards
 * taps to the caller's callback.
 */
package com.jalbenex.feature.reward.view.composable

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.jalbenex.designsystem.core.compose.styles.EndLineStyle
import com.jalbenex.designsystem.core.compose.styles.EndLineStyleText
import com.jalbenex.designsystem.core.compose.styles.StartLineStyle
import com.jalbenex.designsystem.electrum.molecules.list.composable.electrumInteractiveLine
import com.jalbenex.designsystem.electrum.molecules.sectiontitle.compose.ElectrumSectionTitle
import com.jalbenex.designsystem.electrum.molecules.sectiontitle.compose.styles.ElectrumSectionTitleType
import com.jalbenex.feature.reward.domain.model.RewardOffer
import com.jalbenex.feature.reward.impl.R

/**
 * A section that displays a list of merchants with their reward percentages.
 * @param rewardOffers The list of reward offers to display.
 * @param showSectionTitles Whether to show the section titles.
 * @param compact If true, only the first 5 offers of the sorted list are shown, without section titles.
 */
@Composable
fun RewardOfferMerchantListSection(
    modifier: Modifier = Modifier,
    rewardOffers: List<RewardOffer>,
    showSectionTitles: Boolean = true,
    compact: Boolean = false,
    onClick: ((RewardOffer) -> Unit)? = null,
) {
    // An offer that matches none of the three highlight checks lands in no group and is not shown.
    val highestRewards = rewardOffers
        .filter { it.highlightLevel.isHighest() }
        .sortedByDescending { it.cashbackRate }
    val highRewards = rewardOffers
        .filter { it.highlightLevel.isHigh() }
        .sortedByDescending { it.cashbackRate }
    val normalOrNoneRewards = rewardOffers
        .filter { it.highlightLevel.isNormalOrNone() }
        .sortedByDescending { it.cashbackRate }

    // Example: highest offers at 5 and 8, a high offer at 10 and a normal one at 12 give the order
    // 8, 5, 10, 12.
    val popularRewards = highestRewards + highRewards
    val otherRewards = normalOrNoneRewards
    val allRewardsSorted = popularRewards + otherRewards

    Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        // Compact takes precedence over the other layouts, so showSectionTitles is ignored here.
        if (compact) {
            // Compact version: first 5 offers of the sorted list, without section titles
            allRewardsSorted.take(5).forEach { MerchantRow(it) { offer -> onClick?.invoke(offer) } }
        } else if (popularRewards.isEmpty()) {
            // With no popular offers the titles are skipped even when showSectionTitles is true,
            // so a lone "other" heading never appears.
            otherRewards.forEach { MerchantRow(it) { offer -> onClick?.invoke(offer) } }
        } else {
            if (showSectionTitles) {
                ElectrumSectionTitle(
                    modifier = Modifier.align(Alignment.Start),
                    title = stringResource(R.string.reward_merchant_list_popular_section_name),
                    type = ElectrumSectionTitleType.Tertiary,
                )
            }
            popularRewards.forEach { MerchantRow(it) { offer -> onClick?.invoke(offer) } }
            if (showSectionTitles) {
                ElectrumSectionTitle(
                    modifier = Modifier.align(Alignment.Start),
                    title = stringResource(R.string.reward_merchant_list_other_section_name),
                    type = ElectrumSectionTitleType.Tertiary,
                )
            }
            otherRewards.forEach { MerchantRow(it) { offer -> onClick?.invoke(offer) } }
        }
    }
}

@Composable
fun MerchantRow(
    offer: RewardOffer,
    onClick: ((RewardOffer) -> Unit)? = null,
) {
    // A whole-number rate prints without decimals, for example 3.0 as "3 %", otherwise with one
    // decimal, for example 2.5 as "2.5 %"; the decimal separator follows the default locale.
    val rewardText = if ((offer.lydiaCashbackRate % 1).equals(0.0)) {
        "%d %%".format(offer.lydiaCashbackRate.toInt())
    } else {
        "%.1f %%".format(offer.lydiaCashbackRate)
    }
        // The line is enabled only when a callback is passed.
        electrumInteractiveLine(
            title = offer.brandName,
            startLineStyle = StartLineStyle.Url(
                url = offer.brandLogoUrl,
            ),
            endLineStyle = EndLineStyle.Text(endLineStyleText = EndLineStyleText.Primary(rewardText)),
            isEnabled = onClick != null,
            onClick = { onClick?.invoke(offer) },
        )
}
