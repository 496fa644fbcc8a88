/*
 * Shows a list of cards in Compose and turns a tap on each card type into an activity result, a
 * request to link the card, or a move to another screen. Launch parameters come from a parcelable
 * intent extra that is read again on every access. In onCreate they set the view model's type
 * filter, and they decide picker, selection and back-press behaviour. The view model's LiveData
 * and flows feed the screen, while link and virtual-card creation results are observed and then
 * finish or navigate. A sticky event-bus event opens the card order payment sheet, and every
 * resume triggers a sync.
 */
package com.jalbenex.feature.card.ui.activity

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.gson.Gson
import com.jalbenex.core.extension.finishWithCancel
import com.jalbenex.core.network.annotations.NetworkGson
import com.jalbenex.core.extension.finishWithResultOk
import com.jalbenex.core.extension.finishWithSuccess
import com.jalbenex.core.extension.observe
import com.jalbenex.core.extension.observeOnPause
import com.jalbenex.core.extension.registerWithLifecycle
import com.jalbenex.core.extension.removeSticky
import com.jalbenex.core.extension.showDialogWithAction
import com.jalbenex.core.extension.unregisterIfRegistered
import com.jalbenex.core.models.creditcard.CreditCard
import com.jalbenex.core.models.creditcard.CreditCardV2
import com.jalbenex.core.models.lydiacard.LydiaCardV2
import com.jalbenex.core.models.lydiacard.UsageContext
import com.jalbenex.core.models.card.order.CardOrderOrigin
import com.jalbenex.core.platform.view.activity.BaseCreateVCardFromBottomSheetActivity
import com.jalbenex.core.result.Result
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButton
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButtonShape
import com.jalbenex.designsystem.electrum.molecules.refreshprogress.rememberRefreshProgressState
import com.jalbenex.designsystem.electrum.organism.navigationbar.ElectrumSubPageScaffold
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.lydiacard.navigator.VirtualLydiaCardNavigator
import com.jalbenex.feature.card.domain.model.CardsActivityOrigin
import com.jalbenex.feature.card.domain.model.CardsActivityParams
import com.jalbenex.feature.card.domain.model.CardsTypeFilters
import com.jalbenex.feature.card.domain.model.event.DisplayCarouselCardEvent
import com.jalbenex.feature.card.impl.R
import com.jalbenex.feature.card.tracking.CardTracker
import com.jalbenex.feature.card.tracking.model.CardListOpenedReason
import com.jalbenex.feature.card.ui.viewmodel.CardsViewModel
import com.jalbenex.feature.giftcard.model.GiftCardReceipt
import com.jalbenex.feature.kyc.api.tracking.model.KycInitTrackingParams
import com.jalbenex.feature.kyc.tracking.IdvBottomSheetReason
import com.jalbenex.feature.lydiacard.domain.model.VirtualCardType
import com.jalbenex.feature.lydiacard.domain.model.toDto
import com.jalbenex.feature.lydiacard.model.PCardOrderInfos
import com.jalbenex.feature.lydiacard.model.PendingPhysicalLydiaCard
import com.jalbenex.feature.lydiacard.navigator.PhysicalLydiaCardNavigator
import com.jalbenex.feature.lydiacard.tracking.LydiaCardOrderTracker
import com.jalbenex.feature.lydiacard.tracking.LydiaCardTracker
import com.jalbenex.feature.lydiacard.util.CreateVCardFromBottomSheetUtil
import com.jalbenex.feature.member.model.MemberVerifiedState
import com.jalbenex.feature.usingmean.CardManager
import com.jalbenex.mobileshared.feature.flipping.FlippingState
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The Hilt-generated base class injects the lateinit fields below during super.onCreate, so they
 * must not be read before that call.
 */
@AndroidEntryPoint
class CardsActivity : Hilt_CardsActivity() {

    /**
     * The NetworkGson-qualified instance serializes the card objects returned under the "json"
     * result extra when the screen is used as a help-bot picker.
     */
    @Inject
    @NetworkGson
    lateinit var gson: Gson

    @Inject
    lateinit var physicalLydiaCardNavigator: PhysicalLydiaCardNavigator

    @Inject
    lateinit var flippingState: FlippingState

    @Inject
    lateinit var lydiaCardTracker: LydiaCardTracker

    @Inject
    lateinit var cardTracker: CardTracker

    @Inject
    lateinit var lydiaCardOrderTracker: LydiaCardOrderTracker

    private val viewModel by viewModels<CardsViewModel>()

    /**
     * Becomes true only when a CreditCardV2 edit screen reports a deletion, after which back press
     * finishes with success instead of a plain finish.
     */
    private var cardClickHandled: Boolean = false

    private var hasBeenResumed: Boolean = false

    /**
     * Makes the highlighted card open only once per instance; it is not saved in the instance
     * state, so a recreated activity starts with false again.
     */
    private var highlightedCardOpened: Boolean = false

    private val disposables = CompositeDisposable()

    /**
     * Reads the extra anew on each access and is null when the extra is missing; on older APIs the
     * safe cast also gives null for a parcelable of another type.
     */
    private val activityParams: CardsActivityParams?
        get() = intent.run {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getParcelableExtra("PARAM_CARDS_ACTIVITY", CardsActivityParams::class.java)
            } else {
                @Suppress("DEPRECATION")
                getParcelableExtra<Parcelable>("PARAM_CARDS_ACTIVITY") as? CardsActivityParams
            }
        }

    /**
     * With no parameters, the derived values below fall back to false for selection mode and null
     * for everything else.
     */
    private val isSelectionMode: Boolean get() = activityParams?.showCardLinkingOption ?: false
    private val openedReason: CardListOpenedReason? get() = activityParams?.cardListOpenedReason
    private val externalCardReason get() = activityParams?.externalCardReason
    private val highlightedCardId get() = activityParams?.cardIdToOpen
    private val initialCardType get() = activityParams?.createVCardForType
    private val shouldShowVirtualCardTypeSelection: Boolean? get() = activityParams?.showVirtualCardTypeSelection

    private fun registerBackPressedCallback() {
        // The callback is bound to this activity's lifecycle and replaces the default back
        // behaviour for as long as the activity lives.
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Conditions are checked in order: after a CreditCardV2 deletion the result is
                    // success even in help-bot picker mode, and only without one does the picker
                    // return cancel.
                    when {
                        cardClickHandled -> finishWithSuccess()
                        activityParams?.helpBotPicker == true -> finishWithCancel()
                        else -> finish()
                    }
                }
            }
        )
    }

    private fun setObservables() {

        // Carries the outcome of linkCardWithAccount; every emission shows or hides the progress
        // state before the result is handled.
        observe(viewModel.cardResult) { result ->
            syncProgressVisibility(result is Result.Loading)
            when (result) {
                is Result.Success -> {
                    // When the caller asked to finish on link, the screen only returns success;
                    // otherwise it opens the linked card and then closes, so back from that card
                    // skips this list.
                    when (activityParams?.finishOnCardLinked == true) {
                        true -> finishWithSuccess()
                        else -> {
                            navigators.lydiaCardV2Navigator.navigateToLydiaCardActivity(
                                this,
                                lydiaCard = result.data,
                            )
                            finish()
                        }
                    }
                }
                is Result.Error -> showDialogWithAction {
                    // The dialog's action closes the activity, so a failed link leaves the list.
                    finish()
                }
                else -> Unit
            }
        }

        // Results of virtual cards created from the bottom sheets opened by showCreateVCard and
        // virtualCardClick go to the shared handler, which shows errors itself.
        observeOnPause(createVCardViewModel.cardResult) { result ->
            CreateVCardFromBottomSheetUtil.handleCreateVCardResult(
                activity = this,
                result = result,
                showError = true
            )
        }
    }

    /**
     * Renders nothing for a null or empty list; the empty state is drawn separately by
     * CardsActivityScreen as an overlay.
     */
    @Composable
    private fun CardsList(
        modifier: Modifier,
        cards: List<Any>?,
    ) {
        if (!cards.isNullOrEmpty()) {

            // Opens the highlighted Lydia card once, the first time the list contains it. Only
            // LydiaCardV2 entries are matched against the id.
            highlightedCardId?.let { highlightedCardId ->
                val card: LydiaCardV2? = cards.mapNotNull { it as? LydiaCardV2 }
                    .firstOrNull { it.id == highlightedCardId }
                card?.takeIf { !highlightedCardOpened }?.let {
                    highlightedCardOpened = true
                    navigators.lydiaCardV2Navigator.navigateToLydiaCardActivity(
                        this@CardsActivity,
                        lydiaCard = it
                    )
                }
            }

            // Runs on every composition with a non-empty list; for a list holding a LydiaCardV2, a
            // CreditCardV2 and a CreditCard, only the one CreditCardV2 is passed on.
            CardManager
                .getInstance(context = this@CardsActivity)
                .setCreditCardsV2(cards.filterIsInstance<CreditCardV2>())

            Column {
                // weight(1f) lets the list take the height that is left, so the link button below
                // stays visible under long lists.
                LazyColumn(
                    modifier = modifier
                        .padding(bottom = ElectrumTheme.spacers.m)
                        .weight(1f)
                ) {
                    items(cards) { card ->
                        CardItem(card = card, onClick = { handleCardClick(card) })
                    }
                }

                // The link button appears only for the linked-cards filter; it opens a new
                // instance in selection mode over all cards and clears cardIdToOpen so that
                // instance does not reopen the highlighted card.
                if (viewModel.typeFilters == CardsTypeFilters.LINKED_L_CARDS) {
                    val text = stringResource(id = R.string.cards_link_new_item)
                    ElectrumButton(
                        modifier = Modifier
                            .padding(
                                start = ElectrumTheme.spacers.m,
                                end = ElectrumTheme.spacers.m,
                                bottom = ElectrumTheme.spacers.m,
                            ),
                        onClick = {
                            navigators.cardNavigator.navigateToAllCards(
                                this@CardsActivity,
                                cardsActivityParams = activityParams?.copy(
                                    cardIdToOpen = null,
                                    cardTypeFilter = com.jalbenex.feature.card.domain.model.CardsTypeFilters.ALL_LCARDS,
                                    showCardLinkingOption = true
                                )
                            )
                        },
                        shape = ElectrumButtonShape.Floating,
                        text = text
                    )
                }
            }
        }
    }

    /**
     * Dispatches on the runtime type of the item, and within each type the first matching
     * condition wins, so the branch order sets the precedence.
     */
    internal fun handleCardClick(card: Any) {
        when (card) {
            is LydiaCardV2 -> {
                when {
                    // Help-bot picker mode comes first and returns the card's DTO as JSON rather
                    // than the parcelable card.
                    activityParams?.helpBotPicker == true ->
                        finishWithResultOk(
                            resultIntent = Intent().putExtra("json", gson.toJson(card.toDto()))
                        )

                    activityParams?.askForCardInResult == true ->
                        finishWithResultOk(
                            resultIntent = Intent().putExtra("RESULT_CARD", card)
                        )

                    activityParams?.askForCardInResult == true ->
                        finishWithResultOk(
                            resultIntent = Intent().putExtra("RESULT_CARD", card)
                        )

                    // Selection mode links only active, non-ephemeral cards and only when an
                    // account was passed; an inactive card falls through and opens its settings,
                    // and a missing account makes the tap do nothing.
                    isSelectionMode && card.isActive && !card.isEphemeral ->
                        activityParams?.account?.let { activeAccount ->
                            viewModel.linkCardWithAccount(card, activeAccount)
                        }

                    else -> {
                        // Tracking runs before navigation, so every settings opening from the list
                        // is recorded.
                        lydiaCardTracker.lydiaCardSettingsOpened(card)
                        navigators.lydiaCardV2Navigator.navigateToLydiaCardActivity(
                            this@CardsActivity, card
                        )
                    }
                }
            }

            is CreditCard ->
                when {
                    // This branch reads the raw "HELPBOT_PICKER" intent extra, not
                    // activityParams.helpBotPicker, and a card without an id is ignored here.
                    intent.getBooleanExtra("HELPBOT_PICKER", false) ->
                        when (card.id != null) {
                            true ->
                                finishWithResultOk(
                                    resultIntent = Intent().putExtra("json", gson.toJson(card))
                                )
                            else -> Unit
                        }
                    else ->
                        card.id?.let { externalClientCardId ->
                            navigators.cardNavigator.navigateToEditCreditCard(
                                this,
                                creditCardId = externalClientCardId,
                                reason = externalCardReason
                            )
                        }
                }

            is CreditCardV2 ->
                navigators.cardNavigator.navigateToEditCreditCardV2(
                    context = this@CardsActivity,
                    creditCard = card,
                    reason = externalCardReason,
                    onCreditCardDeleted = {
                        cardClickHandled = true
                    }
                )

            is PendingPhysicalLydiaCard -> {
                // An unverified member, or member info that has not loaded yet (null), is sent to
                // KYC instead of the physical card flow.
                when (viewModel.memberInfo.value?.verifiedState == MemberVerifiedState.VERIFIED) {
                    true -> physicalLydiaCardNavigator.navigateToLydiaCardFlowFromCurrentPlan(
                        activity = this,
                        skipCardCustomization = false,
                    )
                    else -> navigators.kycNavigator.navigateToKyc(
                        this,
                        KycInitTrackingParams(
                            "card_activation",
                            "app"
                        )
                    )
                }
            }
            is GiftCardReceipt ->
                card.id?.let {
                    // Only receipts with a non-null id open; the whole receipt object is passed
                    // along with two false flags.
                    navigators.giftCardNavigator.navigateToGiftCardReceipt(
                        this,
                        card, false, false
                    )
                }

            else -> Unit /* Not handle */
        }
    }

    /**
     * A centered full-screen message; the description names the passed account and is blank when
     * no account was passed.
     */
    @Composable
    private fun EmptyStateLinkedCards(
        modifier: Modifier = Modifier,
        showAddCardOptions: Boolean,
    ) {
        Column(
            modifier = modifier
                .fillMaxSize()
                .padding(
                    horizontal = ElectrumTheme.spacers.l
                ),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(id = R.drawable.s_cards),
                contentDescription = null,
                modifier = Modifier.align(Alignment.CenterHorizontally),
            )
            Text(
                text = stringResource(id = R.string.linked_cards_empty_state_text),
                modifier = Modifier.padding(top = ElectrumTheme.spacers.xxl),
                color = ElectrumTheme.colors.text.primary,
                style = ElectrumTheme.typography.body.semiBold,
            )
            Text(
                text = activityParams?.account?.let { account ->
                    stringResource(id = R.string.linked_cards_empty_state_description, account.name)
                } ?: "",
                modifier = Modifier.padding(top = ElectrumTheme.spacers.m),
                color = ElectrumTheme.colors.text.primary,
                textAlign = TextAlign.Center,
                style = ElectrumTheme.typography.body.regular,
            )

            // Outside of the account checkpoints, an empty Lydia card list offers to add a card instead of linking one
            val showsAddCardAction = activityParams?.origin != CardsActivityOrigin.ACCOUNT_CHECKPOINTS &&
                viewModel.lydiaCards.value?.isEmpty() == true
            // Outside the account checkpoints, a null or empty card list offers the add-card
            // options; in any other case the button opens the all-cards selection mode, just like
            // the list's link button.
            ElectrumButton(
                modifier = Modifier.padding(top = ElectrumTheme.spacers.m),
                onClick = {
                    if (activityParams?.origin != CardsActivityOrigin.ACCOUNT_CHECKPOINTS &&
                        viewModel.lydiaCards.value.isNullOrEmpty()
                    ) {
                        showAddCardOptionsBottomSheet(showAddCardOptions)
                    } else {
                        navigators.cardNavigator.navigateToAllCards(
                            this@CardsActivity,
                            cardsActivityParams = activityParams?.copy(
                                cardIdToOpen = null,
                                cardTypeFilter = CardsTypeFilters.ALL_LCARDS,
                                showCardLinkingOption = true
                            )
                        )
                    }
                },
                shape = ElectrumButtonShape.Floating,
                text = stringResource(
                    id = if (showsAddCardAction) {
                        // Chosen when showsAddCardAction is true, which needs a loaded, empty card
                        // list outside the account checkpoints.
                        R.string.linked_cards_empty_state_button
                    } else {
                        R.string.cards_link_new_item
                    }
                )
            )
        }
    }

    /**
     * Collects the view model state and places the empty state above the scaffold in a Box, so the
     * overlay covers the scaffold's content area.
     */
    @Composable
    internal fun CardsActivityScreen() {
        val cards by viewModel.cardsResult.observeAsState()
        val isSyncing by viewModel.syncingFlow.collectAsStateWithLifecycle(false)
        val isLydiaPlus by viewModel.isLydiaPlus.observeAsState(initial = false)
        val filters = viewModel.typeFilters

        Box {
            // A null icon hides the toolbar action; canAddCard is evaluated again on each
            // recomposition.
            val actionIconRes = if (viewModel.canAddCard()) com.jalbenex.core.R.drawable.ic_plus_sign else null
            // The pull-to-refresh indicator follows syncingFlow, which starts as false until the
            // flow emits.
            val refreshProgressState = rememberRefreshProgressState(true, isSyncing)

            ElectrumSubPageScaffold(
                title = stringResource(id = filters.toolbarTitleStringId),
                subtitle = filters.toolBarSubtitleResId?.let { stringResource(id = it) },
                onBackClick = {
                    onBackPressedDispatcher.onBackPressed()
                },
                onFirstIconClick = { showAddCardOptionsBottomSheet(isLydiaPlus) },
                firstIcon = actionIconRes,
                pullToRefreshEnabled = true,
                onRefresh = {
                    viewModel.sync()
                },
                refreshProgressState = refreshProgressState,
            ) { _ ->
                CardsList(modifier = Modifier, cards = cards)
            }

            // True only for a loaded, empty list; a null value (not loaded yet) shows neither the
            // list nor the empty state.
            val isEmptyState = cards?.isEmpty() == true
            val isListWithLinkedCards =
                filters == CardsTypeFilters.LINKED_L_CARDS || filters == CardsTypeFilters.ALL_LCARDS

            // Both conditions are needed: an empty list under the ALL filter, for example, shows a
            // blank scaffold instead.
            if (isEmptyState && isListWithLinkedCards) {
                EmptyStateLinkedCards(
                    showAddCardOptions = isLydiaPlus
                )
            }
        }
    }

    /**
     * Uses the passed account first and the main account otherwise; when both are null the tap
     * does nothing. A null card list gives userHasContactlessCard false, and a chosen EPHEMERAL
     * type takes the ephemeral path while any other type goes through virtualCardClick.
     */
    private fun showAddCardOptionsBottomSheet(isLydiaPlus: Boolean) {
        (activityParams?.account ?: viewModel.mainAccount.value)
            ?.let { activeAccount ->
                navigators.cardNavigator
                    .navigateToCreateVirtualCardFlow(
                        activity = this@CardsActivity,
                        account = activeAccount,
                        userHasContactlessCard = viewModel.lydiaCards.value?.any { it.createdContactless || it.isDigitallyWalleted } == true,
                        skipCardCustomization = false,
                        isUserLydiaPlus = isLydiaPlus,
                    ) { type ->
                        if (type == VirtualCardType.EPHEMERAL) {
                            requestEphemeralCard()
                        } else {
                            virtualCardClick()
                        }
                    }
            }
    }

    /**
     * Verified members reach the create-virtual-card screen, whose callback opens the type sheet
     * preset to DEFAULT; the chosen type then goes through the shared limit check with the
     * subscription usage context.
     */
    internal fun virtualCardClick() {
        if (viewModel.memberInfo.value?.verifiedState == MemberVerifiedState.VERIFIED) {
            navigators.cardNavigator.navigateToCreateVirtualCard(this) {
                VirtualLydiaCardNavigator.openCreateVCardBottomSheet(this, VirtualCardType.DEFAULT) { type ->
                    CreateVCardFromBottomSheetUtil.checkLimitCreateVCardFromBottomSheet(
                        activity = this,
                        createVCardViewModel = createVCardViewModel,
                        virtualCardType = type,
                        source = app.strings.O.a(7025),
                        usageContext = UsageContext.SUBSCRIPTION.value
                    )
                }
            }
        } else {
            // Unverified members, or member info still null, get the identity verification sheet
            // instead.
            navigators.cardNavigator.showIdvBottomSheet(
                this,
                IdvBottomSheetReason.CARD_LIST_EMPTY_STATE,
                "card_list_empty_state"
            )
        }
    }

    private fun showCreateVCard(virtualCardType: VirtualCardType) {
        // Opens the creation sheet preset to the given type; the created card's result comes back
        // through the createVCardViewModel observer in setObservables.
        VirtualLydiaCardNavigator.openCreateVCardBottomSheet(this, virtualCardType) { type ->
            CreateVCardFromBottomSheetUtil.checkLimitCreateVCardFromBottomSheet(
                activity = this,
                createVCardViewModel = createVCardViewModel,
                virtualCardType = type,
                source = "card_list"
            )
        }
    }

    /**
     * A verified member whose main account is still null gets no action; every state other than
     * VERIFIED, including null, shows the verification sheet.
     */
    internal fun requestEphemeralCard() {
        when (viewModel.memberInfo.value?.verifiedState) {
            MemberVerifiedState.VERIFIED -> {
                // The emitter type and id for the new ephemeral card come from the main account,
                // not from any account passed in the parameters.
                viewModel.mainAccount.value?.let { mainAccount ->
                    createVCard(
                        VirtualCardType.EPHEMERAL,
                        emitterType = mainAccount.emitterType,
                        emitterId = mainAccount.emitterId,
                        source = "card_list_empty_state"
                    )
                }
            }
            else -> {
                navigators.cardNavigator.showIdvBottomSheet(
                    this,
                    IdvBottomSheetReason.CARD_LIST_EMPTY_STATE,
                    "card_list_empty_state"
                )
            }
        }
    }

    /**
     * Steps run in order: registration, filter, back handling and observers must be in place
     * before setContent starts composing.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Paired with unregisterIfRegistered in onDestroy, and done before any content is shown.
        registerWithLifecycle()

        // Set before composition because the screen reads typeFilters directly; without a filter
        // parameter the list shows ALL.
        viewModel.typeFilters = activityParams?.cardTypeFilter ?: CardsTypeFilters.ALL
        registerBackPressedCallback()
        setObservables()
        // This sheet opens on every onCreate, including after recreation, unlike the initial card
        // type sheet further down.
        if (shouldShowVirtualCardTypeSelection == true) {
            VirtualLydiaCardNavigator.openCreateVCardBottomSheet(this) { type ->
                showCreateVCard(type)
            }
        }
        // The open reason is tracked on each onCreate, so recreation records it again.
        openedReason?.also { cardTracker.trackCardListOpened(it) }

        setContent {
            ElectrumTheme {
                CardsActivityScreen()
            }
        }

        // savedInstanceState is null only on a fresh launch, so a rotation does not reopen the
        // sheet for the preset card type.
        if (savedInstanceState == null) {
            initialCardType?.also { showCreateVCard(it) }
        }
    }

    /**
     * Undoes the registration made in onCreate and disposes any Rx subscriptions held here.
     */
    override fun onDestroy() {
        super.onDestroy()
        unregisterIfRegistered()
        disposables.dispose()
    }

    /**
     * Sticky delivery on the main thread means an event posted before this activity registered
     * still arrives once it registers.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onOpenDisplayCarouselEvent(
        event: DisplayCarouselCardEvent
    ) {
        val lydiaCards = viewModel.lydiaCards.value
        // The cards carousel is the card order carousel; it is the same whether or not the member
        // already has cards.
        physicalLydiaCardNavigator.lydiaCardOrderNavigator.navigateToPaymentBottomSheet(
            activity = this,
            cardOrderOrigin = CardOrderOrigin.CARD_LIST,
        )
        // Removing the sticky event after handling stops it from reopening the payment sheet for
        // later subscribers.
        removeSticky(event)
    }

    override fun onPause() {
        super.onPause()
        // The slide-down exit animation is applied here, when the parameter asks for it, while the
        // activity goes to the background or finishes.
        if (activityParams?.applyTranslationAnimation == true) {
            overridePendingTransition(com.jalbenex.core.R.anim.anim_stays, com.jalbenex.core.R.anim.anim_slide_out_down)
        }
    }

    /**
     * Syncs on every resume, the first one included, so the list refreshes after returning from
     * card, edit or creation screens.
     */
    override fun onResume() {
        super.onResume()
        hasBeenResumed = true
        viewModel.sync()
    }

    companion object
}
