/*
 * Shows the card designs as a swipeable carousel in a ViewPager, and turns a tap on an empty-state
 * page into the matching card-order, offer or payment flow. The view model publishes carousel
 * items, which onCarouselItems diffs into the adapter before scrolling to a requested page. It
 * also publishes a UI state, and each new state rebinds the adapter's click listeners so they
 * capture the current offer and customization flag. Launch options come from a parcelable under
 * the "params" argument key, read again on every access. A sticky event-bus event forwards the
 * card to display to the view model, and pull-to-refresh is installed only when the parent
 * fragment is a CardsFragment.
 */
package com.jalbenex.feature.lydiacard.view.fragment

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.DiffUtil
import com.jalbenex.core.extension.clampFloat
import com.jalbenex.core.extension.dpToPixels
import com.jalbenex.core.extension.hide
import com.jalbenex.core.extension.observe
import com.jalbenex.core.extension.observeEvents
import com.jalbenex.core.extension.openWebView
import com.jalbenex.core.extension.registerIfNotRegistered
import com.jalbenex.core.extension.removeSticky
import com.jalbenex.core.extension.requireBaseActivity
import com.jalbenex.core.extension.setScale
import com.jalbenex.core.extension.setupSmartMarginPagerTransformer
import com.jalbenex.core.extension.show
import com.jalbenex.core.extension.underline
import com.jalbenex.core.extension.unregisterIfRegistered
import com.jalbenex.core.featureflipping.lydiaoffer.SumeriaPlusFlipping
import com.jalbenex.core.models.card.order.CardOrderOrigin
import com.jalbenex.core.models.lydiacard.Design
import com.jalbenex.core.platform.binding.fragmentViewBinding
import com.jalbenex.core.platform.view.recycler.PullToRefreshHelper
import com.jalbenex.feature.card.domain.model.event.NavigateToCardEmptyStateEvent
import com.jalbenex.feature.home.cards.view.CardsFragment
import com.jalbenex.feature.home.cards.viewmodel.CardsFragmentViewModel
import com.jalbenex.feature.lydiacard.impl.R
import com.jalbenex.feature.lydiacard.impl.databinding.FragmentLydiaCardsPageBinding
import com.jalbenex.feature.lydiacard.impl.databinding.ItemLydiaCardCarouselBinding
import com.jalbenex.feature.lydiacard.model.PCardOrderInfos
import com.jalbenex.feature.lydiacard.navigator.LydiaCardOrderNavigator
import com.jalbenex.feature.lydiacard.navigator.PhysicalLydiaCardNavigator
import com.jalbenex.feature.lydiacard.tracking.LydiaCardOrderTracker
import com.jalbenex.feature.lydiacard.tracking.LydiaCardTracker
import com.jalbenex.feature.lydiacard.tracking.model.LydiaCardsPageFragmentTrackingSource
import com.jalbenex.feature.lydiacard.ui.model.CarouselUiState
import com.jalbenex.feature.lydiacard.ui.model.LydiaCardsPageFragmentParams
import com.jalbenex.feature.lydiacard.view.adapter.LydiaCardCarouselAdapter
import com.jalbenex.feature.lydiacard.view.adapter.LydiaCardCarouselPageItem
import com.jalbenex.feature.lydiacard.viewmodel.LydiaCardsPageFragmentViewModel
import com.jalbenex.feature.lydiaoffer.tracking.OfferTrackingEvent
import com.jalbenex.feature.lydiaoffer.tracking.OfferType
import com.jalbenex.feature.profile.tracking.ProfileTrackerReason
import com.jalbenex.mobileshared.feature.flipping.FlippingState
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.math.abs
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Hilt injects the fields below before onCreate runs, so every lifecycle method here can use the
 * trackers, navigators and flipping state.
 */
@AndroidEntryPoint
class LydiaCardsPageFragment : Hilt_LydiaCardsPageFragment() {

    @Inject lateinit var lydiaCardTracker: LydiaCardTracker

    @Inject lateinit var lydiaCardOrderTracker: LydiaCardOrderTracker
    /**
     * Consulted at tap time rather than at setup, so each tap reads the current feature-flag
     * value.
     */
    @Inject lateinit var flippingState: FlippingState

    @Inject lateinit var physicalLydiaCardNavigator: PhysicalLydiaCardNavigator
    @Inject lateinit var lydiaCardOrderNavigator: LydiaCardOrderNavigator

    /**
     * Activity-scoped, so the pull-to-refresh callback refreshes the same CardsFragmentViewModel
     * instance that other fragments of the host activity obtain.
     */
    private val cardsViewModel by activityViewModels<CardsFragmentViewModel>()
    /**
     * Fragment-scoped: it owns the carousel items, the UI state, the order origin and the
     * card-to-display value.
     */
    private val lydiaCardsPageViewModel by viewModels<LydiaCardsPageFragmentViewModel>()
    /**
     * Binds the layout inflated in onCreateView, and every use below starts from onViewCreated or
     * from callbacks registered there.
     */
    private val binding by fragmentViewBinding(FragmentLydiaCardsPageBinding::bind)

    /**
     * Created with the fragment rather than with its view, so a recreated view gets an adapter
     * that still holds the previous items, and onCarouselItems diffs against them.
     */
    private val carouselAdapter = LydiaCardCarouselAdapter()

    private val cardOrderOrigin get() = params?.cardOrderOrigin
    /**
     * Falls back to a no-op lambda so the navigators always receive a non-null success callback,
     * as onSkipped and openPaymentBottomSheet do below.
     */
    private val cardOrderedSuccess get() = params?.cardOrderedSuccess ?: {}

    /**
     * Re-parses the arguments on every read, returning null when there are no arguments or when
     * "params" is absent or of another type.
     */
    private val params: LydiaCardsPageFragmentParams.Params?
        get() {
            return arguments?.let {
                @Suppress("DEPRECATION")
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // On API 33 and later the typed getParcelable overload is used; older releases
                    // use the untyped call plus a safe cast, so a mismatched type yields null
                    // instead of throwing.
                    it.getParcelable("params", LydiaCardsPageFragmentParams.Params::class.java)
                } else {
                    it.getParcelable("params") as? LydiaCardsPageFragmentParams.Params
                }
            }
        }

    private val onSkipped get() = params?.onSkipped ?: {}

    private val openPaymentBottomSheet get() = params?.openPaymentBottomSheet ?: {}

    /**
     * Null when the fragment is hosted by anything other than CardsFragment, which leaves
     * pull-to-refresh uninstalled.
     */
    private val cardsFragment get() = (parentFragment as? CardsFragment)

    /**
     * Kept nullable on purpose: each navigator call substitutes
     * OfferTrackingEvent.Reason.CARD_CAROUSEL when it is null, while tracking calls receive the
     * raw value.
     */
    private val offerReason get() = params?.reason
    private val trackingSource get() = params?.source ?: LydiaCardsPageFragmentTrackingSource.APP

    /**
     * attachToRoot is false because the fragment manager adds the returned view to the container
     * itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return layoutInflater.inflate(R.layout.fragment_lydia_cards_page, container, false)
    }

    /**
     * Registers with the event bus before super.onCreate. Unregistering in onDestroy makes the
     * subscription span the whole fragment life, so events can arrive even while there is no view.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        registerIfNotRegistered()
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        unregisterIfRegistered()
        super.onDestroy()
    }

    /**
     * Being sticky, this receives the last posted event as soon as the fragment registers.
     * Removing it after forwarding means a later subscriber will not see the same event again.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onNavigateToCardEmptyStateEvent(event: NavigateToCardEmptyStateEvent) {
        lydiaCardsPageViewModel.setCardEmptyStateEvent(event.cardToDisplay)
        removeSticky(event)
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, including a return from an order or payment screen, so the
        // carousel reflects cards ordered in the meantime.
        lydiaCardsPageViewModel.syncLydiaCards()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only forwarded when the params carry an origin, leaving the view model's own default
        // untouched otherwise.
        cardOrderOrigin?.let { lydiaCardsPageViewModel.setOrderOrigin(it) }

        // Runs on every view creation, so a recreated view logs the discovery screen again.
        lydiaCardTracker.trackCarouselDiscoveryScreen(offerReason)

        observe(lydiaCardsPageViewModel.carouselUiState, ::onCarouselItems)
        // Collection runs only while the view is at least STARTED and restarts on each start,
        // rebinding the click listeners to the latest UI state each time.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                lydiaCardsPageViewModel.uiState.collect { handleClickListeners(it) }
            }
        }
        // The event payload is ignored: any navigation event from the view model shows the
        // payment-source toast.
        observeEvents(lydiaCardsPageViewModel.navigationEvents) {
            showPaymentSourceChangedToast()
        }

        setupViewPager()
        setupFooterButton()

        // The parent's header progress view shows the refresh. The pager is disabled during a pull
        // so horizontal swipes do not compete with the vertical gesture, and the refresh is
        // forced.
        cardsFragment?.let {
            PullToRefreshHelper.installOnTopOf(
                targetView = binding.viewPagerContainer,
                pullToRefreshParent = binding.root,
                headerProgress = it.binding.root.headerRefreshProgress,
                pagersToDisableDuringPullToRefresh = listOf(binding.viewPager),
                pullingStartMargin = requireContext().dpToPixels(16f)
            ) {
                cardsViewModel.refreshCards(force = true)
            }
        }
    }

    /**
     * A null state yields a null offer and skipCardCustomization false. The local click handler
     * captures both values, which is why the listeners are registered again on every state
     * emission instead of once at setup.
     */
    private fun handleClickListeners(uiState: LydiaCardsPageFragmentViewModel.UIState?) {
        val offerDetail = uiState?.offerDetail?.offer
        val skipCardCustomization = uiState?.skipCardCustomization ?: false

        fun onLydiaCardCarouselPageItemClick(item: LydiaCardCarouselPageItem) {
            // Only empty-state pages react to CardSelected; any other item is ignored.
            when (item) {
                is LydiaCardCarouselPageItem.EmptyState -> {
                    // A local snapshot is needed because the property re-reads the arguments on
                    // each access; after the SIGN_UP equality check the compiler can smart-cast
                    // this val to non-null for the origin-carrying calls.
                    val cardOrderOrigin = cardOrderOrigin
                    when (item) {
                        is LydiaCardCarouselPageItem.EmptyState.SumeriaClassic -> {
                            when {
                                // SumeriaClassic orders directly when the offer is SumeriaPlus or
                                // the item does not need its second wording. For example, a
                                // non-Plus offer with needSecondWording true goes to the offer
                                // screen when SumeriaPlusFlipping is on; otherwise onSkipped fires
                                // and the order starts.
                                offerDetail?.isSumeriaPlus == true || item.needSecondWording.not() -> {
                                    if (cardOrderOrigin == CardOrderOrigin.SIGN_UP) {
                                        physicalLydiaCardNavigator.startCardOrderWithOrigin(
                                            activity = requireBaseActivity(),
                                            lydiaOffer = offerDetail,
                                            design = Design.SUMERIA_CLASSIC,
                                            reason = offerReason ?: OfferTrackingEvent.Reason.CARD_CAROUSEL.value,
                                            source = trackingSource.value,
                                            cardOrderOrigin = cardOrderOrigin,
                                            skipCardCustomization = skipCardCustomization,
                                            onSuccess = cardOrderedSuccess
                                        )

                                    } else {
                                        physicalLydiaCardNavigator.startCardOrderForOffer(
                                            activity = requireBaseActivity(),
                                            lydiaOffer = offerDetail,
                                            design = Design.SUMERIA_CLASSIC,
                                            reason = offerReason ?: OfferTrackingEvent.Reason.CARD_CAROUSEL.value,
                                            source = trackingSource.value,
                                            skipCardCustomization = skipCardCustomization,
                                            onSuccess = cardOrderedSuccess
                                        )
                                    }
                                }
                                flippingState.isFeatureEnabled(SumeriaPlusFlipping) -> launchLydiaBankingOfferScreen(Design.SUMERIA_CLASSIC)
                                else -> {
                                    // onSkipped is invoked before the order flow starts, unlike
                                    // the direct-order branch above, which never calls it.
                                    onSkipped.invoke()

                                    physicalLydiaCardNavigator.startCardOrderForOffer(
                                        activity = requireBaseActivity(),
                                        lydiaOffer = offerDetail,
                                        design = Design.SUMERIA_CLASSIC,
                                        reason = offerReason ?: OfferTrackingEvent.Reason.CARD_CAROUSEL.value,
                                        source = trackingSource.value,
                                        skipCardCustomization = skipCardCustomization,
                                        onSuccess = cardOrderedSuccess
                                    )
                                }
                            }
                        }

                        else -> {
                            when {
                                // A bundle, black or black-card offer orders the black design only
                                // when the tapped item is SumeriaBlack. With isBlack true but a
                                // Paris2024 item, nothing happens here and control falls through
                                // to the next when.
                                offerDetail?.isSumeriaBundle == true || offerDetail?.isBlack == true || offerDetail?.isBlackCard == true -> {
                                    when (item) {
                                        is LydiaCardCarouselPageItem.EmptyState.SumeriaBlack -> {
                                            if (cardOrderOrigin == CardOrderOrigin.SIGN_UP) {
                                                physicalLydiaCardNavigator.startCardOrderWithOrigin(
                                                    activity = requireBaseActivity(),
                                                    lydiaOffer = offerDetail,
                                                    design = Design.SUMERIA_BLACK,
                                                    reason = offerReason ?: OfferTrackingEvent.Reason.CARD_CAROUSEL.value,
                                                    source = trackingSource.value,
                                                    cardOrderOrigin = cardOrderOrigin,
                                                    skipCardCustomization = skipCardCustomization,
                                                    onSuccess = cardOrderedSuccess
                                                )
                                            } else {
                                                physicalLydiaCardNavigator.startCardOrderForOffer(
                                                    activity = requireBaseActivity(),
                                                    lydiaOffer = offerDetail,
                                                    design = Design.SUMERIA_BLACK,
                                                    reason = offerReason ?: OfferTrackingEvent.Reason.CARD_CAROUSEL.value,
                                                    source = trackingSource.value,
                                                    skipCardCustomization = skipCardCustomization,
                                                    onSuccess = cardOrderedSuccess
                                                )
                                            }
                                            // Returns from the local click handler so the second
                                            // when below cannot also open a payment sheet for the
                                            // same tap.
                                            return
                                        }

                                        else -> {}
                                    }
                                }
                            }

                            // Reached for SumeriaBlack when the offer is not of a black or bundle
                            // type, and for every other empty-state item.
                            when (item) {
                                is LydiaCardCarouselPageItem.EmptyState.SumeriaBlack -> {
                                    when {
                                        // With the flag on, SumeriaPlus holders go straight to the
                                        // payment bottom sheet for "OFFER_BUNDLE", and everyone
                                        // else sees the offer screen for the black design.
                                        flippingState.isFeatureEnabled(SumeriaPlusFlipping) -> {
                                            if (offerDetail?.isSumeriaPlus == true) {
                                                navigator.profileNavigator.navigateToPaymentBottomSheet(
                                                    context = requireBaseActivity(),
                                                    offerName = "OFFER_BUNDLE"
                                                )
                                            } else {
                                                launchLydiaBankingOfferScreen(Design.SUMERIA_BLACK)
                                            }
                                        }

                                        // With the flag off and a PROFILE reason, the host's
                                        // callbacks handle both skipping and the payment sheet;
                                        // any other reason opens the default payment bottom sheet.
                                        offerReason == ProfileTrackerReason.PROFILE.name -> {
                                            onSkipped.invoke()
                                            openPaymentBottomSheet.invoke()
                                        }

                                        else -> navigator.profileNavigator.navigateToPaymentBottomSheet(requireBaseActivity())
                                    }
                                }

                                is LydiaCardCarouselPageItem.EmptyState.Paris2024 -> {
                                    // Paris2024 always orders an uncustomised card, ignoring both
                                    // the current offer and skipCardCustomization.
                                    if (cardOrderOrigin == CardOrderOrigin.SIGN_UP) {
                                        physicalLydiaCardNavigator.startCardOrderWithInfosAndOrigin(
                                            activity = requireBaseActivity(),
                                            pCardOrderInfos = PCardOrderInfos(isCustomised = false),
                                            design = Design.PARIS2024,
                                            reason = offerReason ?: OfferTrackingEvent.Reason.CARD_CAROUSEL.value,
                                            source = trackingSource.value,
                                            cardOrderOrigin = cardOrderOrigin,
                                            onSuccess = cardOrderedSuccess
                                        )
                                    } else {
                                        physicalLydiaCardNavigator.startCardOrderWithInfos(
                                            activity = requireBaseActivity(),
                                            pCardOrderInfos = PCardOrderInfos(isCustomised = false),
                                            design = Design.PARIS2024,
                                            reason = offerReason ?: OfferTrackingEvent.Reason.CARD_CAROUSEL.value,
                                            source = trackingSource.value,
                                            onSuccess = cardOrderedSuccess
                                        )
                                    }
                                }

                                else -> {}
                            }
                        }
                    }
                }

                else -> {}
            }
        }

        // CardSelected taps are routed through the decision tree above using the values captured
        // from this UI state.
        carouselAdapter.setClickListener(LydiaCardCarouselAdapter.ClickActions.CardSelected::class) {
            onLydiaCardCarouselPageItemClick(it.item)
        }
        carouselAdapter.setClickListener(LydiaCardCarouselAdapter.ClickActions.KnowMore::class) {
            // Tracking maps only SumeriaBlack to its own offer type, and every other item,
            // including Paris2024, is reported as SUMERIA_CLASSIC.
            val offerType = when (it.item) {
                is LydiaCardCarouselPageItem.EmptyState.SumeriaBlack -> OfferType.SUMERIA_BLACK
                else -> OfferType.SUMERIA_CLASSIC
            }
            lydiaCardOrderTracker.trackPlanDiscoveryManual(
                reason = offerReason,
                offerType = offerType
            )
            (it.item as? LydiaCardCarouselPageItem.EmptyState)?.knowMoreUrl?.let { stringOrRes ->
                stringOrRes.resolve(requireContext())?.let { url ->
                    requireActivity().openWebView(url.toString())
                }
            }
        }
    }

    /**
     * Applies new carousel items to the adapter, then schedules the scroll to the requested page.
     */
    private fun onCarouselItems(uiState: CarouselUiState) {
        // ArrayList(...) copies the current items, so the diff compares the old contents even if
        // setItems changes the adapter's list in place.
        val oldItems = ArrayList(carouselAdapter.items)
        // The previous batch flag is saved and restored around setItems, so an outer batch started
        // elsewhere stays active after this call.
        val wasBatchUpdating = carouselAdapter.batchUpdate
        carouselAdapter.batchUpdate = true
        carouselAdapter.setItems(uiState.carouselItems)
        carouselAdapter.batchUpdate = wasBatchUpdating
        // Diff only when no outer batch update is running
        if (!wasBatchUpdating) {
            DiffUtil.calculateDiff(carouselAdapter.TypeBinderDiffUtil(oldItems, carouselAdapter.items))
                .dispatchUpdatesTo(carouselAdapter)
        }
        // Posted so the scroll runs after the pager has processed the dispatched adapter updates.
        binding.viewPager.post { scrollToCardPosition(uiState) }
    }

    /**
     * Only a positive index scrolls. For example, an index of 2 smooth-scrolls to the third page
     * and then clears the card to display, so the request is not repeated; 0 or below leaves the
     * current page alone.
     */
    private fun scrollToCardPosition(uiState: CarouselUiState) {
        if (uiState.indexToNavigate > 0) {
            binding.viewPager.setCurrentItem(uiState.indexToNavigate, true)
            // Reset cardToDisplay only when indexToNavigate is resolved
            lydiaCardsPageViewModel.setCardEmptyStateEvent(NavigateToCardEmptyStateEvent.DisplayCardEvent.NONE)
        }
    }

    /**
     * The "choose later" link appears only for SIGN_UP orders, with its current text replaced by
     * an underlined copy; tapping it calls onSkipped.
     */
    private fun setupFooterButton() = binding.chooseLaterTextview.run {
        if (cardOrderOrigin == CardOrderOrigin.SIGN_UP) {
            text = text.toString().underline()
            show()
            setOnClickListener { onSkipped.invoke() }
        } else {
            hide()
        }
    }

    private fun setupViewPager() {
        binding.viewPager.adapter = carouselAdapter
        binding.viewPagerIndicator.attachTo(binding.viewPager)
        // Keeps one page on each side laid out so that the transformer can draw the neighbouring
        // cards beside the current one.
        binding.viewPager.offscreenPageLimit = 1
        binding.viewPager.setupSmartMarginPagerTransformer(12, 48) { page, position ->

            val itemBinding = ItemLydiaCardCarouselBinding.bind(page!!)

            // Position 0 is the centred page and ±1 its neighbours; anything further away is
            // clamped to ±1 so all derived values stay in range.
            val absPos = position.clampFloat(-1f, 1f)

            // Appliquer un facteur d'échelle pour le scale-down
            val scale = 1 - abs(absPos) * 0.2f
            // For example, a centred page is scaled to 1.0, a neighbour at ±1 to 0.8, and a page
            // halfway at 0.5 to 0.9.
            itemBinding.root.setScale(scale)
            // The card container fades linearly from fully opaque at the centre to invisible at
            // ±1.
            itemBinding.cardContainer.alpha = 1f - abs(absPos)

            // Modifier les marges pour l'effet de chevauchement
            val margin = requireContext().dpToPixels(100f) + (requireContext().dpToPixels(16f) - requireContext().dpToPixels(100f)) * (1f - abs(absPos))
            // The margin interpolates between 16dp at the centre and 100dp at ±1; at position 0.5
            // it is 100 + (16 − 100) × 0.5 = 58dp on each side. Top and bottom margins are kept.
            itemBinding.cardContainer.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                setMargins(margin.toInt(), topMargin, margin.toInt(), bottomMargin)
            }

            itemBinding.cardImage.elevation = (abs(absPos) * 0f)

            // Title and subtitle fade at the same rate as the card container, so text and card
            // disappear together.
            itemBinding.title.alpha = 1f - abs(absPos)
            itemBinding.subTitle.alpha = 1f - abs(absPos)
        }
    }

    /**
     * Opens the card order result screen for the given design, passing a callback that finishes
     * the host activity; a null reason falls back to CARD_CAROUSEL.
     */
    private fun launchLydiaBankingOfferScreen(design: Design) {
        navigator.lydiaOfferNavigator.navigateToCardOrderResult(
            requireBaseActivity(),
            design,
            { requireBaseActivity().finish() },
            reason = offerReason ?: OfferTrackingEvent.Reason.CARD_CAROUSEL.value
        )
    }

    /**
     * Shown for every navigation event, whatever its payload.
     */
    private fun showPaymentSourceChangedToast() {
        Toast.makeText(requireContext(), R.string.home_cards_lydia_payment_source_changed_toast, Toast.LENGTH_SHORT).show()
    }
}
