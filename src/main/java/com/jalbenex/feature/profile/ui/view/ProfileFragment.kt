/*
 * Hosts the profile screen as Compose UI inside a Fragment, reading its data from a view model
 * shared across the hosting activity. onCreateView collects the view model's profile state and
 * hands each new state to handleProfileState, which may open the membership offer sheet and,
 * through a callback, fill and show the payment bottom sheet. Row taps go to openProfileItem, and
 * deeplink arguments go to handleDeeplinkParams once in onViewCreated. Both map an item or params
 * value to a navigator call, sometimes after posting a sticky section event. The Offers deeplink
 * only stores three fields, which the payment sheet reads when it binds.
 */
package com.jalbenex.feature.profile.ui.view

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.common.base.Optional
import com.jalbenex.core.extension.annotatedStringResource
import com.jalbenex.core.extension.getAppCompatActivity
import com.jalbenex.core.extension.postSticky
import com.jalbenex.core.extension.registerIfNotRegistered
import com.jalbenex.core.extension.startActivityForResultWithIntent
import com.jalbenex.core.models.Member
import com.jalbenex.core.platform.view.activity.BaseActivity
import com.jalbenex.designsystem.electrum.atoms.ElectrumAnnotatedString
import com.jalbenex.designsystem.electrum.molecules.refreshprogress.rememberRefreshProgressState
import com.jalbenex.designsystem.electrum.organism.navigationbar.ElectrumSubPageScaffold
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.card.domain.model.CardsActivityParams
import com.jalbenex.feature.card.domain.model.CardsTypeFilters
import com.jalbenex.feature.card.tracking.model.CardListOpenedReason
import com.jalbenex.feature.debug.api.DebugNavigator
import com.jalbenex.feature.display.domain.model.event.SelectDisplaySectionEvent
import com.jalbenex.feature.display.domain.model.event.SelectDisplaySectionEvent.DisplaySectionEvent
import com.jalbenex.feature.display.tracking.model.DisplayTrackingSource
import com.jalbenex.feature.documents.tracking.DocumentsTrackingSource
import com.jalbenex.feature.documents.tracking.event.SelectDocumentSectionEvent
import com.jalbenex.feature.documents.tracking.event.SelectDocumentSectionEvent.DocumentSection
import com.jalbenex.feature.history.tracking.RecurringSubscriptionsScreenTrackingReason
import com.jalbenex.feature.iban.tracking.IbanTrackingSource
import com.jalbenex.feature.identity.tracking.event.IdentitySectionEvent
import com.jalbenex.feature.identity.tracking.event.IdentitySectionEvent.IdentitySection
import com.jalbenex.feature.identity.tracking.model.IdentityTrackingSource
import com.jalbenex.feature.investment.InvestAccount
import com.jalbenex.feature.limit.tracking.model.LimitTrackingReason
import com.jalbenex.feature.limit.tracking.model.LimitTrackingSource
import com.jalbenex.feature.lydiaoffer.model.LydiaOfferDetail
import com.jalbenex.feature.lydiaoffer.tracking.OfferTrackingEvent
import com.jalbenex.feature.lydiaoffer.view.LydiaOfferNavigator
import com.jalbenex.feature.profile.ProfileNavigator
import com.jalbenex.feature.profile.ProfileTracker
import com.jalbenex.feature.profile.impl.R
import com.jalbenex.feature.profile.ui.values.ProfileFragmentItemValues
import com.jalbenex.feature.profile.ui.view.params.ProfileFragmentParams
import com.jalbenex.feature.profile.ui.viewmodel.ProfileFragmentViewModel
import com.jalbenex.feature.profile.ui.viewmodel.ProfileFragmentViewModel.MembershipBottomSheetState
import com.jalbenex.feature.profile.ui.viewmodel.ProfileFragmentViewModel.OfferNavigationState
import com.jalbenex.feature.profile.ui.viewmodel.ProfileFragmentViewModel.ProfileState
import com.jalbenex.feature.profile.ui.viewmodel.ProfileFragmentViewModel.ProfileUiState
import com.jalbenex.feature.security.api.SecurityTrackingSource
import com.jalbenex.home.api.BankHomeTracker
import com.jalbenex.home.api.BankHomeTrackingProperties
import com.jalbenex.mobileshared.feature.flipping.FlippingState
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The opt-in covers the experimental Material bottom sheet APIs used below. Hilt sets the injected
 * fields before the view callbacks read them.
 */
@OptIn(ExperimentalMaterialApi::class)
@AndroidEntryPoint
class ProfileFragment : Hilt_ProfileFragment() {

    /**
     * Handed to the flipping subscribe flow when the user asks to change offer from the membership
     * sheet.
     */
    @Inject
    lateinit var flippingState: FlippingState

    /**
     * Used by two rows: the offer row tracks a close and the savings row tracks a screen view.
     */
    @Inject
    lateinit var profileTracker: ProfileTracker

    /**
     * Records the home page customization tap, with the same reason string used for navigation.
     */
    @Inject
    lateinit var bankHomeTracker: BankHomeTracker

    @Inject
    lateinit var profileNavigator: ProfileNavigator

    /**
     * Not used directly here; it is only passed through to the list content.
     */
    @Inject
    lateinit var debugNavigator: DebugNavigator

    @Inject
    lateinit var lydiaOfferNavigator: LydiaOfferNavigator

    /**
     * Offer values taken from an Offers deeplink and read only when the payment sheet binds. They
     * stay null for every other entry. As plain fields they are not written to saved state, so a
     * recreated fragment starts with them null.
     */
    private var offerFlag: Boolean? = null
    private var offerCode: String? = null
    private var offerReference: String? = null

    /**
     * Scoped to the activity, so the same instance, with its profile state and sheet flags,
     * outlives this fragment's view. It is shared with anything else in the activity that asks for
     * this view model class.
     */
    private val viewModel: ProfileFragmentViewModel by activityViewModels()

    companion object {
        // Params may be null; bundleOf then stores the key with a null value.
        fun newInstance(params: ProfileFragmentParams.Params?) = ProfileFragment().apply {
            arguments = bundleOf(app.strings.O.a(7856) to params)
        }
    }

    // region AndroidView
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        requireActivity().registerIfNotRegistered()
        return ComposeView(requireContext()).apply {
            // Tying disposal to the view lifecycle, not the fragment's, disposes the composition
            // when the view is destroyed, for example on the back stack, while the fragment
            // instance lives on.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ElectrumTheme {
                    // Collection pauses below the STARTED lifecycle state, so changes made while
                    // the screen is stopped arrive as the latest value on return.
                    val profileState by viewModel.profileState.collectAsStateWithLifecycle()
                    // Starts hidden; it is only shown from the callback passed to
                    // handleProfileState.
                    val paymentSheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
                    // Null until handleProfileState supplies a deeplink; while it is null the
                    // sheet has no content.
                    val paymentDeeplink = remember { mutableStateOf<String?>(null) }
                    val coroutineScope = rememberCoroutineScope()

                    // Keyed only on profileState, so the effect restarts and handleProfileState
                    // runs again for each new state, but not when the sheet's visibility alone
                    // changes. isVisible is read at the moment of that restart.
                    LaunchedEffect(profileState) {
                        handleProfileState(
                            profileState,
                            { deeplink, shouldOpen ->
                                paymentDeeplink.value = deeplink
                                // show() suspends while the sheet animates, so it runs in the
                                // composition's scope. The deeplink is stored either way, so a
                                // false flag prepares the content without opening the sheet.
                                if (shouldOpen) {
                                    coroutineScope.launch { paymentSheetState.show() }
                                }
                            },
                            paymentSheetState.isVisible
                        )
                    }

                    // The list is the layout's body, so the sheet slides over it. Sheet content
                    // stays empty until a deeplink is set.
                    ModalBottomSheetLayout(
                        sheetState = paymentSheetState,
                        sheetContent = {
                            paymentDeeplink.value?.let { deeplink ->
                                PaymentBottomSheetContent(deeplink, paymentSheetState)
                            }
                        }
                    ) {
                        // The set-password flag is true only when a member is loaded and has not
                        // set a password. A null member gives false.
                        ProfileListItems(
                            profileState.uiState,
                            viewModel,
                            { item -> openProfileItem(item, profileState.uiState) },
                            { profileNavigator.navigateToSetPassword(requireContext(), profileState.uiState.member?.isMemberHasSetPassword == false) }
                        )
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Arguments survive view recreation, so the key is removed once handled and a recreated
        // view, for example on return from the back stack, does not handle it again. Fragments
        // created without this key skip deeplink handling.
        if (arguments?.containsKey("PARAM_KEY_PROFILE") == true) {
            handleDeeplinkParams()
            arguments?.remove("PARAM_KEY_PROFILE")
        }
    }
    // endregion

    @Composable
    fun ProfileListItems(
        profileUiState: ProfileUiState,
        viewModel: ProfileFragmentViewModel,
        onItemClicked: (ProfileFragmentItemValues) -> Unit,
        onLogoutClicked: () -> Unit
    ) {
        // Three sources of different kinds. The LiveData goes through observeAsState, which starts
        // at its current value or null. The two flows are collected with the lifecycle. syncing
        // needs the explicit initial false because it is a plain Flow with no current value.
        val listUiState = viewModel.pendingAccountsData.observeAsState()
        val navigationState = viewModel.pendingCardCountState.collectAsStateWithLifecycle()
        val isRefreshing by viewModel.syncing.collectAsStateWithLifecycle(false)
        val context = LocalContext.current
        val title = ElectrumAnnotatedString(annotatedStringResource(R.string.home_account_profile_title))
        // The indicator follows the syncing flow, not the onRefresh call itself.
        val refreshProgressState = rememberRefreshProgressState(true, isRefreshing)

        // Back goes home through the activity's navigator chain. If the activity is not a
        // BaseActivity, or any link in the chain is null, the click does nothing.
        ElectrumSubPageScaffold(
            title = title,
            onBackClick = {
                val homeActivity = activity.getAppCompatActivity() as? BaseActivity
                homeActivity
                    ?.navigator
                    ?.homeNavigator
                    ?.navigateToHome(context)
            },
            showBackButton = true,
            pullToRefreshEnabled = true,
            onRefresh = { viewModel.refreshAll() },
            refreshProgressState = refreshProgressState,
        ) { contentPadding ->
            ProfileListContent(
                contentPadding = contentPadding,
                viewModel = viewModel,
                profileUiState = profileUiState,
                listUiState = listUiState.value,
                navigationState = navigationState.value,
                debugNavigator = debugNavigator,
                context = context,
                onItemClicked = onItemClicked,
                onLogoutClicked = onLogoutClicked,
            )
        }
    }

    /**
     * Maps a tapped row to navigator calls. Values without a branch fall to the empty else and are
     * ignored. Most branches only navigate; a few also track or request the offer.
     */
    private fun openProfileItem(uiItem: ProfileFragmentItemValues, profileUiState: ProfileUiState) {
        when (uiItem) {
            is ProfileFragmentItemValues.Limits -> {
                navigator.limitsNavigator.openLimits(requireContext(), LimitTrackingReason.PROFILE, LimitTrackingSource.APP)
            }

            is ProfileFragmentItemValues.LydiaOffer -> {
                // Tapping the offer row does not navigate. It requests the offer, and any
                // membership sheet is opened only from profile state in handleProfileState.
                requestProfileRefresh()
                profileTracker.trackClose()
            }

            is ProfileFragmentItemValues.Analysis -> {
                navigator.analysisNavigator.openAnalysis(requireActivity())
            }

            is ProfileFragmentItemValues.Security -> {
                navigator.securityNavigator.openSecurityFromSource(requireActivity())
            }

            is ProfileFragmentItemValues.Documents -> {
                navigator.documentsNavigator.open(requireContext())
            }

            is ProfileFragmentItemValues.Cards -> {
                navigator.cardNavigator.navigateToAllCards(
                    baseActivity,
                    CardsActivityParams(
                        cardTypeFilter = CardsTypeFilters.ALL,
                        cardListOpenedReason = CardListOpenedReason.PROFILE
                    )
                )
            }

            is ProfileFragmentItemValues.Identity -> {
                navigator.identityNavigator.navigate(requireActivity())
            }

            is ProfileFragmentItemValues.Insurance -> {
                navigator.insuranceNavigator.navigate(requireContext(), bundleOf("Source" to "app", "reason" to "profile"))
            }

            is ProfileFragmentItemValues.Settings -> {
                navigator.displayNavigator.openDisplay(requireActivity())
            }

            is ProfileFragmentItemValues.HomePageCustomization -> {
                navigator.homeNavigator.navigateWithReason(requireActivity(), "preferences")
                bankHomeTracker.trackOfferTapped(BankHomeTrackingProperties(reason = "preferences"))
            }

            is ProfileFragmentItemValues.Iban -> {
                navigator.ibanNavigator.navigateToLydiaIbansActivity(requireActivity())
            }

            is ProfileFragmentItemValues.Beneficiaries -> {
                navigator.ibanNavigator.navigateToIbanListActivity(requireContext())
            }

            is ProfileFragmentItemValues.Referrals -> {
                navigator.referralNavigator.navigateToReferral(requireContext())
            }

            is ProfileFragmentItemValues.Accounts -> {
                navigator.accountNavigator.openAccounts(requireActivity())
            }

            is ProfileFragmentItemValues.Invest -> {
                // Users who already own an invest account go straight to its details
                if (profileUiState.hasActiveInvestAccount) {
                    // Takes the first InvestAccount in list order. If the flag is set but the list
                    // holds none, the tap does nothing. The return keeps onboarding from opening
                    // for users with an active account.
                    val investAccount = profileUiState.accounts.firstOrNull { it is InvestAccount }
                    if (investAccount != null) {
                        navigator.accountNavigator.openAccountDetails(requireActivity(), investAccount)
                    }
                    return
                }
                navigator.accountNavigator.openInvestOnboarding(requireActivity())
            }

            is ProfileFragmentItemValues.Mandates -> {
                navigator.mandateNavigator.openMandateList(requireContext())
            }

            // These two values are matched by equality rather than by type, as single values.
            ProfileFragmentItemValues.RemuneratedSavings -> {
                profileTracker.trackScreenView()
                navigator.savingsNavigator.navigateToSavings(requireActivity())
            }

            ProfileFragmentItemValues.RecurringTransactions -> {
                navigator.historyNavigator.navigateToRecurringSubscriptionDetails(
                    requireContext(),
                    RecurringSubscriptionsScreenTrackingReason.PROFILE
                )
            }

            else -> {}
        }
    }

    /**
     * Acts only while offer navigation is REQUESTED and both the offer and the member are loaded.
     * Every other state, including a partly loaded one, does nothing here, and the next state
     * emission checks again.
     */
    private fun handleProfileState(
        profileState: ProfileState,
        openBottomSheetPayment: (String, Boolean) -> Unit,
        isOpenBottomSheetPayment: Boolean
    ) {
        val uiState = profileState.uiState
        val navigationState = profileState.navigationState
        // Any other value of offerNavigationState is handled by the empty else branch.
        when (navigationState.offerNavigationState) {
            OfferNavigationState.REQUESTED -> {
                if (uiState.lydiaOffer != null && uiState.member != null) {
                    handleLydiaOffer(
                        uiState.lydiaOffer,
                        uiState.member,
                        navigationState.membershipBottomSheetState,
                        openBottomSheetPayment,
                        isOpenBottomSheetPayment
                    )
                }
            }
            else -> {}
        }
    }

    /**
     * Skips while the payment sheet is visible, so a new state does not open the membership sheet
     * over it. The Guava Optional is unwrapped with orNull, so an absent detail becomes null.
     */
    private fun handleLydiaOffer(
        lydiaOfferDetail: Optional<LydiaOfferDetail>,
        member: Member?,
        membershipBottomSheetState: MembershipBottomSheetState,
        openBottomSheetPayment: (String, Boolean) -> Unit,
        isOpenBottomSheetPayment: Boolean
    ) {
        if (!isOpenBottomSheetPayment) {
            openMemberShipBottomSheet(
                lydiaOfferDetail.orNull(),
                member?.civility,
                membershipBottomSheetState,
                openBottomSheetPayment
            )
        }
    }

    /**
     * Works as a toggle on the view model's sheet flag. When the state is OPENED it only closes
     * and returns; otherwise it marks the sheet open and then navigates. The callbacks below
     * capture detail, so they act on the offer shown when the sheet opened.
     */
    private fun openMemberShipBottomSheet(
        detail: LydiaOfferDetail?,
        civility: Member.Civility?,
        membershipBottomSheetState: MembershipBottomSheetState,
        onOpenBottomSheetPayment: (String, Boolean) -> Unit
    ) {
        if (membershipBottomSheetState == MembershipBottomSheetState.OPENED) {
            viewModel.closeMembershipSheet()
            return
        }
        viewModel.openMembershipSheet()
        navigator.lydiaOfferNavigator.navigateToOfferBottomSheet(
            requireActivity(),
            civility,
            onDiscoverOfferClicked = {
                val activity = requireActivity()
                val intent = navigator.lydiaOfferNavigator.getNavigateToSubscribeLydiaOfferIntent(
                    requireActivity(),
                    // Subscription type reported to the offer screen, classic card by default
                    offer = when {
                        // Branches are tried in order and the first true flag wins. An offer with
                        // both isBlack and isBlackCard set yields OFFER_BLACK, and a null detail
                        // or offer yields CLASSIC_CARD.
                        detail?.offer?.isGreen == true -> {
                            "OFFER_GREEN"
                        }

                        detail?.offer?.isBlack == true -> {
                            "OFFER_BLACK"
                        }

                        detail?.offer?.isSumeriaPlus == true -> {
                            "OFFER_SUMERIA"
                        }

                        detail?.offer?.isSumeriaBundle == true -> {
                            "OFFER_BUNDLE"
                        }

                        detail?.offer?.isBlackCard == true -> {
                            "OFFER_BLACK_CARD"
                        }

                        else -> {
                            "CLASSIC_CARD"
                        }
                    },
                    source = OfferTrackingEvent.Source.APP,
                    launchWithResult = true,
                    offerTrackingEvent = OfferTrackingEvent.Reason.PROFILE_PLANS.value,
                )
                activity.startActivityForResultWithIntent(intent) {
                    // When the subscription screen returns, the offer is requested again so the
                    // profile state picks up any change.
                    requestProfileRefresh()
                }
            },
            onChangeOfferClicked = { openFlipping ->
                navigator.lydiaOfferNavigator.navigateToSubscribeWithFlipping(
                    requireActivity(),
                    flippingState,
                    detail,
                    onRefreshResult = { requestProfileRefresh() },
                    onOpenBottomSheetPayment,
                    openFlipping
                )
            },
            lydiaOfferDetail = detail,
            onBottomSheetClosed = {
                viewModel.syncOfferDetail()
            },
            updatePaymentSource = { offerDetail, emitterId, emitterType ->
                viewModel.updateOfferPaymentSourceFor(offerDetail, emitterId, emitterType)
            },
            hasCardClassic = viewModel.hasClassicCard.value
        )
    }

    private fun handleDeeplinkParams() {
        // Reads the parcelable with the typed getter on API 33 and later, and with the deprecated
        // untyped getter plus a safe cast before that. A missing key, a null value or another type
        // yields null, which falls to the empty else.
        when (val params = arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable("PARAM_KEY_PROFILE", ProfileFragmentParams.Params::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable("PARAM_KEY_PROFILE") as? ProfileFragmentParams.Params
            }
        }) {
            is ProfileFragmentParams.Params.Notification -> {
                // The sticky event is posted before navigating, so the section choice is already
                // pending when the opened screen starts. The documents and identity branches below
                // repeat this pattern.
                postSticky(SelectDisplaySectionEvent(DisplaySectionEvent.NOTIFICATIONS))
                navigator.displayNavigator.openDisplay(requireActivity(), DisplayTrackingSource.DEEPLINK)
            }
            is ProfileFragmentParams.Params.Display -> {
                navigator.displayNavigator.openDisplay(requireActivity(), DisplayTrackingSource.DEEPLINK)
            }
            is ProfileFragmentParams.Params.Identity -> {
                navigator.identityNavigator.navigate(requireActivity(), IdentityTrackingSource.DEEPLINK)
            }
            is ProfileFragmentParams.Params.Limits -> {
                navigator.limitsNavigator.openLimits(requireActivity(), source = LimitTrackingSource.DEEPLINK)
            }
            is ProfileFragmentParams.Params.Security -> {
                navigator.securityNavigator.openSecurityFromSource(requireActivity(), SecurityTrackingSource.DEEPLINK)
            }
            is ProfileFragmentParams.Params.LimitFees -> {
                postSticky(SelectDocumentSectionEvent(DocumentSection.FEE_STATEMENTS))
                navigator.documentsNavigator.open(
                    requireActivity(),
                    DocumentsTrackingSource.DEEPLINK
                )
            }
            is ProfileFragmentParams.Params.Name -> {
                postSticky(IdentitySectionEvent(IdentitySection.Name))
                navigator.identityNavigator.navigate(requireActivity(), IdentityTrackingSource.DEEPLINK)
            }
            is ProfileFragmentParams.Params.Phones -> {
                postSticky(IdentitySectionEvent(IdentitySection.Phones))
                navigator.identityNavigator.navigate(requireActivity(), IdentityTrackingSource.DEEPLINK)
            }
            is ProfileFragmentParams.Params.Emails -> {
                postSticky(IdentitySectionEvent(IdentitySection.Emails))
                navigator.identityNavigator.navigate(requireActivity(), IdentityTrackingSource.DEEPLINK)
            }
            is ProfileFragmentParams.Params.Address -> {
                postSticky(IdentitySectionEvent(IdentitySection.Addresses))
                navigator.identityNavigator.navigate(requireActivity(), IdentityTrackingSource.DEEPLINK)
            }
            is ProfileFragmentParams.Params.BirthdayInfo -> {
                postSticky(IdentitySectionEvent(IdentitySection.BirthdayInfos))
                navigator.identityNavigator.navigate(requireActivity(), IdentityTrackingSource.DEEPLINK)
            }
            is ProfileFragmentParams.Params.FiscalInfo -> {
                // The only section here that carries data: the fiscal section gets the bonus
                // campaign flag from the deeplink.
                postSticky(IdentitySectionEvent(IdentitySection.FiscalInfos(params.fromBonusCampaign)))
                navigator.identityNavigator.navigate(requireActivity(), IdentityTrackingSource.DEEPLINK)
            }
            is ProfileFragmentParams.Params.UploadPicture -> {
                postSticky(IdentitySectionEvent(IdentitySection.UploadPicture))
                navigator.identityNavigator.navigate(requireActivity(), IdentityTrackingSource.DEEPLINK)
            }
            is ProfileFragmentParams.Params.Membership -> {
                // No screen opens here. The offer is requested, and the membership flow continues
                // from profile state.
                requestProfileRefresh()
            }
            is ProfileFragmentParams.Params.Insurance -> {
                navigator.insuranceNavigator.navigate(requireContext(), bundleOf("Source" to "deeplink", "reason" to "profile"))
            }
            is ProfileFragmentParams.Params.Referral -> {
                navigator.referralNavigator.navigateToReferral(requireContext())
            }
            is ProfileFragmentParams.Params.Beneficiaries -> {
                navigator.ibanNavigator.navigateToIbanListActivity(requireContext(), IbanTrackingSource.DEEPLINK)
            }
            is ProfileFragmentParams.Params.Documents -> {
                navigator.documentsNavigator.open(
                    requireContext(),
                    DocumentsTrackingSource.DEEPLINK
                )
            }
            is ProfileFragmentParams.Params.Ibans -> {
                navigator.ibanNavigator.navigateToLydiaIbansActivity(requireContext(), IbanTrackingSource.DEEPLINK)
            }
            is ProfileFragmentParams.Params.Tickets -> {
                postSticky(SelectDocumentSectionEvent(DocumentSection.TICKETS))
                navigator.documentsNavigator.open(requireContext(), DocumentsTrackingSource.DEEPLINK)
            }
            is ProfileFragmentParams.Params.RecurringTransactions -> {
                // Unlike the row tap, which passes only the reason, the deeplink also forwards its
                // tracking source and the ids to open.
                navigator.historyNavigator.navigateToRecurringSubscriptionDetails(
                    context = requireContext(),
                    reason = RecurringSubscriptionsScreenTrackingReason.PROFILE,
                    source = params.trackingSource,
                    programIdToOpen = params.programIdToOpen,
                    recurringTransactionIdToOpen = params.recurringTransactionIdToOpen
                )
            }
            is ProfileFragmentParams.Params.Offers -> {
                // Nothing opens here. The values are kept for the next payment sheet bind, which
                // reads them from these fields.
                offerFlag = params.onOpenBottomSheetPayment
                offerCode = params.offerName
                offerReference = params.reason
            }
            else -> {}
        }
    }

    /**
     * The single path that offer entry points use to ask the view model for the offer: the offer
     * row, the Membership deeplink, and the returns from the subscribe and flipping flows.
     */
    private fun requestProfileRefresh() {
        viewModel.requestOffer()
    }

    @Composable
    private fun PaymentBottomSheetContent(deeplink: String, sheetState: ModalBottomSheetState) {
        // factory builds the view once. update runs on first composition and again when deeplink
        // or sheetState change, rebinding the current offer fields. Those fields are not Compose
        // state, so setting them alone does not trigger a rebind.
        AndroidView(
            factory = {
                DialogFlippingBottomsheet(it)
            },
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .background(ElectrumTheme.colors.background.neutral.z0),
            update = { view ->
                view.bind(
                    sheetState = sheetState,
                    deeplink = deeplink,
                    isOpenBottomSheetPayment = offerFlag,
                    offerName = offerCode,
                    reason = offerReference,
                )
            }
        )
    }
}
