/*
 * Hosts the cards home screen as a three-tab pager (physical, internet and shop cards) and
 * rebuilds the toolbar actions each time the activity-scoped cards view model emits a new list. It
 * registers on the event bus from onCreate to onDestroy, so sticky events posted before it exists
 * are delivered on registration and then removed. Observers are attached in onViewCreated, and
 * onResume marks every list page in the pager as stale. Virtual card creation goes through the
 * limit check in CreateVCardFromBottomSheetUtil, or through KYC when the member is not verified.
 */
package com.jalbenex.feature.home.cards.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.jalbenex.core.R as CoreR
import com.jalbenex.core.extension.observe
import com.jalbenex.core.extension.observeEvents
import com.jalbenex.core.extension.postOnMainDelayed
import com.jalbenex.core.extension.registerIfNotRegistered
import com.jalbenex.core.extension.removeSticky
import com.jalbenex.core.extension.unregisterIfRegistered
import com.jalbenex.core.platform.binding.fragmentViewBinding
import com.jalbenex.core.platform.util.StringOrRes
import com.jalbenex.core.platform.util.styledOrPlain
import com.jalbenex.core.platform.view.tablayout.LydiaTabPage
import com.jalbenex.designsystem.R as DesignSystemR
import com.jalbenex.feature.creditcard.api.tracking.model.ExternalCardReason
import com.jalbenex.feature.home.cards.event.OpenUnactivatedPCard
import com.jalbenex.feature.home.cards.viewmodel.CardsFragmentViewModel
import com.jalbenex.feature.kyc.api.ui.KycNavigator
import com.jalbenex.feature.limit.domain.usecase.CheckLimits
import com.jalbenex.feature.lydiacard.CreateVCardViewModel
import com.jalbenex.feature.lydiacard.domain.model.VirtualCardType
import com.jalbenex.feature.lydiacard.util.CreateVCardFromBottomSheetUtil
import com.jalbenex.feature.member.model.MemberVerifiedState
import com.jalbenex.monolith.R
import com.jalbenex.monolith.databinding.FragmentHomeCardsv2Binding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class CardsFragment : Hilt_CardsFragment() {

    /**
     * Each tab pairs a title with a fragment factory; the physical tab takes its factory at
     * construction because it comes from the navigator, while the other two are singletons built
     * from constructor references.
     */
    sealed class CardsFragmentTabPage private constructor(
        override val tabTitle: StringOrRes,
        override val fragmentProvider: () -> Fragment,
    ) : LydiaTabPage {
        class LydiaCardFragmentItem(
            override val fragmentProvider: () -> Fragment,
        ) : CardsFragmentTabPage(
            tabTitle = styledOrPlain(CoreR.string.cards_tab_physical_cards_tab_title),
            fragmentProvider = fragmentProvider,
        )

        object InternetCardFragmentItem : CardsFragmentTabPage(
            tabTitle = styledOrPlain(CoreR.string.cards_tab_internet_cards_tab_title),
            fragmentProvider = ::InternetCardsPageFragmentCards,
        )

        object ShopsCardFragmentItem : CardsFragmentTabPage(
            tabTitle = styledOrPlain(CoreR.string.cards_tab_shop_cards_tab_title),
            fragmentProvider = ::ShopCardsPageFragmentCards,
        )
    }

    /**
     * Assigned on every cards emission, so reading it before the first result throws
     * UninitializedPropertyAccessException.
     */
    lateinit var cards: List<Any>

    val binding by fragmentViewBinding(FragmentHomeCardsv2Binding::bind)

    @Inject
    lateinit var checkLimits: CheckLimits
    @Inject
    lateinit var kycNavigator: KycNavigator
    private val cardsViewModel by activityViewModels<CardsFragmentViewModel>()

    /**
     * Stays null until the first emission, and null counts as unverified in requestVirtualCard.
     */
    private var memberVerifiedState: MemberVerifiedState? = null
    private val createVCardViewModel by activityViewModels<CreateVCardViewModel>()

    /**
     * Set to true when OpenUnactivatedPCard arrives; this class never resets it.
     */
    var unactivatedPCardPending = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering in onCreate rather than onViewCreated keeps subscriptions alive while the
        // view is torn down, and it pairs with the unregister in onDestroy.
        registerIfNotRegistered()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_home_cardsv2, container, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterIfRegistered()
    }

    //region RootCardsView

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewPager()
        // Both view models are scoped to the activity, so the card list and member state are
        // shared with other fragments of the same activity.
        observe(cardsViewModel.allCards, ::onCardsResult)
        observe(createVCardViewModel.getMemberVerifiedState(), ::onMemberVerifiedState)
        observeEvents(createVCardViewModel.cardResult, ::onVCardCreated)
        initPullToRefresh()
    }

    private fun initPullToRefresh() {
        // The pull-to-refresh header shows progress for as long as syncIsLoading reports true.
        observe(cardsViewModel.syncIsLoading, binding.root.headerRefreshProgress::setLoading)
    }

    override fun onResume() {
        super.onResume()
        // The safe cast skips pages that are not CardsTabListFragment, so only list pages get
        // flagged for refresh.
        binding.tabPagerLayout.fragments.forEach { fragment ->
            (fragment as? CardsTabListFragment)?.needsRefresh = true
        }
    }

    private fun initViewPager() = with(binding.tabPagerLayout) {
        // With three tabs and a limit of 1, selecting the middle tab keeps both neighbouring pages
        // alive.
        offscreenPageLimit = 1
        setPages(
            parentFragment = this@CardsFragment,
            pages = listOf(
                CardsFragmentTabPage.LydiaCardFragmentItem(navigator.lydiaCardV2Navigator::createCardsPageFragment),
                CardsFragmentTabPage.InternetCardFragmentItem,
                CardsFragmentTabPage.ShopsCardFragmentItem,
            ),
        )
        refreshPager()
    }

    //endregion

    //region Cards list

    private fun onCardsResult(result: CardsFragmentViewModel.CardsFragmentResult) {
        cards = result.cards.toList()
        // Clearing first stops repeated emissions from stacking duplicate buttons; an empty list
        // yields only the plus action, while two cards yield the stack action followed by the plus
        // action.
        binding.root.clearRightToolbarActions()
        if (result.cards.isNotEmpty()) {
            binding.root.addToolbarAction(
                iconRes = DesignSystemR.drawable.ic_cards_stack,
                colorRes = DesignSystemR.color.text_primary,
                onClick = {
                    navigator.cardNavigator.navigateToCardsList(baseActivity, ExternalCardReason.CARD_TAB_BURGER) {
                        // Passing true forces a reload after returning from the cards list.
                        cardsViewModel.refreshCards(true)
                    }
                },
            )
        }
        binding.root.addToolbarAction(
            iconRes = CoreR.drawable.ic_plus_add_black,
            colorRes = DesignSystemR.color.text_primary,
            onClick = {
                navigator.cardNavigator.addVirtualCard(baseActivity, true, result.cards, ExternalCardReason.CARD_TAB_PLUS, ::createVirtualCard) {
                    cardsViewModel.refreshCards(true)
                }
            }
        )
    }

    //endregion

    //region Create Virtual Card

    private fun onMemberVerifiedState(memberVerifiedState: MemberVerifiedState) {
        this.memberVerifiedState = memberVerifiedState
    }

    private fun onVCardCreated(result: CreateVCardViewModel.CreateVCardFromBottomSheetResult) {
        CreateVCardFromBottomSheetUtil.handleCreateVCardResult(baseActivity, result, true)
    }

    /**
     * Marker type used only to match the sticky subscriber below.
     */
    object DisplayCreateCardBottomSheetEvent

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onDisplayCreateCardBottomSheetEvent(event: DisplayCreateCardBottomSheetEvent) {
        // The bottom sheet opens 500 ms later, and the sticky event stays in the bus until that
        // block runs.
        postOnMainDelayed(500) {
            navigator.cardNavigator.addCard(baseActivity, true, false, onCreateVirtualCard = ::createVirtualCard)
            removeSticky(event)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onOpenUnactivatedPCardEvent(event: OpenUnactivatedPCard) {
        unactivatedPCardPending = true
        // Removing the event right away means it is consumed once per posting.
        removeSticky(event)
    }

    fun createVirtualCard(virtualCardType: VirtualCardType) {
        CreateVCardFromBottomSheetUtil.checkLimitCreateVCardFromBottomSheet(baseActivity, createVCardViewModel, virtualCardType, source = "card_tab")
    }

    fun requestVirtualCard(virtualCardType: VirtualCardType) {
        // Only VERIFIED creates the card directly; null or any other state sends the member to KYC
        // instead.
        if (memberVerifiedState == MemberVerifiedState.VERIFIED) {
            createVirtualCard(virtualCardType)
        } else {
            kycNavigator.navigateToKycWithResult(requireContext())
        }
    }

    //endregion

    class LydiaCardEmptyState
    class CreditCardEmptyState
}
