package com.jalbenex.feature.lydiacardwidget.ui.view.binders

import android.content.Context
import android.view.MotionEvent
import android.view.View
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelLazy
import com.jalbenex.core.models.lydiacard.LydiaCardV2
import com.jalbenex.core.platform.view.activity.BaseActivity
import com.jalbenex.feature.card.CardNavigator
import com.jalbenex.feature.card.domain.model.CardsActivityParams
import com.jalbenex.feature.card.domain.model.CardsTypeFilters
import com.jalbenex.feature.card.tracking.CardTracker
import com.jalbenex.feature.card.tracking.model.CardListOpenedReason
import com.jalbenex.feature.checkauth.api.CheckAuthNavigator
import com.jalbenex.feature.limit.domain.usecase.CheckLimits
import com.jalbenex.feature.lydiacard.domain.model.VirtualCardType
import com.jalbenex.feature.lydiacard.navigator.PhysicalLydiaCardNavigator
import com.jalbenex.feature.lydiacard.util.CreateVCardFromBottomSheetUtil
import com.jalbenex.feature.lydiacard.view.LydiaCardV2Navigator
import com.jalbenex.feature.lydiacardwidget.domain.model.LydiaCardsWidgetState
import com.jalbenex.feature.lydiacardwidget.domain.model.OfferState
import com.jalbenex.feature.lydiacardwidget.tracking.LydiaCardWidgetTracker
import com.jalbenex.feature.lydiacardwidget.ui.LydiaCardWidgetInternalNavigator
import com.jalbenex.feature.lydiacardwidget.ui.view.component.model.LydiaCardWidgetDesignType
import com.jalbenex.feature.lydiacardwidget.ui.viewmodel.LydiaCardWidgetViewModel
import com.jalbenex.home.api.BankHomeTracker
import com.jalbenex.home.api.BankHomeTrackingProperties
import com.jalbenex.lydiacardwidget.ui.binder.LydiaCardWidgetProvider
import dagger.hilt.android.qualifiers.ActivityContext
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first

// Converts the position of a MotionEvent to a Compose Offset

fun MotionEvent.toComposeOffset(): Offset {
    // Returns exactly what toOffset returns.
    return toOffset()
}

/**
 * Uses the first pointer's x and y; other pointers of a multi-touch event are ignored.
 */
fun MotionEvent.toOffset() : Offset {
    return Offset(x, y)
}

/**
 * The card widget of the bank home. stateFlow holds whether the widget is expanded (all cards shown)
 * or collapsed (front card only); Render reports each change through onChange.
 */
class LydiaCardWidgetProviderImpl @Inject constructor(
    @ActivityContext private val context: Context,
    internal val cardNavigator: CardNavigator,
    internal val lydiaCardV2Navigator: LydiaCardV2Navigator,
    private val checkAuthNavigator: CheckAuthNavigator,
    internal val physicalLydiaCardNavigator: PhysicalLydiaCardNavigator,
    private val cardTracker: CardTracker,
    private val checkLimits: CheckLimits,
    private val lydiaCardWidgetInternalNavigator: LydiaCardWidgetInternalNavigator,
    internal val widgetTracker: LydiaCardWidgetTracker,
    internal val bankHomeTracker: BankHomeTracker,
) : LydiaCardWidgetProvider {

    internal val baseActivity: BaseActivity get() = context as BaseActivity

    override val stateFlow: MutableStateFlow<Boolean> = MutableStateFlow(false)

    /**
     * Whether the settings bottom sheet is shown. The back-press callback is enabled while it is
     * true, and the sheet job hides the sheet, clears its rect and hides the overlay once it turns
     * false.
     */
    internal val isSheetShown: MutableStateFlow<Boolean> = MutableStateFlow(false)

    /** The view laid over the home while the sheet is shown; null when none is attached. */
    internal var overlayLayout: View? = null

    /** Closes the settings sheet. */
    internal fun hideSheetStatic() {
        isSheetShown.value = false
    }

    private val widgetViewModel: LydiaCardWidgetViewModel by ViewModelLazy(
        LydiaCardWidgetViewModel::class,
        WidgetViewModelStoreProvider(baseActivity),
        WidgetViewModelFactoryProvider(baseActivity),
        WidgetViewModelCreationExtrasProvider(null, baseActivity),
    )

    /**
     * Returns once the view model has loaded the member's cards and offer.
     */
    override suspend fun reload() {
        widgetViewModel.getOfferState().first { it is OfferState.Loaded }
    }

    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    override fun Render(modifier: Modifier, onChange: (Boolean) -> Unit) {
        val offerState by widgetViewModel.getOfferState().collectAsState()
        val expanded by stateFlow.collectAsState()

        LaunchedEffect(expanded) { onChange(expanded) }

        val loaded = offerState as? OfferState.Loaded
        val designs = loaded?.lydiaCardWidgetCardDesigns.orEmpty()
            .ifEmpty { listOf(OfferState.Loaded.LydiaCardWidgetCardDesign(designType = LydiaCardWidgetDesignType.SumeriaShimmer)) }
        val shown = if (expanded) designs else designs.take(1)

        Column(modifier = modifier) {
            shown.forEachIndexed { index, design ->
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = if (index == 0) 0.dp else 8.dp)
                        .combinedClickable(
                            // Nothing reacts before the offer is loaded.
                            onClick = { if (loaded != null) onCardClick(design.card, loaded) },
                            onLongClick = { if (loaded != null) stateFlow.value = !stateFlow.value },
                        )
                ) {
                    Image(
                        painter = painterResource(design.designType.drawableRes),
                        contentDescription = null,
                        contentScale = ContentScale.FillWidth,
                        modifier = Modifier.fillMaxWidth(),
                    )
                    if (loaded != null && loaded.showInitials && index == 0) {
                        Text(
                            text = loaded.initials,
                            color = Color.White,
                            modifier = Modifier
                                .align(Alignment.BottomStart)
                                .padding(16.dp),
                        )
                    }
                }
            }
        }
    }

    private fun onCardClick(card: LydiaCardV2?, state: OfferState.Loaded) {
        bankHomeTracker.trackCardTapped(BankHomeTrackingProperties())
        when {
            card != null -> openCard(card, state)
            // No card yet: the member starts the card order of the current plan.
            state.hasPhysicalCard == false -> {
                widgetTracker.trackCtaClicked("homepage_card_access")
                physicalLydiaCardNavigator.navigateToLydiaCardFlowFromCurrentPlan(
                    activity = baseActivity,
                    reason = "homepage_card_access",
                    skipCardCustomization = false,
                )
            }
            else -> openCardList()
        }
    }

    /**
     * Virtual and ephemeral cards show their numbers, so they open only after the member
     * authenticates again.
     */
    private fun openCard(card: LydiaCardV2, state: OfferState.Loaded) {
        val allCards = state.lydiaCardWidgetCardDesigns.mapNotNull { it.card }
        val open = {
            cardNavigator.navigate(
                context = baseActivity,
                card = card,
                allCards = allCards,
                skipCardCustomization = false,
            )
        }
        if (card.isVirtualOrEphemeral) {
            checkAuthNavigator.checkAuth(activity = baseActivity, onSuccess = { open() })
        } else {
            open()
        }
    }

    /** With no subscription card yet, creates one for the account selected in the state. */
    internal fun onCardsState(state: LydiaCardsWidgetState) {
        createVirtualCard(VirtualCardType.DEFAULT, state)
    }

    /** Creates a one-payment (ephemeral) card for the account selected in the state. */
    internal fun dispatchEphemeralClick(state: LydiaCardsWidgetState) {
        createVirtualCard(VirtualCardType.EPHEMERAL, state)
    }

    /**
     * Goes through the creation-limit check, onboarding and auth. Without a loaded state no
     * account is passed.
     */
    private fun createVirtualCard(type: VirtualCardType, state: LydiaCardsWidgetState) {
        val account = (state as? LydiaCardsWidgetState.Loaded)?.selectedAccount
        CreateVCardFromBottomSheetUtil.checkLimitCreateVCardLydiaPay(
            activity = baseActivity,
            virtualCardType = type,
            checkLimits = checkLimits,
            emitterType = account?.meansCode,
            emitterId = account?.label,
        )
    }

    /** A virtual card shows its numbers, so it opens only after the member authenticates again. */
    internal fun openVirtualCard(card: LydiaCardV2) {
        checkAuthNavigator.checkAuth(
            activity = baseActivity,
            onSuccess = {
                cardNavigator.navigate(context = baseActivity, card = card, skipCardCustomization = false)
            },
        )
    }

    private fun openCardList() {
        cardTracker.trackCardListOpened(CardListOpenedReason.HOMEPAGE_CARD_ACCESS)
        cardNavigator.navigateToAllCards(
            baseActivity,
            CardsActivityParams(cardTypeFilter = CardsTypeFilters.ALL),
        )
    }
}
