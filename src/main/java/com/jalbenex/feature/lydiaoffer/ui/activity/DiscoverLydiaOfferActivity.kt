/*
 * Shows an interstitial that lays out the member's current offer as a timeline and lets them start
 * a card order. The activity sends a tracking event and reads the offer from the injected member
 * info. It takes the launch params from its intent and draws the screen only when both are
 * present. The screen builds three timeline rows from the offer and adds a callout with the end
 * date. Title, timeline and button are styled by whether the offer is black, and the back and
 * order actions call back into the activity.
 */
package com.jalbenex.feature.lydiaoffer.ui.activity

import android.os.Bundle
import androidx.activity.compose.setContent
import com.jalbenex.core.models.card.order.CardOrderOrigin
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.lydiaoffer.tracking.LydiaOfferTracker
import com.jalbenex.feature.member.model.MemberInfo
import dagger.hilt.android.AndroidEntryPoint
import app.strings.O
import javax.inject.Inject
import javax.inject.Provider
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.jalbenex.core.extension.printDateSlash
import com.jalbenex.core.models.lydiaoffer.LydiaOffer
import com.jalbenex.core.platform.util.MappingManager
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButton
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButtonType
import com.jalbenex.designsystem.electrum.organism.navigationbar.ElectrumSubPageStringScaffold
import com.jalbenex.designsystem.electrum.organism.timeline.ElectrumTimeline
import com.jalbenex.designsystem.electrum.organism.timeline.TimelineItem
import com.jalbenex.designsystem.electrum.organism.timeline.TimelineStyle
import com.jalbenex.feature.lydiaoffer.domain.model.LydiaOfferImpl
import com.jalbenex.feature.lydiaoffer.domain.model.OfferTimelineViewItem
import com.jalbenex.feature.lydiaoffer.impl.R
import org.joda.time.LocalDateTime

@AndroidEntryPoint
class DiscoverLydiaOfferActivity : Hilt_DiscoverLydiaOfferActivity() {

    /**
     * Through the Provider, the member info is resolved at the get() call in onCreate, not when it
     * is injected.
     */
    @Inject lateinit var memberInfo: Provider<MemberInfo>
    @Inject lateinit var tracker: LydiaOfferTracker

    /**
     * Lazy, so the intent is first read inside setContent; a missing extra gives null.
     */
    private val params by lazy {
        intent.getParcelableExtra<DiscoverLydiaOfferActivityParams.Params>(O.a(9559))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fires on every onCreate, also when the activity is recreated, since savedInstanceState
        // is not checked.
        tracker.trackPlanDiscoveryInterstitial()

        // Read once; a null offer leaves the themed content empty.
        val offer = memberInfo.get().lydiaOffer

        setContent {
            ElectrumTheme {
                // If either value is null, nothing is drawn. params is a delegated property, so
                // Kotlin cannot smart-cast it, and this check is what makes params!! below hold.
                if (offer != null && params != null) {
                    DiscoverLydiaOfferScreen(
                        offer = offer,
                        dateEnd = params!!.dateEnd,
                        onBackPressed = this::onBackPressed,
                        onNavigateToOrderCard = {
                            navigator.lydiaCardOrderNavigator.navigateToPaymentBottomSheet(
                                this,
                                cardOrderOrigin = CardOrderOrigin.DISCOVER_OFFER,
                            )
                        },
                    )
                }
            }
        }
    }
}

@Composable
fun DiscoverLydiaOfferScreen(
    offer: LydiaOffer,
    dateEnd: LocalDateTime,
    onBackPressed: () -> Unit,
    onNavigateToOrderCard: () -> Unit
) {
    // Three rows in a fixed order: today, card order, then later.
    val timeline = buildListForTimeline(offer)
    val timelineCalloutItem = TimelineItem.TimelineCalloutItem(
        description = run {
            // The end date is formatted by printDateSlash and passed as the format argument of the
            // callout string.
            val dateStr = dateEnd.printDateSlash()
            LocalContext.current.getString(R.string.subscription_discover_plan_callout_description, dateStr)
        })
    ElectrumSubPageStringScaffold(
        title = if(offer.isBlack) {
            LocalContext.current.getString(com.jalbenex.core.R.string.subscription_discover_plan_black_title)
        } else {
            LocalContext.current.getString(R.string.subscription_discover_plan_blue_title)
        },
        onBackClick = onBackPressed,
    ) { contentPadding ->
        Column {
            // The callout is added after the three offer rows, so four items render. weight(1f)
            // gives the timeline the rest of the column's height, which keeps the button at the
            // bottom.
            ElectrumTimeline(
                items = timeline + timelineCalloutItem,
                style = if(offer.isBlack) TimelineStyle.Black else TimelineStyle.Highlight,
                modifier = Modifier.weight(1f)
            )
            ElectrumButton(
                text = LocalContext.current.getString(R.string.subscription_discover_plan_order_card_button),
                type = if(offer.isBlack) ElectrumButtonType.Black else ElectrumButtonType.Primary,
                modifier = Modifier.padding(
                    horizontal = ElectrumTheme.spacers.xs,
                    vertical = ElectrumTheme.spacers.xs
                ),
                onClick = {
                    onNavigateToOrderCard()
                },
            )
        }
    }
}

@Preview
@Composable
fun DiscoverLydiaOfferScreenPreview() {
    // Sample blue offer at 4.9 with now as the end date; both callbacks do nothing.
    DiscoverLydiaOfferScreen(
        offer = LydiaOfferImpl(
            offerMode = LydiaOffer.OfferMode.LYDIA_BLUE,
            price = 4.9f
        ),
        dateEnd = LocalDateTime(),
        onBackPressed = {},
        onNavigateToOrderCard = {}
    )
}

/**
 * Composable only because the later row resolves its description with stringResource.
 */
@Composable
fun buildListForTimeline(offer: LydiaOffer): List<TimelineItem> {
    val formattedPrice = MappingManager.formatEuro(offer.price)
    val blackTitle: Int
    val blackDescription: Int
    // Picks the later row's strings from two flags. For example, isBlack false and isActive true
    // gives the yearly blue pair. blackTitle and blackDescription hold the blue pairs too.
    if (offer.isBlack && offer.isActive) {
        blackTitle = R.string.subscription_discover_plan_row_later_yearly_black_title
        blackDescription = R.string.subscription_discover_plan_row_later_yearly_black_description
    } else if (offer.isBlack) {
        blackTitle = R.string.subscription_discover_plan_row_later_monthly_black_title
        blackDescription = R.string.subscription_discover_plan_row_later_monthly_black_description
    } else if (offer.isActive) {
        blackTitle = R.string.subscription_discover_plan_row_later_yearly_blue_title
        blackDescription = R.string.subscription_discover_plan_row_later_yearly_blue_description
    } else {
        blackTitle = R.string.subscription_discover_plan_row_later_monthly_blue_title
        blackDescription = R.string.subscription_discover_plan_row_later_monthly_blue_description
    }
    return listOf(
        OfferTimelineViewItem.Today(
            lydiaOffer = offer
        ),
        OfferTimelineViewItem.OrderCard(
            lydiaOffer = offer
        ),
        OfferTimelineViewItem.Later(
            description = stringResource(blackDescription, formattedPrice),
            titleRes = blackTitle
        )
    )
}
