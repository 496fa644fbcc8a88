/*
 * Shows limit usage for a payment incident or for card creation as tabbed, paged circle screens
 * with one floating action button. onCreate reads the parameters from the launching intent,
 * records the opening with the tracker and composes the screen. The screen collects view model
 * state and passes the limits, fees and customization flag down to the content. Screen and content
 * share one button state: the content writes it, both while a page composes and from a launched
 * effect, and the floating button reads it for its label and its navigation target.
 */
package com.jalbenex.feature.ui.activity

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.FabPosition
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.jalbenex.designsystem.R
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButton
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButtonShape
import com.jalbenex.designsystem.electrum.organism.navigationbar.ElectrumSubPageScaffold
import com.jalbenex.designsystem.electrum.organism.navigationbar.ElectrumSubPageStringScaffold
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.domain.model.TimelineFees
import com.jalbenex.feature.domain.model.extensions.toViewItem
import com.jalbenex.feature.limit.domain.model.Limit
import com.jalbenex.feature.limit.domain.model.LimitName
import com.jalbenex.feature.limit.impl.R as LimitR
import com.jalbenex.feature.lydiacard.navigator.PhysicalLydiaCardNavigator
import com.jalbenex.feature.ui.activity.params.LimitCardActivityParams
import com.jalbenex.feature.ui.model.LimitViewItem
import com.jalbenex.feature.ui.tracking.LimitTracker
import com.jalbenex.feature.ui.values.LimitCardCountCaps
import com.jalbenex.feature.ui.viewmodel.LimitCardCountActivityViewModel
import com.jalbenex.feature.ui.views.LimitCircleScreen
import com.jalbenex.feature.ui.views.LimitTabLayout
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hilt injects the two lateinit fields below during super.onCreate, so they are ready before
 * setContent composes anything that uses them.
 */
@AndroidEntryPoint
class LimitCardCountActivity : Hilt_LimitCardCountActivity() {

    /**
     * Used only in onCreate to record which variant of the screen was opened.
     */
    @Inject
    lateinit var limitTracker: LimitTracker

    /**
     * Used by the floating button when its state is CreateCards, to start the card flow.
     */
    @Inject
    lateinit var physicalLydiaCardNavigator: PhysicalLydiaCardNavigator

    /**
     * Builds the tab row and the pager for the tab list chosen by the key, and writes the shared
     * button state that the floating button reads.
     */
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    fun LimitLydiaPaymentIncidentContent(
        limits: List<Limit>?,
        timelineFees: TimelineFees?,
        skipCardCustomization: Boolean,
        key: LimitCardActivityParams.LimitCardActivityParamsKey,
        cardCountButtonState: MutableState<CardCountButtonState>,
    ) {
        // Handed to the tab layout, presumably to scroll the pager when a tab is tapped.
        val coroutineScope = rememberCoroutineScope()
        // The when covers both keys with no else, so adding a key to the enum breaks compilation
        // here until it is mapped to a tab list.
        val caps = when (key) {
            LimitCardActivityParams.LimitCardActivityParamsKey.LYDIA_INCIDENT -> LimitCardCountCaps.paymentCaps
            LimitCardActivityParams.LimitCardActivityParamsKey.CARD_CREATION -> LimitCardCountCaps.cardCaps
        }
        // The page count lambda reads the same caps list, so tabs and pages stay in step.
        val pagerState = rememberPagerState(pageCount = { caps.size })

        if (key == LimitCardActivityParams.LimitCardActivityParamsKey.CARD_CREATION) {
            // The bottom button offers to see the cards instead of creating one once the active card limit is reached
            LaunchedEffect(pagerState.currentPage, limits, skipCardCustomization) {
                // Page indices come from the same caps list, so the lookup stays in range while
                // both use it.
                val currentCapName = caps[pagerState.currentPage]
                // Only the two card tabs have a hard active-count limit; on any other tab the
                // effect returns early and the previous button state stays.
                val limitInfoName = when (currentCapName) {
                    LimitCardCountCaps.CardPhysicalCount -> LimitName.LCARD_PHYSICAL_ACTIVE_COUNT_HARD
                    LimitCardCountCaps.CardVirtualCount -> LimitName.LCARD_VIRTUAL_ACTIVE_COUNT_HARD
                    else -> return@LaunchedEffect
                }

                // A null list, a missing limit or a view item that is not reached all give false.
                // For example, on the virtual tab with LCARD_VIRTUAL_ACTIVE_COUNT_HARD reached,
                // the button becomes SeeCards; with no such limit it becomes CreateCards.
                val isLimitReached = limits?.firstOrNull { limit ->
                    limit.key == limitInfoName
                }?.toViewItem()?.isLimitReached == true

                // The customization flag is stored inside CreateCards so the click handler can
                // pass it on without reading the view model again.
                val buttonState = if (isLimitReached) {
                    CardCountButtonState.SeeCards
                } else {
                    CardCountButtonState.CreateCards(skipCardCustomization)
                }
                // The effect restarts when the current page, the limits or the customization flag
                // change, so each swipe between the card tabs recomputes the button for the newly
                // shown tab.
                cardCountButtonState.value = buttonState
            }
        }

        // Stacks the tabs above the pager, which fills the remaining height.
        Column(
            modifier = Modifier.fillMaxSize(),
        ) {
            LimitTabLayout(
                tabs = caps,
                coroutineScope = coroutineScope,
                pagerState = pagerState,
            )

            Spacer(modifier = Modifier.height(ElectrumTheme.spacers.m))

            // Each page builds its own limit list from the full limits and shows it with the fees
            // that belong to it.
            HorizontalPager(
                state = pagerState,
                modifier = Modifier.fillMaxSize(),
                verticalAlignment = Alignment.Top,
            ) { index ->
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(top = ElectrumTheme.spacers.l),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // The index comes from the pager, whose page count equals caps.size.
                    val tmpCapName = caps[index]
                    // Each tab keeps only its own limit keys. A null limits list gives null items,
                    // and a tab with no matching limit gives an empty list.
                    val limitViewItemsFound: List<LimitViewItem>? = when (tmpCapName) {
                        // The two payment-incident tabs set the button to SeeAccounts while the
                        // page composes, not in an effect, so each composition of these pages
                        // writes that state again.
                        LimitCardCountCaps.SepaMandate -> {
                            cardCountButtonState.value = CardCountButtonState.SeeAccounts
                            limits
                                ?.filter { limit ->
                                    limit.key == LimitName.INSUFFICIENT_FUNDS_SSD_COUNT
                                }
                                ?.map { limit -> limit.toViewItem() }
                        }

                        LimitCardCountCaps.CardPaymentCount -> {
                            cardCountButtonState.value = CardCountButtonState.SeeAccounts
                            limits
                                ?.filter { limit ->
                                    limit.key == LimitName.INSUFFICIENT_FUNDS_LCARD_TRANSACTION_COUNT
                                }
                                ?.map { limit -> limit.toViewItem() }
                        }

                        // The virtual card tab shows both the creation count and the hard active
                        // count.
                        LimitCardCountCaps.CardVirtualCount -> {
                            limits
                                ?.filter { limit ->
                                    limit.key == LimitName.LCARD_VIRTUAL_CREATION_COUNT ||
                                            limit.key == LimitName.LCARD_VIRTUAL_ACTIVE_COUNT_HARD
                                }
                                ?.map { limit -> limit.toViewItem() }
                        }

                        // The physical card tab pairs its hard creation count with its hard active
                        // count.
                        LimitCardCountCaps.CardPhysicalCount -> {
                            limits
                                ?.filter { limit ->
                                    limit.key == LimitName.LCARD_PHYSICAL_CREATION_COUNT_HARD ||
                                            limit.key == LimitName.LCARD_PHYSICAL_ACTIVE_COUNT_HARD
                                }
                                ?.map { limit -> limit.toViewItem() }
                        }
                    }
                    // These keys decide which fees appear on the page.
                    val limitsKeyFound = limitViewItemsFound?.map { it.key }
                    // Keeps only fees tied to a shown limit. Null keys drop every fee, because
                    // contains(...) == true is then false, and a null fee list stays null. For
                    // example, the virtual tab keeps only fees whose limit is one of its two keys.
                    val timelineFeesFiltered = timelineFees?.copy(
                        fees = timelineFees.fees?.filter {
                            limitsKeyFound?.contains(it.limit) == true
                        }
                    )
                    // Draws the filtered limits and their fees for this page.
                    LimitCircleScreen(
                        limitItems = limitViewItemsFound,
                        fees = timelineFeesFiltered,
                    )
                }
            }
        }
    }

    /**
     * Hosts the content in a sub-page scaffold and turns the shared button state into a label and
     * a click target.
     */
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    fun LimitLydiaPaymentIncidentScreen(params: LimitCardActivityParams.Params) {
        // The view model comes from Hilt and is scoped to this activity.
        val viewModel = hiltViewModel<LimitCardCountActivityViewModel>()
        // Collection follows the lifecycle, so it stops while the activity is below started.
        val uiState by viewModel.state.collectAsStateWithLifecycle()
        // Created in this composable so the content can write it and the floating button can read
        // it. It starts as CreateCards(false) until the content or its effect sets another value.
        val cardCountButtonState = remember {
            mutableStateOf<CardCountButtonState>(CardCountButtonState.CreateCards(false))
        }

        // Title and subtitle are resources taken from the key. Back finishes the activity, and the
        // information icon opens the limits landing.
        ElectrumSubPageScaffold(
            title = stringResource(params.key.title),
            subtitle = stringResource(params.key.subtitle),
            onBackClick = {
                this@LimitCardCountActivity.finish()
            },
            onFirstIconClick = {
                navigator.limitsNavigator.openLimitsLanding(this@LimitCardCountActivity)
            },
            firstIcon = R.drawable.ic_information,
            floatingActionButton = {
                ElectrumButton(
                    modifier = Modifier
                        .padding(horizontal = ElectrumTheme.spacers.m)
                        .padding(bottom = ElectrumTheme.spacers.m),
                    shape = ElectrumButtonShape.Floating,
                    text = stringResource(
                        when (cardCountButtonState.value) {
                            is CardCountButtonState.CreateCards -> LimitR.string.limit_lcard_creation_action_create_card
                            is CardCountButtonState.SeeCards -> LimitR.string.limit_lcard_creation_action_see_cards
                            is CardCountButtonState.SeeAccounts -> LimitR.string.limit_payment_incident_button
                        }
                    ),
                    onClick = {
                        when (val cardCountBtnState = cardCountButtonState.value) {
                            is CardCountButtonState.CreateCards -> physicalLydiaCardNavigator.navigateToLydiaCardFlowFromCurrentPlan(
                                this@LimitCardCountActivity,
                                skipCardCustomization = cardCountBtnState.skipCardCustomization
                            )
                            is CardCountButtonState.SeeCards -> navigator
                                .cardNavigator
                                .navigateToAllCards(this@LimitCardCountActivity)
                            is CardCountButtonState.SeeAccounts -> navigator
                                .accountNavigator
                                .navigateToAccountsActivity(this@LimitCardCountActivity)
                        }
                    }
                )
            },
            floatingActionButtonPosition = FabPosition.Center,
        ) { modifier ->
            LimitLydiaPaymentIncidentContent(
                limits = uiState.limitResult,
                timelineFees = uiState.timelineFees?.orNull(),
                skipCardCustomization = uiState.skipCardCustomization,
                key = params.key,
                cardCountButtonState = cardCountButtonState,
            )
        }
    }

    /**
     * Builds the whole UI in Compose and has no view layout.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // ElectrumTheme wraps the content so the spacers and styles used below resolve.
        setContent {
            ElectrumTheme {
                // The extra is read under the key "PARAMS". A missing or unreadable extra gives
                // null.
                val params = intent.getParcelableExtra<LimitCardActivityParams.Params>("PARAMS")
                // Without parameters the theme composes an empty screen and the activity stays
                // open.
                if (params != null) {
                    // The tracking call runs inside the composition lambda, so it runs each time
                    // this part recomposes, not only once per launch.
                    when (params.key) {
                        LimitCardActivityParams.LimitCardActivityParamsKey.LYDIA_INCIDENT -> {
                            limitTracker.trackIncidentScreenOpened()
                        }
                        LimitCardActivityParams.LimitCardActivityParamsKey.CARD_CREATION -> {
                            limitTracker.trackLCardScreenOpened()
                        }
                    }
                    // The key in params picks both the tab list and the texts of the screen.
                    LimitLydiaPaymentIncidentScreen(params = params)
                }
            }
        }
    }

    /**
     * Holds what the floating button shows and where it goes. Each subtype maps to one label and
     * one navigation call in the screen's when blocks.
     */
    sealed class CardCountButtonState {
        /**
         * Set by the payment-incident tabs, and opens the accounts screen.
         */
        data object SeeAccounts : CardCountButtonState()
        /**
         * Set when the current card tab's hard active-count limit is reached, and opens the list
         * of all cards.
         */
        data object SeeCards : CardCountButtonState()
        /**
         * The flag comes from the view model state and is passed as is to the card flow.
         */
        data class CreateCards(val skipCardCustomization: Boolean) : CardCountButtonState()
    }
}
